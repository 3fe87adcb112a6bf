/*
 * Adapts an array of drawable resource ids to grid cells, each showing its drawable in cell_image.
 * A click on a cell passes that id to the listener's onStickerSelected, and setItems swaps the
 * array and asks the grid to redraw.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker grid: a tap adds that sticker.
 */
public class StickerAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    private int[] items;
    private final OnItemActionListener listener;

    public StickerAdapter(Context context, int layoutId, int[] items, OnItemActionListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.listener = listener;
    }

    /** Shows another sticker set. */
    public void setItems(int[] stickers) {
        // The array itself is kept, not copied, so later writes to it show on the next redraw.
        items = stickers;
        notifyDataSetChanged();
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
        // A recycled cell is reused as it is; the image and click listener below are set on every
        // bind, so it never keeps an old sticker.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Taken into a final local so the click lambda captures this cell's id.
        final int item = items[position];
        ((ImageView) cell.findViewById(R.id.cell_image)).setImageResource(item);
        cell.setOnClickListener(view -> listener.onStickerSelected(item));
        return cell;
    }
}
