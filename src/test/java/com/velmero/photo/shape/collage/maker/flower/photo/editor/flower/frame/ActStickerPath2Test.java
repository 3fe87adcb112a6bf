/*
 * Fills in EditorJourney's hooks for ActStickerPath2, opened from ActStyleChooser2. It supplies
 * the main_stickpath canvas, slot outlines from FrameLayoutData.getPaths(0), and that editor's
 * save call.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 2's jobs, from ActStyleChooser2.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath2Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser2.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath2.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath;
    }

    @Override
    float[][][] slots() {
        return FrameLayoutData.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Answers the boolean that ActStickerPath2's saveBitmapToGallery returns.
        return ((ActStickerPath2) editor).saveBitmapToGallery("", 100, collage);
    }
}
