/*
 * Runs a collage editor screen. A frame image with numbered photo slots is shown in a
 * StickerCanvasView, and the user fills the slots with photos, adds scalable stickers and text,
 * draws freehand, switches frame or texture, and saves the composed view as a PNG. Toolbar clicks
 * in onClick open one panel or dialog at a time, and handleBackPress closes them in a fixed order
 * before leaving. Tapping a slot stores its 1-based position in selectedIndex and opens the
 * gallery, whose result comes back through onActivityResult and a background task. Slot outlines
 * are kept in image coordinates and scaled with scaleX and scaleY, which only mapRectToImage
 * writes, so it must run before any outline is built.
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

/**
 * The activity registers itself with the canvas as tap and button listener, and passes itself to
 * StickerAdapter and FrameLoader3. Slot taps, item menus, sticker picks, frame picks, font picks
 * and colour picks all arrive as callbacks on this one object, and that object holds all the
 * editor state.
 */
public class ActStickerPath8 extends Activity implements View.OnClickListener, PositionListener, ItemActionListener, OnItemActionListener {
    /**
     * Static, so it is shared by every instance of this activity; onCreate points it at
     * AppPaths.cacheDir and creates the folder when it is missing.
     */
    private static File saveDir;
    private Dialog stickerDialog;
    StickerAdapter stickerAdapter;
    private FrameResources8 framePaths;
    private String fontName;
    /**
     * Starts at 0 or at the "frame" intent extra. It is used both as the key into FrameResources8
     * for slot centres and outlines, and as the drawable resource id that loadBitmap decodes.
     */
    private int frameIndex;
    private View stickerPanel;
    private LinearLayout textOptionsPanel;
    private LinearLayout textEditPanel;
    private LinearLayout filterContainer;
    private ImageView stickerEmojiButton;
    private ImageView stickerLoveButton;
    private ImageView stickerFlowerButton;
    private ImageView stickerComicButton;
    private GridView stickerGrid;
    /**
     * Written by onItemAction for a photo item; replaceSticker reads its x and y to decide whether
     * the last touch lies inside a slot outline.
     */
    private TouchInfo stickerTouchInfo;
    /**
     * The photo item whose options dialog is open, set in onItemAction before the dialog appears.
     */
    StickerItem selectedSticker;
    private TextSticker textSticker;
    int stickerCounter = 1;
    boolean hasSavedImage;
    StickerCanvasView stickerCanvas;
    LoadingDialog itemHolder;
    private EditText textInput;
    boolean fontsLoaded = true;
    String pendingPath;
    Context context;
    /**
     * Screen pixels per image pixel on the x axis; written only by mapRectToImage and read when
     * slot outline points are scaled.
     */
    private float scaleX;
    private float scaleY;
    Dialog textDialog;
    private int textureResId;
    ImageView kbButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    /**
     * 1-based slot position from onPositionChanged. Every use subtracts 1 before indexing the
     * point and path arrays, so a value of 0 would index -1 and throw.
     */
    private int selectedIndex;
    private View framePanel;
    /**
     * Read from the "type" intent extra only when a "frame" extra is present, otherwise it stays
     * 0; it is passed on to FrameLoader3.
     */
    private int frameType;
    private Bitmap frameBitmap;
    TextEditView textEdit;
    GridView fontGrid;
    FontAdapter fontAdapterView;
    GridView colorGrid;
    ColorAdapter colorGridAdapter;
    ColorAdapter2 colorAdapter2;
    GridView colors2Grid;
    LinearLayout colorsContainer;
    private SeekBar textOpacitySeekBar;
    boolean shadowEnabled = false;
    /**
     * Raw list that onCreate empties; nothing else shown here reads or writes it.
     */
    private ArrayList stickerList = new ArrayList<>();
    /**
     * Background colour behind the text being edited; 0 (fully transparent) means no background.
     */
    int textBgColor;
    private String[] fontDisplayNames = new String[]{"Abcd","Abcd","Abcd","Abcd","Abcd","Abcd",
            "Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd",};
    /**
     * Asset paths handed to Typeface.createFromAsset; asset lookup is case-sensitive, so the mixed
     * .ttf and .TTF endings must match the packaged file names exactly.
     */
    String[] fontFilePaths = new String[]{"fonts/fontstar1.ttf",
            "fonts/fontstar2.ttf","fonts/fontstar3.TTF",
           "fonts/fontstar4.ttf","fonts/fontstar5.ttf",
            "fonts/fontstar6.ttf","fonts/fontstar7.ttf",
            "fonts/fontstar8.ttf","fonts/fontstar9.TTF",
            "fonts/fontstar10.ttf","fonts/fontstar11.ttf",
            "fonts/fontstar12.ttf","fonts/fontstar13.ttf",
            "fonts/fontstar14.TTF","fonts/fontstar15.ttf",
    };
    /**
     * Starts at 1 and rises by one for each photo placed through addFrameSticker. The save button
     * compares it with the canvas item count.
     */
    private int stickerCount = 1;
    private Point screenSize;
    Bitmap bitmap;
    ProgressDialog progressDialog;
    /**
     * Display density used to turn the 35 dp text size into pixels.
     */
    private float density;
    private InterstitialAd interstitialAd;
    private View texturePanel;
    private View drawPanel;
    private SeekBar drawSizeBar;
    int tempFlag;
    /**
     * Chooses which preference key openColorPicker reads: true uses "color_2", false uses
     * "color_1".
     */
    boolean backgroundMode;
    com.facebook.ads.InterstitialAd facebookAd;

