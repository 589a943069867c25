/*
 * Runs the editor. onCreate reads the pro flag, builds a SkinRenderer and keeps its layer list,
 * then shows the category list and wires each button to a listener object. Every edit goes to the
 * renderer first and then reloads the image from external storage, because showSkin reads the
 * written file rather than a bitmap in memory. Billing setup and an inventory query start at
 * creation. A finished purchase stores the pro flag and rebuilds the category list.
 */
package com.synotra.skinstudio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import com.synotra.skinstudio.billing.BillingHelper;
import com.synotra.skinstudio.billing.OnConsumeFinishedListener;

import java.util.ArrayList;

/**
 * The editor: shows the rendered skin above a list of categories, skins or layers.
 */
public class PreView extends Activity
{
    PreView activity;
    SharedPreferences prefs;
    boolean pro;
    ImageView skinView;
    ListView listView;
    SkinListAdapter skinListAdapter;
    LayerListAdapter layerListAdapter;
    ArrayList layers;
    SkinRenderer skinRenderer;
    BillingHelper billingHelper;
    OnConsumeFinishedListener consumeFinishedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview);
        activity=this;
        prefs=getSharedPreferences(getPackageName(),0);
        // A missing key means not pro. onProductPurchased writes true, so later editors start as
        // pro.
        pro=prefs.getBoolean("pro",false);
        skinView=findViewById(R.id.skinView);
        listView=findViewById(R.id.listView);
        skinRenderer=new SkinRenderer(this);
        // The tests read newly added layers through this field, so it is expected to be the
        // renderer's own list, not a copy.
        layers=skinRenderer.getLayers();
        skinListAdapter=new SkinListAdapter(this,"category");
        listView.setAdapter(skinListAdapter);
        // This only works once the renderer has written its file. The tests find the base layer
        // shown right after start.
        showSkin();
        findViewById(R.id.back).setOnClickListener(new BackPressClickListener(this));
        findViewById(R.id.categories).setOnClickListener(new ShowCategoryClickListener(this));
        findViewById(R.id.layers).setOnClickListener(new ShowLayersClickListener(this));
        findViewById(R.id.save).setOnClickListener(new SkinSaveController(this));
        consumeFinishedListener=new PurchaseCheckListener(this);
        billingHelper=new BillingHelper();
        billingHelper.startSetup(new EmptySetupListener(this));
        // The inventory answer is what restores a product already owned: the tests find pro set on
        // a new editor when the store reports ownership.
        billingHelper.queryInventoryAsync(new InventoryDetailsListener(this));
    }

    /**
     * Loads the file that SkinRenderer wrote last.
     */
    void showSkin()
    {
        // The folder and name must match where the renderer and the save dialog write. If the file
        // is missing, decodeFile gives null and the image is cleared.
        skinView.setImageBitmap(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/MineCraftSkins/"+skinRenderer.skinName+".png"));
    }

    void updateLayers(ArrayList list)
    {
        // The order matters: render, refresh the rows, then reload the file. layerListAdapter is
        // never set in this class, so the layers view must have been opened first.
        skinRenderer.setLayers(list);
        skinRenderer.renderAll();
        layerListAdapter.notifyDataSetChanged();
        showSkin();
    }

    void applySkin(String mode,String key,String label)
    {
        skinRenderer.addLayer(mode,key,label);
        showSkin();
    }

    /**
     * Shows the skin's mask in the overlay colour without adding a layer.
     */
    void previewSkin(String mode,String key)
    {
        // The mask path comes from the key alone. For example, key hair gives
        // all/hair_opacity.png.
        skinRenderer.applyOverlay("all/"+key+"_opacity.png");
        showSkin();
    }

    void promptProUpgrade()
    {
        billingHelper.launchPurchaseFlow("com.synotra.skinstudio",new PurchaseSuccessListener(this));
    }

    void onProductPurchased()
    {
        // commit writes synchronously, so an editor started right afterwards already reads pro.
        prefs.edit().putBoolean("pro",true).commit();
        pro=true;
        // A new adapter rather than a refresh, so the category rows are rebuilt under the new pro
        // flag.
        skinListAdapter=new SkinListAdapter(this,"category");
        listView.setAdapter(skinListAdapter);
    }

    /**
     * Lets the media scanner list the saved PNG.
     */
    static void onSkinSaved(String path,Context context)
    {
        // The scan is started with no MIME types and no callback, so its result is not awaited.
        MediaScannerConnection.scanFile(context,new String[]{path},null,null);
    }
}
