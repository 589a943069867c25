// Stand-in for the store's in-app billing client, which cannot be had here. It answers unpaid:
// setup succeeds, the inventory owns nothing, a purchase flow fails and so does consuming a product
// that isn't owned. Only a test's own call to answerPaid or ownProduct changes that. Listeners are
// called at once.
package com.synotra.skinstudio.billing;

public class BillingHelper
{
    static boolean paid;
    static String ownedSku;

    /**
     * Makes purchase flows succeed (true) or fail (false).
     */
    public static void answerPaid(boolean purchasesSucceed)
    {
        paid=purchasesSucceed;
    }

    /**
     * Makes the inventory own the product until it is consumed; null owns nothing.
     */
    public static void ownProduct(String sku)
    {
        ownedSku=sku;
    }

    public void startSetup(OnSetupFinishedListener listener)
    {
        listener.onSetupChecked(new BillingResult(true));
    }

    public void queryInventoryAsync(OnInventoryListener listener)
    {
        listener.onInventoryLoaded(new BillingResult(true),new Inventory(ownedSku));
    }

    public void launchPurchaseFlow(String sku,OnPurchaseFinishedListener listener)
    {
        listener.onPurchaseFinished(paid?new Purchase(sku):null,new BillingResult(paid));
    }

    public void consumeAsync(Purchase purchase,OnConsumeFinishedListener listener)
    {
        boolean owned=purchase!=null && purchase.getSku().equals(ownedSku);
        if(owned)
        {
            ownedSku=null;
        }
        listener.onPurchaseConsumed(new BillingResult(owned),purchase);
    }
}
