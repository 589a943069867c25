/*
 * Forwards a tap to the preview screen's back-press handling, so the button acts like the system
 * back key.
 */
package com.synotra.skinstudio;

import android.view.View;

class BackPressClickListener implements View.OnClickListener
{
    final PreView preview;

    BackPressClickListener(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onClick(View v)
    {
        preview.onBackPressed();
    }
}
