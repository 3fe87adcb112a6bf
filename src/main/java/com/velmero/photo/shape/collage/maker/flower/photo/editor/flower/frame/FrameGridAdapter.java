/*
 * Backs a frame chooser grid with an array of drawable resource ids, showing one ImageView
 * thumbnail per id.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * A chooser's grid: one thumbnail per frame of its style.
 */
class FrameGridAdapter extends BaseAdapter {

    private final Context context;
    private final int[] frames;

    FrameGridAdapter(Context context, int[] frames) {
        this.context = context;
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return frames.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed resource id itself, while getItemId gives the position.
        return frames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given. The inflated layout must contain an ImageView with id
        // album_imageview, and its image is reset on every call so a recycled cell shows the right
        // frame.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.d01926, parent, false);
        ((ImageView) cell.findViewById(R.id.album_imageview)).setImageResource(frames[position]);
        return cell;
    }
}
