/*
 * Closes the dialog and loads the chosen sticker's image, scaled to the screen size, into the
 * activity's baseBitmap. It then flips that bitmap with PathMode.Aaadis and starts a
 * StickerSaveTask with the activity's last text. A null bitmap skips the save, and any exception
 * thrown while starting the task is printed and dropped.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.util.BitmapLoader;

class SaveStickerClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;
    private final Dialog dialog;
    private final Object item;

    SaveStickerClickListener(ActStickerPath2 path, Dialog dialog, Object object) {
        activity = path;
        this.dialog = dialog;
        this.item = object;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
        Point screenSize = new Point();
        screenSize = this.activity.getScreenSize();
        // item must be a StickerItem; its path is converted to a string for the loader.
        this.activity.baseBitmap = BitmapLoader.loadBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((StickerItem) this.item).getPath().toString());
        try {
            if (this.activity.baseBitmap != null) {
                // lastText goes in as the task's single String argument.
                new StickerSaveTask(this.activity, ActStickerPath2.flipBitmap(this.activity.baseBitmap, PathMode.Aaadis)).execute(new String[]{activity.lastText});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
