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
public class ActStickerPath9Test {

    private ActStickerPath9 editor;
    private StickerCanvasView canvas;

    @Before
    public void setUp() {
        runTasksInline();
        editor = openFromChooser(ActStyleChooser9.class, ActStickerPath9.class, 1);
        canvas = editor.findViewById(R.id.main_stickpath);
    }

    /** The centre of slot 1 to 4 of style 9 (one on the left, three stacked on the right) on the canvas. */
    private float[] slot(int slot) {
        float[][] centres = {{160, 300}, {440, 110}, {440, 300}, {440, 490}};
        return onScreen(canvas, centres[slot - 1][0], centres[slot - 1][1]);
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
        assertEquals(FrameData3.frames[1], editor.getIntent().getIntExtra("frame", 0));
        assertEquals(4, canvas.getItemCount());
        String red = photo("red", Color.RED, Color.RED);
        StickerItem first = fill(3, red);
        assertEquals(red, first.getPath());
        assertEquals(Color.RED, pixel(slot(3), 0));
        // The photo is clipped to its slot: the gaps beside and above it keep the frame.
        float[] gap = onScreen(canvas, 300, 300);
        assertNotEquals(Color.RED, render(canvas).getPixel((int) gap[0], (int) gap[1]));
        float[] above = onScreen(canvas, 440, 200);
        assertNotEquals(Color.RED, render(canvas).getPixel((int) above[0], (int) above[1]));
        assertNotEquals(Color.RED, pixel(slot(1), 0));
        assertNotEquals(Color.RED, pixel(slot(2), 0));

        fill(1, photo("blue", Color.BLUE, Color.BLUE));
        fill(2, photo("green", Color.GREEN, Color.GREEN));
        editor.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        // Nothing was started after the last gallery visit.
        assertEquals(ActGallery.class.getName(), shadowOf(editor).peekNextStartedActivity().getComponent().getClassName());

        fill(4, photo("yellow", Color.YELLOW, Color.YELLOW));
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
        fill(1, photo("redblue", Color.RED, Color.BLUE));
        float dx = -40;
        assertEquals(Color.RED, pixel(slot(1), dx));

        photoOptions(1, R.id.double_flip_image);
        assertEquals(Color.BLUE, pixel(slot(1), dx));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        photoOptions(1, R.id.double_filter);
        String flipped = photoIn(0).getPath();
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(flipped, effect.getStringExtra("inputpath"));
        answer(editor, EffectEditor.class, 101, new Intent().putExtra("savepath", photo("green", Color.GREEN, Color.GREEN)));
        assertEquals(Color.GREEN, pixel(slot(1), dx));

        photoOptions(1, R.id.double_replace_image);
        answer(editor, ActGallery.class, 105, new Intent().putExtra("path", photo("yellow", Color.YELLOW, Color.YELLOW)));
        assertEquals(Color.YELLOW, pixel(slot(1), dx));
        assertEquals(0, photoIn(0).getLink().slot);
        assertEquals(1, canvas.getItems().size());

        photoOptions(1, R.id.double_btn_cancel);
        assertFalse(latestDialog().isShowing());
        assertEquals(Color.YELLOW, pixel(slot(1), dx));
        assertEquals(1, canvas.getItems().size());
    }

    @Test
    public void aReplaceTouchOutsideThePhotosSlotChangesNothing() throws Exception {
        StickerItem photo = fill(1, photo("red", Color.RED, Color.RED));
        float[] outside = slot(3);
        editor.onItemAction(photo, new TouchInfo(outside[0], outside[1]), 0);
        editor.setItemPicture(photo("blue", Color.BLUE, Color.BLUE), photo.getShape(), photo);
        assertSame(photo, photoIn(0));
        assertEquals(1, canvas.getItems().size());
        assertEquals(Color.RED, pixel(slot(1), 0));

        float[] inside = slot(1);
        editor.onItemAction(photo, new TouchInfo(inside[0], inside[1]), 0);
        editor.setItemPicture(photo("blue", Color.BLUE, Color.BLUE), photo.getShape(), photo);
        assertNotEquals(photo, photoIn(0));
        assertEquals(1, canvas.getItems().size());
        assertEquals(Color.BLUE, pixel(slot(1), 0));
    }

