/*
 * Swaps a layer with the one after it in the shared list, then hands the list to the activity to
 * refresh.
 */
package com.synotra.skinstudio;

import android.view.View;

class MoveDownClickListener implements View.OnClickListener
{
    final LayerListAdapter adapter;
    int position;

    public MoveDownClickListener(LayerListAdapter adapter,int pos)
    {
        this.adapter = adapter;
        position=pos;
    }

    @Override
    public void onClick(View v)
    {
        // The last index has nothing after it; with 4 layers, position 3 does nothing while
        // position 2 swaps with 3.
        if(position!=adapter.layers.size()-1)
        {
            Layer layer=(Layer)adapter.layers.get(position);
            adapter.layers.set(position,adapter.layers.get(position+1));
            adapter.layers.set(position+1,layer);
            adapter.activity.updateLayers(adapter.layers);
        }
    }
}
