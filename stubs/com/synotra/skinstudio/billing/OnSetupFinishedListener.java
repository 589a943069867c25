// Stand-in for the store's in-app billing service, which cannot be had here: the end of a setup.
package com.synotra.skinstudio.billing;

public interface OnSetupFinishedListener
{
    void onSetupChecked(BillingResult result);
}
