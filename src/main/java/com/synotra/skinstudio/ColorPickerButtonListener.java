/*
 * One listener serves both buttons of ColorPickerDialog, and item tells which button was pressed.
 * OK reports the picker's current colour to the dialog's callback; Cancel only dismisses.
 */
package com.synotra.skinstudio;

import android.content.DialogInterface;

class ColorPickerButtonListener implements DialogInterface.OnClickListener
{
    final ColorPickerDialog dialog;

    ColorPickerButtonListener(ColorPickerDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int item)
    {
        // Any other button id, such as a neutral button, falls through with no action.
        switch(item)
        {
            case DialogInterface.BUTTON_POSITIVE:
                dialog.callback.onColorSelected(dialog.picker.getColor());
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                d.dismiss();
        }
    }
}
