/*
 * Binds the shared editor journey to ActStyleChooser9 and ActStickerPath9, so every journey test
 * runs against that screen's canvas, slot outlines and save method.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 9's jobs, from ActStyleChooser9.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath9Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser9.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath9.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath;
    }

    @Override
    float[][][] slots() {
        // The outlines FrameData3 gives for index 0; the journey reduces each one to a slot
        // centre.
        return FrameData3.getPaths(0);
    }

    @Override
    boolean saveBitmap(Bitmap collage) {
        // The journey's @Before sets editor before any test calls this, so the cast reaches
        // ActStickerPath9's own save method.
        return ((ActStickerPath9) editor).saveImageToGallery("", 100, collage);
    }
}
