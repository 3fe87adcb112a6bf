/*
 * Starts the flip chain for a sticker. It loads the sticker's image at screen size into
 * pickedBitmap, flips it with FlipMode.Aaadis and hands it to SaveBitmapTask. That task writes the
 * image and then starts FlipPhotoTask, which loads it back into the selected sticker.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.util.BitmapLoader;

class SaveBitmapClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;
    private final Dialog dialog;
    private final Object item;

    SaveBitmapClickListener(ActStickerPath1 act, Dialog d, Object dlg) {
        this.activity = act;
        this.dialog = d;
        this.item = dlg;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        Point screenSize = this.activity.getScreenSize();
        // pickedBitmap is shared activity state, and SaveBitmapTask recycles and clears it after
        // writing.
        activity.pickedBitmap = BitmapLoader.loadBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((StickerItem) this.item).getPath().toString());
        try {
            // If the load returns null, both the flip and the save are skipped, and no loading
            // dialog is opened.
            if (this.activity.pickedBitmap != null) {
                new SaveBitmapTask(this.activity, ActStickerPath1.flipBitmap(this.activity.pickedBitmap, FlipMode.Aaadis)).execute(new String[]{this.activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
