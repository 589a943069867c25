/*
 * Consume callback that calls preview.onProductPurchased when the consumption did not fail and its
 * SKU matches the app's product id.
 */
package com.synotra.skinstudio;

import com.synotra.skinstudio.billing.BillingResult;
import com.synotra.skinstudio.billing.OnConsumeFinishedListener;
import com.synotra.skinstudio.billing.Purchase;

class PurchaseCheckListener implements OnConsumeFinishedListener
{
    final PreView preview;

    PurchaseCheckListener(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onPurchaseConsumed(BillingResult result, Purchase info)
    {
        if(!result.isFailure())
        {
            // Purchases with any other SKU are ignored.
            if(info.getSku().equals("com.synotra.skinstudio"))
            {
                preview.onProductPurchased();
            }
        }
    }
}
