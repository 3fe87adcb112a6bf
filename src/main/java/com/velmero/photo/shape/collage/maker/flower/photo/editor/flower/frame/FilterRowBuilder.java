/*
 * Fills a row with one square thumbnail per id in FrameShapes.drawableIds, each tied to a
 * FilterClickListener that reports the drawable id on tap. Existing children are removed first, so
 * calling it again rebuilds the row. The int argument is not read.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FilterRowBuilder {
    public static ArrayList thumbnails;

    static {

        thumbnails = new ArrayList();

    }

    public static void populateRow(Context context, LinearLayout linearLayout, OnItemActionListener onItemActionListener, int i) {

        // Thumbnail edge in pixels, truncated from the float dimension.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {

            linearLayout.removeAllViewsInLayout();

        }

        int[] drawableIds = FrameShapes.drawableIds;

        for (int index = 0; index < drawableIds.length; index++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);

            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(drawableIds[index]);

            // Setting the view id to the resource id lets the listener identify the picked item.
            imageView.setId(drawableIds[index]);

            imageView.setOnClickListener(new FilterClickListener(onItemActionListener, imageView));

            linearLayout.addView(imageView);

        }

    }

}
