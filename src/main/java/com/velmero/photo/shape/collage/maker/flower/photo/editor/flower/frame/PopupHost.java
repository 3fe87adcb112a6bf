package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * Asks whether to delete the creation in ActShareDelete.imagePath: yes deletes it and closes the
 * activity, no only closes the dialog.
 */
class PopupHost {

    final Activity activity;

    PopupHost(Activity activity) {
        this.activity = activity;
    }

    void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.d01284);
        dialog.findViewById(R.id.dialogYes).setOnClickListener(new DeleteCreationClickListener(this, dialog));
        dialog.findViewById(R.id.dialogNo).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
