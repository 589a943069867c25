// Stand-in for the store's in-app billing service, which cannot be had here: a call's outcome.
package com.synotra.skinstudio.billing;

public class BillingResult
{
    final boolean success;

    BillingResult(boolean success)
    {
        this.success=success;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public boolean isFailure()
    {
        return !success;
    }
}
