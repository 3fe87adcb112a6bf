/*
 * Starts flipping the chosen sticker's photo. It closes the menu dialog and reloads the sticker's
 * image from its path. It then flips the image with FlipMode2.Aaadis and hands the result to
 * SaveBitmapTask3. That task writes the file and chains on to FlipPhotoTask2.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.util.BitmapLoader;

    class FlipImageClickListener implements View.OnClickListener {
        final ActStickerPath6 activity;
        private final Dialog dialog;
        private final Object sticker;

        FlipImageClickListener(final ActStickerPath6 activity, final Dialog dialog, final Object sticker) {
            this.activity = activity;
            this.dialog = dialog;
            this.sticker = sticker;
        }

        public void onClick(View v) {
            dialog.dismiss();
            final Point p1 = new Point();
            // The screen width and height are passed to the loader as the load size.
            Point p2 = activity.getScreenPixels();
            activity.sourceBitmap = BitmapLoader.loadBitmap(activity, p2.x, p2.y, true, null, ((StickerItem) sticker)
                    .getPath().toString());
            try {
                // If the load fails, sourceBitmap stays null and the flip stops here.
                // SaveBitmapTask3 picks its own file name and ignores the path passed to execute.
                if (activity.sourceBitmap != null) {
                    new SaveBitmapTask3(activity, ActStickerPath6.flipBitmap(activity.sourceBitmap, FlipMode2.Aaadis)).execute(new String[]{activity.tempImagePath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
