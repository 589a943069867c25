/*
 * Handles the end of a purchase flow. On success it stores and sets the pro flag, then rebuilds
 * the category list so that its lock icons and limits are read again.
 */
package com.synotra.skinstudio;

import com.synotra.skinstudio.billing.BillingResult;
import com.synotra.skinstudio.billing.OnPurchaseFinishedListener;
import com.synotra.skinstudio.billing.Purchase;

class PurchaseSuccessListener implements OnPurchaseFinishedListener
{
    final PreView preview;

    PurchaseSuccessListener(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onPurchaseFinished(Purchase info, BillingResult result)
    {
        if(result.isSuccess())
        {
            // SkinListAdapter reads "pro" from preferences in its constructor; commit writes
            // synchronously, so the value is stored before the adapter below is built.
            preview.prefs.edit().putBoolean("pro",true).commit();
            preview.pro=true;
            preview.skinListAdapter =new SkinListAdapter(preview.activity,"category");
            preview.listView.setAdapter(preview.skinListAdapter);
        }
    }
}
