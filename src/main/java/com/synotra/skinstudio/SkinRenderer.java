/*
 * Builds a skin image by recolouring regions of a base texture taken from assets. Each Layer names
 * a mask image, and renderAll paints each layer's colour into its mask area in list order, then
 * saves the result to external storage under skinName. getLayers hands out the list and setLayers
 * replaces it, neither copying it. Later layers overwrite earlier ones where masks overlap, so
 * index 0 is the bottom.
 */
package com.synotra.skinstudio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SkinRenderer
{
    /**
     * Fill colour used only by applyOverlay.
     */
    private static int defaultColor=Color.RED;
    /**
     * The current composed skin, rebuilt from the base asset on every renderAll.
     */
    Bitmap skinBitmap;
    ArrayList layers;
    Context context;
    String skinName;

    /**
     * The base layer's key "skin" means its mask is all/skin_opacity.png, and it is drawn before
     * any other layer.
     */
    public SkinRenderer(Context context)
    {
        this.context=context;
        skinBitmap=loadBitmap("skin.png");
        skinName="Test";
        layers=new ArrayList<Layer>();
        Layer baseSkin=new Layer("base","skin","Base Skin");
        baseSkin.setColor(0xffe5c298);
        layers.add(baseSkin);
        renderAll();
    }

    /**
     * Returns a mutable ARGB_8888 copy, because decoded bitmaps may be immutable and setPixel and
     * Canvas need a mutable one.
     */
    private Bitmap loadBitmap(String name)
    {
        Bitmap bm=null;
        try (InputStream is=context.getAssets().open(name))
        {
            bm= BitmapFactory.decodeStream(is);

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return bm.copy(Bitmap.Config.ARGB_8888, true);
    }

    // Returns 0 when the file was written, 1 on failure.
    protected int saveBitmap(Bitmap bitmap, String filename)
    {
        // ret becomes true only when opening, compressing or flushing throws; a failed mkdirs is
        // not checked directly and shows up as a failed open.
        boolean ret=false;
        File skins =
                new File(Environment.getExternalStorageDirectory(), "MineCraftSkins");
        if (!skins.exists())
        {
            skins.mkdirs();
        }
        File file = new File(skins, filename+".png");
        try (OutputStream os = new FileOutputStream(file))
        {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ret=true;
        }
        return ret?1:0;
    }

    protected void renderAll()
    {
        // Reloading the base every time discards earlier colours, so a removed or reordered layer
        // leaves nothing behind.
        skinBitmap=loadBitmap("skin.png");
        for(int i=0;i<layers.size();i++)
        {
            Layer layer=(Layer)layers.get(i);
            // The mask path comes from the layer key, so key "skin" loads all/skin_opacity.png.
            Bitmap mask = loadBitmap("all/"+layer.getKey()+"_opacity.png");
            int w = mask.getWidth();
            int h = mask.getHeight();

            for (int x = 0; x < w; x++)
            {
                for (int y = 0; y < h; y++)
                {
                    // Any mask pixel that is not fully transparent, even at alpha 1, gets the full
                    // layer colour; the mask's shading is applied in the next step.
                    if (Color.alpha(mask.getPixel(x, y)) > 0)
                    {
                        skinBitmap.setPixel(x, y, layer.getColor());
                    }
                }
            }
            // DARKEN with the mask as shader keeps the darker value of each channel where the mask
            // is opaque, so grey in the mask darkens the flat colour, while transparent mask
            // pixels leave the skin as it was.
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
            paint.setShader(new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Canvas canvas = new Canvas(skinBitmap);
            canvas.drawBitmap(skinBitmap, 0, 0, null);
            // Only the mask's w by h area is drawn, starting at the skin's origin.
            canvas.drawRect(0, 0, w, h, paint);
        }
        // Every render writes to the file named skinName and replaces the one before; the return
        // code is ignored.
        saveBitmap(skinBitmap,skinName);
    }

    /**
     * Paints a mask in defaultColor on a copy of the current skin and saves that copy; skinBitmap
     * is left as it was, so the next renderAll drops the overlay.
     */
    protected void applyOverlay(String name)
    {
        Bitmap mask = loadBitmap(name);
        Bitmap bmp=skinBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = mask.getWidth();
        int h = mask.getHeight();

        for (int x = 0; x < w; x++)
        {
            for (int y = 0; y < h; y++)
            {
                if (Color.alpha(mask.getPixel(x, y)) > 0)
                {
                    bmp.setPixel(x, y, defaultColor);
                }
            }
        }
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        paint.setShader(new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bmp, 0, 0, null);
        canvas.drawRect(0, 0, w, h, paint);
        saveBitmap(bmp,skinName);
    }

    /**
     * A new layer starts red, the Layer default, and sits on top because it is appended last.
     */
    public void addLayer(String cat,String key, String name)
    {
        Layer layer=new Layer(cat,key,name);
        layers.add(layer);
        renderAll();
    }

    /**
     * Takes the list as given and does not re-render; the image changes only at the next
     * renderAll.
     */
    public void setLayers(ArrayList layers)
    {
        this.layers=layers;
    }

    /**
     * Saves the current skin under name and passes on saveBitmap's 0 for success or 1 for failure.
     */
    public int saveSkin(String name)
    {
        return saveBitmap(skinBitmap,name);
    }

    public ArrayList getLayers()
    {
        return layers;
    }
}
