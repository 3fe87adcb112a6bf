package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog the load, flip and save tasks show while they work.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
