package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActStickerPath4Test {

    private ActStickerPath4 editor;
    private StickerCanvasView canvas;

    @Before
    public void setUp() {
        runTasksInline();
        editor = openFromChooser(ActStyleChooser4.class, ActStickerPath4.class, 1);
        canvas = editor.findViewById(R.id.main_stickpath);
    }

    /** The centre of slot 1 to 4 of style 4 (two by two: 1 2 on top, 3 4 below) on the canvas. */
    private float[] slot(int slot) {
        return onScreen(canvas, slot % 2 == 1 ? 160 : 440, slot <= 2 ? 160 : 440);
    }

    private int pixel(float[] point, float dx) {
        return render(canvas).getPixel((int) (point[0] + dx), (int) point[1]);
    }

    private StickerItem fill(int slot, String path) {
        float[] at = slot(slot);
        tap(canvas, at[0], at[1]);
        answer(editor, ActGallery.class, 100, new Intent().putExtra("path", path));
        return photoIn(slot - 1);
    }

    private StickerItem photoIn(int slot) {
        for (Object item : canvas.getItems()) {
            if (item instanceof StickerItem && ((StickerItem) item).getLink() != null
                    && ((StickerItem) item).getLink().slot == slot) {
                return (StickerItem) item;
            }
        }
        return null;
    }

    private void photoOptions(int slot, int button) {
        float[] at = slot(slot);
        tap(canvas, at[0], at[1]);
        latestDialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void theChooserOpensTheFrameAndPhotosFillTheTappedSlots() throws Exception {
        assertEquals(FrameData4.frames[1], editor.getIntent().getIntExtra("frame", 0));
        assertEquals(4, canvas.getItemCount());
        String red = photo("red", Color.RED, Color.RED);
        StickerItem first = fill(4, red);
        assertEquals(red, first.getPath());
        assertEquals(Color.RED, pixel(slot(4), 0));
        // The photo is clipped to its slot: the gaps around it keep the frame.
        float[] gapLeft = onScreen(canvas, 300, 440);
        float[] gapAbove = onScreen(canvas, 440, 300);
        assertNotEquals(Color.RED, render(canvas).getPixel((int) gapLeft[0], (int) gapLeft[1]));
        assertNotEquals(Color.RED, render(canvas).getPixel((int) gapAbove[0], (int) gapAbove[1]));
        assertNotEquals(Color.RED, pixel(slot(3), 0));
        assertNotEquals(Color.RED, pixel(slot(2), 0));

        fill(1, photo("blue", Color.BLUE, Color.BLUE));
        fill(2, photo("green", Color.GREEN, Color.GREEN));
        editor.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());

        fill(3, photo("yellow", Color.YELLOW, Color.YELLOW));
        editor.findViewById(R.id.main_save).performClick();
        idle();
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name)
                + "/" + CollageApplication.filePath + ".png");
        assertTrue(saved.isFile());
        assertEquals(0, ScreenUtil.displayMode);
        assertEquals(ActShareImage.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhotoIsFlippedFilteredReplacedOrLeft() throws Exception {
        fill(3, photo("redblue", Color.RED, Color.BLUE));
        float dx = -40;
        assertEquals(Color.RED, pixel(slot(3), dx));

        photoOptions(3, R.id.double_flip_image);
        assertEquals(Color.BLUE, pixel(slot(3), dx));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        photoOptions(3, R.id.double_filter);
        String flipped = photoIn(2).getPath();
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(flipped, effect.getStringExtra("inputpath"));
        answer(editor, EffectEditor.class, 101, new Intent().putExtra("savepath", photo("green", Color.GREEN, Color.GREEN)));
        assertEquals(Color.GREEN, pixel(slot(3), dx));

        photoOptions(3, R.id.double_replace_image);
        answer(editor, ActGallery.class, 105, new Intent().putExtra("path", photo("yellow", Color.YELLOW, Color.YELLOW)));
        assertEquals(Color.YELLOW, pixel(slot(3), dx));
        assertEquals(2, photoIn(2).getLink().slot);
        assertEquals(1, canvas.getItems().size());

        photoOptions(3, R.id.double_btn_cancel);
        assertFalse(latestDialog().isShowing());
        assertEquals(Color.YELLOW, pixel(slot(3), dx));
    }

    @Test
    public void aReplaceTouchOutsideThePhotosSlotChangesNothing() throws Exception {
        StickerItem photo = fill(1, photo("red", Color.RED, Color.RED));
        float[] outside = slot(4);
        editor.onItemAction(photo, new TouchInfo(outside[0], outside[1]), 0);
        editor.replaceSticker(photo("blue", Color.BLUE, Color.BLUE), photo.getShape(), photo);
        assertSame(photo, photoIn(0));
        assertEquals(1, canvas.getItems().size());
        assertEquals(Color.RED, pixel(slot(1), 0));

        float[] inside = slot(1);
        editor.onItemAction(photo, new TouchInfo(inside[0] + 20, inside[1] - 20), 0);
        editor.replaceSticker(photo("blue", Color.BLUE, Color.BLUE), photo.getShape(), photo);
        assertNotEquals(photo, photoIn(0));
        assertEquals(1, canvas.getItems().size());
        assertEquals(Color.BLUE, pixel(slot(1), 0));
    }

    @Test
    public void stickersAndTextAreAddedAndDeletedOnYes() {
        editor.findViewById(R.id.main_sticker).performClick();
        GridView stickers = latestDialog().findViewById(R.id.gridViewSticker);
        assertEquals(StickerResources.stickers[0], stickers.getAdapter().getItem(0));
        int[][] sets = {StickerResources.firstStickers, StickerResources.secondStickers,
                StickerResources.thirdStickers, StickerResources.fourthStickers};
        int[] buttons = {R.id.imgview_sticker_emoji, R.id.imgview_sticker_love, R.id.imgview_sticker_flower,
                R.id.imgview_sticker_comic};
        for (int i = 0; i < buttons.length; i++) {
            latestDialog().findViewById(buttons[i]).performClick();
            assertEquals(sets[i][0], stickers.getAdapter().getItem(0));
        }
        latestDialog().findViewById(R.id.imgview_sticker_flower).performClick();
        stickers.getAdapter().getView(2, null, stickers).performClick();
        assertFalse(latestDialog().isShowing());
        StickerItem sticker = (StickerItem) canvas.getItems().get(0);
        assertTrue(sticker.isScalable());
        assertFalse(sticker.isRotatable());
        float[] centre = onScreen(canvas, 300, 300);
        // The sticker is fitted over the middle of the frame.
        Bitmap picked = BitmapFactory.decodeResource(editor.getResources(), StickerResources.thirdStickers[2]);
        int swatch = picked.getPixel(picked.getWidth() / 2, picked.getHeight() / 2);
        assertEquals(swatch, render(canvas).getPixel((int) centre[0], (int) centre[1]));
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(1, canvas.getItems().size());
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(canvas.getItems().isEmpty());

        ((android.widget.EditText) editor.findViewById(R.id.mainEditText1)).setText("Hello");
        editor.findViewById(R.id.imgview_Done1).performClick();
        assertEquals("Hello", ((TextSticker) canvas.getItems().get(0)).getText());
        // The inline text is placed just left of and above the screen centre.
        float[] text = {editor.getResources().getDisplayMetrics().widthPixels / 2f - 20,
                editor.getResources().getDisplayMetrics().heightPixels / 2f - 20};
        tap(canvas, text[0], text[1]);
        latestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(canvas.getItems().isEmpty());

        editor.findViewById(R.id.main_text).performClick();
        TextEditView edit = editor.textEdit;
        edit.setText("Dialog text");
        editor.typefaceButton.performClick();
        editor.fontGrid.getAdapter().getView(2, null, editor.fontGrid).performClick();
        assertNotNull(edit.getTypeface());
        editor.colorButton.performClick();
        editor.colorGrid.getAdapter().getView(5, null, editor.colorGrid).performClick();
        assertEquals(StickerResources.colors[5], edit.getCurrentTextColor());
        editor.colorGrid.getAdapter().getView(0, null, editor.colorGrid).performClick();
        pickerOk();
        assertEquals(-65536, edit.getCurrentTextColor());
        editor.texturesButton.performClick();
        editor.colorGrid2.getAdapter().getView(1, null, editor.colorGrid2).performClick();
        pickerOk();
        assertEquals(-65536, editor.backgroundColor);
        ((SeekBar) editor.textDialog.findViewById(R.id.main_text_seekbar)).setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) edit.getBackground()).getColor());
        editor.alignButton.performClick();
        assertEquals(Gravity.LEFT, edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.alignButton.performClick();
        assertEquals(Gravity.RIGHT, edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.kbButton.performClick();
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        assertEquals(1, canvas.getItems().size());
        assertTrue(((StickerItem) canvas.getItems().get(0)).isScalable());
    }

    @Test
    public void drawingTexturesFramesAndBack() throws Exception {
        editor.findViewById(R.id.main_draw).performClick();
        editor.findViewById(R.id._draw_hand4).performClick();
        pickerOk();
        assertEquals(-65536, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        editor.findViewById(R.id._draw_hand3).performClick();
        ((SeekBar) editor.findViewById(R.id.seekbar_draw_hand)).setProgress(30);
        assertEquals(30, editor.unusedCounter);
        float[] from = onScreen(canvas, 100, 585);
        float[] to = onScreen(canvas, 500, 585);
        drag(canvas, from[0], from[1], to[0], to[1]);
        float[] mid = onScreen(canvas, 300, 585);
        assertEquals(-65536, render(canvas).getPixel((int) mid[0], (int) mid[1]));
        editor.findViewById(R.id._draw_hand5).performClick();
        assertNotEquals(-65536, render(canvas).getPixel((int) mid[0], (int) mid[1]));
        editor.findViewById(R.id._draw_hand6).performClick();
        assertEquals(-65536, render(canvas).getPixel((int) mid[0], (int) mid[1]));
        editor.findViewById(R.id._draw_hand7).performClick();
        assertFalse(editor.findViewById(R.id.linear_draw_hand2).isShown());

        editor.findViewById(R.id.main_texture).performClick();
        LinearLayout swatches = editor.findViewById(R.id.linear_filter);
        assertEquals(CollageApplication.textureDrawables.length, swatches.getChildCount());
        float[] gap = onScreen(canvas, 300, 40);
        swatches.getChildAt(0).performClick();
        pickerOk();
        assertEquals(-65536, render(canvas).getPixel((int) gap[0], (int) gap[1]));
        swatches.getChildAt(7).performClick();
        assertNotEquals(-65536, render(canvas).getPixel((int) gap[0], (int) gap[1]));

        int[] colours = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < colours.length; i++) {
            photos.add(photo("photo" + i, colours[i], colours[i]));
        }
        // Filled out of slot order: the list order is slot 2, 1, 4, 3.
        fill(2, photos.get(0));
        fill(1, photos.get(1));
        fill(4, photos.get(2));
        fill(3, photos.get(3));
        editor.findViewById(R.id.main_frame).performClick();
        LinearLayout frames = editor.findViewById(R.id.linear_frame);
        assertEquals(FrameData4.drawableIds.length, frames.getChildCount());
        assertEquals(FrameData4.drawableIds[4], frames.getChildAt(4).getId());
        Bitmap before = canvas.getImage();
        frames.getChildAt(4).performClick();
        assertNotEquals(before, canvas.getImage());
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        // The photos move into the new frame's slots in the order they were added.
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            order.add(photoIn(i).getPath());
            assertEquals(colours[i], pixel(slot(i + 1), 0));
        }
        assertEquals(photos, order);
        assertEquals(4, canvas.getItems().size());

        editor.findViewById(R.id.main_frame).performClick();
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
