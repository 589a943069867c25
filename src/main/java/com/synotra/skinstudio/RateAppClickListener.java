/*
 * Opens this app's own store page, found by package name, in a store app if one is installed and
 * in the web store page otherwise.
 */
package com.synotra.skinstudio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener
{
    final MainActivity activity;

    RateAppClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The store app's URI scheme is tried first; if nothing handles it,
        // ActivityNotFoundException leads to the web page for the same package.
        Uri uri = Uri.parse("market://details?id=" + activity.context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException anfe)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.context.getPackageName())));
        }
    }
}
