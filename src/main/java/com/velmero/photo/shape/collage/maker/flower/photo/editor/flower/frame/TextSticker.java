package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text item: the text drawn into a bitmap in its font, size and colour. Like a sticker, two
 * fingers may scale it.
 */
public class TextSticker extends StickerItem {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * fontPath is an asset or file path, or null for the default font; hexColor spells color as
     * "#RRGGBB".
     */
    public TextSticker(String text, String fontPath, int sizePx, int color, String hexColor,
            Resources resources, Context context) {
        super(null, resources);
        this.text = text;
        Typeface typeface = fontPath == null ? null : TypefaceLoader.loadTypeface(context, fontPath);
        textPaint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        textPaint.setTextSize(sizePx);
        textPaint.setColor(color);
        setScalable(true);
        bitmap = render(false);
    }

    /** Centres each line of the text between the widest line's edges. */
    public void setCentered(boolean centered) {
        bitmap = render(centered);
    }

    /** An editable text may be turned by two fingers. */
    public void setEditable(boolean editable) {
        setRotatable(editable);
    }

    public String getText() {
        return text;
    }

    private Bitmap render(boolean centered) {
        String[] lines = text.split("\n");
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        Bitmap image = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(lineHeight * lines.length),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        for (int i = 0; i < lines.length; i++) {
            float left = centered ? (width - textPaint.measureText(lines[i])) / 2 : 0;
            canvas.drawText(lines[i], left, i * lineHeight - metrics.ascent, textPaint);
        }
        return image;
    }
}
