package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.a.a.b.f.c {

    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adp) {
        adapter = adp;
    }

    /**
     * Adds no behaviour; this override only passes the call to the superclass.
     */
    @Override
    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }

}
