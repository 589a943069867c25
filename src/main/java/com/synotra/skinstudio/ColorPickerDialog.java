/*
 * An AlertDialog with a ColorPickerView centred in a full-size RelativeLayout and preset to
 * initialColor. Its OK and Cancel buttons both go to a ColorPickerButtonListener, which reads this
 * dialog's picker and callback when clicked.
 */
package com.synotra.skinstudio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog
{
    ColorPickerView picker;
    /**
     * Field initialisers run before the constructor body, so the listener exists when setButton
     * uses it; it reads picker only on click, by which time the constructor has set it.
     */
    private DialogInterface.OnClickListener listener = new ColorPickerButtonListener(this);
    final OnColorSelectedListener callback;

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener callback)
    {
        super(context);
        this.callback=callback;
        RelativeLayout rl=new RelativeLayout(context);
        RelativeLayout.LayoutParams rlp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        picker=new ColorPickerView(context);
        picker.setColor(initialColor);
        rl.addView(picker,rlp);
        setButton(BUTTON_POSITIVE,context.getString(android.R.string.ok),listener);
        setButton(BUTTON_NEGATIVE,context.getString(android.R.string.cancel),listener);
        setView(rl);
    }
}
