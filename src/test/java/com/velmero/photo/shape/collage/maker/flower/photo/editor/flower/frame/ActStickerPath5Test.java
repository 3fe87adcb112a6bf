/*
 * Fills in EditorJourney's hooks for ActStickerPath5, opened from ActStyleChooser5. It supplies
 * the main_stickpath canvas, slot outlines from FrameData.getPaths(0), and that editor's save
 * call.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 5's jobs, from ActStyleChooser5.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath5Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser5.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath5.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath;
    }

    @Override
    float[][][] slots() {
        return FrameData.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Answers the boolean that ActStickerPath5's saveBitmapToFile returns.
        return ((ActStickerPath5) editor).saveBitmapToFile("", 100, collage);
    }
}
