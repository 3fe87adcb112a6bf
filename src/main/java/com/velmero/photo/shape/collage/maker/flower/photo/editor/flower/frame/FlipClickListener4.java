package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.util.BitmapLoader;

/**
 * Mirrors the photo: the flipped copy is written to a temp file that then replaces it.
 */
class FlipClickListener4 implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;
    private final Object item;

    FlipClickListener4(ActStickerPath4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point screenSize = this.activity.getScreenSize();
        this.activity.pendingBitmap = BitmapLoader.loadBitmap(this.activity, screenSize.x, screenSize.y, true, null,
                ((StickerItem) this.item).getPath());
        // A photo that can't be read is left as it is.
        if (this.activity.pendingBitmap != null) {
            new SaveBitmapTask4(this.activity, ActStickerPath4.flipBitmap(this.activity.pendingBitmap, FlipMode.Aaadis))
                    .execute(new String[0]);
        }
    }
}
