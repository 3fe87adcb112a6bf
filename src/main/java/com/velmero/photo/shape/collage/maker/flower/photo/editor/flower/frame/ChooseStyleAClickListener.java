/*
 * Tapping this tab replaces the sticker adapter's items with StickerResources.firstStickers, so
 * the sticker list then shows that set.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

    class ChooseStyleAClickListener implements View.OnClickListener {
        final ActStickerPath6 activity;

        ChooseStyleAClickListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.stickerAdapter.setItems(StickerResources.firstStickers);
        }
    }
