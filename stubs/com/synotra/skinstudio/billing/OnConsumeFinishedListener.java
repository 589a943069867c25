// Stand-in for the store's in-app billing service, which cannot be had here: the end of a consume.
package com.synotra.skinstudio.billing;

public interface OnConsumeFinishedListener
{
    void onPurchaseConsumed(BillingResult result, Purchase info);
}
