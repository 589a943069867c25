/*
 * Click handler for a category row or its button: it either opens that category's skins in the
 * same adapter or asks for a pro upgrade when the category is locked.
 */
package com.synotra.skinstudio;

import android.view.View;

class CategoryClickListener implements View.OnClickListener
{
    final SkinListAdapter adapter;
    int position;

    public CategoryClickListener(SkinListAdapter adapter,int pos)
    {
        this.adapter = adapter;
        position=pos;
    }

    @Override
    public void onClick(View v)
    {
        // Indexes from freeCategoryCount up are locked without pro; with the count at 6, position
        // 5 opens normally while position 6 prompts the upgrade.
        if(position>= SkinListAdapter.freeCategoryCount && !adapter.pro)
        {
            adapter.activity.promptProUpgrade();
        }
        else
        {
            adapter.selectCategory(position);
        }
    }
}
