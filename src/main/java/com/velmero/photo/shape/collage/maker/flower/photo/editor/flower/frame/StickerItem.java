package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A picture on the canvas: a photo clipped to its frame slot, or a sticker. Its matrix maps the
 * bitmap into view pixels.
 */
public class StickerItem {

    Bitmap bitmap;
    final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private RectF bounds;
    private boolean scalable;
    private boolean locked;
    private boolean rotatable = true;
    private String path;
    private ItemLink link;
    private Path shape;
    int id;

    public StickerItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    /** The slot anchor in frame-image pixels, or the area the item was placed in. */
    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    /** True for a sticker or text, which two fingers may scale; false for a slot's photo. */
    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public boolean isScalable() {
        return scalable;
    }

    /** A locked item is not dragged. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }

    public boolean isRotatable() {
        return rotatable;
    }

    /** The photo's file. */
    public void setSource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public ItemLink getLink() {
        return link;
    }

    public void setLink(ItemLink link) {
        this.link = link;
    }

    /** The slot outline in view pixels that clips a photo; null for a sticker or text. */
    public Path getShape() {
        return shape;
    }

    void setShape(Path shape) {
        this.shape = shape;
    }

    /** Whether the view point x, y falls on the item (inside its outline, if it has one). */
    boolean contains(float x, float y) {
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        boolean onBitmap = point[0] >= 0 && point[1] >= 0 && point[0] < bitmap.getWidth() && point[1] < bitmap.getHeight();
        if (shape == null) {
            return onBitmap;
        }
        RectF outline = new RectF();
        shape.computeBounds(outline, true);
        android.graphics.Region region = new android.graphics.Region();
        region.setPath(shape, new android.graphics.Region((int) outline.left, (int) outline.top,
                (int) Math.ceil(outline.right), (int) Math.ceil(outline.bottom)));
        return onBitmap && region.contains((int) x, (int) y);
    }

    void draw(Canvas canvas) {
        canvas.save();
        if (shape != null) {
            canvas.clipPath(shape);
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
