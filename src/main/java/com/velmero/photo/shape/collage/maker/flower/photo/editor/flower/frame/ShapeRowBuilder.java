/*
 * Rebuilds a row with one square thumbnail per id in FrameData3.drawableIds, each carrying a
 * ShapeClickListener that reports the drawable id to the given OnItemActionListener. The row is
 * cleared first, so repeated calls replace it; the int argument is not read.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ShapeRowBuilder {
    /**
     * Set in the static block and not read by populateRow.
     */
    public static String fallbackLabel;
    public static ArrayList thumbnails;

    static {

        thumbnails = new ArrayList();

        fallbackLabel = "akhulakhutkhu";

    }

    public static void populateRow(Context context, LinearLayout linearLayout, OnItemActionListener onItemActionListener, int i) {

        // Thumbnail edge in pixels; the float dimension is truncated by the cast.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {

            linearLayout.removeAllViewsInLayout();

        }

        int[] drawableIds = FrameData3.drawableIds;

        for (int index = 0; index < drawableIds.length; index++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);

            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(drawableIds[index]);

            imageView.setId(drawableIds[index]);

            imageView.setOnClickListener(new ShapeClickListener(onItemActionListener, imageView));

            linearLayout.addView(imageView);

        }

    }

}
