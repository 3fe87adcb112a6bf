/*
 * Holds the image, title text and layout views of one share adapter item so they can be reused
 * without looking them up again.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {

    final ShareItemAdapter owner;
    public ImageView imageView;
    public TextView titleText;
    public LinearLayout layout;

    ViewHolder (ShareItemAdapter share_adapter) {
        owner = share_adapter;
    }
}
