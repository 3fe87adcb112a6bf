/*
 * Loads the tapped sticker item's image at screen size, flips it, and hands the result to
 * FlipBitmapTask, which writes it to a file and then reloads it into the frame through
 * FlipFileTask.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Object item;
    private final Dialog dialog;

    ApplyFilterClickListener(final ActStickerPath5 activity, final Dialog dialog, final Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        Point point = new Point();
        point = activity.getScreenSize();
        // item must be a StickerItem; the cast sits outside the try, so another type throws out of
        // onClick.
        Bitmap photoBitmap = com.photo.shape.collage.maker.util.BitmapLoader.loadBitmap(activity, point.x, point.y,
                true, null, ((StickerItem) this.item).getPath().toString());
        activity.photoBitmap = photoBitmap;
        try {
            // If the load returns null, processing stops here with the dialog already closed.
            if (activity.photoBitmap != null) {
                final Bitmap flippedBitmap = ActStickerPath5.flipBitmap(activity.photoBitmap, FlipMode.Aaadis);
                final FlipBitmapTask flipTask = new FlipBitmapTask(activity, flippedBitmap);
                flipTask.execute(activity.currentPath);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
