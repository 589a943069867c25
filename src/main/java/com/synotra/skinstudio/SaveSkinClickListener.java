/*
 * Handles the confirm button of a save dialog. It reads the typed file name, has the preview's
 * renderer write the current skin under that name, and reports the result in a SweetAlert dialog.
 * On success it also calls PreView.onSkinSaved with the full path. The save dialog closes in both
 * cases.
 */
package com.synotra.skinstudio;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class SaveSkinClickListener implements View.OnClickListener
{
    final SkinSaveController controller;
    final Dialog dialog;
    final String savePath;

    SaveSkinClickListener(SkinSaveController controller, Dialog dialog, String savePath)
    {
        this.controller = controller;
        this.dialog = dialog;
        this.savePath = savePath;
    }

    @Override
    public void onClick(View v)
    {
        EditText et=dialog.findViewById(R.id.fileName);
        // saveSkin returns 1 on failure and 0 on success, so ret is true only when saving failed;
        // a name that writes fine gives 0 and takes the success branch.
        boolean ret=controller.preview.skinRenderer.saveSkin(et.getText().toString())==1;
        if(!ret)
        {
            // If the alert cannot be shown, a Toast shows the same path instead.
            try
            {
                new SweetAlertDialog(controller.preview.activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Skin Saved!")
                        .setContentText("Location: " + savePath+"/"+et.getText().toString()+".png")
                        .show();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                Toast.makeText(controller.preview.getApplicationContext(), "Skin Saved at" + savePath+"/"+et.getText().toString()+".png", Toast.LENGTH_LONG).show();
            }
            // The path is savePath + "/" + name + ".png"; typing "steve" gives savePath/steve.png,
            // the same string the messages show.
            PreView.onSkinSaved(savePath+"/"+et.getText().toString()+".png",controller.preview.getApplicationContext());
        }
        else
        {
            // On failure, an error in showing the alert is only printed and the user gets no
            // message.
            try
            {
                new SweetAlertDialog(controller.preview.activity, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong!")
                        .show();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        // Reached after both outcomes, so the dialog always closes.
        dialog.dismiss();
    }
}
