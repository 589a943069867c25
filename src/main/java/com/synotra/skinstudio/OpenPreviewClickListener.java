/*
 * Starts the PreView activity from MainActivity with an explicit intent that carries no extras.
 */
package com.synotra.skinstudio;

import android.content.Intent;
import android.view.View;

class OpenPreviewClickListener implements View.OnClickListener
{
    final MainActivity activity;

    OpenPreviewClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity,
                PreView.class);
        activity.startActivity(intent);
    }
}
