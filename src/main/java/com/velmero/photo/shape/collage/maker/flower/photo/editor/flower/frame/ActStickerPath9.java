/*
 * Runs a collage editor in which picked photos fill the slots of a frame, and stickers, text,
 * freehand drawing and a texture shadow are layered on one StickerCanvasView. A tap on a slot
 * arrives in onPositionChanged, which stores the one-based slot in selectedIndex and opens
 * ActGallery; onActivityResult then hands the returned path to LoadPathTask. addFrameSticker and
 * setItemPicture place a photo by mapping the slot's centre through mapToCanvas, which also writes
 * scaleX and scaleY, and then tracing the slot outline with those ratios, so mapToCanvas must run
 * before an outline is built. Photos are told apart from stickers and text by
 * StickerItem.isScalable() being false, a rule that reapplyFrame and onItemAction both depend on.
 * Changing frame in onItemSelected rebuilds the frame image and shadow and re-places the photos,
 * and main_save draws the view into a bitmap for CropAndSaveTask.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.photo.shape.collage.maker.util.BitmapLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Editing screen for one frame collage. Picked photos are clipped to slot paths from FrameData3,
 * and stickers, text, freehand drawing and a texture-based shadow are layered on StickerCanvasView.
 * The activity also receives tap, button and frame-pick callbacks from the views it owns.
 */
