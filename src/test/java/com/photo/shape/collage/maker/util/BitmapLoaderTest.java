/*
 * Robolectric tests of BitmapLoader.loadBitmap. A solid blue PNG is written into a per-test
 * temporary folder, then the returned size is checked under both values of the boolean flag.
 * Further checks confirm that a missing path and a file that is not an image both give null.
 */
package com.photo.shape.collage.maker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fills a width-by-height ARGB_8888 bitmap with blue and saves it losslessly as photo.png,
     * answering its absolute path. newFile fails if the name already exists, so one test can call
     * this only once.
     */
    private String writePng(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void scalesThePictureToFitTheAskedSize() throws Exception {
        String path = writePng(800, 400);

        // With the flag true, the 800x400 picture is fitted into 200x200 keeping its 2:1 ratio:
        // 800/200 = 4, so it becomes 200x100, and its centre pixel (100, 50) stays blue.
        Bitmap big = BitmapLoader.loadBitmap(context, 200, 200, true, null, path);
        assertEquals(200, big.getWidth());
        assertEquals(100, big.getHeight());
        assertEquals(Color.BLUE, big.getPixel(100, 50));

        // With the flag false, the same file is stretched to exactly 300x300 and its ratio is
        // ignored.
        Bitmap stretched = BitmapLoader.loadBitmap(context, 300, 300, false, null, path);
        assertEquals(300, stretched.getWidth());
        assertEquals(300, stretched.getHeight());
    }

    @Test
    public void answersNullForAFileThatIsMissingOrNoPicture() throws Exception {
        // The first path names a file never created; the second names an empty text file, which
        // cannot be decoded as a picture.
        assertNull(BitmapLoader.loadBitmap(context, 100, 100, true, null, folder.getRoot() + "/none.png"));
        assertNull(BitmapLoader.loadBitmap(context, 100, 100, true, null, folder.newFile("notes.txt").getAbsolutePath()));
    }
}
