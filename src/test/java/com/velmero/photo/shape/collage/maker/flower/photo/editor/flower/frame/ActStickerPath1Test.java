package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editor 1's jobs, from ActStyleChooser1.
 */
@RunWith(RobolectricTestRunner.class)
public class ActStickerPath1Test extends EditorJourney {

    @Override
    Class<? extends Activity> chooser() {
        return ActStyleChooser1.class;
    }

    @Override
    Class<? extends Activity> editorClass() {
        return ActStickerPath1.class;
    }

    @Override
    int canvasId() {
        return R.id.main_stickpath123;
    }

    @Override
    float[][][] slots() {
        return CollageApplication.getShapePoints(CollageApplication.shapeDrawables[1]);
    }
}
