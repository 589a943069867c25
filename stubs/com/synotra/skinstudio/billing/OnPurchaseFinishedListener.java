// Stand-in for the store's in-app billing service, which cannot be had here: the end of a purchase flow.
package com.synotra.skinstudio.billing;

public interface OnPurchaseFinishedListener
{
    void onPurchaseFinished(Purchase info, BillingResult result);
}
