/*
 * Fills in EditorJourney's hooks for ActStickerPath4, opened from ActStyleChooser4. It supplies
 * the main_stickpath canvas, slot outlines from FrameData4.getPaths(0), and that editor's
 * saveImage.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 4's jobs, from ActStyleChooser4.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath4Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser4.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath4.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath;
    }

    @Override
    float[][][] slots() {
        return FrameData4.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Casts the inherited editor to ActStickerPath4 and answers what saveImage reports.
        return ((ActStickerPath4) editor).saveImage("", 100, collage);
    }
}
