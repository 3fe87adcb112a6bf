/*
 * Click listener whose only effect is to dismiss the supplied dialog; the chooser reference is
 * stored but unused.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class StyleDialogDismissListener implements View.OnClickListener {
    final ActStyleChooser chooser;
    private final Dialog dialog;

    StyleDialogDismissListener(ActStyleChooser chooser, Dialog dialog) {
        this.chooser = chooser;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
