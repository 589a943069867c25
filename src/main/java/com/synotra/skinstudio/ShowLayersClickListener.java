/*
 * Shows the layer editor by giving the preview list a LayerListAdapter over the renderer's layers.
 */
package com.synotra.skinstudio;

import android.view.View;

class ShowLayersClickListener implements View.OnClickListener
{
    final PreView preview;

    ShowLayersClickListener(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onClick(View v)
    {
        // getLayers returns the renderer's own list, so changes made through the adapter alter the
        // renderer's layers directly.
        preview.layers=preview.skinRenderer.getLayers();
        preview.layerListAdapter = new LayerListAdapter(preview.activity, preview.layers);
        preview.listView.setAdapter(preview.layerListAdapter);
    }
}
