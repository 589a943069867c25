/*
 * Renders the palette at full saturation over the top four fifths of the view and fills the
 * remaining fifth with the current colour. colorAt turns a point into a colour and is shared by
 * drawing and touch handling. Drawing uses each square's corner, so it can differ slightly from a
 * touch inside the square. setColor stores the value and invalidates, so a pick from a touch also
 * redraws the strip.
 */
package com.synotra.skinstudio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A palette of hues (left to right) and brightness (top to bottom) above a strip showing the
 * chosen colour. A touch on the palette picks the colour under it.
 */
public class ColorPickerView extends View
{
    /**
     * Side of each palette square in pixels. Each square is filled with the colour at its top-left
     * corner.
     */
    private static final int cell=8;
    private int color;
    private final Paint paint=new Paint();

    public ColorPickerView(Context context)
    {
        super(context);
    }

    public void setColor(int color)
    {
        this.color=color;
        invalidate();
    }

    public int getColor()
    {
        return color;
    }

    private int paletteHeight()
    {
        return getHeight()*4/5;
    }

    private int colorAt(float x,float y)
    {
        // Clamped so touches past the edges still give a valid hue. For example, x at half the
        // width gives 0.5*360 = 180.
        float hue=Math.min(Math.max(x/getWidth(),0),1)*360;
        // Inverted so the top is brightest: y = 0 gives value 1, and the palette's bottom edge
        // gives 0.
        float value=1-Math.min(Math.max(y/paletteHeight(),0),1);
        return Color.HSVToColor(new float[]{hue,1,value});
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        for(int x=0;x<getWidth();x+=cell)
        {
            for(int y=0;y<paletteHeight();y+=cell)
            {
                paint.setColor(colorAt(x,y));
                canvas.drawRect(x,y,x+cell,y+cell,paint);
            }
        }
        paint.setColor(color);
        canvas.drawRect(0,paletteHeight(),getWidth(),getHeight(),paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches on the bottom strip change nothing. Returning true for every event keeps the
        // gesture, so later move events keep picking colours.
        if(event.getY()<paletteHeight())
        {
            setColor(colorAt(event.getX(),event.getY()));
        }
        return true;
    }
}
