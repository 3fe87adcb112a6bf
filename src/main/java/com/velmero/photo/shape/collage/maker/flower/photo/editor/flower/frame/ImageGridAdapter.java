/*
 * Builds the cells of a photo grid: the count and each cell's image come from the owning view's
 * path list, and images load asynchronously through the owner's image loader and display options.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

    final PhotoGridView owner;
    LayoutInflater inflater;
    Context context;
    SparseBooleanArray checkedStates;
    ArrayList items;
    CompoundButton.OnCheckedChangeListener checkListener;

    public ImageGridAdapter(PhotoGridView owner, Context context, ArrayList items) {
        this.owner = owner;

        // Shared listener that records checkbox changes into checkedStates.
        checkListener = new CheckChangeListener( this );

        this.context = context;
        inflater = LayoutInflater.from(this.context);
        checkedStates = new SparseBooleanArray();
        this.items = new ArrayList<>();
        this.items = items;

    }

    @Override
    public int getCount() {

        // Read on every call, so the grid sees the owner's current path list size.
        return owner.imagePaths.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {

        // Inflates only when the grid passes no recycled cell; reused cells just get a new image.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.d01926, null);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.album_imageview);

        owner.imageLoader.displayImage("file://" + (String) owner.imagePaths.get(pos) , imageView, owner.displayOptions, new ImageLoadListener( this ));

        return convertView;
    }

}
