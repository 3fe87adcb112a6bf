/*
 * Fills in EditorJourney's hooks for ActStickerPath0 as reached from ActStyleChooser0. It supplies
 * the main_stickpath456 canvas, slot outlines from FrameData2.getPaths(0), and a save call.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 0's jobs, from ActStyleChooser0.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath0Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser0.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath0.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath456;
    }

    @Override
    float[][][] slots() {
        return FrameData2.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Casts the inherited editor to ActStickerPath0 and answers whatever saveToGallery
        // returns.
        return ((ActStickerPath0) editor).saveToGallery("", 100, collage);
    }
}
