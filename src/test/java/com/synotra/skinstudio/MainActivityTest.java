/*
 * Robolectric tests for the start screen. Each test starts MainActivity through the launcher
 * intent, clicks a button and checks the intent that was started. The store buttons are checked
 * twice. First the default package manager is used, where the market: address is expected. Then
 * onlyBrowserFor restricts resolution, after which the web address must be started instead.
 */
package com.synotra.skinstudio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private final Application app=RuntimeEnvironment.getApplication();

    private MainActivity start()
    {
        // Built the way the launcher builds it, so the activity starts from the intent the
        // manifest declares for launching this app.
        Intent launch=app.getPackageManager().getLaunchIntentForPackage("com.synotra.skinstudio");
        return Robolectric.buildActivity(MainActivity.class,launch).setup().get();
    }

    /**
     * Clicks the button and returns the address that the started activity views.
     */
    private String clickAndView(MainActivity activity,int button)
    {
        activity.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // once. A click that starts nothing gives null, and the next line then fails.
        Intent started=shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW,started.getAction());
        return started.getDataString();
    }

    /**
     * Leaves only a browser for the given address, so market: addresses resolve to nothing.
     */
    private void onlyBrowserFor(String url)
    {
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The button's listener must catch it and fall back to the web
        // address.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser=new ResolveInfo();
        browser.activityInfo=new ActivityInfo();
        browser.activityInfo.packageName="browser";
        browser.activityInfo.name="Browser";
        // Only this exact VIEW intent with this data resolves, and it goes to a made-up browser
        // activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,Uri.parse(url)),browser);
    }

    @Test
    public void startsFromTheLauncherWithThreeButtons()
    {
        MainActivity activity=start();
        int[] buttons={R.id.openEditor,R.id.rateApp,R.id.developerPage};
        // The expected labels are in the same order as the ids above.
        String[] words={"Edit Skin","Rate App","More Apps"};
        for(int i=0;i<buttons.length;i++)
        {
            Button button=(Button)activity.findViewById(buttons[i]);
            assertEquals(View.VISIBLE,button.getVisibility());
            assertEquals(words[i],button.getText().toString());
        }
    }

    @Test
    public void openEditorStartsPreView()
    {
        MainActivity activity=start();
        activity.findViewById(R.id.openEditor).performClick();
        assertEquals(PreView.class.getName(),shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAppOpensTheStoreOrTheWebPage()
    {
        MainActivity activity=start();
        assertEquals("market://details?id=com.synotra.skinstudio",clickAndView(activity,R.id.rateApp));
        String web="http://play.google.com/store/apps/details?id=com.synotra.skinstudio";
        // Restricted only after the first click, because that click must still start the market:
        // address.
        onlyBrowserFor(web);
        assertEquals(web,clickAndView(activity,R.id.rateApp));
    }

    @Test
    public void developerPageOpensTheStoreOrTheWebPage()
    {
        MainActivity activity=start();
        assertEquals("market://developer?id="+activity.developerId,clickAndView(activity,R.id.developerPage));
        String web="http://play.google.com/store/apps/developer?id="+activity.developerId;
        onlyBrowserFor(web);
        assertEquals(web,clickAndView(activity,R.id.developerPage));
    }
}
