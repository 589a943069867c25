/*
 * Handles the result of an inventory query. When the query did not fail, it consumes the purchase
 * recorded for the app's product id and passes the preview's consume listener to receive that
 * result.
 */
package com.synotra.skinstudio;

import com.synotra.skinstudio.billing.BillingResult;
import com.synotra.skinstudio.billing.Inventory;
import com.synotra.skinstudio.billing.OnInventoryListener;

class InventoryDetailsListener implements OnInventoryListener
{
    final PreView preview;

    InventoryDetailsListener(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onInventoryLoaded(BillingResult result, Inventory in)
    {
        if(!result.isFailure())
        {
            preview.billingHelper.consumeAsync(in.getPurchase("com.synotra.skinstudio"),preview.consumeFinishedListener);
        }
    }
}
