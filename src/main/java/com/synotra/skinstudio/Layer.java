/*
 * One colourable region of the skin: a category, a key that SkinRenderer turns into a mask asset
 * name, a display title, and an ARGB colour that starts as red.
 */
package com.synotra.skinstudio;

import android.graphics.Color;

public class Layer
{
    String key;
    String category;
    String title;
    int color;

    public Layer(String category,String key,String title)
    {
        this.category=category;
        this.key=key;
        this.title=title;
        color=Color.RED;
    }

    public String getTitle()
    {
        return title;
    }

    public void setColor(int color)
    {
        this.color=color;
    }

    public String getKey()
    {
        return key;
    }

    public int getColor()
    {
        return color;
    }
}
