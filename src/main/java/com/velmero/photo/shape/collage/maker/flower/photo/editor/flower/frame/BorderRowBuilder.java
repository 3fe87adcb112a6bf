/*
 * Rebuilds a row of square thumbnails, one per id in FrameResources7.drawableIds, and attaches a
 * BorderClickListener to each so a tap hands that drawable id to the caller's
 * OnItemActionListener. Clearing the row first makes repeated calls replace the thumbnails instead
 * of appending to them.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BorderRowBuilder {
    public static ArrayList thumbnails;

    static {

        thumbnails = new ArrayList();

    }

    /**
     * Fills the row with one square thumbnail per FrameResources7.drawableIds entry. The int
     * argument is never read.
     */
    public static void populateRow(Context context, LinearLayout linearLayout, OnItemActionListener onItemActionListener, int i) {

        // Edge length in pixels from the textureSize dimension; the cast drops the fraction, so
        // 80.7 becomes 80.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {

            linearLayout.removeAllViewsInLayout();

        }

        int[] drawableIds = FrameResources7.drawableIds;

        for (int index = 0; index < drawableIds.length; index++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);

            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(drawableIds[index]);

            // The id is the drawable resource id, which the listener passes back on click.
            imageView.setId(drawableIds[index]);

            imageView.setOnClickListener(new BorderClickListener(onItemActionListener, imageView));

            linearLayout.addView(imageView);

        }

    }

}
