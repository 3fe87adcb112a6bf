/*
 * Drives one collage editor through Robolectric as a user would, with each subclass supplying the
 * chooser, editor class, canvas id, slot outlines and save call. Before each test, AsyncTasks are
 * set to run inline and the editor is opened from position 1 of its chooser. Each slot outline is
 * then reduced to the centre of its bounding box in frame-image pixels. Helpers map those centres
 * onto the canvas with onScreen, tap them and answer the gallery request the tap starts, so tests
 * can fill slots and read rendered pixels. The editor, canvas and centres fields are shared by the
 * tests and rebuilt for each one.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of a collage editor, done as a user would, from its chooser. Each editor's test names
 * its chooser, its editor, its canvas id and its style's slot outlines; the editors are ten
 * separate screens, so each runs these jobs through its own code.
 */
abstract class EditorJourney {

    /**
     * Photo colours by index; within one test no two slots are given the same index, so each slot
     * shows its own colour.
     */
    private static final int[] COLOURS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
    /**
     * The stroke colour expected when the drawing picker is confirmed unchanged; it is compared by
     * exact ARGB equality.
     */
    private static final int FIRST_DRAW_COLOUR = 0xfff31919;

    Activity editor;
    StickerCanvasView canvas;
    /**
     * One [x, y] per slot in frame-image pixels, indexed from 0, while slot(n) counts from 1.
     */
    private float[][] centres;

    /**
     * Must open a grid whose position 1 starts editorClass, or the class check in openFromChooser
     * fails.
     */
    abstract Class<? extends Activity> chooser();

    abstract Class<? extends Activity> editorClass();

    abstract int canvasId();

    /** The style's slot outlines, in frame-image pixels. */
    abstract float[][][] slots();

    /** Calls the editor's own save method, as its save task does, on a collage already cropped. */
    abstract boolean saveBitmap(Bitmap collage);

    /**
     * Order matters: tasks are set to run inline before the editor opens, so any AsyncTask the
     * editor starts while opening has finished before the canvas is looked up.
     */
    @Before
    public void openAFrame() {
        runTasksInline();
        editor = openFromChooser(chooser(), editorClass(), 1);
        canvas = editor.findViewById(canvasId());
        float[][][] slots = slots();
        centres = new float[slots.length][];
        for (int i = 0; i < slots.length; i++) {
            // The starting bounds assume every outline point lies within 0..600 of the frame
            // image; a slot with points (100, 50) and (300, 250) gives left 100, right 300, top
            // 50, bottom 250 and centre (200, 150).
            float left = 600, top = 600, right = 0, bottom = 0;
            for (float[] point : slots[i]) {
                left = Math.min(left, point[0]);
                right = Math.max(right, point[0]);
                top = Math.min(top, point[1]);
                bottom = Math.max(bottom, point[1]);
            }
            centres[i] = new float[]{(left + right) / 2, (top + bottom) / 2};
        }
    }

    /** The centre of slot n (from 1) on the canvas. */
    float[] slot(int n) {
        // Converted on each call, since onScreen reads the current frame image's size and the
        // canvas padding.
        return onScreen(canvas, centres[n - 1][0], centres[n - 1][1]);
    }

    /**
     * Renders the whole canvas afresh and samples dx pixels to the right of the point, or to the
     * left when dx is negative; x is truncated to an int.
     */
    int pixel(float[] point, float dx) {
        return render(canvas).getPixel((int) (point[0] + dx), (int) point[1]);
    }

    /**
     * Tapping an empty slot must make the editor ask ActGallery with request code 100. answer
     * checks that, returns the path and idles, so the photo is placed before photoIn looks for it.
     * Returns null when no item links to slot n.
     */
    StickerItem fill(int n, String path) {
        float[] at = slot(n);
        tap(canvas, at[0], at[1]);
        answer(editor, ActGallery.class, 100, new Intent().putExtra("path", path));
        return photoIn(n);
    }

    StickerItem photoIn(int n) {
        // Matches on the item's link slot, which counts from 0, so slot n is link slot n - 1;
        // items with no link, such as stickers, are skipped.
        for (Object item : canvas.getItems()) {
            if (item instanceof StickerItem && ((StickerItem) item).getLink() != null
                    && ((StickerItem) item).getLink().slot == n - 1) {
                return (StickerItem) item;
            }
        }
        return null;
    }

    /**
     * Always taps slot 1, so every option acts on the first slot's photo; the idle runs the work
     * the button posts before the test reads pixels.
     */
    private void photoOptions(int button) {
        float[] at = slot(1);
        tap(canvas, at[0], at[1]);
        latestDialog().findViewById(button).performClick();
        idle();
    }

