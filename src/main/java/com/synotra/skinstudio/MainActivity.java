/*
 * Sets up the start screen. Each of its three buttons gets a listener object that receives this
 * activity.
 */
package com.synotra.skinstudio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The start screen: opens the editor, the app's store page or the developer's store page.
 */
public class MainActivity extends Activity
{
    Context context;
    /**
     * The developer's id in the store.
     */
    final String developerId="Synotra";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        context=this;
        findViewById(R.id.openEditor).setOnClickListener(new OpenPreviewClickListener(this));
        findViewById(R.id.rateApp).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.developerPage).setOnClickListener(new DeveloperPageClickListener(this));
    }
}
