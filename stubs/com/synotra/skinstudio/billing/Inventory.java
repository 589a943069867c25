// Stand-in for the store's in-app billing service, which cannot be had here: the products owned.
package com.synotra.skinstudio.billing;

public class Inventory
{
    final String ownedSku;

    Inventory(String ownedSku)
    {
        this.ownedSku=ownedSku;
    }

    /**
     * Returns null when the product is not owned.
     */
    public Purchase getPurchase(String sku)
    {
        return sku.equals(ownedSku)?new Purchase(sku):null;
    }
}
