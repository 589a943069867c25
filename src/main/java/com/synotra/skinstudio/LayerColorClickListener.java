/*
 * Opens a colour picker preset to the colour of the layer at the bound position. The
 * ColorChangeListener it creates reads this object's adapter and position to write the chosen
 * colour back.
 */
package com.synotra.skinstudio;

import android.view.View;

class LayerColorClickListener implements View.OnClickListener
{
    final LayerListAdapter adapter;
    int position;

    public LayerColorClickListener(LayerListAdapter adapter,int pos)
    {
        this.adapter = adapter;
        position=pos;
    }

    @Override
    public void onClick(View v)
    {
        new ColorPickerDialog(adapter.activity,((Layer)adapter.layers.get(position)).getColor(),new ColorChangeListener(this)).show();
    }
}
