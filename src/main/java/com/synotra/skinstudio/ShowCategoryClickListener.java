/*
 * Replaces the preview list's adapter with a new category-mode SkinListAdapter, which reloads
 * category.xml and reads the pro flag again.
 */
package com.synotra.skinstudio;

import android.view.View;

class ShowCategoryClickListener implements View.OnClickListener
{
    final PreView preview;

    ShowCategoryClickListener(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onClick(View v)
    {
        preview.skinListAdapter = new SkinListAdapter(preview.activity, "category");
        preview.listView.setAdapter(preview.skinListAdapter);
    }
}