    @Test
    public void stickersAndTextAreAddedAndDeletedOnYes() {
        editor.findViewById(R.id.main_sticker).performClick();
        GridView stickers = latestDialog().findViewById(R.id.gridViewSticker);
        int[] tabs = {R.id.imgview_sticker_emoji, R.id.imgview_sticker_love, R.id.imgview_sticker_flower,
                R.id.imgview_sticker_comic};
        int[][] sets = {StickerResources.firstStickers, StickerResources.secondStickers,
                StickerResources.thirdStickers, StickerResources.fourthStickers};
        for (int i = 0; i < tabs.length; i++) {
            latestDialog().findViewById(tabs[i]).performClick();
            assertEquals(sets[i][0], stickers.getAdapter().getItem(0));
        }
        stickers.getAdapter().getView(2, null, stickers).performClick();
        assertFalse(latestDialog().isShowing());
        StickerItem sticker = (StickerItem) canvas.getItems().get(0);
        assertTrue(sticker.isScalable());
        assertFalse(sticker.isRotatable());
        float[] centre = onScreen(canvas, 300, 300);
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(1, canvas.getItems().size());
        tap(canvas, centre[0], centre[1]);
        latestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(canvas.getItems().isEmpty());

        editor.findViewById(R.id.imgview_Color1).performClick();
        pickerOk();
        assertEquals(-65536, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_2", 0));
        ((android.widget.EditText) editor.findViewById(R.id.mainEditText1)).setText("Hello");
        editor.findViewById(R.id.imgview_Done1).performClick();
        assertEquals("Hello", ((TextSticker) canvas.getItems().get(0)).getText());
        assertTrue(editor.findViewById(R.id.main_include_text2).isShown());
        editor.findViewById(R.id.main_text_done).performClick();
        assertFalse(editor.findViewById(R.id.main_include_text2).isShown());

        editor.findViewById(R.id.main_text).performClick();
        TextEditView text = editor.textEdit;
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
        editor.colorGrid2.getAdapter().getView(1, null, editor.colorGrid2).performClick();
        pickerOk();
        assertEquals(-65536, editor.textBackgroundColor);
        ((SeekBar) editor.textDialog.findViewById(R.id.main_text_seekbar)).setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
        editor.colorGrid2.getAdapter().getView(0, null, editor.colorGrid2).performClick();
        assertEquals(0, editor.textBackgroundColor);
        editor.alignButton.performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.alignButton.performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.alignButton.performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        assertEquals(2, canvas.getItems().size());
        assertTrue(((StickerItem) canvas.getItems().get(1)).isScalable());
    }

    @Test
    public void drawingTexturesFramesAndBack() throws Exception {
        editor.findViewById(R.id.main_draw).performClick();
        editor.findViewById(R.id._draw_hand4).performClick();
        pickerOk();
        assertEquals(-65536, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        ((SeekBar) editor.findViewById(R.id.seekbar_draw_hand)).setProgress(30);
        assertEquals(30, editor.backgroundColor);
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

        String red = photo("red", Color.RED, Color.RED);
        String blue = photo("blue", Color.BLUE, Color.BLUE);
        String green = photo("green", Color.GREEN, Color.GREEN);
        fill(1, red);
        fill(2, blue);
        fill(4, green);
        editor.findViewById(R.id.main_sticker).performClick();
        GridView stickers = latestDialog().findViewById(R.id.gridViewSticker);
        stickers.getAdapter().getView(0, null, stickers).performClick();
        assertEquals(4, canvas.getItems().size());
        editor.findViewById(R.id.main_frame).performClick();
        LinearLayout frames = editor.findViewById(R.id.linear_frame);
        assertEquals(FrameData3.drawableIds.length, frames.getChildCount());
        Bitmap before = canvas.getImage();
        frames.getChildAt(4).performClick();
        assertNotEquals(before, canvas.getImage());
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        // The photos fill the new frame's slots in the order they were added; the sticker is dropped.
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            order.add(photoIn(i).getPath());
        }
        assertEquals(List.of(red, blue, green), order);
        assertEquals(3, canvas.getItems().size());
        assertEquals(Color.RED, pixel(slot(1), 0));
        assertEquals(Color.BLUE, pixel(slot(2), 0));
        assertEquals(Color.GREEN, pixel(slot(3), 0));
        assertNotEquals(Color.GREEN, pixel(slot(4), 0));

        editor.findViewById(R.id.main_frame).performClick();
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
