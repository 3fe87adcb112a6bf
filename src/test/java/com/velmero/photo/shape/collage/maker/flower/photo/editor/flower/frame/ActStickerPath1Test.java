package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ActStickerPath1Test {

    private ActStickerPath1 editor;
    private StickerCanvasView canvas;

    @Before
    public void setUp() {
        runTasksInline();
        editor = openFromChooser(ActStyleChooser1.class, ActStickerPath1.class, 1);
        canvas = editor.findViewById(R.id.main_stickpath123);
    }

    /**
     * A point of style 1's one slot (the 600 x 600 square of CollageApplication, anchored at its
     * centre for this frame) on the canvas.
     */
    private float[] inSlot(float imageX, float imageY) {
        return onScreen(canvas, imageX, imageY);
    }

    private float[] centre() {
        return inSlot(300, 300);
    }

    private int pixel(float[] point, float dx) {
        return render(canvas).getPixel((int) (point[0] + dx), (int) point[1]);
    }

    private StickerItem fill(String path) {
        float[] at = centre();
        tap(canvas, at[0], at[1]);
        answer(editor, ActGallery.class, 100, new Intent().putExtra("path", path));
        return photoIn(0);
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

    private void photoOptions(int button) {
        float[] at = centre();
        tap(canvas, at[0], at[1]);
        latestDialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void theChooserOpensTheFrameAndAPhotoFillsTheTappedSlot() throws Exception {
        assertEquals(CollageApplication.shapeDrawables[1], editor.getIntent().getIntExtra("frame", 0));
        assertEquals(1, canvas.getItemCount());

        editor.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());

        String red = photo("red", Color.RED, Color.RED);
        StickerItem photo = fill(red);
        assertEquals(red, photo.getPath());
        assertFalse(photo.isScalable());
        assertEquals(Color.RED, pixel(centre(), 0));
        // The photo is clipped to its slot: above the frame the canvas shows no photo.
        float[] above = {centre()[0], canvas.padding.top / 2};
        assertTrue(canvas.padding.top > 2);
        assertNotEquals(Color.RED, render(canvas).getPixel((int) above[0], (int) above[1]));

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
        fill(photo("redblue", Color.RED, Color.BLUE));
        float dx = -40;
        assertEquals(Color.RED, pixel(centre(), dx));

        photoOptions(R.id.double_flip_image);
        assertEquals(Color.BLUE, pixel(centre(), dx));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        photoOptions(R.id.double_filter);
        String flipped = photoIn(0).getPath();
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(flipped, effect.getStringExtra("inputpath"));
        answer(editor, EffectEditor.class, 101, new Intent().putExtra("savepath", photo("green", Color.GREEN, Color.GREEN)));
        assertEquals(Color.GREEN, pixel(centre(), dx));

        photoOptions(R.id.double_replace_image);
        String yellow = photo("yellow", Color.YELLOW, Color.YELLOW);
        answer(editor, ActGallery.class, 105, new Intent().putExtra("path", yellow));
        assertEquals(Color.YELLOW, pixel(centre(), dx));
        assertEquals(yellow, photoIn(0).getPath());
        assertEquals(0, photoIn(0).getLink().slot);
        assertEquals(1, canvas.getItems().size());

        photoOptions(R.id.double_btn_cancel);
        assertFalse(latestDialog().isShowing());
        assertEquals(Color.YELLOW, pixel(centre(), dx));
    }

    @Test
    public void aReplaceTouchOutsideThePhotosSlotChangesNothing() throws Exception {
        StickerItem photo = fill(photo("red", Color.RED, Color.RED));
        // Above the frame image, outside the slot's outline.
        editor.onItemAction(photo, new TouchInfo(centre()[0], canvas.padding.top / 2), 0);
        ActStickerPath1.loadPictureInto(editor, photo("blue", Color.BLUE, Color.BLUE), photo.getShape(), photo);
        assertSame(photo, photoIn(0));
        assertEquals(1, canvas.getItems().size());
        assertEquals(Color.RED, pixel(centre(), 0));

        // A touch inside the outline replaces it in the same slot.
        editor.onItemAction(photo, new TouchInfo(centre()[0], centre()[1]), 0);
        ActStickerPath1.renderFrame(editor, photo("blue2", Color.BLUE, Color.BLUE), photo.getShape(), photo);
        assertNotSame(photo, photoIn(0));
        assertEquals(1, canvas.getItems().size());
        assertEquals(Color.BLUE, pixel(centre(), 0));
    }

    @Test
    public void stickersAndTextAreAddedAndDeletedOnYes() {
        editor.findViewById(R.id.main_sticker).performClick();
        GridView stickers = latestDialog().findViewById(R.id.gridViewSticker);
        assertEquals(StickerResources.stickers[0], stickers.getAdapter().getItem(0));
        int[] buttons = {R.id.imgview_sticker_emoji, R.id.imgview_sticker_love, R.id.imgview_sticker_flower,
                R.id.imgview_sticker_comic};
        int[][] sets = {StickerResources.firstStickers, StickerResources.secondStickers,
                StickerResources.thirdStickers, StickerResources.fourthStickers};
        for (int i = 0; i < buttons.length; i++) {
            latestDialog().findViewById(buttons[i]).performClick();
            assertEquals(sets[i][0], stickers.getAdapter().getItem(0));
        }
        latestDialog().findViewById(R.id.imgview_sticker_love).performClick();
        stickers.getAdapter().getView(2, null, stickers).performClick();
        assertFalse(latestDialog().isShowing());
        StickerItem sticker = (StickerItem) canvas.getItems().get(0);
        assertTrue(sticker.isScalable());
        assertFalse(sticker.isRotatable());
        float[] centre = centre();
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogNo).performClick();
        assertFalse(latestDialog().isShowing());
        assertEquals(1, canvas.getItems().size());
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(canvas.getItems().isEmpty());

        editor.findViewById(R.id.imgview_Color1).performClick();
        pickerOk();
        assertEquals(-65536, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_2", 0));
        ((EditText) editor.findViewById(R.id.mainEditText1)).setText("Hello");
        editor.findViewById(R.id.imgview_Done1).performClick();
        assertEquals("Hello", ((TextSticker) canvas.getItems().get(0)).getText());
        assertTrue(editor.findViewById(R.id.main_include_text2).isShown());
        editor.findViewById(R.id.main_text_done).performClick();
        assertFalse(editor.findViewById(R.id.main_include_text2).isShown());

        editor.findViewById(R.id.main_text).performClick();
        TextEditView text = editor.textEditView;
        text.setText("Dialog text");
        editor.typefaceButton.performClick();
        editor.fontGrid.getAdapter().getView(2, null, editor.fontGrid).performClick();
        assertNotNull(text.getTypeface());
        editor.colorButton.performClick();
        editor.colorGrid.getAdapter().getView(5, null, editor.colorGrid).performClick();
        assertEquals(StickerResources.colors[5], text.getCurrentTextColor());
        editor.colorGrid.getAdapter().getView(0, null, editor.colorGrid).performClick();
        pickerOk();
        assertEquals(-65536, text.getCurrentTextColor());
        editor.texturesButton.performClick();
        editor.themeGrid.getAdapter().getView(1, null, editor.themeGrid).performClick();
        pickerOk();
        assertEquals(-65536, editor.textBackgroundColor);
        ((SeekBar) editor.textDialog.findViewById(R.id.main_text_seekbar)).setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
        editor.alignButton.performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.alignButton.performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        assertEquals(2, canvas.getItems().size());
        StickerItem textItem = (StickerItem) canvas.getItems().get(1);
        assertTrue(textItem.isScalable());
        assertFalse(textItem.isRotatable());

        // Aligning the text keeps its own state: the slot is still empty, so saving asks for a photo.
        editor.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawingTexturesFramesAndBack() throws Exception {
        editor.findViewById(R.id.main_draw).performClick();
        assertTrue(editor.findViewById(R.id.linear_draw_hand2).isShown());
        editor.findViewById(R.id._draw_hand4).performClick();
        pickerOk();
        assertEquals(-65536, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        editor.findViewById(R.id._draw_hand3).performClick();
        ((SeekBar) editor.findViewById(R.id.seekbar_draw_hand)).setProgress(30);
        assertEquals(30, editor.colorIndex);
        float[] from = inSlot(100, 450);
        float[] to = inSlot(500, 450);
        drag(canvas, from[0], from[1], to[0], to[1]);
        float[] mid = inSlot(300, 450);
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
        float[] spot = inSlot(300, 100);
        swatches.getChildAt(0).performClick();
        pickerOk();
        assertEquals(-65536, render(canvas).getPixel((int) spot[0], (int) spot[1]));
        swatches.getChildAt(7).performClick();
        assertNotEquals(-65536, render(canvas).getPixel((int) spot[0], (int) spot[1]));
        editor.findViewById(R.id.imageview_done).performClick();
        assertFalse(editor.findViewById(R.id.main_include_texture).isShown());

        String red = photo("red", Color.RED, Color.RED);
        StickerItem photo = fill(red);
        editor.findViewById(R.id.main_sticker).performClick();
        GridView stickers = latestDialog().findViewById(R.id.gridViewSticker);
        stickers.getAdapter().getView(0, null, stickers).performClick();
        assertEquals(2, canvas.getItems().size());
        editor.findViewById(R.id.main_frame).performClick();
        LinearLayout frames = editor.findViewById(R.id.linear_frame);
        assertEquals(CollageApplication.shapeDrawables.length, frames.getChildCount());
        Bitmap before = canvas.getImage();
        frames.getChildAt(44).performClick();
        assertNotEquals(before, canvas.getImage());
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        // The photo moves into the new frame's slot; the sticker is not put back.
        assertEquals(1, canvas.getItems().size());
        assertSame(photo, photoIn(0));
        assertEquals(red, photoIn(0).getPath());
        assertEquals(Color.RED, pixel(inSlot(377, 233), 0));
        assertNull(photoIn(1));

        editor.findViewById(R.id.main_frame).performClick();
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
