/*
 * Checks that four drawable id lists map, position by position, to resource names built from a
 * prefix and a count from 1. It also checks that one fixed numeric id decodes to a bitmap 600
 * pixels wide.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinnedDrawableTest {

    @Test
    public void framesListedByNumberDecodeUnderTheirFirstCommitIds() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int[][] lists = {StickerDrawableIds.drawableIds, FrameDrawableIds.drawableIds,
                BorderDrawableIds.drawableIds, FrameResources.frameDrawables};
        String[] prefixes = {"frame_style0_", "frame_style4_", "frame_style5_", "frame_style9_"};
        for (int l = 0; l < lists.length; l++) {
            for (int i = 0; i < lists[l].length; i++) {
                // Position i must be named prefix plus i + 1, so FrameDrawableIds.drawableIds[0]
                // must be frame_style4_1.
                assertEquals(prefixes[l] + (i + 1), resources.getResourceEntryName(lists[l][i]));
            }
        }
        // Looks the drawable up by a literal id instead of an R field, so that id must keep
        // resolving to an image.
        Bitmap frame = BitmapFactory.decodeResource(resources, 2130837874);
        assertNotNull(frame);
        assertEquals(600, frame.getWidth());
    }
}
