/*
 * Image-loading callback created on each grid cell bind; completion only calls the base listener's
 * empty handler, leaving display to the loader itself.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {

    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adp) {
        adapter = adp;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }

}
