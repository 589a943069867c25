/*
 * Row tap in skin mode: it asks the activity to preview the skin key at the bound position in the
 * current category.
 */
package com.synotra.skinstudio;

import android.view.View;

class SkinPreviewClickListener implements View.OnClickListener
{
    final SkinListAdapter adapter;
    int position;

    public SkinPreviewClickListener(SkinListAdapter adapter,int pos)
    {
        this.adapter = adapter;
        position=pos;
    }

    @Override
    public void onClick(View v)
    {
        adapter.activity.previewSkin(adapter.mode, (String) adapter.keys.get(position));
    }
}
