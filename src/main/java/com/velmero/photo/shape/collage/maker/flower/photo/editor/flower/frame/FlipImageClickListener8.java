package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.util.BitmapLoader;

/**
 * Flips the photo, saves it to a temp file, then reloads it into the frame.
 */
class FlipImageClickListener8 implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Dialog dialog;
    private final Object item;

    FlipImageClickListener8(ActStickerPath8 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point screenSize = this.activity.getScreenSize();
        // The source is decoded at screen size, not full resolution.
        this.activity.bitmap = BitmapLoader.loadBitmap(this.activity, screenSize.x, screenSize.y, true, null,
                ((StickerItem) this.item).getPath());
        try {
            // A photo that can't be read is left as it is.
            if (this.activity.bitmap != null) {
                new SaveBitmapTask8(this.activity, ActStickerPath8.flipBitmap(this.activity.bitmap, FlipDirection3.Aaadis))
                        .execute(new String[]{this.activity.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
