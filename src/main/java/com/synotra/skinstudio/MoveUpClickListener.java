/*
 * Swaps a layer with the one before it in the shared list, then hands the list to the activity to
 * refresh.
 */
package com.synotra.skinstudio;

import android.view.View;

class MoveUpClickListener implements View.OnClickListener
{
    final LayerListAdapter adapter;
    int position;

    public MoveUpClickListener(LayerListAdapter adapter,int pos)
    {
        this.adapter = adapter;
        position=pos;
    }

    @Override
    public void onClick(View v)
    {
        // Position 1 may not swap with the base layer at 0, and the adapter hides the buttons at
        // 0; position 2, for example, swaps with 1.
        if(position!=1)
        {
            Layer layer=(Layer)adapter.layers.get(position);
            adapter.layers.set(position,adapter.layers.get(position-1));
            adapter.layers.set(position-1,layer);
            adapter.activity.updateLayers(adapter.layers);
        }
    }
}
