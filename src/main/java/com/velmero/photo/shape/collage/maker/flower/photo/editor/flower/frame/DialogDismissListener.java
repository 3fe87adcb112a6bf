/*
 * Click handler that closes the Dialog passed to its constructor: a tap on any view this listener
 * is set on calls dismiss on that one dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;
    final PopupHost host;

    DialogDismissListener(PopupHost popupHost, Dialog dialog) {
        this.host = popupHost;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
