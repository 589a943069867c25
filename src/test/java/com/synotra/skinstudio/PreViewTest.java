/*
 * Robolectric tests for the editor. They drive it through list rows and buttons, then check the
 * PNG the renderer writes to external storage pixel by pixel, as well as the image shown. They
 * rely on the renderer writing a file named Test on every render and on fixed skin assets, such as
 * the base colour at (10,20). The row helpers build views straight from the adapter, so clicks act
 * on the list's current data without a layout pass.
 */
package com.synotra.skinstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class PreViewTest
{
    static final int BASE=0xffe5c298;
    /**
     * Also the colour a newly applied layer starts with: the picker opens on it.
     */
    static final int RED=0xffff0000;
    static final int GREY=0xff808080;

    static PreView open()
    {
        return Robolectric.buildActivity(PreView.class).setup().get();
    }

    static View row(PreView preview,int position)
    {
        // No convertView is passed, so every call builds a fresh row from the adapter's current
        // data, with the listeners the adapter attaches.
        return preview.listView.getAdapter().getView(position,null,preview.listView);
    }

    static String label(PreView preview,int position)
    {
        return ((TextView)row(preview,position).findViewById(R.id.itemName)).getText().toString();
    }

    static void apply(PreView preview,int position)
    {
        row(preview,position).findViewById(R.id.itemButton).performClick();
    }

    /**
     * A pixel of the file that SkinRenderer wrote last.
     */
    static int pixel(String name,int x,int y)
    {
        // If the file is missing, decodeFile gives null and this throws, so each call also checks
        // that the file exists.
        return BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/MineCraftSkins/"+name+".png").getPixel(x,y);
    }

    static PreView openHair()
    {
        PreView preview=open();
        // Row 0 of the category list is Hair. Clicking a category row replaces the list with its
        // skins.
        row(preview,0).performClick();
        return preview;
    }

    @Test
    public void opensWithTheBaseLayerRenderedAndShown()
    {
        PreView preview=open();
        assertEquals(1,preview.layers.size());
        // Only the base layer exists, yet the file already holds it, so the renderer writes at
        // construction.
        assertEquals(BASE,pixel("Test",10,20));
        assertEquals(GREY,pixel("Test",10,40));
        Bitmap shown=((BitmapDrawable)preview.skinView.getDrawable()).getBitmap();
        assertEquals(BASE,shown.getPixel(10,20));
    }

    @Test
    public void categoriesListAndOpenTheirSkins()
    {
        PreView preview=open();
        assertEquals(7,preview.listView.getAdapter().getCount());
        assertEquals("Hair",label(preview,0));
        assertEquals("Armor",label(preview,6));
        // Without pro, Armor is locked, and clicking it leaves the category list in place.
        row(preview,6).performClick();
        assertEquals("Armor",label(preview,6));
        // A category row's item button opens the category too. Category 1 holds a single skin.
        row(preview,1).findViewById(R.id.itemButton).performClick();
        assertEquals(1,preview.listView.getAdapter().getCount());
        assertEquals("Round Eyes",label(preview,0));
    }

    @Test
    public void tappingASkinPreviewsItWithoutAddingALayer()
    {
        PreView preview=openHair();
        assertEquals("Short Hair",label(preview,0));
        // Tapping the row itself, not its button, previews the skin. The hair pixel turns red
        // while the layer count stays 1 and the face pixel keeps the base colour.
        row(preview,0).performClick();
        assertEquals(1,preview.layers.size());
        assertEquals(RED,pixel("Test",10,2));
        assertEquals(BASE,pixel("Test",10,20));
        assertEquals(RED,((BitmapDrawable)preview.skinView.getDrawable()).getBitmap().getPixel(10,2));
    }

    @Test
    public void applyAddsALayerUnlessTheSkinIsLocked()
    {
        PreView preview=openHair();
        apply(preview,0);
        assertEquals(2,preview.skinRenderer.getLayers().size());
        assertEquals(RED,((BitmapDrawable)preview.skinView.getDrawable()).getBitmap().getPixel(10,2));
        // Row 3 of Hair is locked. Applying it adds no layer and leaves the file as it was; for
        // example, (50,2) still shows the base colour.
        apply(preview,3);
        assertEquals(2,preview.skinRenderer.getLayers().size());
        assertEquals(BASE,pixel("Test",50,2));
    }

    /**
     * Alert dialog buttons reach their listener through the main looper.
     */
    private static void press(AlertDialog dialog,int button)
    {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void layerColourPickerSetsTheColourOnOkOnly()
    {
        PreView preview=openHair();
        apply(preview,0);
        preview.findViewById(R.id.layers).performClick();
        row(preview,1).findViewById(R.id.color).performClick();
        ColorPickerDialog dialog=(ColorPickerDialog)ShadowDialog.getLatestDialog();
        assertEquals(RED,dialog.picker.getColor());
        // Lets the shown dialog lay out, so the picker's width used below is not zero.
        shadowOf(Looper.getMainLooper()).idle();
        long now=SystemClock.uptimeMillis();
        // This touches half the width on the top edge. colorAt gives hue 0.5*360 = 180 and value 1
        // - 0 = 1. HSV (180, 1, 1) is 0xff00ffff.
        dialog.picker.dispatchTouchEvent(MotionEvent.obtain(now,now,MotionEvent.ACTION_DOWN,dialog.picker.getWidth()/2f,0,0));
        int picked=dialog.picker.getColor();
        assertEquals(0xff00ffff,picked);
        // OK copies the picked colour into the layer and renders again, so the file's hair pixel
        // changes too.
        press(dialog,DialogInterface.BUTTON_POSITIVE);
        assertEquals(picked,((Layer)preview.layers.get(1)).getColor());
        assertEquals(picked,pixel("Test",10,2));

        row(preview,1).findViewById(R.id.color).performClick();
        dialog=(ColorPickerDialog)ShadowDialog.getLatestDialog();
        assertEquals(picked,dialog.picker.getColor());
        // This changes the picker only. Cancel must drop the change and close the dialog.
        dialog.picker.setColor(RED);
        press(dialog,DialogInterface.BUTTON_NEGATIVE);
        assertEquals(picked,((Layer)preview.layers.get(1)).getColor());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void layersMoveUpAndDownAndAreRemoved()
    {
        PreView preview=openHair();
        apply(preview,0);
        apply(preview,1);
        preview.findViewById(R.id.layers).performClick();
        View base=row(preview,0);
        // The base layer at row 0 cannot be moved or removed, so its controls are hidden.
        for(int id:new int[]{R.id.up,R.id.down,R.id.remove})
        {
            assertEquals(View.INVISIBLE,base.findViewById(id).getVisibility());
        }
        Layer shortHair=(Layer)preview.layers.get(1);
        Layer longHair=(Layer)preview.layers.get(2);
        // Both moves hit an end: row 1 cannot go above the base and row 2 is already last, so the
        // order stays the same.
        row(preview,1).findViewById(R.id.up).performClick();
        row(preview,2).findViewById(R.id.down).performClick();
        assertEquals(shortHair,preview.layers.get(1));
        assertEquals(longHair,preview.layers.get(2));

        // A colour set without rendering shows only once a move renders again.
        shortHair.setColor(0xff0000ff);
        // Short hair becomes last and is drawn over long hair, so its blue now covers (10,2).
        row(preview,2).findViewById(R.id.up).performClick();
        assertEquals(longHair,preview.layers.get(1));
        assertEquals(shortHair,preview.layers.get(2));
        assertEquals(0xff0000ff,pixel("Test",10,2));
        row(preview,1).findViewById(R.id.down).performClick();
        assertEquals(shortHair,preview.layers.get(1));

        // Removing renders again without the layer and refreshes the adapter. The row count
        // follows the two remaining layers.
        row(preview,1).findViewById(R.id.remove).performClick();
        assertEquals(2,preview.layers.size());
        assertEquals(longHair,preview.layers.get(1));
        assertEquals(BASE,pixel("Test",10,2));
        assertEquals(2,preview.listView.getAdapter().getCount());
    }

    @Test
    public void categoriesButtonShowsTheCategoriesAgain()
    {
        PreView preview=openHair();
        preview.findViewById(R.id.categories).performClick();
        assertEquals(7,preview.listView.getAdapter().getCount());
        assertEquals("Hair",label(preview,0));
    }

    private SweetAlertDialog save(PreView preview,String name)
    {
        // The save dialog closes after its button on success and failure alike. The outcome is
        // shown in a new SweetAlertDialog, which then becomes the latest dialog.
        preview.findViewById(R.id.save).performClick();
        Dialog dialog=ShadowDialog.getLatestDialog();
        ((EditText)dialog.findViewById(R.id.fileName)).setText(name);
        dialog.findViewById(R.id.saveSkin).performClick();
        assertFalse(dialog.isShowing());
        return (SweetAlertDialog)ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWritesTheSkinAndReportsFailures()
    {
        PreView preview=openHair();
        apply(preview,0);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE,save(preview,"mine").getAlerType());
        assertEquals(RED,pixel("mine",10,2));
        assertEquals(BASE,pixel("mine",10,20));
        String path=Environment.getExternalStorageDirectory()+"/MineCraftSkins/mine.png";
        // The saved path goes to the media scanner, which the shadow records.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));

        // A name whose folder does not exist fails to write. The result is an error alert, and the
        // folder is not created.
        assertEquals(SweetAlertDialog.ERROR_TYPE,save(preview,"missing/mine").getAlerType());
        assertFalse(new File(Environment.getExternalStorageDirectory(),"MineCraftSkins/missing").exists());
    }

    @Test
    public void backLeavesTheEditor()
    {
        PreView preview=open();
        preview.findViewById(R.id.back).performClick();
        assertTrue(preview.isFinishing());
    }
}
