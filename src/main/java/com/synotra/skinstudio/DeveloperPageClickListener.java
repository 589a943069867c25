/*
 * Opens the developer's store listing, using activity.developerId, in a store app if one is
 * installed and in the web store page otherwise.
 */
package com.synotra.skinstudio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DeveloperPageClickListener implements View.OnClickListener
{
    final MainActivity activity;

    DeveloperPageClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The store app's URI scheme is tried first; if no app handles it, startActivity throws
        // ActivityNotFoundException and the catch opens the same developer id as a web page.
        Uri uri = Uri.parse("market://developer?id=" + activity.developerId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException anfe)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + activity.developerId)));
        }
    }
}
