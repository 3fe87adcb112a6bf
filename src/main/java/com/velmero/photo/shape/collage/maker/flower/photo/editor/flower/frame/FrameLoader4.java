/*
 * Fills a row with one square thumbnail per id in FrameData.drawableIds and wires each to a
 * TextureClickListener, so a tap reports that drawable id to the given OnItemActionListener. The
 * row is emptied first, so repeated calls rebuild it; the int argument is not read.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameLoader4 {
    public static ArrayList thumbnails;

    static {

        thumbnails = new ArrayList();

    }

    public static void populateRow(Context context, LinearLayout linearLayout, OnItemActionListener onItemActionListener, int i) {

        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {

            linearLayout.removeAllViewsInLayout();

        }

        int[] drawableIds = FrameData.drawableIds;

        for (int index = 0; index < drawableIds.length; index++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);

            // Margins are a fixed 5 pixels per side, so each thumbnail takes the texture size plus
            // 10 pixels along the row.
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(drawableIds[index]);

            imageView.setId(drawableIds[index]);

            imageView.setOnClickListener(new TextureClickListener(onItemActionListener, imageView));

            linearLayout.addView(imageView);

        }

    }

}
