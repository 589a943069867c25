/*
 * Backs the layer list with the same ArrayList of Layer objects that it is given, binding each
 * row's title, colour swatch and move and remove buttons. Each bind creates fresh click listeners
 * that hold this adapter and the row's position. Those listeners change the shared list in place
 * and then call the activity's updateLayers. Index 0 is handled as the base layer.
 */
package com.synotra.skinstudio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class LayerListAdapter extends BaseAdapter
{
    /**
     * A raw list whose elements are cast to Layer when read. It is kept by reference rather than
     * copied, so changes made here are seen by whoever passed it in.
     */
    ArrayList layers;
    PreView activity;

    public LayerListAdapter(PreView activity,ArrayList layers)
    {
        this.activity=activity;
        this.layers=layers;
    }

    @Override
    public int getCount()
    {
        return layers.size();
    }

    @Override
    public Object getItem(int position)
    {
        return layers.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A non-null convertView is a recycled row that already carries its holder in its tag.
        View row = convertView;
        LayerViewHolder holder = null;
        if (row == null)
        {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(R.layout.layer_single, parent, false);
            holder = new LayerViewHolder();
            holder.colorButton = row.findViewById(R.id.color);
            holder.label = row.findViewById(R.id.itemName);
            holder.upButton=row.findViewById(R.id.up);
            holder.downButton=row.findViewById(R.id.down);
            holder.removeButton=row.findViewById(R.id.remove);
            row.setTag(holder);
        }
        else
        {
            holder = (LayerViewHolder) row.getTag();
        }

        holder.label.setText(((Layer)layers.get(position)).getTitle());
        holder.colorButton.setBackgroundColor(((Layer) layers.get(position)).getColor());
        // Listeners are replaced on every bind because a recycled row may now show a different
        // position, and an old listener would act on the wrong layer.
        holder.colorButton.setOnClickListener(new LayerColorClickListener(this, position));
        holder.upButton.setOnClickListener(new MoveUpClickListener(this, position));
        holder.downButton.setOnClickListener(new MoveDownClickListener(this, position));
        holder.removeButton.setOnClickListener(new RemoveLayerClickListener(this, position));
        // The animation restarts on every bind, so each row replays it whenever the list rebinds
        // it.
        Animation layerAnim = AnimationUtils.loadAnimation(activity, R.anim.layer_anim);
        layerAnim.setDuration(500);
        row.startAnimation(layerAnim);

        // The base layer cannot be moved or removed
        if(position==0)
        {
            holder.upButton.setVisibility(View.INVISIBLE);
            holder.downButton.setVisibility(View.INVISIBLE);
            holder.removeButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.upButton.setVisibility(View.VISIBLE);
            holder.downButton.setVisibility(View.VISIBLE);
            holder.removeButton.setVisibility(View.VISIBLE);
        }
        return row;
    }
}
