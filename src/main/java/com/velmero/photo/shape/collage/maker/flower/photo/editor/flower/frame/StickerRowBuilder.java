/*
 * Fills a row with one square thumbnail per id in FrameData2.drawableIds and attaches a
 * StickerClickListener to each, so a tap returns the drawable id to the given
 * OnItemActionListener. Existing children are removed first; the int argument is not read.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class StickerRowBuilder {
    public static ArrayList thumbnails;

    static {

        thumbnails = new ArrayList();

    }

    public static void populateRow(Context context, LinearLayout linearLayout, OnItemActionListener onItemActionListener, int i) {

        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {

            linearLayout.removeAllViewsInLayout();

        }

        int[] drawableIds = FrameData2.drawableIds;

        for (int index = 0; index < drawableIds.length; index++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);

            // Fixed 5-pixel margins, so neighbouring thumbnails sit 10 pixels apart along the row.
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(drawableIds[index]);

            // The resource id doubles as the view id for identifying the tapped item.
            imageView.setId(drawableIds[index]);

            imageView.setOnClickListener(new StickerClickListener(onItemActionListener, imageView));

            linearLayout.addView(imageView);

        }

    }

}
