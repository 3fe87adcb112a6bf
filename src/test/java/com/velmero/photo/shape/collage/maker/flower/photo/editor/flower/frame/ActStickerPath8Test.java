/*
 * Fills in EditorJourney's hooks for ActStickerPath8, opened from ActStyleChooser8. It supplies
 * the main_stickpath canvas, slot outlines from FrameResources8.getPaths(0), and that editor's
 * save call.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 8's jobs, from ActStyleChooser8.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath8Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser8.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath8.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath;
    }

    @Override
    float[][][] slots() {
        return FrameResources8.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Answers the boolean that ActStickerPath8's saveToGallery returns.
        return ((ActStickerPath8) editor).saveToGallery("", 100, collage);
    }
}
