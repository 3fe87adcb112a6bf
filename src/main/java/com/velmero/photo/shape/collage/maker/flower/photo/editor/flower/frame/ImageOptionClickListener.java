package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageOptionClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;

    ImageOptionClickListener(ActStickerPath9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id is the index into CollageApplication.textureDrawables, so ids must be in
        // range; image_text_4 opens a color picker instead.
        if (CollageApplication.textureDrawables[view.getId()] == R.drawable.image_text_4) {
            new AmbilWarnaDialog(activity, -65536, true, new ImageColorPickedListener(this)).show();
        } else {
            activity.stickerView.setTexture(activity.blurAlphaShadow(activity.maskBitmapFromResource(CollageApplication.textureDrawables[view.getId()])));
        }
    }
}
