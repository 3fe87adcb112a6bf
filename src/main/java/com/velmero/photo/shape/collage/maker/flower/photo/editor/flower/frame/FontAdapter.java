/*
 * Feeds a grid one cell per font path in items. getView inflates or recycles a cell, sets its
 * text's typeface from TypefaceLoader, and binds a tap that reports that path to the listener.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font grid: each cell shows a sample in its font; a tap picks that font's asset path.
 */
public class FontAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    /**
     * Font paths in cell order; each one is both loaded as a typeface and handed back on tap.
     */
    private final String[] items;
    private final OnItemActionListener listener;

    public FontAdapter(Context context, int layoutId, String[] items, OnItemActionListener listener) {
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
        // A recycled convertView keeps its old typeface and listener, so both are set again below
        // for this position.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        final String item = items[position];
        ((TextView) cell.findViewById(R.id.cell_text)).setTypeface(TypefaceLoader.loadTypeface(context, item));
        // The lambda captures this position's path, and the listener must be non-null when a cell
        // is tapped.
        cell.setOnClickListener(view -> listener.onFontSelected(item));
        return cell;
    }
}
