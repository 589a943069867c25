/*
 * Callback that receives the ARGB colour chosen in ColorPickerDialog.
 */
package com.synotra.skinstudio;

public interface OnColorSelectedListener
{
    public void onColorSelected(int color);
}
