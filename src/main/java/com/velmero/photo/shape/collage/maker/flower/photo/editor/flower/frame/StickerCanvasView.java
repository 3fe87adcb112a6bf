/*
 * Keeps the items in a list, a map from items to slot links, and two stacks of finished strokes
 * for undo and redo. setSlotSource and setBaseImage must come before initFrame, which stores the
 * screen size and calls setFrame to fetch the slot outlines and work out centred padding. Slot
 * outlines are mapped to view pixels through frameRect on every draw and hit test. In draw mode a
 * touch builds a freehand stroke; otherwise it picks the topmost StickerItem under the finger to
 * drag, pinch-scale and rotate, and a tap with no movement goes to the button listener for an item
 * or to the tap listener for an empty slot.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

/**
 * The collage canvas of every editor. It draws the photos clipped to their slots, then the frame
 * image inside padding and its texture over them (the photos show through the frame's transparent
 * windows), a plus on each empty slot, the stickers and text, and the freehand strokes on top.
 * Coordinates are view pixels, which the editors take to be screen pixels; the slot tables are in
 * frame-image pixels.
 */
public class StickerCanvasView extends View {

    /** Offsets of the frame image from each side of the screen area (left = right, top = bottom). */
    public RectF padding = new RectF();

    /**
     * List order sets stacking within each kind and hit-test priority: later entries are drawn
     * over earlier ones of the same kind and are found first on touch.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * isEmpty reads this map only when an item's own getLink is null.
     */
    private final Map<Object, ItemLink> links = new HashMap<>();
    /**
     * Finished strokes, oldest first; undo moves the last one to undone and redo moves it back.
     */
    private final List<PathShape> strokes = new ArrayList<>();
    private final List<PathShape> undone = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private PositionListener tapListener;
    private ItemActionListener buttonListener;
    private IntFunction<float[][][]> slotSource;
    /**
     * slots[i][j] is {x, y} of point j of slot i, in frame-image pixels; null until a source and a
     * frame id are set.
     */
    private float[][][] slots;
    private Bitmap image;
    private Bitmap texture;
    private Bitmap plus;
    /**
     * Set by initFrame; while null, frameRect uses the view's own size and setFrame leaves padding
     * unchanged.
     */
    private Point screen;
    private boolean drawMode;
    private int drawColor = 0xFFF31919;
    private int brushSize = 10;
    private Path stroke;
    /**
     * The item picked on ACTION_DOWN, or null when the touch started on no StickerItem; moves and
     * the tap act on it.
     */
    private StickerItem active;
    /**
     * down* is where the gesture began, for the tap test; last* is the previous pointer position;
     * lastSpan and lastAngle are the two-finger distance and angle from the previous event.
     */
    private float downX, downY, lastX, lastY, lastSpan, lastAngle;
    /**
     * Set once the finger goes more than 10 px from the down point or a second finger is down; a
     * gesture with moved set is not a tap.
     */
    private boolean moved;

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTapListener(PositionListener listener) {
        tapListener = listener;
    }

    public void setOnButtonClickListener(ItemActionListener listener) {
        buttonListener = listener;
    }

    /** The editor's frame table: one outline per slot, in frame-image pixels, for a frame id. */
    public void setSlotSource(IntFunction<float[][][]> source) {
        slotSource = source;
    }

    public void setBaseImage(Bitmap bitmap) {
        // Only stores the bitmap; initFrame reads it, so call this first.
        image = bitmap;
    }

    /** Shows the frame's slots, each empty one with the plus bitmap, in a screen of that size. */
    public void initFrame(int frameId, Bitmap plusBitmap, Point screenSize) {
        plus = plusBitmap;
        screen = screenSize;
        setFrame(image, frameId);
    }