    /**
     * Builds a new Random on each call and picks a uniform index. An empty array makes nextInt(0)
     * throw IllegalArgumentException.
     */
    public static int pickRandom(int[] arr) {
        return arr[new Random().nextInt(arr.length)];
    }

    /**
     * Decodes with RGB_565, so the result has no alpha channel. With scaled true the decoder
     * resizes the resource to the device density; with false it keeps the file's pixel size.
     */
    private Bitmap loadBitmap(int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1). Any
     * other value returns the same bitmap instance, not a copy. createBitmap with the matrix
     * builds a new bitmap of the same size, with filtering on.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection3 flipDirection) {
        Matrix matrix = new Matrix();
        if (flipDirection == FlipDirection3.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipDirection == FlipDirection3.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * An unmeasured view (height 0 or less) is measured with no size limits and laid out at the
     * origin before drawing. A measured view is drawn at its current size. Either way, a width or
     * height of 0 makes Bitmap.createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap createBitmap;
        Canvas canvas;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            createBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(createBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(createBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return createBitmap;
    }

    /**
     * Display.getSize is missing on very old API levels, and calling it there raises
     * NoSuchMethodError. The catch then falls back to the older getWidth and getHeight.
     */
    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * The view only supplies the window token; any view attached to the same window gives the same
     * result.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Puts the photo at stickerPath into slot selectedIndex of the current frame. Its bounds start
     * as a zero-size rectangle at the slot centre, and its outline is taken from FrameResources8
     * for frameIndex. selectedIndex must be between 1 and the number of slots.
     */
    void addFrameSticker(String stickerPath) {
        float[][] coords = framePaths.getPoints(frameIndex);
        float[][][] shapePaths = FrameResources8.getPaths(frameIndex);
        Path shapePath = new Path();
        float centerX = coords[selectedIndex - 1][0];
        float centerY = coords[selectedIndex - 1][1];
        RectF bounds = new RectF(centerX, centerY, centerX, centerY);
        // The photo is decoded at screen size (screenSize.x by screenSize.y) through BitmapLoader.
        Bitmap bmp = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, stickerPath);
        // Besides mapping the centre, this call refreshes scaleX and scaleY from the current image
        // and padding, and the outline loop below depends on those values.
        RectF boundsOnBitmap = mapRectToImage(screenSize, bounds);
        float[][] pathPoints = shapePaths[selectedIndex - 1];
        // The first point starts the outline, the following points extend it.
        boolean moveFlag = true;
        // Each outline point goes from image to screen space as point * scale + padding. For
        // example, x 100 with scaleX 0.5 and padding.left 40 becomes 90. The points are joined by
        // straight lines, and the path is not closed explicitly.
        for (int i = 0; i < pathPoints.length; i++) {
            if (moveFlag) {
                moveFlag = moveFlag ? false : true;
                shapePath.moveTo((pathPoints[i][0] * scaleX) + stickerCanvas.padding.left, ((pathPoints[i][1] * scaleY) + stickerCanvas.padding.top));
            } else {
                shapePath.lineTo((pathPoints[i][0] * scaleX) + stickerCanvas.padding.left, ((pathPoints[i][1] * scaleY) + stickerCanvas.padding.top));
            }
        }
        // setScalable(false) is what marks this item as a slot photo rather than a sticker.
        // reapplyFrame and onItemAction both branch on that flag.
        StickerItem sticker = new StickerItem(bmp, getResources());
        sticker.setBounds(bounds);
        sticker.setScalable(false);
        sticker.setSource(stickerPath);
        sticker.setLocked(false);
        stickerCanvas.addItem(sticker);
        stickerCanvas.placeOnPath(getBaseContext(), boundsOnBitmap, shapePath);
        // Selects the new item by slot index, which equals the item's list position only while
        // slots are filled in order.
        stickerCanvas.selectItem(selectedIndex - 1);
        stickerCanvas.setItemId(stickerCount++);
        // Assigning a post-increment back leaves the counter as it is.
        stickerCount = stickerCount++;
    }

    /**
     * Swaps currentItem for the photo at stickerPath, but only when the touch stored in
     * stickerTouchInfo lies inside shapePath. Otherwise nothing changes. shapePath is expected in
     * screen coordinates, because the touch point is compared against it directly.
     */
    void replaceSticker(String stickerPath, Path shapePath, Object currentItem) {
        float[][] coords = framePaths.getPoints(frameIndex);
        float centerX = coords[selectedIndex - 1][0];
        float centerY = coords[selectedIndex - 1][1];
        RectF bounds = new RectF(centerX, centerY, centerX, centerY);
        Bitmap bmp = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, stickerPath);
        RectF boundsOnBitmap = mapRectToImage(screenSize, bounds);
        Region shapeRegion = new Region();
        RectF shapeBounds = new RectF();
        shapePath.computeBounds(shapeBounds, true);
        // Region.setPath needs a clip region, so the outline is clipped to its own bounding box,
        // with the edges cut to whole pixels.
        shapeRegion.setPath(shapePath, new Region((int) shapeBounds.left, (int) shapeBounds.top, (int) shapeBounds.right, (int) shapeBounds.bottom));
        int i = 0;
        while (i < coords.length) {
            if (shapeRegion.contains((int)stickerTouchInfo.getX(), (int)stickerTouchInfo.getY())) {
                StickerItem sticker = new StickerItem(bmp, getResources());
                sticker.setBounds(bounds);
                // The link is read before the old item leaves the canvas list, so the findLink
                // fallback can still find it there. The new item then takes over the same link.
                ItemLink filter = ((StickerItem) currentItem).getLink();
                if (filter == null) {
                    filter = stickerCanvas.findLink(currentItem);
                }
                // The new photo is appended at the end of the item list instead of the old item's
                // place, so the drawing order of items can change.
                stickerCanvas.getItems().remove(currentItem);
                sticker.setSource(stickerPath);
                sticker.setScalable(false);
                sticker.setLocked(false);
                stickerCanvas.addItem(sticker);
                stickerCanvas.placeOnPath(getBaseContext(), boundsOnBitmap, shapePath);
                if (filter != null) {
                    sticker.setLink(filter);
                    return;
                }
                return;
            }
            i++;
        }
    }

    private void saveCollageAsync(Bitmap bmp) {
        // Hands the bitmap to SaveCollageTask8 to work off the calling thread; the bitmap must not
        // be recycled while the task runs.
        new SaveCollageTask8(this, this, bmp).execute(new Void[0]);
    }

    private void attachTextListeners() {
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new TextInputFocusListener8(this));
    }

    final void hideTextKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Fills the texture strip with one tile per entry in CollageApplication.textureDrawables. Each
     * tile's view id is set to its array index, and every tile gets its own
     * FilterItemClickListener8.
     */
    @SuppressLint({"InflateParams"})
    private void populateFilterList() {
        if (filterContainer != null) {
            filterContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageApplication.textureDrawables.length; i++) {
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
            itemView.setId(i);
            itemView.setOnClickListener(new FilterItemClickListener8(this));
            ((ImageView) itemView.findViewById(R.id.item_imageview2)).setImageResource(CollageApplication.textureDrawables[i]);
            filterContainer.addView(itemView);
        }
    }

    /**
     * Uses the resource display metrics. The size may differ from getDisplaySize, which onCreate
     * uses for screenSize.
     */
    final Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void openGallery() {
        // Request code 100 is the one onActivityResult treats as a newly picked photo for a slot.
        startActivityForResult(new Intent(this, ActGallery.class), 100);
    }

    /**
     * Moves the existing photos into the slots of another frame. The item list is copied first,
     * because clearItems empties the canvas list that the loop would otherwise read.
     */
    private void reapplyFrame(int frame) {
        float[][] coords = framePaths.getPoints(frame);
        float[][][] shapePaths = FrameResources8.getPaths(frame);
        ArrayList<Object> existingItems = new ArrayList<Object>(stickerCanvas.getItems());
        stickerCanvas.clearItems();
        int index = 0;
        // Only photo items (StickerItem with isScalable false) come back, in their old order, into
        // slots 0, 1, 2 and so on. Stickers, other item types and photos beyond the new frame's
        // slot count are not re-added.
        for (Object item : existingItems) {
            if (!(item instanceof StickerItem)) {
                continue;
            }
            if (!((StickerItem) item).isScalable()) {
                StickerItem stickerItem = (StickerItem) item;
                if (index < shapePaths.length) {
                    float centerX = coords[index][0];
                    float centerY = coords[index][1];
                    RectF bounds = new RectF(centerX, centerY, centerX, centerY);
                    // Called again for each slot so that scaleX and scaleY match the current image
                    // before this slot's outline is scaled.
                    RectF boundsOnBitmap = mapRectToImage(screenSize, bounds);
                    Path shapePath = new Path();
                    float[][] pathPoints = shapePaths[index];
                    boolean moveFlag = true;
                    for (int i = 0; i < pathPoints.length; i++) {
                        if (moveFlag) {
                            moveFlag = moveFlag ? false : true;
                            shapePath.moveTo((pathPoints[i][0] * scaleX) + stickerCanvas.padding.left, ((pathPoints[i][1] * scaleY) + stickerCanvas.padding.top));
                        } else {
                            shapePath.lineTo((pathPoints[i][0] * scaleX) + stickerCanvas.padding.left, ((pathPoints[i][1] * scaleY) + stickerCanvas.padding.top));
                        }
                    }
                    // The item gets the mapped screen-space centre as bounds here, while
                    // addFrameSticker passes the unmapped centre.
                    stickerItem.setBounds(boundsOnBitmap);
                    stickerItem.setLocked(false);
                    stickerCanvas.addItem(stickerItem);
                    stickerCanvas.placeOnPath(getBaseContext(), boundsOnBitmap, shapePath);
                    stickerCanvas.selectItem(index);
                    stickerCanvas.invalidate();
                    index++;
                }
            }
        }
    }

    private String toHexColor(int color) {
        // ~0 keeps every bit, so the alpha channel stays in the string
        return String.format("#%06X", color & ~0);
    }

    /**
     * Each back press closes only the first open panel, in this order: text edit, draw, texture,
     * sticker, text options, frame. The activity finishes only when none of them is showing. Draw
     * mode is turned off on every press.
     */
    private void handleBackPress() {
        stickerCanvas.setDrawMode(false);
        stickerCanvas.setDrawMode(false);
        if (textEditPanel.isShown()) {
            textEditPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textOptionsPanel.isShown()) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private Bitmap captureCanvasBitmap() {
        // Draws the canvas view at its current size, so it only works after layout; a width or
        // height of 0 makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(stickerCanvas.getWidth(), stickerCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        stickerCanvas.draw(new Canvas(bmp));
        return bmp;
    }

    /**
     * Builds the full-screen text dialog afresh on each call and wires each toolbar icon to its
     * own listener. The upper area is set to half of ScreenUtil.screenHeight after show(), once
     * the content view exists. The soft keyboard is then forced open.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        ((RelativeLayout) textDialog.findViewById(R.id.main_text_relative2)).getLayoutParams().height = ScreenUtil.screenHeight / 2;
        kbButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textEdit = (TextEditView) textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        colors2Grid = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        colorsContainer = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        textEdit.setGravity(Gravity.CENTER);
        textOpacitySeekBar.setOnSeekBarChangeListener(new TextOpacityListener8(this));
        doneButton.setOnClickListener(new TextDoneClickListener8(this));
        texturesButton.setOnClickListener(new TextTexturesClickListener8(this));
        alignButton.setOnClickListener(new TextAlignClickListener8(this));
        colorButton.setOnClickListener(new TextColorClickListener8(this));
        typefaceButton.setOnClickListener(new TextTypefaceClickListener8(this));
        kbButton.setOnClickListener(new TextKeyboardClickListener8(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds a new sticker dialog on each open. The adapter gets this activity as its listener, so
     * a tap on a sticker comes back to onStickerSelected, which dismisses the dialog.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        stickerAdapter = new StickerAdapter(this, R.layout.d01127, StickerResources.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerEmojiButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        stickerLoveButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
        stickerFlowerButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
        stickerComicButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);
        stickerEmojiButton.setOnClickListener(new EmojiStickerClickListener8(this));
        stickerLoveButton.setOnClickListener(new LoveStickerClickListener8(this));
        stickerFlowerButton.setOnClickListener(new FlowerStickerClickListener8(this));
        stickerComicButton.setOnClickListener(new ComicStickerClickListener8(this));
        stickerDialog.show();
    }

    /**
     * Shows the interstitial only once it has loaded; otherwise it starts or repeats a load and
     * the call shows nothing.
     */
    final void showAdOrNext() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * interstitialAd must already exist, because it is used without a null check; onCreate creates
     * it before the first call. The request is tagged for child-directed treatment.
     */
    final void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    final void delayAction() {
        // The Handler binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread; DelayedRunnable runs after 2000 ms.
        new Handler().postDelayed(new DelayedRunnable(this), 2000L);
    }

    /**
     * Stretches the texture drawable to the size of the canvas image, then clears each texture
     * pixel whose image pixel is exactly 0x00000000. The result is the texture cut to the image's
     * transparent holes. A pixel that is fully transparent but carries colour bits, such as
     * 0x00FF0000, does not match, so the texture stays there. The cast throws if the resource is
     * not a bitmap drawable.
     */
    protected Bitmap applyDrawableMask(int drawableResId) {
        Bitmap original = stickerCanvas.getImage();
        Rect source = new Rect(0, 0, original.getWidth(), original.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(drawableResId);
        Bitmap maskBitmap = Bitmap.createBitmap(source.width(), source.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        drawable.setBounds(source);
        drawable.draw(maskCanvas);
        int pixelCount = source.width() * source.height();
        int[] originalPixels = new int[pixelCount];
        int[] maskedPixels = new int[pixelCount];
        original.getPixels(originalPixels, 0, source.width(), 0, 0, source.width(), source.height());
        maskBitmap.getPixels(maskedPixels, 0, source.width(), 0, 0, source.width(), source.height());
        for (int i = 0; i < pixelCount; i++) {
            if (originalPixels[i] == Color.TRANSPARENT) {
                maskedPixels[i] = Color.TRANSPARENT;
            }
        }
        maskBitmap.setPixels(maskedPixels, 0, source.width(), 0, 0, source.width(), source.height());
        return maskBitmap;
    }

    /**
     * Draws a black, blurred copy of the bitmap's alpha shape and then the bitmap itself on top.
     * The blur has a 15 px radius in SOLID style. extractAlpha returns a mask larger than the
     * source, with a negative offset, and drawing it at that offset lines it up with the original.
     * The result keeps the source size, so any halo past the edges is cut off.
     */
    public Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(shadow);
        tempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint maskPaint = new Paint();
        maskPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alphaBitmap = bitmap.extractAlpha(maskPaint, offset);
        Paint drawPaint = new Paint();
        drawPaint.setColor(Color.BLACK);
        tempCanvas.drawBitmap(alphaBitmap, (float) offset[0], (float) offset[1], drawPaint);
        alphaBitmap.recycle();
        tempCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return shadow;
    }

    /**
     * Maps a rectangle from image pixels to screen pixels and, as a side effect, stores the two
     * scale factors for later outline building. For example, a 500x800 image in a 1000x1600 free
     * area gives a scale of 2.0, so rect.left 100 with padding.left 40 maps to 240. An image with
     * width or height 0 yields infinite scales.
     */
    public RectF mapRectToImage(Point screenSize, RectF rect) {
        RectF mapped = new RectF();
        Bitmap bitmap = stickerCanvas.getImage();
        float scaleX = screenSize.x;
        float scaleY = screenSize.y;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // The screen is assumed to have equal margins on both sides of the image. For example, a
        // 1080x1920 screen with padding.left 40 and top 160 leaves 1000x1600 for the image.
        int adjustedX = (int) (scaleX - (stickerCanvas.padding.left * 2.0f));
        int adjustedY = (int) (scaleY - (stickerCanvas.padding.top * 2.0f));
        float mappedScaleY = (float) adjustedY / height;
        float mappedScaleX = (float) adjustedX / width;
        this.scaleX = mappedScaleX;
        this.scaleY = mappedScaleY;
        // Left and top are offset by padding.left and padding.top. Right and bottom are offset
        // by padding.right and padding.bottom.
        mapped.set((rect.left * mappedScaleX) + stickerCanvas.padding.left,
                (rect.top * mappedScaleY) + stickerCanvas.padding.top,
                (rect.right * mappedScaleX) + stickerCanvas.padding.right,
                (rect.bottom * mappedScaleY) + stickerCanvas.padding.bottom);
        return mapped;
    }

    /**
     * Opens the colour picker preset to the stored colour for the current mode, or to -845543 when
     * nothing is stored. The preference object is handed to ColorPickerListener.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = prefs.getInt(backgroundMode ? "color_2" : "color_1", -845543);
        new yuku.ambilwarna.AmbilWarnaDialog(this, defaultColor, true, new ColorPickerListener(this, prefs)).show();
    }

    /**
     * itemId is ignored. Only the slot position is kept, the text and draw panels close, draw mode
     * ends, and the gallery opens.
     */
    @Override
    public void onPositionChanged(int itemId, int position) {
        this.selectedIndex = position;
        this.textEditPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.stickerCanvas.setDrawMode(false);
        openGallery();
    }

    /**
     * font.toString() must be an asset path such as one of fontFilePaths; createFromAsset throws
     * when the asset does not exist.
     */
    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        this.textEdit.setTypeface(typeface);
    }

    /**
     * menuId is ignored. A null item does nothing. A sticker, a text item or any other non-photo
     * item gets a delete confirmation. A slot photo gets an options dialog with cancel, flip,
     * filter and replace, after the item and the touch have been stored for replaceSticker.
     */
    @Override
    public void onItemAction(Object currentItem, TouchInfo touchInfo, int menuId) {
        if (currentItem == null) {
            return;
        }
        if (!(currentItem instanceof StickerItem) || ((StickerItem) currentItem).isScalable()) {
            Dialog exitDialog = new Dialog(this);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(R.layout.d01284);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.setCanceledOnTouchOutside(false);
            Button yesButton = (Button) exitDialog.findViewById(R.id.dialogYes);
            Button noButton = (Button) exitDialog.findViewById(R.id.dialogNo);
            yesButton.setOnClickListener(new DeleteItemYesClickListener(this, currentItem, exitDialog));
            noButton.setOnClickListener(new DeleteItemNoClickListener(this, exitDialog));
            exitDialog.show();
        } else {
            this.selectedSticker = (StickerItem) currentItem;
            this.stickerTouchInfo = touchInfo;
            Dialog optionsDialog = new Dialog(this);
            optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            optionsDialog.setContentView(R.layout.d01925);
            optionsDialog.setCancelable(false);
            optionsDialog.show();
            LinearLayout filterLayout = (LinearLayout) optionsDialog.findViewById(R.id.double_filter);
            LinearLayout replaceLayout = (LinearLayout) optionsDialog.findViewById(R.id.double_replace_image);
            ((LinearLayout) optionsDialog.findViewById(R.id.double_btn_cancel)).setOnClickListener(new DialogCancelClickListener8(this, optionsDialog));
            ((LinearLayout) optionsDialog.findViewById(R.id.double_flip_image)).setOnClickListener(new FlipImageClickListener8(this, optionsDialog, currentItem));
            filterLayout.setOnClickListener(new FilterImageClickListener(this, optionsDialog, currentItem));
            replaceLayout.setOnClickListener(new ReplaceImageClickListener8(this, optionsDialog));
        }
    }

    /**
     * Writes to DCIM/<app name>/ in external storage under CollageApplication.filePath plus
     * ".png". The fName and compressValue arguments do not affect the result. The image is encoded
     * in memory first and then written in one piece. Returns false when the folder or file cannot
     * be written; otherwise it asks the media scanner to index the file.
     */
    public boolean saveToGallery(String fName, int compressValue, Bitmap bmp) {
        boolean isSave = true;
        String sdcardPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
                + getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File sdFolder = new File(sdcardPath);
            if (!sdFolder.exists()) {
                sdFolder.mkdirs();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent scanMediaIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File destinationFile = new File(sdcardPath, CollageApplication.filePath + ".png");
            scanMediaIntent.setData(Uri.fromFile(destinationFile));
            destinationFile.createNewFile();
            // The stream replaces what a file of that name held.
            try (FileOutputStream fOutputStream = new FileOutputStream(destinationFile)) {
                // PNG is lossless, so the quality value 100 does not change the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                fOutputStream.write(bytes.toByteArray());
            }
            sendBroadcast(scanMediaIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isSave = false;
        } catch (IOException e) {
            e.printStackTrace();
            isSave = false;
        }
        return isSave;
    }

    /**
     * Same cut-out as applyDrawableMask, but with a solid colour: the colour fills every pixel
     * except those where the canvas image is exactly 0x00000000.
     */
    protected Bitmap tintBackground(int color) {
        Bitmap original = stickerCanvas.getImage();
        Rect source = new Rect(0, 0, original.getWidth(), original.getHeight());
        Bitmap maskBitmap = Bitmap.createBitmap(source.width(), source.height(), Bitmap.Config.ARGB_8888);
        new Canvas(maskBitmap).drawColor(color);
        int pixelCount = source.width() * source.height();
        int[] originalPixels = new int[pixelCount];
        int[] maskedPixels = new int[pixelCount];
        original.getPixels(originalPixels, 0, source.width(), 0, 0, source.width(), source.height());
        maskBitmap.getPixels(maskedPixels, 0, source.width(), 0, 0, source.width(), source.height());
        for (int i = 0; i < pixelCount; i++) {
            if (originalPixels[i] == Color.TRANSPARENT) {
                maskedPixels[i] = Color.TRANSPARENT;
            }
        }
        maskBitmap.setPixels(maskedPixels, 0, source.width(), 0, 0, source.width(), source.height());
        return maskBitmap;
    }

    /**
     * Adds the typed text as an editable, centred text item. Empty input only shows a toast. The
     * colour comes from the "color_2" preference, with -845543 when it is unset.
     */
    public void addTextSticker() {
        stickerCanvas.setDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int centerX = screenSize.x / 2;
        int centerY = screenSize.y / 2;
        Resources resources = getResources();
        int textColor = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("color_2", -845543);
        // 35 dp in pixels; for example, density 3.0 gives 105.
        int fontSize = (int) (35.0f * density);
        textSticker = new TextSticker(text, fontName, fontSize, textColor,
                toHexColor(textColor), resources, getBaseContext());
        textSticker.setCentered(true);
        textSticker.setEditable(true);
        stickerCanvas.addItem(textSticker);
        // The rectangle sits around the screen centre. For example, on a 1080x1920 screen with
        // fontSize 105 it spans x 330 to 640 and y 910 to 960.
        stickerCanvas.placeOnPath(this, new RectF(
                (float) centerX - (fontSize * 2), (float) centerY - 50,
                (float) centerX + 100, (float) centerY), null);
        stickerCanvas.invalidate();
    }

    /**
     * With shadowEnabled false, the picked resource becomes a movable sticker: scalable, so the
     * code treats it as a sticker and not a photo, and not rotatable. With shadowEnabled true, the
     * resource becomes the canvas background.
     */
    @Override
    public void onStickerSelected(int id) {
        if (!shadowEnabled) {
            StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), id), getResources());
            stickerCanvas.addItem(sticker);
            sticker.setRotatable(false);
            sticker.setScalable(true);
            // Placement uses the canvas image's size. The sticker is already in the canvas list
            // when fitToImage runs.
            int[] dimensions = new int[]{stickerCanvas.getImage().getWidth(), stickerCanvas.getImage().getHeight()};
            stickerCanvas.fitToImage(this, true, dimensions);
            // stickerDialog is only created by showStickerDialog, so this path expects that dialog
            // to have been opened first.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        } else {
            stickerCanvas.setBackgroundRes(id);
        }
        stickerCanvas.invalidate();
    }

    /**
     * frameId is a drawable resource id. Picking the current frame only closes the panel. For a
     * new frame, the frame bitmap is set first, the texture is rebuilt from what getImage returns
     * after that, and then the photos move into the new frame's slots.
     */
    @Override
    public void onItemSelected(int frameId) {
        if (frameIndex != frameId) {
            frameIndex = frameId;
            stickerCanvas.setFrame(loadBitmap(frameIndex, true), frameIndex);
            stickerCanvas.setTexture(createShadowBitmap(applyDrawableMask(textureResId)));
            reapplyFrame(frameIndex);
            stickerCanvas.invalidate();
        }
        framePanel.setVisibility(View.GONE);
    }

    @Override
    public void onTextColorSelected(int color) {
        // This exact colour is treated as a marker. It opens the dialog built with
        // TextColorPickerListener8 and is not applied as a text colour.
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener8(this)).show();
        } else {
            textEdit.setTextColor(color);
        }
    }

    /**
     * #f2f1f0 opens a custom colour picker, #123123 clears the background to 0, and any other
     * colour is applied as given. In every case the opacity seek bar resets to 255, fully opaque.
     */
    @Override
    public void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextBackgroundPickerListener8(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBgColor = 0;
            textEdit.setBackgroundColor(0);
        } else {
            textBgColor = color;
            textEdit.setBackgroundColor(color);
        }
        textOpacitySeekBar.setProgress(255);
    }

    /**
     * Codes: 100 is a new photo for a slot, 101 is a saved image path under the "savepath" extra,
     * 105 is a replacement photo, and 200 only reads the "bitmapchanged" flag. Any result other
     * than RESULT_OK sets this activity's result to 0 (RESULT_CANCELED).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isChanged = true;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPhotoTask(this).execute(new String[]{data.getStringExtra("path")});
                        return;
                    }
                    return;
                case 101:
                    // A null intent or null extras here throws inside the try, and the catch ends
                    // the call.
                    try {
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadSavedPhotoTask(this, path).execute(new String[]{path});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String pickedPath = data.getStringExtra("path");
                        if (pickedPath != null) {
                            new ReplacePhotoTask(this, pickedPath).execute(new String[]{pickedPath});
                            return;
                        }
                        return;
                    }
                    return;
                case 200:
                    if (!(data == null || data.getExtras() == null)) {
                        isChanged = data.getExtras().getBoolean("bitmapchanged");
                    }
                    return;
                default:
                    return;
            }
        } else {
            setResult(0);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Each toolbar button toggles its own panel: a second tap closes it, and the first tap closes
     * the other panels before showing it. Draw mode is on only for the draw controls.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_draw) {
            if (drawPanel.isShown()) {
                stickerCanvas.setDrawMode(false);
                drawPanel.setVisibility(View.GONE);
                return;
            }
            stickerCanvas.setDrawMode(true);
            textEditPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.VISIBLE);
            drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
        } else if (v.getId() == R.id.main_sticker) {
            stickerCanvas.setDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }
            textEditPanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            showStickerDialog();
        } else if (v.getId() == R.id.imageview_stickers) {
            stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_frame) {
            stickerCanvas.setDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
                return;
            }
            textEditPanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.VISIBLE);
            framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
        } else if (v.getId() == R.id.main_texture) {
            stickerCanvas.setDrawMode(false);
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
                return;
            }
            texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            textEditPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.VISIBLE);
            drawPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imageview_done) {
            texturePanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_text) {
            stickerCanvas.setDrawMode(false);
            if (textEditPanel.getVisibility() == View.VISIBLE) {
                textEditPanel.setVisibility(View.GONE);
                return;
            }
            textOptionsPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            showTextDialog();
        } else if (v.getId() == R.id._draw_hand5) {
            stickerCanvas.setDrawMode(true);
            stickerCanvas.undo();
        } else if (v.getId() == R.id._draw_hand6) {
            stickerCanvas.setDrawMode(true);
            stickerCanvas.redo();
        } else if (v.getId() == R.id._draw_hand7) {
            stickerCanvas.setDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id._draw_hand3) {
            stickerCanvas.setDrawMode(true);
            // INVISIBLE keeps the bar's space in the layout, so the controls around it do not move
            // when it is toggled.
            if (drawSizeBar.isShown()) {
                drawSizeBar.setVisibility(View.INVISIBLE);
            } else {
                drawSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id._draw_hand4) {
            stickerCanvas.setDrawMode(true);
            backgroundMode = false;
            openColorPicker();
        } else if (v.getId() == R.id.imgview_Done1) {
            // Adds the text item, then swaps the text entry panel for the text options panel.
            addTextSticker();
            textEditPanel.setVisibility(View.INVISIBLE);
            textEditPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            textOptionsPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.imgview_Color1) {
            stickerCanvas.setDrawMode(false);
            backgroundMode = true;
            openColorPicker();
        } else if (v.getId() == R.id.main_text_done) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_save) {
            try {
                // Saves only when stickerCount is greater than the item count. For example, after
                // two photos stickerCount is 3, so saving works only while the canvas holds at
                // most two items. Stickers and text are counted as items but do not raise
                // stickerCount.
                if (stickerCount > stickerCanvas.getItemCount()) {
                    if (captureCanvasBitmap() != null) {
                        saveCollageAsync(captureCanvasBitmap());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception localException2) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Public with a single View parameter, the signature that a layout's android:onClick attribute
     * requires.
     */
    public void onClickBack(View v) {
        handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_8);
        // Ad setup and the ad container sizing run inside a try whose catch is empty, so a failure
        // there leaves the editor running without them. With no network the ad container height is
        // set to 0.
        try {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Showing AD...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            this.facebookAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            this.facebookAd.loadAd();
            this.facebookAd.setAdListener(new FacebookAdListener8(this));
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
            if (ScreenUtil.isNetworkAvailable(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception localException2) {
        }

        // Created before loadInterstitialAd, which uses the field without a null check.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new GoogleAdListener(this));
        loadInterstitialAd();

        this.textBgColor = 0;
        AppPaths.initialized = true;
        this.context = this;
        this.framePaths = new FrameResources8();
        saveDir = new File(AppPaths.cacheDir);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File tempDir = new File(AppPaths.tempDir);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        this.framePanel = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        // "type" is read only when "frame" is also present. Without extras the editor starts with
        // frame 0 and type 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            this.frameType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        this.stickerCanvas = (StickerCanvasView) findViewById(R.id.main_stickpath);
        this.stickerCanvas.setOnTapListener(this);
        this.stickerCanvas.setOnButtonClickListener(this);
        this.stickerCanvas.setSlotSource(FrameResources8::getPaths);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.stickerCanvas.setDrawColor(prefs.getInt("color_1", -845543));
        this.drawSizeBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        // Brush size runs from 0 to 50 and starts at 10.
        this.drawSizeBar.setMax(50);
        this.drawSizeBar.setProgress(10);
        this.drawSizeBar.setOnSeekBarChangeListener(new DrawSizeSeekBarListener8(this));
        this.texturePanel = findViewById(R.id.main_include_texture);
        this.stickerPanel = findViewById(R.id.main_include_sticker);
        this.textOptionsPanel = (LinearLayout) findViewById(R.id.main_include_text2);
        this.filterContainer = (LinearLayout) findViewById(R.id.linear_filter);
        populateFilterList();
        this.texturePanel.setVisibility(View.GONE);
        this.drawPanel = findViewById(R.id.linear_draw_hand2);
        // screenSize must be set before initFrame and before any call that maps slots to the
        // screen.
        this.screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        Bitmap placeholderBitmap = loadBitmap(R.drawable.image_button_plus, false);
        // Frame 0 means no frame bitmap is decoded or set as the base image.
        if (this.frameIndex != 0) {
            this.frameBitmap = loadBitmap(this.frameIndex, true);
            this.stickerCanvas.setBaseImage(this.frameBitmap);
            this.stickerCanvas.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.mainEditText1);
        attachTextListeners();
        this.stickerList.clear();
        this.textEditPanel = (LinearLayout) findViewById(R.id.linear_edittext);
        this.textEditPanel.setVisibility(View.INVISIBLE);
        this.stickerCanvas.initFrame(this.frameIndex, placeholderBitmap, this.screenSize);
        this.density = getResources().getDisplayMetrics().density;
        // A random texture is picked, except that image_text_4 is swapped for image_texture_1.
        int randomTexture = pickRandom(CollageApplication.textureDrawables);
        if (randomTexture != R.drawable.image_text_4) {
            this.textureResId = randomTexture;
        } else {
            this.textureResId = R.drawable.image_texture_1;
        }
        // Runs after the canvas has received its frame and placeholder, because applyDrawableMask
        // reads stickerCanvas.getImage().
        this.stickerCanvas.setTexture(createShadowBitmap(applyDrawableMask(this.textureResId)));
        this.stickerCanvas.invalidate();
        // Fills the frame strip for frameType with this activity as listener.
        FrameLoader3.loadFrames(this, (LinearLayout) findViewById(R.id.linear_frame), this, this.frameType);
    }

    @Override
    protected void onDestroy() {
        // Deletes the temp folder under external dcim/<FilterConfig.folderName>; any failure is
        // ignored so teardown continues.
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        } catch (Exception localException1) {
        }
        if (this.facebookAd != null) {
            this.facebookAd.destroy();
        }
        if (this.progressDialog.isShowing() || this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Releases the second interstitial and closes the progress dialog whenever the screen is
        // paused. Exceptions are swallowed so that super.onPause still runs.
        try {
            if (this.facebookAd != null) {
                this.facebookAd.destroy();
            }
            if (this.progressDialog.isShowing() || this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        } catch (Exception localException1) {
        }

        super.onPause();
    }
}
