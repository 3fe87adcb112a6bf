/*
 * Tests StickerCanvasView under Robolectric by sending synthetic touch events and then rendering
 * the view into a 400x200 bitmap to sample single pixels. setUp gives every frame id the same
 * two-slot layout and a solid blue frame image, and shows that 200x100 frame at 400x200, so each
 * slot covers a 200x200 square on screen. Taps on an empty slot reach the tap listener, which
 * records them in calls. Taps on an item reach the button listener, which stores the item and
 * touch point. The last test checks that the picker adapters pass the tapped cell's value to an
 * OnItemActionListener.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerCanvasViewTest {

    /** Two square slots side by side in a 200x100 frame image (all window), shown at twice that size. */
    private static final float[][][] SLOTS = {
            {{0, 0}, {100, 0}, {100, 100}, {0, 100}},
            {{100, 0}, {200, 0}, {200, 100}, {100, 100}}};

    private Activity activity;
    private StickerCanvasView canvas;
    /**
     * Receives "slot N" strings from the tap listener; tests assert it stays empty when a touch
     * lands on a photo or makes a stroke.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Both fields are left null until the button listener fires, so a null value after a drag
     * means no tap was reported.
     */
    private Object tappedItem;
    private TouchInfo tappedAt;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        canvas = new StickerCanvasView(activity, null);
        // The lambda ignores the frame id; with the 2x display scale, screen (350,20) maps to
        // frame (175,10), which lies inside the second square.
        canvas.setSlotSource(frameId -> SLOTS);
        canvas.setOnTapListener((x, slot) -> calls.add("slot " + slot));
        canvas.setOnButtonClickListener((item, touch, index) -> {
            tappedItem = item;
            tappedAt = touch;
        });
        canvas.setBaseImage(solid(200, 100, Color.TRANSPARENT));
        // Display size 400x200 is twice the base image, and the test expects blue at (300,100)
        // before any photo is placed.
        canvas.initFrame(7, solid(20, 20, Color.BLUE), new Point(400, 200));
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both set to now, with no modifier keys; each call sends a
        // single event.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The midpoint gives the view two moves to follow, so drag(100,100,160,100) passes through
        // (130,100).
        touch(MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    private int pixel(int x, int y) {
        // The bitmap has the display size passed to initFrame, so pixel coordinates match touch
        // coordinates.
        Bitmap out = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(out));
        return out.getPixel(x, y);
    }

    /** Places a photo in slot 2 as the editors do: anchor at the slot centre, its outline as clip. */
    private StickerItem placePhoto() {
        Path outline = new Path();
        outline.addRect(200, 0, 400, 200, Path.Direction.CW);
        StickerItem photo = new StickerItem(solid(50, 50, Color.RED), activity.getResources());
        photo.setScalable(false);
        photo.setLocked(false);
        canvas.addItem(photo);
        // A zero-size rect at (300,100), the centre of the outline spanning x 200..400 and y
        // 0..200, is used as the anchor.
        canvas.placeOnPath(activity, new RectF(300, 100, 300, 100), outline);
        canvas.selectItem(1);
        canvas.setItemId(1);
        return photo;
    }

    @Test
    public void aTapOnAnEmptySlotReportsItsNumberFromOne() {
        // The count is 2 before any item is added in this test.
        assertEquals(2, canvas.getItemCount());
        // Screen (50,150) maps to frame (25,75), which lies inside the first square.
        tap(50, 150);
        tap(350, 20);
        assertEquals(List.of("slot 1", "slot 2"), calls);
    }

    @Test
    public void aPlacedPhotoFillsItsSlotAndReportsTapsWithTheTouchPoint() {
        assertEquals(Color.BLUE, pixel(300, 100));
        StickerItem photo = placePhoto();
        assertEquals(Color.RED, pixel(300, 100));
        // The pixel at (205,5) lies far outside a 50x50 bitmap centred at (300,100), so red there
        // shows the photo is stretched to the whole outline. The pixel at (100,100) in slot 1
        // stays blue.
        assertEquals(Color.RED, pixel(205, 5));
        assertEquals(Color.BLUE, pixel(100, 100));
        assertSame(photo.getLink(), canvas.findLink(photo));

        tap(310, 120);
        // A tap on the photo goes only to the button listener, never to the slot tap listener.
        assertTrue(calls.isEmpty());
        assertSame(photo, tappedItem);
        assertEquals(310, tappedAt.getX(), 0);
        assertEquals(120, tappedAt.getY(), 0);
    }

    @Test
    public void aDragMovesAnUnlockedItemAndLeavesALockedOne() {
        StickerItem sticker = new StickerItem(solid(40, 40, Color.GREEN), activity.getResources());
        sticker.setScalable(true);
        canvas.addItem(sticker);
        canvas.placeOnPath(activity, new RectF(100, 100, 100, 100), null);
        drag(100, 100, 160, 100);
        assertEquals(Color.GREEN, pixel(160, 100));
        // Green gone from the old spot confirms the sticker moved rather than being copied.
        assertNotEquals(Color.GREEN, pixel(90, 100));
        // A drag is not reported as a button tap.
        assertEquals(null, tappedItem);

        sticker.setLocked(true);
        // Once locked, the same kind of drag must leave the sticker at (160,100).
        drag(160, 100, 160, 40);
        assertEquals(Color.GREEN, pixel(160, 100));
        assertNotEquals(Color.GREEN, pixel(160, 40));
    }

    @Test
    public void strokesAreDrawnUndoneAndRedone() {
        canvas.setDrawColor(Color.MAGENTA);
        canvas.setBrushSize(12);
        canvas.setDrawMode(true);
        // With draw mode on, the horizontal stroke at y=180 crosses (200,180), which is sampled
        // before and after undo and redo.
        drag(20, 180, 380, 180);
        assertEquals(Color.MAGENTA, pixel(200, 180));
        canvas.undo();
        assertNotEquals(Color.MAGENTA, pixel(200, 180));
        canvas.redo();
        assertEquals(Color.MAGENTA, pixel(200, 180));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void anAdapterCellTapReachesTheListenerWithItsValue() {
        List<Object> picks = new ArrayList<>();
        OnItemActionListener listener = new OnItemActionListener() {
            public void onItemSelected(int frameId) { }
            public void onFontSelected(Object font) { picks.add(font); }
            public void onStickerSelected(int drawableId) { picks.add(drawableId); }
            public void onTextColorSelected(int color) { picks.add("text " + color); }
            public void onTextBackgroundSelected(int color) { picks.add("back " + color); }
        };
        GridView grid = new GridView(activity);
        StickerAdapter stickers = new StickerAdapter(activity, R.layout.d01127, StickerResources.stickers, listener);
        stickers.setItems(StickerResources.thirdStickers);
        // After setItems, position 2 is taken from thirdStickers, and the listener receives that
        // drawable id.
        stickers.getView(2, null, grid).performClick();
        // ColorAdapter reports through onTextColorSelected and ColorAdapter2 through
        // onTextBackgroundSelected, hence the differing prefixes.
        new ColorAdapter(activity, R.layout.d01127, StickerResources.colors, listener).getView(3, null, grid).performClick();
        new ColorAdapter2(activity, R.layout.d01127, StickerResources.colors, listener).getView(4, null, grid).performClick();
        String[] fonts = {"fonts/fontstar1.ttf", "fonts/fontstar3.TTF"};
        // FontAdapter passes the font path string at position 1 to onFontSelected, unchanged.
        new FontAdapter(activity, R.layout.d01726, fonts, listener).getView(1, null, grid).performClick();
        assertEquals(List.of(StickerResources.thirdStickers[2], "text " + StickerResources.colors[3],
                "back " + StickerResources.colors[4], "fonts/fontstar3.TTF"), picks);
    }
}
