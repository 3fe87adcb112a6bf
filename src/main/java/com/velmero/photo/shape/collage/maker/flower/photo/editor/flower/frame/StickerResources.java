package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Color;

/**
 * The sticker sets of the sticker dialog and the colours of the text panels.
 */
public class StickerResources {

    public static final int[] firstStickers = {R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2,
            R.drawable.sticker_emoji_3, R.drawable.sticker_emoji_4, R.drawable.sticker_emoji_5,
            R.drawable.sticker_emoji_6};

    public static final int[] secondStickers = {R.drawable.sticker_love_1, R.drawable.sticker_love_2,
            R.drawable.sticker_love_3, R.drawable.sticker_love_4, R.drawable.sticker_love_5,
            R.drawable.sticker_love_6};

    public static final int[] thirdStickers = {R.drawable.sticker_flower_1, R.drawable.sticker_flower_2,
            R.drawable.sticker_flower_3, R.drawable.sticker_flower_4, R.drawable.sticker_flower_5,
            R.drawable.sticker_flower_6};

    public static final int[] fourthStickers = {R.drawable.sticker_comic_1, R.drawable.sticker_comic_2,
            R.drawable.sticker_comic_3, R.drawable.sticker_comic_4, R.drawable.sticker_comic_5,
            R.drawable.sticker_comic_6};

    /** The set the sticker dialog opens on. */
    public static final int[] stickers = firstStickers;

    /**
     * Text and text-background colours. #123123 opens the colour picker for the text (and clears
     * the background); #f2f1f0 opens it for the background.
     */
    public static final int[] colors = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, Color.parseColor("#FF9800"),
            Color.YELLOW, Color.GREEN, Color.parseColor("#009688"), Color.CYAN, Color.BLUE,
            Color.parseColor("#673AB7"), Color.MAGENTA, Color.parseColor("#E91E63"),
            Color.parseColor("#795548")};
}