public class ActStickerPath9 extends Activity implements View.OnClickListener, PositionListener, ItemActionListener,
OnItemActionListener {

    /**
     * Static, so every instance shares it. onCreate points it at AppPaths.cacheDir and creates
     * that directory with mkdirs when it does not exist yet.
     */
    private static File saveDirectory;
    StickerAdapter stickerAdapter;
    /**
     * Rebuilt by each showStickerDialog call. onStickerSelected reads it outside draw mode to
     * dismiss it, so showStickerDialog must have run before a sticker pick arrives in that mode.
     */
    private Dialog stickerDialog;
    private ImageView emojiButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView comicButton;
    Bitmap bitmap;
    boolean bitmapChanged;
    String savedName;
    /**
     * Decoded in onCreate only when the intent gave a non-zero frame, and then handed to
     * stickerView.setBaseImage.
     */
    private Bitmap frameBitmap;
    /**
     * One-based slot number taken from onPositionChanged. The slot code reads index selectedIndex-1,
     * so it must be at least 1 before a photo is placed.
     */
    private int selectedIndex;
    /**
     * Supplies the per-frame slot centre points through getPoints, while the slot outlines come
     * from the static FrameData3.getPaths; both are indexed by the same zero-based slot position.
     */
    private FrameData3 frameData;
    private LinearLayout filterLayout;
    private EditText textInput;
    private String fontPath;
    private TextSticker textSticker;
    /**
     * Chooses which preference key openColorPicker starts from: true reads "color_2", the text
     * colour used by addTextSticker, and false reads "color_1", the drawing colour. onClick sets
     * it to false for the _draw_hand4 button and to true for imgview_Color1.
     */
    boolean useSecondColor;
    private View texturePanel;
    private View drawHandPanel;
    int backgroundColor;
    private View framePanel;
    /**
     * The photo that onItemAction last opened its filter, replace or flip dialog for; it stays set
     * after that dialog closes.
     */
    StickerItem selectedItem;
    private LinearLayout textPanel;
    private LinearLayout textEditPanel;
    private View stickerPanel;
    /**
     * Written only by mapToCanvas and read by the outline loops in addFrameSticker and
     * reapplyFrame, which call mapToCanvas first so the ratios match the current screen and base
     * image.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Filled in onCreate from the default display; it is the canvas size given to mapToCanvas and
     * the size limit given to BitmapLoader.loadBitmap.
     */
    private Point screenSize;
    /**
     * Comes from the intent extra "frame" or stays 0. The same value is passed to
     * decodeFrameBitmap as a drawable resource id and to FrameData3 as the frame key, so it must
     * be valid in both roles.
     */
    private int frameIndex;
    /**
     * Holds a drawable resource id rather than a position; onCreate picks it at random and
     * maskBitmapFromResource draws it as the shadow texture.
     */
    private int textureIndex;
    /**
     * Display density, read in onCreate, used to size new text: with density 3.0 the 35-unit text
     * size in addTextSticker becomes 105 pixels.
     */
    private float density;
    private SeekBar drawHandSeekBar;
    /**
     * Touch point remembered by onItemAction for a photo; setItemPicture tests it against the slot
     * region to decide whether a replacement happens.
     */
    private TouchInfo touchInfo;
    /**
     * Read from the "type" extra only when the intent also carries "frame", otherwise 0; it is
     * passed to ShapeRowBuilder.populateRow to choose the frame list.
     */
    private int collageType;
    StickerCanvasView stickerView;
    LoadingDialog itemHolder;
    Context appContext;
    ProgressDialog progressDialog;
    com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd interstitialAd;
    ImageView kbButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    TextEditView textEdit;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter fontAdapterView;
    ColorAdapter colorGridAdapter;
    GridView colorGrid;
    ColorAdapter2 colorAdapter2;
    GridView colorGrid2;
    LinearLayout colorsLayout;
    private SeekBar textSizeSeekBar;
    /**
     * Starts as Color.TRANSPARENT in onCreate; onTextBackgroundSelected sets it to 0 for the
     * clearing colour or to the picked colour otherwise.
     */
    int textBackgroundColor;
    private GridView stickerGrid;
    int sampleSize = 1;
    boolean enabled = true;
    /**
     * When true, onStickerSelected turns the chosen drawable into the canvas background instead of
     * adding a sticker.
     */
    boolean drawMode = false;
    private ArrayList stickerList = new ArrayList<>();
    private String[] defaultTexts = {"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
            "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
    /**
     * Asset paths for Typeface.createFromAsset; the extensions mix ".ttf" and ".TTF", and each
     * must match the stored asset name exactly.
     */
    String[] fontAssets = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
    /**
     * Starts at 1. addFrameSticker hands the current value to setItemId and moves it on by one per
     * call, so the first photo gets id 1 and the count becomes 2. main_save goes ahead only while
     * this value is greater than stickerView.getItemCount().
     */
    private int stickerCount = 1;

    /**
     * Uniform pick with a new Random per call; the array must not be empty, because
     * Random.nextInt(0) throws IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * Sets the collections and flags to the same values their initializers give, so a new instance
     * starts with an empty stickerList, enabled true and drawMode false.
     */
    public ActStickerPath9() {
        stickerList = new ArrayList();
        enabled = true;
        defaultTexts = (new String[]{
                "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd"
        });
        fontAssets = (new String[]{
                "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
                "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf","fonts/fontstar9.TTF",
                "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf","fonts/fontstar14.TTF",
                "fonts/fontstar15.ttf"
        });
        drawMode = false;
    }

    /**
     * frame is a drawable resource id. RGB_565 stores two bytes per pixel and no alpha, with
     * dithering to soften banding; inScaled true scales the image to the screen density, while
     * false keeps its stored pixel size, which onCreate uses for the plus button.
     */
    private Bitmap decodeFrameBitmap(int frame, boolean scaled) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
        if (scaled) {
            opts.inScaled = true;
        }else {
            opts.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), frame, opts);
    }

    /**
     * Ubhais mirrors top to bottom and Aaadis mirrors left to right by a negative pre-scale on one
     * axis; any other value returns the same bitmap object, not a copy. The flipped copy is
     * created with filtering on.
     */
    public static Bitmap flipBitmap(Bitmap bmp, FlipDirection4 flip) {
        Matrix matrix = new Matrix();
        if (flip == FlipDirection4.Ubhais) {
            matrix.preScale(1.0F, -1F);
        } else
        if (flip == FlipDirection4.Aaadis) {
            matrix.preScale(-1F, 1.0F);
        } else {
            return bmp;
        }
        Bitmap newbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        return newbmp;
    }

    /**
     * An unmeasured view is measured with UNSPECIFIED specs and laid out at the origin before
     * drawing; a measured one is drawn at its current size. Bitmap.createBitmap throws
     * IllegalArgumentException if the resulting width or height is 0.
     */
    public static Bitmap captureView(View view) {

        Bitmap bmp;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bmp;
    }

    /**
     * Display.getSize does not exist before API level 13, so the NoSuchMethodError fallback reads
     * the older getWidth and getHeight pair.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * The view must be attached to a window, because its window token names the window whose
     * keyboard is hidden.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds the picked photo to slot selectedIndex of the current frame. The slot centre becomes a
     * zero-size rectangle, mapped to screen space, and the slot outline is traced with the ratios
     * that mapping just stored.
     */
    void addFrameSticker(String fileName) {
        float point[][] = frameData.getPoints(frameIndex);
        float stickerPoint[][][] = FrameData3.getPaths(frameIndex);

        Path path = new Path();
        // selectedIndex is one-based, so slot 1 reads row 0 of both the points and the paths.
        float x = point[selectedIndex-1][0];
        float y = point[selectedIndex-1][1];
        float halfWidth = 0F;
        float halfHeight = 0F;
        RectF bounds = new RectF(x-halfWidth, y-halfHeight, x+halfWidth, y+halfHeight);
        Bitmap stickerBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, fileName);

        // Must run before the outline loop below, because it sets the scaleX and scaleY that loop
        // multiplies by.
        RectF mappedBounds = mapToCanvas(screenSize, bounds);
        boolean move = true;
        float[][] points = stickerPoint[selectedIndex-1];
        // Only the first point starts the contour; every later point adds a straight edge. For
        // example, a point (100, 50) with scaleX 0.5 and padding.left 20 lands at x = 70.
        for (int k = 0; k < points.length; k++) {
            if (move) {
                if (move) {
                    move=false;
                } else {
                    move=true;
                }
                path.moveTo(points[k][0]*scaleX + stickerView.padding.left, points[k][1]*scaleY + stickerView.padding.top);
            } else {
                path.lineTo(points[k][0]*scaleX + stickerView.padding.left, points[k][1]*scaleY + stickerView.padding.top);
            }
        }

        StickerItem sticker = new StickerItem(stickerBitmap, getResources());
        sticker.setBounds(bounds);
        // Non-scalable marks the item as a photo: reapplyFrame re-places only such items, and
        // onItemAction gives them the photo dialog rather than the yes/no dialog.
        sticker.setScalable(false);
        sticker.setSource(fileName);
        sticker.setLocked(false);
        stickerView.addItem(sticker);
        // The item is added first and then fitted to the path, so placeOnPath acts on the newly
        // added item; the mapped zero-size bounds mark the slot centre.
        stickerView.placeOnPath(getBaseContext(), mappedBounds, path);
        // Selects by zero-based position selectedIndex-1, which matches the item's list position
        // only when the slots were filled in order.
        stickerView.selectItem(selectedIndex-1);
        // The id is the count before the increment.
        stickerView.setItemId(stickerCount++);
        stickerCount = stickerCount++;
    }

    /**
     * Replaces the photo selectedSticker with the one loaded from fileName when the remembered
     * touch point lies inside clickPath. The new item keeps the old item's link, taken from the
     * item or looked up in the view when it has none.
     */
    void setItemPicture(String fileName, Path clickPath, Object selectedSticker) {
        float point[][] = frameData.getPoints(frameIndex);
        // The new photo is centred on slot selectedIndex, so that field must still name the slot
        // being replaced.
        float x = point[selectedIndex-1][0];
        float y = point[selectedIndex-1][1];
        RectF bounds = new RectF(x-0F, y-0F, x+0F, y+0F);
        Bitmap bm = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, fileName);
        RectF mappedBounds = mapToCanvas(screenSize, bounds);

        Region pathRegion = new Region();
        RectF pathBounds = new RectF();
        clickPath.computeBounds(pathBounds, true);
        // The path is turned into a Region clipped to its bounds, cast to ints; casting truncates,
        // so 10.7 becomes 10 and a sliver at the right and bottom edges can fall outside the test
        // area.
        pathRegion.setPath(clickPath, new Region((int)pathBounds.left, (int)pathBounds.top, (int)pathBounds.right, (int)pathBounds.bottom));

        for (int i = 0; i < point.length; i++) {
            // The test does not depend on i, so the body runs on the first pass or not at all;
            // touch coordinates are truncated to whole pixels first.
            if (pathRegion.contains((int)touchInfo.getX(), (int)touchInfo.getY())) {
                StickerItem sticker = new StickerItem(bm, getResources());
                sticker.setBounds(bounds);
                // The link is read before the old item is removed below, because once removed it
                // may no longer be found through stickerView.findLink.
                ItemLink link = ((StickerItem)selectedSticker).getLink();
                if (link == null) {
                    link = stickerView.findLink(selectedSticker);
                }
                stickerView.getItems().remove(selectedSticker);
                sticker.setSource(fileName);
                sticker.setScalable(false);
                sticker.setLocked(false);
                stickerView.addItem(sticker);
                stickerView.placeOnPath(getBaseContext(), mappedBounds, clickPath);
                if (link != null) {
                    // Applied after placeOnPath, so the new item carries the old item's link from
                    // this point on.
                    sticker.setLink(link);
                }

                break;
            }
        }
    }

    private void saveBitmap(Bitmap dstBmp) {
        // Cropping and writing happen in CropAndSaveTask, started with no arguments; this method
        // returns at once.
        new CropAndSaveTask(this, this, dstBmp).execute(new Void[0]);
    }

    /**
     * Stretches the drawable to the base image's size, then clears every mask pixel whose base
     * pixel is exactly 0, so the texture shows only where the image has content. A fully
     * transparent pixel with non-zero colour bits is not 0 and keeps its texture. Two int arrays
     * of width times height are held at once: a 1000 by 1000 image uses about 4 MB for each.
     */
    protected Bitmap maskBitmapFromResource(int mask) {
        Bitmap bitmap = stickerView.getImage();
        Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        BitmapDrawable drawable = (BitmapDrawable)getResources().getDrawable(mask);
        Bitmap mutableBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        int count = bounds.width() * bounds.height();
        int bitmapPixels[] = new int[count];
        int maskPixels[] = new int[count];
        bitmap.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        mutableBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(),bounds.height());

        for (int i = 0; i < count; i ++) {
            if (bitmapPixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }

        mutableBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(),bounds.height());
        return mutableBitmap;
    }

    /**
     * Draws the bitmap over a black, blurred copy of its alpha channel.
     */
    public Bitmap blurAlphaShadow(Bitmap originalBitmap) {
        Bitmap shadowBitmap  = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(shadowBitmap);
        // The new ARGB_8888 bitmap is cleared to transparent before the shadow is drawn, so only
        // the shadow and the image reach it.
        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        int radius = 15;
        Paint paint = new Paint();
        // SOLID keeps the shape's inside fully opaque and blurs only outward by the 15-pixel
        // radius, giving a halo around the image content.
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID));
        int[] offsetValues = new int[2];
        // The extracted alpha is larger than the source by the blur spread, and offsetValues
        // receives the shift needed to line it up; parts that spill past the source edges are cut
        // off by the same-size canvas.
        Bitmap blurShadowBitmap = originalBitmap.extractAlpha(paint, offsetValues);

        Paint paintBlur = new Paint();
        paintBlur.setColor(Color.BLACK);

        c.drawBitmap(blurShadowBitmap, offsetValues[0], offsetValues[1], paintBlur);
        // Recycled only after it has been drawn, since drawing a recycled bitmap throws.
        blurShadowBitmap.recycle();
        c.drawBitmap(originalBitmap, 0, 0, null);

        return shadowBitmap;
    }

    private void setupTextInput() {
        // The watcher and focus listener are given this activity and can act on it while textInput
        // is live.
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLossListener2(this));
    }

    final void hideTextKeyboard() {
        InputMethodManager inputmanager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputmanager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void loadFilterThumbnails() {
        // Earlier thumbnails are removed first, so a second call does not add the textures twice.
        if (filterLayout != null) {
            filterLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageApplication.textureDrawables.length; i++) {
            RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.d01525, null);
            // The position i in CollageApplication.textureDrawables is stored as the row's view
            // id.
            layout.setId(i);
            layout.setOnClickListener(new ImageOptionClickListener(this));
            ImageView imageView = (ImageView)layout.findViewById(R.id.item_imageview2);
            imageView.setImageResource(CollageApplication.textureDrawables[i]);
            filterLayout.addView(layout);
        }
    }

    /**
     * Built from DisplayMetrics, unlike screenSize, which onCreate reads from the default Display.
     */
    final Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Point canvasSize = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        return canvasSize;
    }

    private void openGallery() {
        Intent intent = new Intent(this, ActGallery.class);
        // Request code 100 routes the returned photo path to LoadPathTask in onActivityResult.
        startActivityForResult(intent, 100);
    }

    /**
     * Re-places the existing photos into the slots of frame i, in list order, and leaves stickers
     * and text off the canvas, because clearItems removes them and only photos are added back.
     */
    private void reapplyFrame(int i) {
        float point[][] = frameData.getPoints(i);
        float stickerPoint[][][] = FrameData3.getPaths(i);
        // The items are copied first because clearItems empties the view before the loop re-adds
        // photos from the copy.
        ArrayList<Object> holder = new ArrayList<Object>(stickerView.getItems());
        stickerView.clearItems();
        int index = 0;
        for (Object obj : holder) {
            // Stickers and text (scalable items) are not moved into the new frame
            if (!(obj instanceof StickerItem) || ((StickerItem)obj).isScalable()) {
                continue;
            }
            StickerItem stickerItem = (StickerItem)obj;
            // index counts only re-placed items, so the k-th photo goes to slot k.
            if (index >= stickerPoint.length) {
                continue;
            }
            StickerItem sticker = stickerItem;
            float x = point[index][0];
            float y = point[index][1];
            float halfWidth = 0F;
            float halfHeight = 0F;
            RectF bounds = new RectF(x-halfWidth,y-halfHeight, x+halfWidth, y+halfHeight);
            // Mapping here also refreshes scaleX and scaleY before the outline loop that follows.
            bounds = mapToCanvas(screenSize, bounds);

            Path path = new Path();
            boolean move = true;
            float[][] points = stickerPoint[index];
            for (int k = 0; k < points.length; k++) {
                if (move) {
                    if (move) {
                        move=false;
                    } else {
                        move=true;
                    }
                    path.moveTo(points[k][0]*scaleX + stickerView.padding.left, points[k][1]*scaleY + stickerView.padding.top);
                } else {
                    path.lineTo(points[k][0]*scaleX + stickerView.padding.left, points[k][1]*scaleY + stickerView.padding.top);
                }
            }

            sticker.setBounds(bounds);
            sticker.setLocked(false);
            stickerView.addItem(sticker);
            stickerView.placeOnPath(getBaseContext(), bounds, path);
            // Selects by the slot position, which equals the list position here because only the
            // re-placed photos are in the view.
            stickerView.selectItem(index);
            stickerView.invalidate();

            index++;
        }
    }

    private String toHexColor(int color) {
        // Masking with 0xFFFFFFFF leaves the int unchanged, and %X formats the full
        // two's-complement value, so an opaque colour keeps its alpha: 0xFF336699 becomes
        // "#FF336699", while 0x00336699 gives "#336699".
        return String.format("#%06X", (0xFFFFFFFF & color));
    }

    /**
     * Each press turns draw mode off and closes the first visible panel in the fixed order text,
     * draw, texture, sticker, text edit, frame. The activity finishes through super.onBackPressed
     * only when none of them is shown.
     */
    private void handleBack() {
        stickerView.setDrawMode(false);
        stickerView.setDrawMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
            return;
        }
        if (drawHandPanel.isShown()) {
            drawHandPanel.setVisibility(View.GONE);
            return;
        }
        if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
            return;
        }
        if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
            return;
        }
        if (textEditPanel.isShown()) {
            textEditPanel.setVisibility(View.GONE);
            return;
        }
        if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
            return;
        } else {
            super.onBackPressed();
            return;
        }
    }

    private Bitmap captureCanvas() {
        // Drawn at the view's current size; Bitmap.createBitmap throws IllegalArgumentException
        // before layout, when width or height is still 0.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a new full-screen text dialog on every call and forces the soft keyboard open. The
     * content panel's height is set to half of ScreenUtil.screenHeight.
     */
    private void showTextDialog() {
        textDialog = new Dialog(ActStickerPath9.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout relativeLayout2 = (RelativeLayout)textDialog.findViewById(R.id.main_text_relative2);
        ViewGroup.LayoutParams layoutParams = relativeLayout2.getLayoutParams();
        // The height is set on the layout parameters object the panel already holds.
        layoutParams.height = (ScreenUtil.screenHeight / 2);

        kbButton = (ImageView)textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = (ImageView)textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = (ImageView)textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = (ImageView)textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView)textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView)textDialog.findViewById(R.id.main_text_img_done);

        textEdit = (TextEditView)textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = (GridView)textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = (GridView)textDialog.findViewById(R.id.main_text_gv_colors);
        colorGrid2 = (GridView)textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = (LinearLayout)textDialog.findViewById(R.id.linearColors1);

        textSizeSeekBar = (SeekBar)textDialog.findViewById(R.id.main_text_seekbar);
        textEdit.setGravity(Gravity.CENTER);

        textSizeSeekBar.setOnSeekBarChangeListener(new TextSeekBarListener9(this));

        doneButton.setOnClickListener(new TextDoneClickListener9(this));

        texturesButton.setOnClickListener(new TextTextureClickListener9(this));

        alignButton.setOnClickListener(new TextAlignClickListener9(this));

        colorButton.setOnClickListener(new TextColorClickListener9(this));

        typefaceButton.setOnClickListener(new TextFontClickListener9(this));

        kbButton.setOnClickListener(new TextKeyboardClickListener9(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The second argument 1 equals InputMethodManager.HIDE_IMPLICIT_ONLY, the hide flag for a
        // later toggle.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    @Override
    public void onPositionChanged(int recyclerViewIndex, int imageIndex) {
        selectedIndex = imageIndex;
        textPanel.setVisibility(View.GONE);
        drawHandPanel.setVisibility(View.GONE);
        stickerView.setDrawMode(false);
        openGallery();
    }

    @Override
    public void onFontSelected(Object fontFile) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontFile.toString());
        textEdit.setTypeface(typeface);
    }

    /**
     * Null items are ignored. Stickers and text (scalable items) get a yes/no confirmation dialog. A
     * photo is remembered together with its touch point, which setItemPicture later
     * tests against the slot path. A filter, replace, flip or cancel dialog is then shown, which
     * closes only through its buttons.
     */
    @Override
    public void onItemAction(Object fontItem, TouchInfo touchInfo, int actionIndex) {
        if(fontItem != null) {
            if(!(fontItem instanceof StickerItem) || ((StickerItem) fontItem).isScalable()) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.d01284);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The yes/no dialog ignores outside touches but can still be cancelled with Back,
                // while the photo dialog below is not cancelable at all.
                dialog.setCanceledOnTouchOutside(false);
                final Object item = fontItem;
                Button btnYes = (Button) dialog.findViewById(R.id.dialogYes);
                Button btnNo = (Button) dialog.findViewById(R.id.dialogNo);
                btnYes.setOnClickListener(new ApplyItemClickListener(this, item, dialog));
                btnNo.setOnClickListener(new DialogDismissClickListener(this, dialog));
                dialog.show();
            } else {
                selectedItem = (StickerItem) fontItem;
                this.touchInfo = touchInfo;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.d01925);
                dialog.setCancelable(false);
                dialog.show();
                final Object item = fontItem;
                LinearLayout filterBtn = (LinearLayout) dialog.findViewById(R.id.double_filter);
                LinearLayout replaceImageBtn = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
                LinearLayout cancelBtn = (LinearLayout) dialog.findViewById(R.id.double_btn_cancel);
                cancelBtn.setOnClickListener(new DialogCancelClickListener(this, dialog));
                LinearLayout flipImageBtn = (LinearLayout) dialog.findViewById(R.id.double_flip_image);
                flipImageBtn.setOnClickListener(new FlipAndSaveClickListener(this, dialog, item));
                filterBtn.setOnClickListener(new OpenEditorClickListener5(this, dialog, item));
                replaceImageBtn.setOnClickListener(new OpenGalleryClickListener3(this, dialog));
            }
        }
    }

    /**
     * Writes bmp to "<external storage>/DCIM/<app_name>/" plus CollageApplication.filePath and ".png". The
     * whole PNG is encoded into memory before being written, and the quality value 100 has no
     * effect for lossless PNG.
     */
    public boolean saveImageToGallery(String filename, int type, Bitmap bmp) {
        // The file name is always CollageApplication.filePath plus ".png", so a second save with
        // the same value overwrites the first: createNewFile returns false without error and
        // FileOutputStream truncates the file.
        boolean saved = true;
        String savePath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File dir = new File(savePath);
            if (!dir.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be made, the write
                // fails with FileNotFoundException and the method returns false.
                dir.mkdirs();
            }

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(savePath, CollageApplication.filePath + ".png");
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytes);
                fo.write(bytes.toByteArray());
            }
            // The scan broadcast is sent only after the bytes are written, so the media store
            // indexes a complete file.
            sendBroadcast(mediaScanIntent);

        }
        catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
            saved = false;
        }
        catch (IOException ie) {
            ie.printStackTrace();
            saved = false;
        }
        return saved;
    }

    /**
     * Same masking as maskBitmapFromResource, but with a solid colour: with 0xFF00FF00, pixels
     * over image content become opaque green and pixels whose base value is exactly 0 stay 0.
     */
    protected Bitmap createColorBitmap(int color) {
        Bitmap bitmap = stickerView.getImage();
        Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        Bitmap mutableBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawColor(color);

        int count = bounds.width() * bounds.height();
        int bitmapPixels[] = new int[count];
        int maskPixels[] = new int[count];
        bitmap.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        mutableBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(),bounds.height());

        for (int i = 0; i < count; i ++) {
            if (bitmapPixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }

        mutableBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0,
                bounds.width(), bounds.height());
        return mutableBitmap;
    }

    /**
     * Adds the text from textInput as a centred, editable TextSticker. Blank text only shows a
     * toast. The colour is the "color_2" preference and its hex string comes from toHexColor.
     */
    public void addTextSticker() {
        stickerView.setDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        int centerX = screenSize.x / 2;
        int centerY = screenSize.y / 2;
        Resources resources = getResources();
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        int textSize = (int)(35F * density);

        textSticker = new TextSticker(text, fontPath, textSize, color, toHexColor(color), resources, getBaseContext());
        textSticker.setCentered(true);

        textSticker.setEditable(true);

        stickerView.addItem(textSticker);
        // Bounds are built around the screen centre: with a 1080 by 1920 screen and a 105-pixel
        // text size they are left 330, top 910, right 640, bottom 960.
        RectF bounds = new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY);

        // A null path places the text as a free item instead of clipping it to a slot.
        stickerView.placeOnPath(this, bounds, null);
        stickerView.invalidate();
    }

    @Override
    public void onStickerSelected(int drawable) {
        if (drawMode) {
            stickerView.setBackgroundRes(drawable);
        } else {
            StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), drawable), getResources());
            stickerView.addItem(sticker);
            sticker.setRotatable(false);
            // Scalable marks the item as a sticker, so reapplyFrame leaves it off the canvas and
            // onItemAction gives it the yes/no dialog.
            sticker.setScalable(true);
            int[] imageSize = new int[] {
                    stickerView.getImage().getWidth(), stickerView.getImage().getHeight()
            };
            stickerView.fitToImage(this, true, imageSize);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        stickerView.invalidate();
    }

    @Override
    public void onItemSelected(int frame) {
        if (frameIndex != frame) {
            frameIndex = frame;

            stickerView.setFrame(decodeFrameBitmap(frameIndex, true), frameIndex);
            stickerView.setTexture(blurAlphaShadow(maskBitmapFromResource(textureIndex)));

            reapplyFrame(frameIndex);
            stickerView.invalidate();
        }
        framePanel.setVisibility(View.GONE);
    }

    /**
     * Maps a rectangle from image coordinates to screen coordinates and stores the ratios in
     * scaleX and scaleY. Each ratio is the screen size minus twice the view's leading margin,
     * truncated to an int, divided by the image size. A screen 1080 wide, padding.left 40 and an
     * image 500 wide give (1080 - 80) / 500 = 2.0.
     */
    public RectF mapToCanvas(Point canvasSize, RectF bounds) {
        RectF rectF = new RectF();
        Bitmap bitmap = stickerView.getImage();
        float width = canvasSize.x;
        float height = canvasSize.y;
        int imageHeight = bitmap.getHeight();
        int imageWidth = bitmap.getWidth();
        float ratioY = (float) (int) (height - stickerView.padding.top * 2.0f) / imageHeight;
        float ratioX = (float) (int) (width - stickerView.padding.left * 2.0f) / imageWidth;
        scaleX = ratioX;
        scaleY = ratioY;
        rectF.set(bounds.left * ratioX + stickerView.padding.left, bounds.top * ratioY + stickerView.padding.top, bounds.right * ratioX + stickerView.padding.right, bounds.bottom * ratioY + stickerView.padding.bottom);
        return rectF;
    }

    /**
     * The picker starts from the stored colour for the key useSecondColor selects and reports to
     * ColorPreferenceListener, which is given the same preferences.
     */
    public void openColorPicker() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        if (useSecondColor) {
            color = preferences.getInt("color_2", -845543);
        } else {
            color = preferences.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, color, true, new ColorPreferenceListener(this, preferences)).show();
    }

    @Override
    public void onTextColorSelected(int color) {
        // The palette value #123123 acts as a marker that opens a free picker starting at red;
        // other values go straight to textEdit, so a real pick of exactly that colour cannot be
        // applied this way.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialogBuilder = new AmbilWarnaDialog(
                    this,
                    Color.RED,
                    true,
                    new TextColorPickerListener3(this)
            );
            colorPickerDialogBuilder.show();
        } else {
            textEdit.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundSelected(int color) {
        // #f2f1f0 opens the free picker and #123123 clears the background to 0; textSizeSeekBar is
        // set to 255 in all three cases, even before the picker returns.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialogBuilder = new AmbilWarnaDialog(
                    this,
                    Color.RED,
                    true,
                    new BackgroundColorPickerListener3(this)
            );
            colorPickerDialogBuilder.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = 0;
            textEdit.setBackgroundColor(textBackgroundColor);
        } else {
            textBackgroundColor = color;
            textEdit.setBackgroundColor(color);
        }
        textSizeSeekBar.setProgress(255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK; any other result sets RESULT_CANCELED (0) on this activity and skips
        // all request codes.
        if (resultCode != -1) {
            setResult(0);
            return;
        }

        switch (requestCode) {
            case 100:
                if (resultCode == -1
                        && data != null
                        && data.getStringExtra("path") != null) {
                    // Request 100 is the gallery opened by openGallery; the path is processed in
                    // LoadPathTask rather than here.
                    new LoadPathTask(this).execute(new String[] { data.getStringExtra("path") });
                }
                return;

            case 105:
                if (resultCode == -1 && data != null) {
                    String filePath = data.getStringExtra("path");
                    if (filePath != null) {
                        new LoadFrameTask(this, filePath).execute(new String[] { filePath });
                    }
                }
                return;

            case 101:
                try {
                    // A null data or missing extras throws a NullPointerException, which the catch
                    // below only logs.
                    String filePath = data.getExtras().getString("savepath");
                    if (filePath != null) {
                        new LoadPictureTask4(this, filePath).execute(new String[] { filePath });
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;

            case 200:
                boolean changed = true;
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        changed = bundle.getBoolean("bitmapchanged");
                    }
                }
                return;

            default:
                break;
        }
    }

    /**
     * Builds a new full-screen, cancelable sticker dialog on each call; the grid is filled from
     * StickerResources.stickers and the four category buttons get their own listeners.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(ActStickerPath9.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView)stickerDialog.findViewById(R.id.gridViewSticker);
        stickerAdapter = new StickerAdapter(this, R.layout.d01127, StickerResources.stickers,this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        loveButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_love);
        flowerButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_flower);
        comicButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_comic);

        emojiButton.setOnClickListener(new StickerFirstToolClickListener(this));
        loveButton.setOnClickListener(new StickerSecondToolClickListener(this));
        flowerButton.setOnClickListener(new FlowerStickerClickListener9(this));
        comicButton.setOnClickListener(new ComicStickerClickListener9(this));
        stickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.main_draw) {
            if (drawHandPanel.isShown()) {
                stickerView.setDrawMode(false);
                drawHandPanel.setVisibility(View.GONE);
            } else {
                stickerView.setDrawMode(true);
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textEditPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawHandPanel.setVisibility(View.VISIBLE);
                drawHandPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }
            return;
        }
        if (view.getId() == R.id.main_sticker) {
            stickerView.setDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textEditPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawHandPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else {
            if (view.getId() == R.id.imageview_stickers) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }
            if (view.getId() == R.id.main_frame) {
                stickerView.setDrawMode(false);
                if (framePanel.getVisibility() == View.VISIBLE) {
                    framePanel.setVisibility(View.GONE);
                } else {
                    textPanel.setVisibility(View.GONE);
                    textEditPanel.setVisibility(View.GONE);
                    texturePanel.setVisibility(View.GONE);
                    drawHandPanel.setVisibility(View.GONE);
                    stickerPanel.setVisibility(View.GONE);
                    framePanel.setVisibility(View.VISIBLE);
                    framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
                }
            } else if (view.getId() == R.id.main_texture) {
                stickerView.setDrawMode(false);
                if (texturePanel.getVisibility() == View.VISIBLE) {
                    texturePanel.setVisibility(View.GONE);
                } else {
                    texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
                    textPanel.setVisibility(View.GONE);
                    stickerPanel.setVisibility(View.GONE);
                    textEditPanel.setVisibility(View.GONE);
                    framePanel.setVisibility(View.GONE);
                    texturePanel.setVisibility(View.VISIBLE);
                    drawHandPanel.setVisibility(View.GONE);
                }
            } else {
                if (view.getId() == R.id.imageview_done) {
                    texturePanel.setVisibility(View.GONE);
                    return;
                }
                if (view.getId() == R.id.main_text) {
                    stickerView.setDrawMode(false);
                    if (textPanel.getVisibility() == View.VISIBLE) {
                        textPanel.setVisibility(View.GONE);
                    } else {
                        textEditPanel.setVisibility(View.GONE);
                        texturePanel.setVisibility(View.GONE);
                        stickerPanel.setVisibility(View.GONE);
                        framePanel.setVisibility(View.GONE);
                        drawHandPanel.setVisibility(View.GONE);
                        showTextDialog();
                    }
                } else {
                    if (view.getId() == R.id._draw_hand5) {
                        stickerView.setDrawMode(true);
                        stickerView.undo();
                        return;
                    }
                    if (view.getId() == R.id._draw_hand6) {
                        stickerView.setDrawMode(true);
                        stickerView.redo();
                        return;
                    }
                    if (view.getId() == R.id._draw_hand7) {
                        stickerView.setDrawMode(false);
                        if (drawHandPanel.isShown()) {
                            drawHandPanel.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        if (view.getId() == R.id._draw_hand3) {
                            stickerView.setDrawMode(true);
                            if (drawHandSeekBar.isShown()) {
                                // INVISIBLE rather than GONE keeps the seek bar's space in the
                                // layout while hidden.
                                drawHandSeekBar.setVisibility(View.INVISIBLE);
                                return;
                            } else {
                                drawHandSeekBar.setVisibility(View.VISIBLE);
                                return;
                            }
                        } else {
                            if (view.getId() == R.id._draw_hand4) {
                                stickerView.setDrawMode(true);
                                useSecondColor = Boolean.FALSE;
                                openColorPicker();
                                return;
                            }
                            if (view.getId() == R.id.imgview_Done1) {
                                addTextSticker();
                                // The text entry panel is made INVISIBLE, not GONE, and replaced
                                // by the text edit panel once the text has been added.
                                textPanel.setVisibility(View.INVISIBLE);
                                textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
                                textEditPanel.setVisibility(View.VISIBLE);
                            } else {
                                if (view.getId() == R.id.imgview_Color1) {
                                    stickerView.setDrawMode(false);
                                    useSecondColor = Boolean.TRUE;
                                    openColorPicker();
                                    return;
                                }
                                if (view.getId() == R.id.main_text_done) {
                                    textEditPanel.setVisibility(View.GONE);
                                    return;
                                }
                                if (view.getId() == R.id.main_save) {
                                    try {
                                        // Photos must have been added before saving: the counter
                                        // from addFrameSticker has to exceed the view's item
                                        // count, otherwise a toast asks for photos.
                                        if (stickerCount > stickerView.getItemCount()) {
                                            if (captureCanvas() != null) {
                                                saveBitmap(captureCanvas());
                                            } else {
                                                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        } else {
                                            Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Has the public void method taking a View that an XML android:onClick attribute requires, and
     * shares handleBack with the Back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Setup order matters. screenSize must be read before stickerView.initFrame, which receives it, and
     * the shadow is built last because it reads stickerView.getImage(). Exceptions from ad setup
     * are swallowed so the editor still opens.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_main_9);

        try {
            // Not cancelable, so it stays until dismissed in code; onPause and onDestroy dismiss
            // it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            fbInterstitial.loadAd();
            fbInterstitial.setAdListener(new FbInterstitialListener9(this));

            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
            if (ScreenUtil.isNetworkAvailable(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                // Without a network the ad container's height is set to 0 so it takes no space.
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {}

        // Must be created before loadInterstitial, which reads it without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        interstitialAd.setAdListener(new StickerAdCloseListener(this));
        loadInterstitial();

        textBackgroundColor = Color.TRANSPARENT;

        // A static flag, so it stays true for the rest of the process once this screen has opened.
        AppPaths.initialized = true;

        appContext = this;

        frameData = new FrameData3();

        saveDirectory = new File(AppPaths.cacheDir);
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }

        File dir = new File(AppPaths.tempDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        framePanel = findViewById(R.id.main_include_frame);
        frameIndex = 0;
        Bundle bundle2 = getIntent().getExtras();
        // "type" is read only when "frame" is present; otherwise both frameIndex and collageType
        // stay 0.
        if (bundle2 != null && bundle2.containsKey("frame")) {
            collageType = bundle2.getInt("type");
            frameIndex = bundle2.getInt("frame");
        }

        stickerView = (StickerCanvasView)findViewById(R.id.main_stickpath);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);
        // The view gets the same outline table addFrameSticker and reapplyFrame read, through a
        // method reference.
        stickerView.setSlotSource(FrameData3::getPaths);

        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        stickerView.setDrawColor(color);

        drawHandSeekBar = (SeekBar)findViewById(R.id.seekbar_draw_hand);
        // The stroke seek bar runs from 0 to 50 and starts at 10.
        drawHandSeekBar.setMax(50);
        drawHandSeekBar.setProgress(10);
        drawHandSeekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));

        texturePanel = findViewById(R.id.main_include_texture);
        stickerPanel = findViewById(R.id.main_include_sticker);
        textEditPanel = (LinearLayout)findViewById(R.id.main_include_text2);
        filterLayout = (LinearLayout)findViewById(R.id.linear_filter);

        loadFilterThumbnails();

        texturePanel.setVisibility(View.GONE);

        drawHandPanel = findViewById(R.id.linear_draw_hand2);

        screenSize = getDisplaySize(((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay());

        // Decoded unscaled so the plus button keeps its stored pixel size.
        Bitmap buttonPlus = decodeFrameBitmap(R.drawable.image_button_plus, false);

        // Frame 0 sets no base image here; initFrame below still receives the frame and the plus
        // button.
        if (frameIndex != 0) {
            frameBitmap = decodeFrameBitmap(frameIndex, true);
            stickerView.setBaseImage(frameBitmap);
            stickerView.invalidate();
        }

        textInput = (EditText)findViewById(R.id.mainEditText1);
        setupTextInput();
        stickerList.clear();
        textPanel = (LinearLayout)findViewById(R.id.linear_edittext);
        textPanel.setVisibility(View.INVISIBLE);

        stickerView.initFrame(frameIndex, buttonPlus, screenSize);
        density = getResources().getDisplayMetrics().density;

        int textureId = pickRandom(CollageApplication.textureDrawables);
        // If the random pick is image_text_4, image_texture_1 is used instead.
        if (textureId == R.drawable.image_text_4) {
            textureIndex = R.drawable.image_texture_1;
        } else {
            textureIndex = textureId;
        }
        // Built after initFrame because maskBitmapFromResource sizes the shadow from
        // stickerView.getImage().
        stickerView.setTexture(blurAlphaShadow(maskBitmapFromResource(textureIndex)));
        stickerView.invalidate();

        LinearLayout frameLayout = (LinearLayout)findViewById(R.id.linear_frame);
        // Fills the frame row with this activity as the listener, so a pick arrives in
        // onItemSelected.
        ShapeRowBuilder.populateRow(this, frameLayout, this, collageType);
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temp folder under external storage; any failure is ignored so shutdown
            // continues.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        if((fbInterstitial!=null))
            fbInterstitial.destroy();
        if(progressDialog.isShowing() || progressDialog != null){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * When no ad is loaded yet nothing is shown now; a load is started for a later call instead.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // No new request is made while an ad is already loaded; requests are tagged for
        // child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest2 = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest2);
        }
    }

    final void scheduleDelayedTask() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread. AdDismissRunnable runs after 2000 ms.
        final Handler handler = new Handler();
        handler.postDelayed(new AdDismissRunnable(this), 2000);
    }

    @Override
    protected void onPause()
    {
        // Runs on every pause, including when the gallery or another dialog activity opens, so the
        // second interstitial ad is destroyed and the progress dialog dismissed then; exceptions
        // are ignored.
        try {
            if((fbInterstitial!=null))
                fbInterstitial.destroy();
            if(progressDialog.isShowing() || progressDialog != null){
                progressDialog.dismiss();
            }

        } catch (Exception e) {
        }
        super.onPause();
    }
}
