/*
 * Robolectric tests of ActGallery. Files are created under the emulated external storage, the
 * activity is launched, and PhotoGridView's album list and image grid are driven by simulated item
 * clicks. The checks cover which albums are listed and in what order, image order inside an album,
 * and the result returned when a picture is picked. A last check confirms that a very tall picture
 * does not change a grid cell's height.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActGalleryTest {

    /**
     * Creates an empty file at the given path under external storage, making parent folders first.
     * The files hold no image data, so the first test can only depend on names, folders and
     * modification times.
     */
    private static File file(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void listsTheAlbumsWithImagesAndAnswersThePickedPath() throws Exception {
        file("DCIM/Camera/a.jpg");
        File newest = file("DCIM/Camera/b.PNG");
        // Setting b.PNG's time a minute ahead makes it the newest file in Camera; its upper-case
        // extension must still count for the album to hold two images.
        newest.setLastModified(System.currentTimeMillis() + 60000);
        file("Pictures/beach/c.jpeg");
        file("Documents/notes.txt");

        ActGallery gallery = Robolectric.buildActivity(ActGallery.class).setup().get();
        PhotoGridView grid = gallery.findViewById(R.id.photo_grid);
        List<String> names = new ArrayList<>();
        for (Object album : grid.albums) {
            names.add(((ThumbnailItem) album).getName());
        }
        // Documents, which holds only notes.txt, is absent, and beach is listed before Camera.
        assertEquals(List.of("beach", "Camera"), names);

        AbsListView albums = grid.listView;
        // Position 1 is Camera. Its paths run newest first, so b.PNG comes before a.jpg even
        // though a.jpg was created first.
        albums.performItemClick(null, 1, 1);
        assertEquals(List.of(newest.getAbsolutePath(), new File(newest.getParent(), "a.jpg").getAbsolutePath()),
                grid.imagePaths);
        GridView images = gallery.findViewById(R.id.gallery_images);
        assertEquals(2, images.getAdapter().getCount());

        // Picking the first cell finishes the gallery with RESULT_OK, and the path extra carries
        // that file's absolute path.
        images.performItemClick(null, 0, 0);
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(newest.getAbsolutePath(), shadowOf(gallery).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void aCellKeepsItsHeightWithATallPhoto() throws Exception {
        File tall = file("DCIM/Camera/tall.png");
        try (FileOutputStream out = new FileOutputStream(tall)) {
            Bitmap.createBitmap(240, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActGallery gallery = Robolectric.buildActivity(ActGallery.class).setup().get();
        ((PhotoGridView) gallery.findViewById(R.id.photo_grid)).listView.performItemClick(null, 0, 0);
        GridView images = gallery.findViewById(R.id.gallery_images);
        layOut(images);
        ImageView image = images.getChildAt(0).findViewById(R.id.album_imageview);
        // The image loader decodes on its own threads and hands the picture over on the main looper.
        for (long end = System.currentTimeMillis() + 10000; image.getDrawable() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An intrinsic height of 1000 shows that the full tall picture was loaded, so the height
        // check below runs against a real tall drawable rather than an empty cell.
        assertEquals(1000, image.getDrawable().getIntrinsicHeight());
        layOut(images);
        // After a second layout, the cell is still 120 dp converted to pixels and rounded, for
        // example 180 px at density 1.5, rather than growing toward the picture's 1000 px.
        assertEquals(Math.round(120 * gallery.getResources().getDisplayMetrics().density), images.getChildAt(0).getHeight());
    }

    /**
     * Forces an exact 720x2000 px measure and a layout at the origin, so the grid creates its
     * child cells before the test reads them.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }
}
