/*
 * Supplies the rows of the preview screen's selector list, which has two modes. Mode "category"
 * lists category names from category.xml; any other mode is a category name whose skins come from
 * skin.xml. loadXml fills the parallel keys and labels lists through SkinXmlHandler, and getView
 * gives each row a lock, next or apply icon and listeners that switch category, apply a skin or
 * preview it. The pro flag is read once in the constructor, so a later purchase shows only in a
 * new adapter.
 */
package com.synotra.skinstudio;

import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class SkinListAdapter extends BaseAdapter
{
    /**
     * In category mode these are category names; in skin mode they are image file names without
     * their extension.
     */
    ArrayList keys;
    /**
     * Display names of skins; this list stays empty in category mode.
     */
    ArrayList labels;
    PreView activity;
    String mode;
    SharedPreferences prefs;
    boolean pro;
    /**
     * Positions below these counts work without pro; both fields are static, so every adapter
     * instance shares them.
     */
    static int freeCategoryCount=6;
    static int freeSkinCount=3;

    public SkinListAdapter(PreView activity,String mode)
    {
        this.activity=activity;
        this.mode=mode;
        keys=new ArrayList();
        labels=new ArrayList();
        loadXml(mode);
        prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        // Defaults to false when the key has never been stored.
        pro=prefs.getBoolean("pro",false);
    }

    /**
     * Switches this same adapter from the category list to the skins of the category at index;
     * tapping row 2 sets mode to keys[2] and reloads skin.xml filtered by that name.
     */
    void selectCategory(int index)
    {
        mode=(String)keys.get(index);
        // Both lists are cleared first because the handler only appends.
        keys.clear();
        labels.clear();
        loadXml(mode);
        // Tells the list view that the old data is no longer valid, so its rows are rebuilt for
        // the new mode.
        notifyDataSetInvalidated();
    }

    /**
     * Any mode other than "category" reads skin.xml and relies on the handler to keep only entries
     * whose catname matches.
     */
    private void loadXml(String cat)
    {
        String xml = "skin.xml";
        if (cat.equals("category"))
        {
            xml = "category.xml";
        }
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // The asset stream closes after parsing or on error; on any error the trace is printed and
        // the lists keep what was added before it, possibly nothing, which makes getCount 0.
        try (InputStream is=activity.getAssets().open(xml))
        {
            SAXParser sp = spf.newSAXParser();
            SkinXmlHandler sxh = new SkinXmlHandler(this,cat);
            sp.parse(is, sxh);
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount()
    {
        return keys.size();
    }

    @Override
    public Object getItem(int position)
    {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        SkinListViewHolder holder = null;
        if (row == null)
        {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(R.layout.list_single, parent, false);
            holder = new SkinListViewHolder();
            holder.label = row.findViewById(R.id.itemName);
            holder.button = row.findViewById(R.id.itemButton);
            row.setTag(holder);
        }
        else
        {
            holder = (SkinListViewHolder) row.getTag();
        }

        // Rows past the free limit show a lock when not pro, using the same thresholds as the
        // click listeners so that the icon and the behaviour agree.
        if(mode.equals("category"))
        {
            if(position>= freeCategoryCount && !pro)
            {
                holder.button.setBackground(ContextCompat.getDrawable(activity,R.drawable.lock));
            }
            else
            {
                holder.button.setBackground(ContextCompat.getDrawable(activity,R.drawable.next));
            }
        }
        else
        {
            if(position>=freeSkinCount && !pro)
            {
                holder.button.setBackground(ContextCompat.getDrawable(activity,R.drawable.lock));
            }
            else
            {
                holder.button.setBackground(ContextCompat.getDrawable(activity,R.drawable.apply));
            }
        }


        if(mode.equals("category"))
        {
            // In category mode labels stays empty, so the key itself is the visible text.
            holder.label.setText((String)keys.get(position));
        }
        else
        {
            holder.label.setText((String)labels.get(position));
        }
        if(mode.equals("category"))
        {
            // In category mode both the button and the whole row switch category; in skin mode the
            // button applies the skin and the row only previews it.
            holder.button.setOnClickListener(new CategoryClickListener(this,position));
            row.setOnClickListener(new CategoryClickListener(this,position));
        }
        else
        {
            holder.button.setOnClickListener(new SkinItemClickListener(this,position));
            row.setOnClickListener(new SkinPreviewClickListener(this,position));
        }
        Animation listAnim = AnimationUtils.loadAnimation(activity, R.anim.list_anim);
        listAnim.setDuration(500);
        row.startAnimation(listAnim);
        return row;
    }
}
