/*
 * Fills in EditorJourney's hooks for ActStickerPath3, opened from ActStyleChooser3. It supplies
 * the main_stickpath canvas, slot outlines from FrameData.getPaths(0), and that editor's
 * saveImage.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 3's jobs, from ActStyleChooser3.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath3Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser3.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath3.class;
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
        // Casts the inherited editor to ActStickerPath3 and answers what saveImage reports.
        return ((ActStickerPath3) editor).saveImage("", 100, collage);
    }
}
