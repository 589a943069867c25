/*
 * Launches MainActivity under Robolectric and draws its decor view into an ARGB bitmap of the
 * view's own laid-out size. The picture therefore shows the screen as the setup steps left it.
 */
package com.synotra.skinstudio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: launches MainActivity as the launcher does, writes its window to
 * target/start.png and prints that path. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Intent launch=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.synotra.skinstudio");
        MainActivity activity=Robolectric.buildActivity(MainActivity.class,launch).setup().get();
        View window=activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this relies on setup having laid out
        // the window.
        Bitmap bitmap=Bitmap.createBitmap(window.getWidth(),window.getHeight(),Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for FileOutputStream to open the file.
        File png=new File("target/start.png").getAbsoluteFile();
        try(FileOutputStream out=new FileOutputStream(png))
        {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
        }
        System.out.println("Started MainActivity; its window: "+png);
    }
}
