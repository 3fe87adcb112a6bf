/*
 * Fills in EditorJourney's hooks for ActStickerPath1, with the main_stickpath123 canvas and slots
 * taken from the second entry of CollageApplication.shapeDrawables. It adds one test of its own.
 * That test confirms that a photo is clipped by the current frame shape, and that picking another
 * frame changes which canvas points show the photo.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.LinearLayout;

import org.junit.Test;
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

    @Override
    boolean saveBitmap(Bitmap collage) {
        // Answers the boolean that ActStickerPath1's saveBitmapToGallery returns.
        return ((ActStickerPath1) editor).saveBitmapToGallery("", 100, collage);
    }

    @Test
    public void thePhotoTakesTheShapeOfThePickedFrame() throws Exception {
        // Slot 1 gets an all-green photo, so green at a point means the photo shows there.
        fill(1, photo("green", Color.GREEN, Color.GREEN));
        editor.findViewById(R.id.main_texture).performClick();
        ((LinearLayout) editor.findViewById(R.id.linear_filter)).getChildAt(0).performClick();
        pickerOk();
        // The chooser's second shape is a wide ellipse: above it, the frame shows the picked colour.
        float[] above = onScreen(canvas, 300, 100);
        // Green inside slot 1 and red at the corner and above the ellipse tell photo and frame
        // colour apart at the same point.
        assertEquals(Color.GREEN, pixel(slot(1), 0));
        assertEquals(Color.RED, pixel(onScreen(canvas, 10, 10), 0));
        assertEquals(Color.RED, pixel(above, 0));

        editor.findViewById(R.id.main_frame).performClick();
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(0).performClick();
        // The first shape, a circle, reaches higher: the photo shows there now.
        assertEquals(Color.GREEN, pixel(above, 0));
    }
}
