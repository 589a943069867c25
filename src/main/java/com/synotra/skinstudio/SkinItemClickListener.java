/*
 * Button handler for a skin row: it applies the skin at the bound position, or prompts for pro
 * when that skin is locked.
 */
package com.synotra.skinstudio;

import android.view.View;

class SkinItemClickListener implements View.OnClickListener
{
    final SkinListAdapter adapter;
    int position;

    public SkinItemClickListener(SkinListAdapter adapter,int pos)
    {
        this.adapter = adapter;
        position=pos;
    }

    @Override
    public void onClick(View v)
    {
        // Skins from freeSkinCount (3) up are locked without pro; positions 0 to 2 apply and
        // position 3 prompts.
        if(position>=SkinListAdapter.freeSkinCount && !adapter.pro)
        {
            adapter.activity.promptProUpgrade();
        }
        else
        {
            // The XML handler appends keys and labels in pairs, so one index gives both the skin's
            // image key and its display name.
            adapter.activity.applySkin(adapter.mode, (String) adapter.keys.get(position),(String)adapter.labels.get(position));
        }
    }
}
