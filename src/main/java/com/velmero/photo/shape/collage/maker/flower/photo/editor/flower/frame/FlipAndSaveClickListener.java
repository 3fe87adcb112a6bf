/*
 * Starts flipping a sticker's photo: it closes the dialog, reloads the item's image at screen size
 * into activity.bitmap, and hands a flipped copy to FlipSaveTask, which writes the file and
 * continues the chain.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.util.BitmapLoader;

class FlipAndSaveClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;
    private final Object item;

    FlipAndSaveClickListener(ActStickerPath9 activity, Dialog dialog, Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        point = this.activity.getScreenSize();
        // The item must be a StickerItem, or this cast throws outside the try block; the load can
        // return null, and then no task starts.
        this.activity.bitmap = BitmapLoader.loadBitmap(this.activity, point.x, point.y, true, null, ((StickerItem) this.item).getPath().toString());
        try {
            if (this.activity.bitmap != null) {
                // The execute argument is the earlier activity.savedName; FlipSaveTask's save step
                // sets a new savedName itself.
                new FlipSaveTask(this.activity, ActStickerPath9.flipBitmap(activity.bitmap, FlipDirection4.Aaadis)).execute(new String[]{activity.savedName});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
