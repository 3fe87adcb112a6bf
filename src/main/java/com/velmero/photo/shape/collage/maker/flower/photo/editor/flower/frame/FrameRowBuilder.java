/*
 * Rebuilds a row of square thumbnails from FrameData4.drawableIds, one per id, with a
 * FrameClickListener on each that hands the drawable id to the given OnItemActionListener.
 * Previous children are removed first; the int argument is not read.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameRowBuilder {
    public static ArrayList thumbnails;

    static {

        thumbnails = new ArrayList();

    }

    public static void populateRow(Context context, LinearLayout linearLayout, OnItemActionListener onItemActionListener, int i) {

        // Thumbnail side in pixels; the float dimension is truncated by the cast.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {

            linearLayout.removeAllViewsInLayout();

        }

        int[] drawableIds = FrameData4.drawableIds;

        for (int index = 0; index < drawableIds.length; index++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);

            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(drawableIds[index]);

            // The resource id becomes the view id so the click listener can report which item was
            // chosen.
            imageView.setId(drawableIds[index]);

            imageView.setOnClickListener(new FrameClickListener(onItemActionListener, imageView));

            linearLayout.addView(imageView);

        }

    }

}
