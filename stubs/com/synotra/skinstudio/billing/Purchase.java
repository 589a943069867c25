// Stand-in for the store's in-app billing service, which cannot be had here: one bought product.
package com.synotra.skinstudio.billing;

public class Purchase
{
    final String sku;

    Purchase(String sku)
    {
        this.sku=sku;
    }

    public String getSku()
    {
        return sku;
    }
}