    /**
     * Idles so whatever the save posts to the main looper has run before the test looks at toasts,
     * files or started activities.
     */
    private void save() {
        editor.findViewById(R.id.main_save).performClick();
        idle();
    }

    /**
     * Fills the last slot first, so slot 1 is still empty when clipping and the early save are
     * checked. A one-slot style skips those checks, since its only slot is then full.
     */
    @Test
    public void photosFillTheTappedSlotsAndASaveNeedsThemAll() throws Exception {
        // The canvas's item count is expected to equal the style's slot count right after opening,
        // before any photo is added.
        assertEquals(centres.length, canvas.getItemCount());
        int last = centres.length;
        StickerItem photo = fill(last, photo("red", Color.RED, Color.RED));
        assertEquals(Color.RED, pixel(slot(last), 0));
        if (last > 1) {
            // Clipped to its slot: the frame's margin and the other slots keep no photo.
            float[] margin = onScreen(canvas, 25, 300);
            assertNotEquals(Color.RED, render(canvas).getPixel((int) margin[0], (int) margin[1]));
            assertNotEquals(Color.RED, pixel(slot(1), 0));
            // While slot 1 is still empty, the save must refuse with a toast instead of writing a
            // file.
            save();
            assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        }
        // The photo's link slot counts from 0, so filling slot last gives last - 1.
        assertEquals(last - 1, photo.getLink().slot);
        for (int n = 1; n < last; n++) {
            fill(n, photo("photo" + n, COLOURS[n], COLOURS[n]));
        }
        // Every slot now holds a photo, so this save must write the file and open the share
        // screen.
        save();
        // The file name comes from CollageApplication.filePath, read after the save, under DCIM
        // and the app's name in external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name)
                + "/" + CollageApplication.filePath + ".png");
        assertTrue(saved.isFile());
        // The collage keeps every pixel row and column of the frame on the canvas.
        Bitmap collage = BitmapFactory.decodeFile(saved.getPath());
        // Padding is taken off both sides: a canvas 720 pixels wide with padding.left 30 should
        // give a collage 660 wide, rounded to whole pixels.
        assertEquals(Math.round(canvas.getWidth() - 2 * canvas.padding.left), collage.getWidth());
        assertEquals(Math.round(canvas.getHeight() - 2 * canvas.padding.top), collage.getHeight());
        assertEquals(0, ScreenUtil.displayMode);
        // After a full save, the share screen is the next activity the editor starts.
        assertEquals(ActShareImage.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Calls saveBitmap directly, bypassing the canvas, to check overwriting and a failed write in
     * the save folder.
     */
    @Test
    public void aSaveReplacesAFileOfItsNameAndFailsWhereItCannotWrite() {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name));
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // filePath is static state that the save reads, so setting it here picks the name of the
        // file written.
        CollageApplication.filePath = "collage";
        assertTrue(saveBitmap(red));
        assertTrue(saveBitmap(blue));
        // The second save of the same name replaces the first: the file's top-left pixel reads
        // blue, not red.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(new File(folder, "collage.png").getPath()).getPixel(0, 0));
        // A folder in the file's place can't be opened for writing: the save fails.
        CollageApplication.filePath = "taken";
        // mkdirs makes a directory named taken.png at the path where the save would write its
        // file.
        assertTrue(new File(folder, "taken.png").mkdirs());
        assertFalse(saveBitmap(red));
    }

    /**
     * The photo is red on the left and blue on the right, so a sample 20 pixels left of slot 1's
     * centre tells which half shows there; each step reuses that point.
     */
    @Test
    public void aPhotoIsFlippedFilteredReplacedOrLeft() throws Exception {
        fill(1, photo("redblue", Color.RED, Color.BLUE));
        float dx = -20;
        assertEquals(Color.RED, pixel(slot(1), dx));

        // The flip mirrors the photo, so the same sample point now falls on the blue half.
        photoOptions(R.id.double_flip_image);
        assertEquals(Color.BLUE, pixel(slot(1), dx));

        photoOptions(R.id.double_filter);
        // Filter must start EffectEditor with the photo's current path under inputpath; peek
        // leaves the request in place for answer to consume.
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(photoIn(1).getPath(), effect.getStringExtra("inputpath"));
        // Request code 101 returns the filtered file under savepath, and the slot then shows that
        // file's green.
        answer(editor, EffectEditor.class, 101, new Intent().putExtra("savepath", photo("green", Color.GREEN, Color.GREEN)));
        assertEquals(Color.GREEN, pixel(slot(1), dx));

        photoOptions(R.id.double_replace_image);
        // Replace asks the gallery with request code 105; the item count stays 1, so the old photo
        // is swapped out, not joined by a second one.
        answer(editor, ActGallery.class, 105, new Intent().putExtra("path", photo("yellow", Color.YELLOW, Color.YELLOW)));
        assertEquals(Color.YELLOW, pixel(slot(1), dx));
        assertEquals(1, canvas.getItems().size());

        // Cancel only closes the dialog, and the yellow photo stays in place.
        photoOptions(R.id.double_btn_cancel);
        assertFalse(latestDialog().isShowing());
        assertEquals(Color.YELLOW, pixel(slot(1), dx));
    }

    /**
     * Makes the flip's output unwritable, then checks that the photo stays unflipped, no success
     * toast shows and the options dialog still closes.
     */
    @Test
    public void aFlipThatCannotWriteItsFileLeavesThePhotoAndClaimsNoSuccess() throws Exception {
        fill(1, photo("redblue", Color.RED, Color.BLUE));
        // A file in the place of the flip's temp folder: the flipped photo can't be written.
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + FilterConfig.folderName + "/temp");
        // The parent is made first and any old entry is removed, so createNewFile, which returns
        // false when the name already exists, can claim the temp path.
        temp.getParentFile().mkdirs();
        temp.delete();
        assertTrue(temp.createNewFile());
        photoOptions(R.id.double_flip_image);
        // Still red at the left sample point: the failed flip left the displayed photo as it was.
        assertEquals(Color.RED, pixel(slot(1), -20));
        assertNotEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().isShowing());
    }

    /**
     * Sends the action for the slot-1 photo straight to the editor with a touch at (2, 2), then
     * replaces; the same item and colour must remain.
     */
    @Test
    public void aReplaceTouchedOutsideThePhotosSlotChangesNothing() throws Exception {
        StickerItem photo = fill(1, photo("red", Color.RED, Color.RED));
        ((ItemActionListener) editor).onItemAction(photo, new TouchInfo(2, 2), 0);
        latestDialog().findViewById(R.id.double_replace_image).performClick();
        answer(editor, ActGallery.class, 105, new Intent().putExtra("path", photo("blue", Color.BLUE, Color.BLUE)));
        // assertSame, not equality: the slot must still hold the very item that fill returned.
        assertSame(photo, photoIn(1));
        assertEquals(Color.RED, pixel(slot(1), 0));
    }

    /**
     * Covers the sticker dialog, quick text, the full text dialog and its styling, then a save
     * with no photos.
     */
    @Test
    public void stickersAndTextAreAddedAndDeletedOnYes() {
        editor.findViewById(R.id.main_sticker).performClick();
        Dialog stickerDialog = latestDialog();
        stickerDialog.findViewById(R.id.imgview_sticker_love).performClick();
        GridView stickers = stickerDialog.findViewById(R.id.gridViewSticker);
        // Choosing the love category must load StickerResources.secondStickers into the grid.
        assertEquals(StickerResources.secondStickers[0], stickers.getAdapter().getItem(0));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).performClick();
        // Clicking the third comic sticker adds it as the canvas's first item and closes the
        // dialog.
        stickers.getAdapter().getView(2, null, stickers).performClick();
        StickerItem sticker = (StickerItem) canvas.getItems().get(0);
        assertTrue(sticker.isScalable());
        assertFalse(stickerDialog.isShowing());
        // A tap at the frame image's centre must land on the new sticker and open its delete
        // dialog; No keeps the sticker, Yes removes it.
        float[] centre = onScreen(canvas, 300, 300);
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(1, canvas.getItems().size());
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(canvas.getItems().isEmpty());

        ((EditText) editor.findViewById(R.id.mainEditText1)).setText("Hello");
        // Done turns the text in mainEditText1 into a TextSticker at index 0.
        editor.findViewById(R.id.imgview_Done1).performClick();
        assertEquals("Hello", ((TextSticker) canvas.getItems().get(0)).getText());

        editor.findViewById(R.id.main_text).performClick();
        Dialog dialog = latestDialog();
        TextEditView text = dialog.findViewById(R.id.main_text_edittext);
        text.setText("Dialog text");
        dialog.findViewById(R.id.main_text_img_typeface).performClick();
        GridView fonts = dialog.findViewById(R.id.main_text_gridView);
        // The third font in the grid must set a typeface on the text view.
        fonts.getAdapter().getView(2, null, fonts).performClick();
        assertNotNull(text.getTypeface());
        dialog.findViewById(R.id.main_text_img_color).performClick();
        GridView colours = dialog.findViewById(R.id.main_text_gv_colors);
        // Grid index 5 applies StickerResources.colors[5] directly, while index 0 opens the
        // picker, whose OK gives red here.
        colours.getAdapter().getView(5, null, colours).performClick();
        assertEquals(StickerResources.colors[5], text.getCurrentTextColor());
        colours.getAdapter().getView(0, null, colours).performClick();
        pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());
        dialog.findViewById(R.id.main_text_img_textures).performClick();
        GridView backgrounds = dialog.findViewById(R.id.main_text_colors2);
        // Background index 1 also goes through the picker; with seek bar progress 100, the
        // background becomes red with alpha 100, as asserted next.
        backgrounds.getAdapter().getView(1, null, backgrounds).performClick();
        pickerOk();
        ((SeekBar) dialog.findViewById(R.id.main_text_seekbar)).setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
        // Each press moves the alignment on: one press gives left, and three presses give centre.
        dialog.findViewById(R.id.main_text_img_align).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.main_text_img_align).performClick();
        dialog.findViewById(R.id.main_text_img_align).performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.main_text_img_done).performClick();
        assertFalse(dialog.isShowing());
        // The dialog's text becomes the second item after the quick text, and it is scalable like
        // a sticker.
        assertEquals(2, canvas.getItems().size());
        assertTrue(((StickerItem) canvas.getItems().get(1)).isScalable());
        // Aligning the text leaves the photo count alone: an empty frame still can't be saved.
        save();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs drawing, background textures, a frame swap with photos in every slot, and back presses,
     * all on one editor.
     */
    @Test
    public void drawingTexturesFramesAndBack() throws Exception {
        editor.findViewById(R.id.main_draw).performClick();
        // _draw_hand4 opens the colour picker that the next OK confirms.
        editor.findViewById(R.id._draw_hand4).performClick();
        // The picker opens at the drawing colour kept in the settings: the editors' first one.
        pickerOk();
        ((SeekBar) editor.findViewById(R.id.seekbar_draw_hand)).setProgress(30);
        // A horizontal stroke at image y 580 from x 100 to 500; mid is its halfway point at x 300.
        float[] from = onScreen(canvas, 100, 580);
        float[] to = onScreen(canvas, 500, 580);
        drag(canvas, from[0], from[1], to[0], to[1]);
        float[] mid = onScreen(canvas, 300, 580);
        // The brush is 30 pixels wide: 12 pixels off the line is still drawn.
        assertEquals(FIRST_DRAW_COLOUR, render(canvas).getPixel((int) mid[0], (int) mid[1] - 12));
        // As the asserts show, _draw_hand5 removes the stroke at its midpoint and _draw_hand6
        // brings it back.
        editor.findViewById(R.id._draw_hand5).performClick();
        assertNotEquals(FIRST_DRAW_COLOUR, render(canvas).getPixel((int) mid[0], (int) mid[1]));
        editor.findViewById(R.id._draw_hand6).performClick();
        assertEquals(FIRST_DRAW_COLOUR, render(canvas).getPixel((int) mid[0], (int) mid[1]));
        editor.findViewById(R.id._draw_hand7).performClick();

        editor.findViewById(R.id.main_texture).performClick();
        LinearLayout swatches = editor.findViewById(R.id.linear_filter);
        // One swatch per entry of CollageApplication.textureDrawables.
        assertEquals(CollageApplication.textureDrawables.length, swatches.getChildCount());
        // Image point (300, 25) serves as a background sample, so it must show the swatch colour.
        float[] edge = onScreen(canvas, 300, 25);
        swatches.getChildAt(0).performClick();
        pickerOk();
        assertEquals(Color.RED, render(canvas).getPixel((int) edge[0], (int) edge[1]));
        // Swatch 7 changes the background away from the picked red.
        swatches.getChildAt(7).performClick();
        assertNotEquals(Color.RED, render(canvas).getPixel((int) edge[0], (int) edge[1]));

        List<String> added = new ArrayList<>();
        for (int n = 1; n <= centres.length; n++) {
            // Slot n gets COLOURS[n - 1], and each path is kept to compare after the frame swap.
            added.add(fill(n, photo("photo" + n, COLOURS[n - 1], COLOURS[n - 1])).getPath());
        }
        editor.findViewById(R.id.main_frame).performClick();
        LinearLayout frames = editor.findViewById(R.id.linear_frame);
        Bitmap before = canvas.getImage();
        // Frame 4 must change the canvas's image but keep every photo's path and slot, each still
        // showing its colour at the centres computed in @Before.
        frames.getChildAt(4).performClick();
        assertNotEquals(before, canvas.getImage());
        List<String> after = new ArrayList<>();
        for (int n = 1; n <= centres.length; n++) {
            after.add(photoIn(n).getPath());
            assertEquals(COLOURS[n - 1], pixel(slot(n), 0));
        }
        assertEquals(added, after);

        editor.findViewById(R.id.main_frame).performClick();
        // The first back press closes only the open frame panel; the second finishes the editor.
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
