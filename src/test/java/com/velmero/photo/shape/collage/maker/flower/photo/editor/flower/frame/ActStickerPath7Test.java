/*
 * Fills in EditorJourney's hooks for ActStickerPath7, opened from ActStyleChooser7. It supplies
 * the main_stickpath canvas, slot outlines from FrameResources7.getPaths(0), and that editor's
 * save call.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 7's jobs, from ActStyleChooser7.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath7Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser7.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath7.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath;
    }

    @Override
    float[][][] slots() {
        return FrameResources7.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Answers the boolean that ActStickerPath7's saveImage returns.
        return ((ActStickerPath7) editor).saveImage("", 100, collage);
    }
}
