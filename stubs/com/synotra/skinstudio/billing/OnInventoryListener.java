// Stand-in for the store's in-app billing service, which cannot be had here: the end of an inventory query.
package com.synotra.skinstudio.billing;

public interface OnInventoryListener
{
    void onInventoryLoaded(BillingResult result, Inventory inventory);
}
