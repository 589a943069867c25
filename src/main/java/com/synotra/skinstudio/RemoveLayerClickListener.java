/*
 * Removes the layer at the bound position from the shared list and passes the list to the activity
 * to refresh.
 */
package com.synotra.skinstudio;

import android.view.View;

class RemoveLayerClickListener implements View.OnClickListener
{
    final LayerListAdapter adapter;
    int position;

    public RemoveLayerClickListener(LayerListAdapter adapter,int pos)
    {
        this.adapter = adapter;
        position=pos;
    }

    @Override
    public void onClick(View v)
    {
        // ArrayList.remove(int) shifts later layers down one index, so positions held by other
        // rows' listeners refer to the shifted list until those rows are bound again.
        adapter.layers.remove(position);
        adapter.activity.updateLayers(adapter.layers);
    }
}
