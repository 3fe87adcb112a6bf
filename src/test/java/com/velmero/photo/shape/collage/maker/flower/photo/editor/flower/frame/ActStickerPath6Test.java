/*
 * Fills in EditorJourney's hooks for ActStickerPath6, opened from ActStyleChooser6. It supplies
 * the main_stickpath canvas, slot outlines from FrameShapes.getPaths(0), and that editor's save
 * call.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 6's jobs, from ActStyleChooser6.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath6Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser6.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath6.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath;
    }

    @Override
    float[][][] slots() {
        return FrameShapes.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Answers the boolean that ActStickerPath6's saveBitmapToDcim returns.
        return ((ActStickerPath6) editor).saveBitmapToDcim("", 100, collage);
    }
}
