/*
 * Closes the menu dialog and opens EffectEditor for the chosen sticker's image, passing the image
 * path as the "inputpath" extra.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

    class OpenEditorClickListener4 implements View.OnClickListener {
        final ActStickerPath6 activity;
        private final Dialog dialog;
        private final Object sticker;

        OpenEditorClickListener4(final ActStickerPath6 activity, final Dialog dialog, final Object sticker) {
            this.activity = activity;
            this.dialog = dialog;
            this.sticker = sticker;
        }

        public void onClick(View v) {
            dialog.dismiss();
            final Intent editor = new Intent(activity, EffectEditor.class);
            editor.putExtra("inputpath", ((StickerItem) sticker)
                    .getPath());
            // The editor's result comes back to the activity's onActivityResult with request code
            // 101.
            activity.startActivityForResult(editor, 101);
        }
    }
