/*
 * Receives the billing setup result for the preview screen; neither a success nor a failure
 * changes any state or calls back into the preview.
 */
package com.synotra.skinstudio;

import com.synotra.skinstudio.billing.BillingResult;
import com.synotra.skinstudio.billing.OnSetupFinishedListener;

class EmptySetupListener implements OnSetupFinishedListener
{
    final PreView preview;

    EmptySetupListener(PreView preview)
    {
        this.preview = preview;
    }

    @Override
    public void onSetupChecked(BillingResult result)
    {
        if(!result.isSuccess())
        {

        }
    }
}
