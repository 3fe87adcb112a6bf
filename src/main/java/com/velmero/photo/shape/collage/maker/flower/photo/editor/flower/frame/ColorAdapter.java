/*
 * Grid adapter over an array of colour ints. Each cell shows its colour as a background, and a tap
 * passes that colour to the listener through pick, which subclasses override to send it to a
 * different callback.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The text colour grid: a tap sets that colour (#123123 opens the colour picker).
 */
public class ColorAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    private final int[] items;
    final OnItemActionListener listener;

    public ColorAdapter(Context context, int layoutId, int[] items, OnItemActionListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; otherwise it inflates a new one without
        // attaching it to the parent.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        final int item = items[position];
        cell.findViewById(R.id.cell_image).setBackgroundColor(item);
        // The click listener is replaced on every bind, so a reused cell always reports the colour
        // at its current position.
        cell.setOnClickListener(view -> pick(item));
        return cell;
    }

    void pick(int color) {
        listener.onTextColorSelected(color);
    }
}
