/*
 * Writes a colour chosen in the picker into the layer the swatch was bound to, then passes the
 * shared, updated list to the activity's updateLayers.
 */
package com.synotra.skinstudio;

class ColorChangeListener implements OnColorSelectedListener
{
    final LayerColorClickListener swatch;

    ColorChangeListener(LayerColorClickListener swatch)
    {
        this.swatch=swatch;
    }

    @Override
    public void onColorSelected(int color)
    {
        ((Layer)swatch.adapter.layers.get(swatch.position)).setColor(color);
        swatch.adapter.activity.updateLayers(swatch.adapter.layers);
    }
}
