/*
 * On click, sets two shared static settings and then opens ActShareImage from the ActShareDelete
 * screen. Any exception on the way is swallowed.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;

class ShareDeleteImageClick implements View.OnClickListener {

    final ActShareDelete shareDelete;

    ShareDeleteImageClick(ActShareDelete actShareDelete) {
        this.shareDelete = actShareDelete;
    }

    public void onClick(View view) {
        try {
            // Both statics are set before startActivity, so the next screen can read them. They
            // stay changed even if the launch throws.
            FilterConfig.sampleSize = 1;
            Intent intent = new Intent(this.shareDelete, ActShareImage.class);
            ScreenUtil.displayMode = 1;
            this.shareDelete.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