    public void setFrame(Bitmap bitmap, int frameId) {
        image = bitmap;
        // Outlines are fetched again for each frame id; with no source, slots stays null, so no
        // plus marks are drawn and no slot can be tapped.
        slots = slotSource == null ? null : slotSource.apply(frameId);
        if (image != null && screen != null) {
            // Fit-inside scale, the smaller ratio. E.g. a 1000x2000 image on a 1080x1920 screen
            // gives min(1.08, 0.96) = 0.96, so it shows at 960x1920 with 60 px left and right and
            // 0 top and bottom.
            float scale = Math.min(screen.x / (float) image.getWidth(), screen.y / (float) image.getHeight());
            float left = (screen.x - image.getWidth() * scale) / 2;
            float top = (screen.y - image.getHeight() * scale) / 2;
            // The same offset goes on opposite sides, so frameRect stays centred.
            padding.set(left, top, left, top);
        }
        invalidate();
    }

    /** The textured, shadowed frame, the size of getImage(). */
    public void setTexture(Bitmap bitmap) {
        texture = bitmap;
        invalidate();
    }

    /** The frame image, in the pixels of the slot tables. */
    public Bitmap getImage() {
        return image;
    }

    public void setBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    /** The items, live: the editors copy it and remove from it. */
    public List getItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
        // Links go with the items, so every slot reads empty again.
        links.clear();
        invalidate();
    }

    public void addItem(Object item) {
        items.add(item);
        invalidate();
    }

    public void removeSticker(Object item) {
        items.remove(item);
        links.remove(item);
        invalidate();
    }

    /**
     * Places the last added item. With a clip path (a slot outline) the picture is centred on
     * rect and scaled to cover the outline, which clips it; with none it keeps its size, centred
     * on rect.
     */
    public void placeOnPath(Context context, RectF rect, Path clip) {
        // Acts on the last StickerItem in the list, so the caller must add the item first; with
        // none, nothing happens.
        StickerItem item = lastItem();
        if (item == null) {
            return;
        }
        item.setShape(clip);
        float scale = 1;
        if (clip != null) {
            RectF outline = new RectF();
            clip.computeBounds(outline, true);
            // Half-sizes run from rect's centre to the farthest outline edge, so the picture
            // covers the outline even when that centre is off its middle. E.g. centre x 100 and
            // outline 40..180 give max(60, 80) = 80.
            float halfWidth = Math.max(rect.centerX() - outline.left, outline.right - rect.centerX());
            float halfHeight = Math.max(rect.centerY() - outline.top, outline.bottom - rect.centerY());
            // The larger ratio covers both directions. E.g. half-sizes 80 and 50 with a 200x100
            // bitmap give max(160/200, 100/100) = 1.0.
            scale = Math.max(2 * halfWidth / item.bitmap.getWidth(), 2 * halfHeight / item.bitmap.getHeight());
        }
        item.matrix.setScale(scale, scale);
        // Scaling about the origin comes first, then the translation, so the scaled bitmap's
        // centre lands on rect's centre.
        item.matrix.postTranslate(rect.centerX() - item.bitmap.getWidth() * scale / 2,
                rect.centerY() - item.bitmap.getHeight() * scale / 2);
        invalidate();
    }

    /** Ties the last added item to a slot, counted from 0. */
    public void selectItem(int slot) {
        StickerItem item = lastItem();
        if (item != null) {
            ItemLink link = new ItemLink(slot);
            // The link is stored on the item and in links, so isEmpty finds it either way and
            // removeSticker drops it.
            item.setLink(link);
            links.put(item, link);
            invalidate();
        }
    }

    /** Numbers the last added item. */
    public void setItemId(int id) {
        StickerItem item = lastItem();
        if (item != null) {
            item.id = id;
        }
    }

    /** The slot count of the frame: a save needs a photo in each. */
    public int getItemCount() {
        return slots == null ? 0 : slots.length;
    }

    public ItemLink findLink(Object item) {
        return links.get(item);
    }

    /** Scales the last added sticker to half the frame (imageSize in image pixels) and centres it there. */
    public void fitToImage(Context context, boolean keepAspect, int[] imageSize) {
        StickerItem item = lastItem();
        if (item == null) {
            return;
        }
        RectF area = frameRect();
        // imageSize goes from image pixels to view pixels by the frame's shown scale; with no
        // image this comes out as the full frame rect width, and likewise height below.
        float width = imageSize[0] * area.width() / (image != null ? image.getWidth() : imageSize[0]);
        float height = imageSize[1] * area.height() / (image != null ? image.getHeight() : imageSize[1]);
        // The smaller ratio fits the bitmap inside, and halving makes it half that size. E.g. a
        // 400x300 target and a 200x200 bitmap give min(2, 1.5) / 2 = 0.75.
        float scale = Math.min(width / item.bitmap.getWidth(), height / item.bitmap.getHeight()) / 2;
        item.matrix.setScale(scale, scale);
        item.matrix.postTranslate(area.centerX() - item.bitmap.getWidth() * scale / 2,
                area.centerY() - item.bitmap.getHeight() * scale / 2);
        invalidate();
    }

    /** In draw mode a finger draws strokes instead of moving items. */
    public void setDrawMode(boolean on) {
        drawMode = on;
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Undone strokes stack up, so redo restores them newest first.
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    private StickerItem lastItem() {
        // Scans from the end past entries that are not StickerItem, so the last added StickerItem
        // is the one changed.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof StickerItem) {
                return (StickerItem) items.get(i);
            }
        }
        return null;
    }

    private RectF frameRect() {
        // Before initFrame supplies a screen size, the view's measured size stands in.
        int width = screen != null ? screen.x : getWidth();
        int height = screen != null ? screen.y : getHeight();
        return new RectF(padding.left, padding.top, width - padding.right, height - padding.bottom);
    }

    /** Slot i's outline in view pixels. */
    private Path slotPath(int slot) {
        RectF area = frameRect();
        // Maps frame-image pixels to the shown frame; after setFrame with a screen, both scales
        // equal its fit scale. Callers must make sure image and slots are not null.
        float scaleX = area.width() / image.getWidth();
        float scaleY = area.height() / image.getHeight();
        Path path = new Path();
        float[][] points = slots[slot];
        for (int i = 0; i < points.length; i++) {
            float x = padding.left + points[i][0] * scaleX;
            float y = padding.top + points[i][1] * scaleY;
            // Point 0 starts the contour, the rest are joined in order, and close() joins the last
            // back to the first.
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private boolean isEmpty(int slot) {
        for (Object item : items) {
            // An item's own link comes first and the map is the fallback; any one item linked to
            // the slot makes it taken.
            ItemLink link = item instanceof StickerItem ? ((StickerItem) item).getLink() : null;
            if (link == null) {
                link = links.get(item);
            }
            if (link != null && link.slot == slot) {
                return false;
            }
        }
        return true;
    }

    private int emptySlotAt(float x, float y) {
        // The null checks sit in the loop condition because slotPath needs both slots and image.
        for (int i = 0; slots != null && image != null && i < slots.length; i++) {
            Path path = slotPath(i);
            RectF outline = new RectF();
            path.computeBounds(outline, true);
            Region region = new Region();
            // Region.setPath needs a clip region; the path's bounds, widened to whole pixels, keep
            // all of the outline inside it.
            region.setPath(path, new Region((int) outline.left, (int) outline.top,
                    (int) Math.ceil(outline.right), (int) Math.ceil(outline.bottom)));
            // The touch point is cut to whole pixels; the first empty slot that holds it is
            // returned, and -1 when there is none.
            if (region.contains((int) x, (int) y) && isEmpty(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = frameRect();
        // The order below sets the stacking; moving a step moves that layer over or under the
        // others.
        drawItems(canvas, false);
        if (image != null) {
            canvas.drawBitmap(image, null, area, bitmapPaint);
        }
        if (texture != null) {
            canvas.drawBitmap(texture, null, area, bitmapPaint);
        }
        // Plus marks are centred on each empty slot's bounds at the plus bitmap's own size, not
        // scaled with the frame.
        for (int i = 0; plus != null && slots != null && image != null && i < slots.length; i++) {
            if (isEmpty(i)) {
                RectF outline = new RectF();
                slotPath(i).computeBounds(outline, true);
                canvas.drawBitmap(plus, outline.centerX() - plus.getWidth() / 2f,
                        outline.centerY() - plus.getHeight() / 2f, bitmapPaint);
            }
        }
        drawItems(canvas, true);
        for (PathShape shape : strokes) {
            canvas.drawPath(shape.getPath(), shape.getPaint());
        }
        if (stroke != null) {
            // The stroke in progress takes the current colour and size each frame, while finished
            // strokes keep the paint they were saved with.
            canvas.drawPath(stroke, strokePaint());
        }
    }

    /** Draws the photos (scalable false) or the stickers and text (scalable true), in item order. */
    private void drawItems(Canvas canvas, boolean scalable) {
        for (Object item : items) {
            if (item instanceof StickerItem && ((StickerItem) item).isScalable() == scalable) {
                ((StickerItem) item).draw(canvas);
            }
        }
    }

    private Paint strokePaint() {
        // A new Paint on each call, so each finished stroke keeps its own colour and width.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(brushSize);
        paint.setColor(drawColor);
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (drawMode) {
            // In draw mode every touch goes to the stroke, so items can be neither moved nor
            // tapped.
            return drawStroke(event, x, y);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = null;
                // Searches from the end of the list, so the latest StickerItem under the finger
                // wins; this follows list order, while drawing puts every photo under every
                // sticker.
                for (int i = items.size() - 1; i >= 0 && active == null; i--) {
                    if (items.get(i) instanceof StickerItem && ((StickerItem) items.get(i)).contains(x, y)) {
                        active = (StickerItem) items.get(i);
                    }
                }
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The baseline span and angle are taken only when the second finger lands; a third
                // finger leaves the first pair's baseline as it is.
                if (event.getPointerCount() == 2) {
                    lastSpan = span(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int staying = event.getActionIndex() == 0 ? 1 : 0;
                // Lifting index 0 keeps index 1; lifting any other index keeps index 0.
                lastX = event.getX(staying);
                lastY = event.getY(staying);
                return true;
            case MotionEvent.ACTION_MOVE:
                // 10 px from the down point is the tap slop, and a second finger also ends the
                // tap.
                if (Math.hypot(x - downX, y - downY) > 10 || event.getPointerCount() > 1) {
                    moved = true;
                }
                if (active != null && event.getPointerCount() >= 2) {
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    float span = span(event);
                    float angle = angle(event);
                    // Pointers 0 and 1 set the pivot at their midpoint; lastSpan > 0 avoids
                    // dividing by zero. E.g. a span of 150 after 100 scales by 1.5.
                    if (active.isScalable() && lastSpan > 0) {
                        active.matrix.postScale(span / lastSpan, span / lastSpan, midX, midY);
                    }
                    if (active.isRotatable()) {
                        // The turn is the change in angle since the last event, so rotation builds
                        // up step by step.
                        active.matrix.postRotate(angle - lastAngle, midX, midY);
                    }
                    lastSpan = span;
                    lastAngle = angle;
                } else if (active != null && !active.isLocked() && event.getPointerCount() == 1) {
                    active.matrix.postTranslate(x - lastX, y - lastY);
                }
                // Updated on every move so the next step is measured from here.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (active != null) {
                        if (buttonListener != null) {
                            // A tap on an item sends the tap point and the item's index in items.
                            buttonListener.onItemAction(active, new TouchInfo(x, y), items.indexOf(active));
                        }
                    } else {
                        int slot = emptySlotAt(x, y);
                        if (slot >= 0 && tapListener != null) {
                            // Only a tap on an empty slot is reported, with the slot counted from
                            // 1 and x cut to an int. E.g. a tap in slot 0 sends 1.
                            tapListener.onPositionChanged((int) x, slot + 1);
                        }
                    }
                }
                // Cleared at the end of each gesture, tap or not.
                active = null;
                return true;
            default:
                return true;
        }
    }

    private boolean drawStroke(MotionEvent event, float x, float y) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts a new stroke path at the touch point.
                stroke = new Path();
                stroke.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroke != null) {
                    stroke.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (stroke != null) {
                    stroke.lineTo(x, y);
                    // The stroke is saved with its index and the paint of this moment; a new
                    // stroke clears the redo stack.
                    strokes.add(new PathShape(stroke, strokes.size(), 0, strokePaint()));
                    undone.clear();
                    stroke = null;
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private static float span(MotionEvent event) {
        // Distance between pointers 0 and 1; callers must have two pointers down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Angle of the line from pointer 0 to pointer 1 in degrees, from atan2; callers use only
        // the change between events.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
