/*
 * Builds a row of square thumbnails for the ids in FrameLayoutData.drawableIds, each wired to an
 * OverlayClickListener so a tap passes that drawable id to the given OnItemActionListener. Old
 * children are cleared before adding, so each call replaces the previous thumbnails.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class OverlayRowBuilder {
    public static ArrayList thumbnails;

    static {

        thumbnails = new ArrayList();

    }

    /**
     * Fills the row with one square thumbnail per FrameLayoutData.drawableIds entry. The int argument
     * is never read.
     */
    public static void populateRow(Context context, LinearLayout linearLayout, OnItemActionListener onItemActionListener, int i) {

        // Square side in pixels, read from the textureSize dimension and truncated to int.
        int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {

            linearLayout.removeAllViewsInLayout();

        }

        int[] drawableIds = FrameLayoutData.drawableIds;

        for (int index = 0; index < drawableIds.length; index++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);

            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(layoutParams);

            imageView.setImageResource(drawableIds[index]);

            // Reusing the resource id as the view id is how a tap identifies which item was
            // picked.
            imageView.setId(drawableIds[index]);

            imageView.setOnClickListener(new OverlayClickListener(onItemActionListener, imageView));

            linearLayout.addView(imageView);

        }

    }

}
