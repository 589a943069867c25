/*
 * A click listener for the editor's save button. Each click builds a fresh dialog from the save
 * layout and gives its button a listener holding this controller, that dialog and the target
 * folder.
 */
package com.synotra.skinstudio;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

/**
 * Opens the save dialog, whose button writes the skin into the folder SkinRenderer saves to.
 */
class SkinSaveController implements View.OnClickListener
{
    final PreView preview;

    SkinSaveController(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onClick(View v)
    {
        Dialog dialog=new Dialog(preview);
        dialog.setContentView(R.layout.save_dialog);
        String savePath=Environment.getExternalStorageDirectory().toString()+"/MineCraftSkins";
        dialog.findViewById(R.id.saveSkin).setOnClickListener(new SaveSkinClickListener(this,dialog,savePath));
        dialog.show();
    }
}
