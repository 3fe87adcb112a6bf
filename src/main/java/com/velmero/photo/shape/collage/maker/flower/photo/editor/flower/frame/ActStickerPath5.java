/*
 * Builds a photo collage inside a frame made of path-shaped slots, lets the user add stickers,
 * text and freehand drawing over a textured base, and saves the canvas as a PNG. Tapping a slot
 * reaches onPositionChanged, which stores the 1-based slot in pageIndex and opens the gallery, and
 * the chosen path comes back through onActivityResult to load tasks. The static loadPicture and
 * loadPicturePath methods give those tasks access to the private methods that outline a slot from
 * FrameData and place the photo. mapToImageRect writes scaleX and scaleY, and every outline
 * builder reads them, so it must run before any slot point is scaled. stickerCounter counts placed
 * photos, and saving is allowed only once it is large enough.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ActStickerPath5 extends Activity implements View.OnClickListener, PositionListener, ItemActionListener, OnItemActionListener {
    /**
     * Directory object built from AppPaths.cacheDir in onCreate, which also creates the directory
     * if it is absent.
     */
    private static File outputDir;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView emojiButton, loveButton, flowerButton, comicButton;
    Bitmap photoBitmap;
    boolean adLoaded;
    String currentPath;
    private Bitmap frameBitmap;
    /**
     * Slot number counted from 1, set by onPositionChanged. Every lookup uses pageIndex - 1, so a
     * value of 0 indexes -1 and throws ArrayIndexOutOfBoundsException.
     */
    private int pageIndex;
    private FrameData frameData;
    private LinearLayout filterContainer;
    private EditText editText;
    private String fontPath;
    private TextSticker textSticker;
    /**
     * Picks the preference key openColorPicker reads: true means "color_2" (text colour), false
     * means "color_1" (drawing colour).
     */
    boolean secondColorMode;
    private View textureLayout, drawLayout;
    int textColorIndex;
    private View frameLayout;
    StickerItem selectedItem;
    private LinearLayout textLayer, textDoneLayout;
    private View stickerLayout;
    /**
     * Image-to-screen scale factors. Only mapToImageRect writes them, and the slot outline
     * builders read them, so they are valid only after a mapToImageRect call.
     */
    private float scaleX, scaleY;
    /**
     * Display size in pixels, filled in onCreate and used to limit loaded bitmaps and to map slot
     * rects.
     */
    private Point screenSize;
    /**
     * frameIndex is 0 unless the launching intent has a "frame" extra. textureIndex holds a
     * drawable resource id taken from CollageApplication.textureDrawables.
     */
    private int frameIndex, textureIndex;
    private float density;
    private SeekBar sizeBar;
    /**
     * Touch position saved by onItemAction for a slot photo. addStickerInPath reads it to decide
     * whether a replacement lands in the given outline.
     */
    private TouchInfo selectedRect;
    private int frameType;
    StickerCanvasView stickerView;
    LoadingDialog unusedAdRef;
    Context context;
    ProgressDialog loading;
    com.facebook.ads.InterstitialAd instAd;
    private InterstitialAd interstitialAd;
    ImageView kbButton, typefaceButton, colorButton, texturesButton, alignButton, doneButton;
    TextEditView textOptionsView;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    GridView colorGrid;
    ColorAdapter2 colorAdapter2;
    GridView colorGrid2;
    LinearLayout colorsLayout;
    private SeekBar seekBar;
    int backgroundColor;
    private GridView stickerGrid;
    int sampleSize = 1;
    boolean saveEnabled;
    boolean isStickerMode;
    private ArrayList itemList;
    private String[] sampleTexts;
    String[] fonts;
    /**
     * Starts at 1 and rises by one each time addFrameSticker places a photo. The save button
     * compares it with stickerView.getItemCount().
     */
    private int stickerCounter;

    /**
     * Sets the defaults. sampleTexts holds 15 entries and fonts holds 15 asset paths.
     */
    public ActStickerPath5() {
        this.stickerCounter = 1;
        this.itemList = new ArrayList();
        this.saveEnabled = true;
        this.sampleTexts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
        fonts = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
                "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf",
                "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf",
                "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF",
                "fonts/fontstar15.ttf"};
        isStickerMode = false;
    }

    /**
     * Picks one entry at random. An empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int randomElement(int[] elements) {
        return elements[new Random().nextInt(elements.length)];
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel, so decoded frames
     * are opaque. With scale true the resource is scaled for screen density. decodeResource
     * returns null when the resource cannot be decoded.
     */
    private Bitmap decodeScaledBitmap(int id, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), id, options);
    }

    /**
     * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled by
     * -1). Any other mode, null included, returns the same bitmap instance untouched. A flip
     * returns a new filtered bitmap of the same size.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipMode flipMode) {
        Matrix matrix = new Matrix();
        if (flipMode == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipMode == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A view that has not been measured (height 0 or less) is measured with no constraints and
     * laid out at the origin before drawing. Otherwise its current size and position are used. A
     * view that still measures zero wide or high makes createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            return bitmap;
        }
        Bitmap viewBmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBmp);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return viewBmp;
    }

    /**
     * Reads the display size into a new Point. If Display.getSize is not present at runtime, the
     * NoSuchMethodError is caught and the deprecated width and height getters are used instead.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Hides the soft keyboard for the window that owns the given view, which must be attached to a
     * window.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds the photo at assetImagePath as the picture for slot pageIndex. The slot's origin comes
     * from FrameData and the slot outline is built in screen pixels. The photo is then added to
     * stickerView, placed with that outline, and selected.
     */
    private void addFrameSticker(String assetImagePath) {
        // getPoints gives one [x, y] origin per slot in image pixels, and getPaths gives one list
        // of outline points per slot.
        float[][] frameOffsets = frameData.getPoints(frameIndex);
        float[][][] framePaths = FrameData.getPaths(frameIndex);
        Path path = new Path();
        float left = frameOffsets[pageIndex - 1][0];
        float top = frameOffsets[pageIndex - 1][1];
        // A zero-size rect at the slot origin. It is only an anchor, and placeOnPath gets the
        // mapped rect and the outline.
        RectF rect = new RectF(left, top, left, top);
        // The photo is decoded no larger than the screen, which bounds memory for large gallery
        // images.
        Bitmap scaledBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, assetImagePath);
        // Must run before the loop below because it sets scaleX and scaleY, which the loop uses to
        // scale each outline point.
        RectF mappedRect = mapToImageRect(screenSize, rect);
        float[][] currentFramePoints = framePaths[pageIndex - 1];
        boolean toggle = true;

        // the first point starts the outline, the others extend it
        for (int i = 0; i < currentFramePoints.length; i++) {
            if (toggle) {
                if (toggle) {
                    toggle = false;
                } else {
                    toggle = true;
                }
                // A frame-path point is scaled and then offset by the image origin. For example, x
                // 100 with scaleX 2.5 and padding.left 20 lands at 20 + 250 = 270.
                float startX = (stickerView.padding.left + (currentFramePoints[i][0] * scaleX));
                float startY = (stickerView.padding.top + (currentFramePoints[i][1] * scaleY));
                path.moveTo(startX, startY);
            } else {
                float endX = (stickerView.padding.left + (currentFramePoints[i][0] * scaleX));
                float endY = (stickerView.padding.top + (currentFramePoints[i][1] * scaleY));
                path.lineTo(endX, endY);
            }
        }
        // setScalable(false) marks this item as a slot photo. onItemAction and refreshFrames tell
        // slot photos from free stickers by this flag.
        StickerItem item = new StickerItem(scaledBitmap, getResources());
        item.setBounds(rect);
        item.setScalable(false);
        item.setSource(assetImagePath);
        item.setLocked(false);
        stickerView.addItem(item);
        // The photo was just added, so it is the newest item when placeOnPath receives the screen
        // rect and the outline.
        stickerView.placeOnPath(getBaseContext(), mappedRect, path);
        stickerView.selectItem(pageIndex - 1);
        // Gives the item the current counter value as its id and then advances the counter, so ids
        // start at 1.
        stickerView.setItemId(stickerCounter++);
        stickerCounter = stickerCounter++;
    }

    /**
     * Static entry point that forwards to the private addFrameSticker on the given activity.
     */
    static void loadPicture(ActStickerPath5 activity, String path) { activity.addFrameSticker(path); }

    /**
     * Replaces the photo oldItem with the image at imagePath inside the given path. It only does so
     * when the last touch point (selectedRect) falls inside that path. Otherwise nothing changes.
     * oldItem must be a StickerItem, and selectedRect must already have been set by onItemAction.
     */
    private void addStickerInPath(String imagePath, Path path, Object oldItem) {
        // The slot origin and the loaded bitmap are computed before the hit test, so a miss still
        // costs one bitmap decode.
        float[][] points = this.frameData.getPoints(this.frameIndex);
        float x = points[this.pageIndex - 1][0];
        float y = points[this.pageIndex - 1][1];
        RectF rectF = new RectF(x, y, x, y);
        Bitmap bitmap = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        RectF mappedRect = mapToImageRect(this.screenSize, rectF);
        Region region = new Region();
        RectF pathBounds = new RectF();
        // computeBounds(…, true) measures the exact outline. Those bounds then clip the Region so
        // that setPath yields the pixel area inside the outline.
        path.computeBounds(pathBounds, true);
        region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        int i = 0;
        while (i < points.length) {
            // Touch coordinates are truncated to whole pixels before the test. For example, a
            // touch at (150.7, 300.2) tests pixel (150, 300).
            if (region.contains((int) this.selectedRect.getX(), (int) this.selectedRect.getY())) {
                StickerItem stickerItem = new StickerItem(bitmap, getResources());
                stickerItem.setBounds(rectF);
                // The link is taken from the old photo or, failing that, looked up in stickerView,
                // so the new photo can keep the old one's association.
                ItemLink link = ((StickerItem) oldItem).getLink();
                if (link == null) {
                    link = this.stickerView.findLink(oldItem);
                }
                // The old photo is removed before the new one is added, so the number of items
                // stays the same after a replacement.
                this.stickerView.getItems().remove(oldItem);
                stickerItem.setSource(imagePath);
                stickerItem.setScalable(false);
                stickerItem.setLocked(false);
                this.stickerView.addItem(stickerItem);
                this.stickerView.placeOnPath(getBaseContext(), mappedRect, path);
                if (link != null) {
                    stickerItem.setLink(link);
                    return;
                }
                return;
            }
            i++;
        }
    }

    /**
     * Static entry point that forwards to the private addStickerInPath on the given activity.
     */
    static void loadPicturePath(ActStickerPath5 activity, String path, Path frame, Object item) { activity.addStickerInPath(path, frame, item); }

    /**
     * Hands the captured bitmap to SavePhotoTask2 to save it in the background, with the activity
     * passed both as context and as a second argument.
     */
    private void saveCollageAsync(Bitmap image) {
        new SavePhotoTask2(this, this, image).execute(new Void[0]);
    }

    /**
     * Attaches TextChangeWatcher and FocusLostListener2 to the main EditText. onCreate calls this
     * only after editText has been found.
     */
    private void setupTextListeners() {
        editText.addTextChangedListener(new TextChangeWatcher(this));
        editText.setOnFocusChangeListener(new FocusLostListener2(this));
    }

    /**
     * Closes the soft keyboard opened for editText.
     */
    final void hideSoftKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Each thumbnail's view id is set to its index in CollageApplication.textureDrawables, and
     * that id is the only position the shared click listener receives.
     */
    @SuppressLint("InflateParams")
    private void populateFilterList() {
        // Clearing first lets this run again without duplicating thumbnails.
        if (filterContainer != null) {
            filterContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageApplication.textureDrawables.length; i++) {
            // Inflated with no parent, so the root's layout params from XML are not applied until
            // addView attaches it.
            RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
            itemLayout.setId(i);
            itemLayout.setOnClickListener(new ColorSwatchClickListener2(this));
            ((ImageView) itemLayout.findViewById(R.id.item_imageview2)).setImageResource(CollageApplication.textureDrawables[i]);
            filterContainer.addView(itemLayout);
        }
    }

    /**
     * Screen size in pixels from the resource DisplayMetrics, returned as a new Point.
     */
    final Point getScreenSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        return new Point(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    /**
     * Request code 100 is the one that onActivityResult routes to LoadPathPictureTask.
     */
    private void openGallery() {
        startActivityForResult(new Intent(this, ActGallery.class), 100);
    }

    /**
     * Lays the existing slot photos out again in the slots of frame i, in their current order.
     * Only non-scalable StickerItems are put back, and none of the rest of the old list is added
     * again. For example, three photos moved to a two-slot frame fill slots 0 and 1 and the third
     * is left out.
     */
    private void refreshFrames(int i) {
        final float[][] pivotArray = this.frameData.getPoints(i);
        float[][][] pathArray = FrameData.getPaths(i);
        // The list is copied first because clearItems empties the live list that the loop would
        // otherwise read.
        ArrayList<Object> items = new ArrayList<Object>(this.stickerView.getItems());
        stickerView.clearItems();
        for (int j = 0, l = 0; j < items.size(); j++) {
            Object itemObject = items.get(j);
            if (itemObject instanceof StickerItem && !((StickerItem) itemObject).isScalable()) {
                StickerItem stickItem = (StickerItem) itemObject;
                boolean kindaBoolean = true;
                // l counts the slots filled so far and rises only when a photo is placed.
                if (l < pathArray.length) {
                    float left = pivotArray[l][0];
                    float top = pivotArray[l][1];
                    RectF rectF = new RectF(left, top, left, top);
                    // Called before the outline is built so the scale factors match the current
                    // image.
                    RectF rectF2 = this.mapToImageRect(screenSize, rectF);
                    Path pathView = new Path();

                    for (int m = 0; m < pathArray[l].length; m++) {
                        if (kindaBoolean) {
                            if (kindaBoolean) {
                                kindaBoolean = false;
                            } else {
                                kindaBoolean = true;
                            }
                            pathView.moveTo((this.stickerView.padding.left + (pathArray[l][m][0] * this.scaleX)), (this.stickerView.padding.top + (pathArray[l][m][1] * this.scaleY)));
                        } else {
                            pathView.lineTo((this.stickerView.padding.left + (pathArray[l][m][0] * this.scaleX)), (this.stickerView.padding.top + (pathArray[l][m][1] * this.scaleY)));
                        }
                    }

                    // The photo is given the mapped screen rect directly, whereas addFrameSticker
                    // gives the raw image rect.
                    stickItem.setBounds(rectF2);
                    stickItem.setLocked(false);
                    this.stickerView.addItem(stickItem);
                    this.stickerView.placeOnPath(getBaseContext(), rectF2, pathView);
                    this.stickerView.selectItem(l);
                    stickerView.invalidate();
                    l++;
                }
            }
        }
    }

    /**
     * Formats the colour as upper-case hex after a '#', padded to at least six digits.
     * applyTextSticker passes this text to TextSticker beside the int colour.
     */
    private String colorToHex(final int argb) {
        final int color = (argb & 0xFFFFFFFF);
        return String.format("#%06X", color);
    }

    /**
     * Closes at most one panel per press, checked in this order: text, draw, texture, sticker,
     * text-done, frame. The activity goes back only when none of them is showing. Draw mode is
     * switched off first in every case.
     */
    private void handleBackPress() {
        stickerView.setDrawMode(false);
        stickerView.setDrawMode(false);
        if (textLayer.isShown()) {
            textLayer.setVisibility(View.GONE);
        } else if (drawLayout.isShown()) {
            drawLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (textDoneLayout.isShown()) {
            textDoneLayout.setVisibility(View.GONE);
        } else if (frameLayout.isShown()) {
            frameLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders stickerView at its current size into a new ARGB_8888 bitmap. A view with zero width
     * or height makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Builds a new full-screen text dialog on every call, so the fields below are rebound to that
     * dialog's views each time it opens.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout textLayout2 = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
        ViewGroup.LayoutParams layoutParams2 = textLayout2.getLayoutParams();
        // The editor panel is set to half of ScreenUtil.screenHeight.
        layoutParams2.height = ScreenUtil.screenHeight / 2;
        kbButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textOptionsView = (TextEditView) textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        colorGrid2 = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        seekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        textOptionsView.setGravity(17);
        seekBar.setOnSeekBarChangeListener(new TextOpacityListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        texturesButton.setOnClickListener(new TexturesClickListener(this));
        alignButton.setOnClickListener(new AlignClickListener(this));
        colorButton.setOnClickListener(new TabOneClickListener2(this));
        typefaceButton.setOnClickListener(new TabTwoClickListener2(this));
        kbButton.setOnClickListener(new KeyboardToggleListener(this));

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open as the dialog appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds a new full-screen sticker picker on every call. The grid lists
     * StickerResources.stickers, and the four category buttons each get their own listener.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        // The activity is passed as the adapter's listener.
        stickerAdapter = new StickerAdapter(this, R.layout.d01127, StickerResources.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);

        emojiButton.setOnClickListener(new PresetAClickListener(this));
        loveButton.setOnClickListener(new PresetBClickListener(this));
        flowerButton.setOnClickListener(new PresetCClickListener(this));
        comicButton.setOnClickListener(new PresetDClickListener(this));

        stickerDialog.show();
    }

    /**
     * Shows the AdMob interstitial only when one has finished loading. Otherwise it starts a load
     * and shows nothing on this call.
     */
    final void showInterstitial() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadInterstitial();
            return;
        }
        this.interstitialAd.show();
    }

    /**
     * A new request is sent only while no ad is loaded, and it is tagged for child-directed
     * treatment. interstitialAd must already exist, as onCreate creates it first.
     */
    final void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * Posts DismissDialogRunnable 2000 ms later on the looper of the calling thread.
     */
    final void showAdAfterDelay() {
        new Handler().postDelayed(new DismissDialogRunnable(this), 2000L);
    }

    /**
     * Draws drawable resId stretched to the size of stickerView's image, then clears every texture
     * pixel whose image pixel is exactly 0. The texture therefore takes the image's shape. For
     * example, a pixel of 0x00000000 clears the texture there, while 0x00FF0000 does not, because
     * only an exact 0 is tested.
     */
    protected Bitmap createMaskBitmap(int resId) {
        Bitmap bitmap = stickerView.getImage();
        int width = bitmap.getWidth();
        int h = bitmap.getHeight();
        Rect rect = new Rect(0, 0, width, h);

        // The cast requires resId to be a bitmap drawable. Any other drawable type throws
        // ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) this.getResources().getDrawable(resId);

        // Both pixel arrays hold width × height ints. For example, a 1000x1000 image needs two
        // arrays of 1,000,000 ints, about 4 MB each.
        Bitmap bitmap2 = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        int size = rect.width() * rect.height();
        int[] _bitmapPixels = new int[size];
        int[] _bitmap2Pixels = new int[size];

        bitmap.getPixels(_bitmapPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap2.getPixels(_bitmap2Pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int i = 0; i < size; i++) {
            if (_bitmapPixels[i] == 0)
                _bitmap2Pixels[i] = 0;
        }

        bitmap2.setPixels(_bitmap2Pixels, 0, rect.width(), 0, 0, rect.width(),
                rect.height());

        return bitmap2;
    }

    /**
     * Returns a copy of the bitmap, the same size, with a blurred black halo behind it.
     */
    public Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap shadowBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        Paint blurPaint = new Paint();
        // SOLID keeps the shape fully opaque inside and blurs only outward, by a radius of 15
        // pixels.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        // extractAlpha writes the mask's offset into offset. The offset can be negative because the
        // blur spreads beyond the source. Drawing at that offset lines the mask up with the
        // original.
        Bitmap shadowMask = bitmap.extractAlpha(blurPaint, offset);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);

        // Any part of the halo that spreads past the source's edges falls outside the same-size
        // canvas and is cut off.
        shadowCanvas.drawBitmap(shadowMask, offset[0], offset[1], shadowPaint);
        shadowMask.recycle();
        // The original is drawn over the halo, so the black shows only where the blur reaches
        // beyond the shape.
        shadowCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);

        return shadowBitmap;
    }

    /**
     * Maps a rect in image pixels onto the screen, and also stores the image-to-screen scale in
     * scaleX and scaleY, which the path builders read. The image is taken to be centred with equal
     * margins, so the usable size is the screen size less twice the padding left and top. For
     * example, a 1080x1920 screen with padding left 40 and top 360 and a 500x600 image gives
     * (1080-80)/500 = 2.0 for scaleX and (1920-720)/600 = 2.0 for scaleY.
     */
    public RectF mapToImageRect(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap image = this.stickerView.getImage();
        float width = point.x;
        float height = point.y;
        float imageHeight = image.getHeight();
        float imageWidth = image.getWidth();
        // The available sizes are truncated to whole pixels before dividing.
        int availableHeight = (int) (height - (this.stickerView.padding.top * 2.0f));
        int availableWidth = (int) (width - (this.stickerView.padding.left * 2.0f));
        float scaleY = availableHeight / imageHeight;
        float scaleX = availableWidth / imageWidth;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Right and bottom are offset by padding.right and padding.bottom. For example, a
        // zero-size rect at (100, 50) with scale 2.0 and paddings of 40 and 360 maps to (240, 460,
        // 240, 460).
        rectF2.set(this.stickerView.padding.left + (rectF.left * scaleX), this.stickerView.padding.top + (rectF.top * scaleY), this.stickerView.padding.right + (scaleX * rectF.right), this.stickerView.padding.bottom + (scaleY * rectF.bottom));
        return rectF2;
    }

    /**
     * Callers set secondColorMode first: imgview_Color1 sets it to true and _draw_hand4 sets it to
     * false. The picker opens on the colour stored for that use. ColorSavedListener receives the
     * preferences.
     */
    public void openColorPicker() {
        // Both keys share the same default colour, so the picker opens on it until a colour has
        // been saved.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        if (this.secondColorMode) {
            color = sharedPreferences.getInt("color_2", -845543);
        } else {
            color = sharedPreferences.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, color, true, new ColorSavedListener(this, sharedPreferences)).show();
    }

    /**
     * Called when a slot is tapped. category is not read, and position becomes pageIndex as a
     * 1-based slot. The text and draw panels are closed, draw mode is turned off, and the gallery
     * opens for that slot.
     */
    @Override
    public void onPositionChanged(int category, int position) {
        pageIndex = position;
        textLayer.setVisibility(View.GONE);
        drawLayout.setVisibility(View.GONE);
        stickerView.setDrawMode(false);
        openGallery();
    }

    @Override
    public void onFontSelected(Object image) {
        // The object's text is used as an asset path, such as an entry of fonts like
        // "fonts/fontstar1.ttf". A path with no matching asset makes createFromAsset throw.
        Typeface tf = Typeface.createFromAsset(getAssets(), image.toString());
        this.textOptionsView.setTypeface(tf);
    }

    /**
     * A null object is ignored. Slot photos (non-scalable StickerItems) open a four-action dialog
     * and record the item and touch point for a later replacement. Any other object opens a yes/no
     * dialog that passes the object to ConfirmClickListener.
     */
    @Override
    public void onItemAction(Object obj, TouchInfo touchInfo, int i) {
        if (obj != null) {
            if (obj instanceof StickerItem && !((StickerItem) obj).isScalable()) {
                this.selectedItem = (StickerItem) obj;
                this.selectedRect = touchInfo;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.d01925);
                // The dialog cannot be cancelled, so only its buttons close it.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout replaceImage = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
                LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.double_btn_cancel);
                LinearLayout flipImage = (LinearLayout) dialog.findViewById(R.id.double_flip_image);
                LinearLayout fillter = (LinearLayout) dialog.findViewById(R.id.double_filter);

                cancel.setOnClickListener(new CancelClickListener(this, dialog));
                flipImage.setOnClickListener(new ApplyFilterClickListener(this, dialog, obj));
                fillter.setOnClickListener(new OpenEditorClickListener3(this, dialog, obj));
                replaceImage.setOnClickListener(new GalleryClickListener(this, dialog));
            } else {
                // Dialog for any item that is not a slot photo, including scalable stickers.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.d01284);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(false);
                Button yes = (Button) dialog.findViewById(R.id.dialogYes);
                Button no = (Button) dialog.findViewById(R.id.dialogNo);

                yes.setOnClickListener(new ConfirmClickListener(this, obj, dialog));
                no.setOnClickListener(new DismissClickListener(this, dialog));

                dialog.show();
            }
        }
    }

    /**
     * Writes the bitmap as a PNG named CollageApplication.filePath + ".png" under DCIM/<app_name>/
     * on external storage, replacing any file of that name. A media-scan broadcast then lets
     * gallery apps see it. It returns false when an IOException or FileNotFoundException occurs.
     */
    public boolean saveBitmapToFile(String folder, int quality, Bitmap Final) {
        boolean saved = true;
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        File filec = null;
        filec = new File(extStorageDirectory + "/DCIM/" + this.getApplicationContext().getResources().getString(R.string.app_name) + "/");
        try {
            if (!filec.exists()) {
                filec.mkdirs();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(extStorageDirectory + "/DCIM/" + this.getApplicationContext().getResources().getString(R.string.app_name) + "/", CollageApplication.filePath + ".png");
            mediaScanIntent.setData(Uri.fromFile(f));
            f.createNewFile();

            try (FileOutputStream fo = new FileOutputStream(f)) {
                // PNG is lossless, so the quality value has no effect. The whole image is
                // compressed into memory before it is written.
                Final.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                fo.write(bytes.toByteArray());
            }
            // The broadcast is sent only after the file stream has been closed by
            // try-with-resources.
            sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saved = false;
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        return saved;
    }

    /**
     * Same shape rule as createMaskBitmap, with a solid colour in place of a drawable. Image
     * pixels that are exactly 0 become transparent and all others take the colour.
     */
    protected Bitmap createColorMask(int color) {
        Bitmap bitmap = stickerView.getImage();
        int width = bitmap.getWidth();
        int h = bitmap.getHeight();
        Rect rect = new Rect(0, 0, width, h);

        Bitmap bitmap2 = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawColor(color);

        int size = rect.width() * rect.height();
        int[] _bitmapPixels = new int[size];
        int[] _bitmap2Pixels = new int[size];

        bitmap.getPixels(_bitmapPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap2.getPixels(_bitmap2Pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int i = 0; i < size; i++) {
            if (_bitmapPixels[i] == 0)
                _bitmap2Pixels[i] = 0;
        }

        bitmap2.setPixels(_bitmap2Pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        return bitmap2;
    }

    /**
     * Adds the EditText's text as an editable, centred text item near the middle of the screen, in
     * the colour saved under "color_2".
     */
    public void applyTextSticker() {
        stickerView.setDrawMode(false);
        String content = this.editText.getText().toString();
        // Empty or null text shows a toast and adds nothing.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        int x = this.screenSize.x / 2;
        int y = this.screenSize.y / 2;
        Resources resources = getResources();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int textColor = sharedPreferences.getInt("color_2", -845543);
        // 35 dp in pixels. For example, with density 3.0 the size is 105 px.
        final int requestedSize = (int) (35 * this.density);

        textSticker = new TextSticker(content, fontPath, requestedSize, textColor, colorToHex(textColor), resources, getBaseContext());

        textSticker.setCentered(true);
        this.textSticker.setEditable(true);
        this.stickerView.addItem(this.textSticker);

        // The rect runs from x - 2×size to x + 100 and from y - 50 to y. On a 1080x1920 screen
        // with size 105 this is (330, 910, 640, 960).
        RectF toBgRect = new RectF((float) (x - (requestedSize * 2)), (float) (y - 50), (float) (x + 100), (float) y);
        this.stickerView.placeOnPath(this, toBgRect, null);
        this.stickerView.invalidate();
    }

    /**
     * In sticker mode the chosen drawable becomes the background. Otherwise it is added as a free
     * sticker that can scale but not rotate, fitted to the image size, and the sticker dialog is
     * closed.
     */
    @Override
    public void onStickerSelected(int drawableId) {
        if (this.isStickerMode) {
            this.stickerView.setBackgroundRes(drawableId);
        } else {
            StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), drawableId), getResources());
            this.stickerView.addItem(sticker);
            sticker.setRotatable(false);
            sticker.setScalable(true);
            this.stickerView.fitToImage(this, true, new int[]{this.stickerView.getImage().getWidth(), this.stickerView.getImage().getHeight()});
            // stickerDialog is created only by showStickerDialog, so this branch needs that dialog
            // to have been opened first.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }

        }
        this.stickerView.invalidate();
    }

    /**
     * i is the chosen frame. The frame bitmap, texture and slot layout are rebuilt only when i
     * differs from the current frame, but the frame panel closes in either case.
     */
    @Override
    public void onItemSelected(int i) {
        if (this.frameIndex != i) {
            this.frameIndex = i;
            this.stickerView.setFrame(decodeScaledBitmap(this.frameIndex, true), this.frameIndex);
            // The texture is rebuilt after setFrame, from the current textureIndex, then
            // refreshFrames moves the existing photos into the new slots.
            this.stickerView.setTexture(createShadowBitmap(createMaskBitmap(this.textureIndex)));
            refreshFrames(this.frameIndex);
            this.stickerView.invalidate();
        }
        this.frameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTextColorSelected(int color) {
        // The "#123123" swatch opens a custom colour picker. Any other swatch colours the text
        // directly.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new TextColorListener2(this)).show();
        } else {
            this.textOptionsView.setTextColor(color);
        }
    }

    /**
     * "#f2f1f0" opens a custom picker, "#123123" clears the background to transparent, and any
     * other colour is applied and stored in backgroundColor.
     */
    @Override
    public void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.backgroundColor = 0;
            this.textOptionsView.setBackgroundColor(0);
        } else {
            this.backgroundColor = color;
            this.textOptionsView.setBackgroundColor(color);
        }
        // The opacity bar is reset to fully opaque after every choice.
        this.seekBar.setProgress(255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than RESULT_OK sets this activity's own result to cancelled and loads
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Code 100 is the gallery opened by openGallery. The returned "path" extra
                    // goes to LoadPathPictureTask.
                    if ((resultCode == RESULT_OK) && (intent != null) && (intent.getStringExtra("path") != null)) {
                        new LoadPathPictureTask(this).execute(intent.getStringExtra("path"));
                    }
                    break;

                case 101:
                    // Code 101 reads "savepath" from the extras. Any exception here, such as a
                    // null intent, is printed and ignored.
                    try {
                        String path = intent.getExtras().getString("savepath");
                        if (path != null)
                            new LoadPicturePathTask(this, path).execute(path);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

                case 105:
                    if ((resultCode == RESULT_OK) && (intent != null)) {
                        String path = intent.getStringExtra("path");
                        if (path != null)
                            new LoadFramePictureTask(this, path).execute(path);
                    }
                    break;

                case 200:
                    // bitmapChanged stays true only when there is no intent or no extras. A bundle
                    // without the key gives false.
                    boolean bitmapChanged = true;
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null)
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                    }
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }

    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    //----- on Click -----
    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each panel toggle closes the other panels first, so at most one
        // is open. Draw mode is on only for the drawing panel and its tools.
        if (v.getId() == R.id.main_draw) {

            // The drawing panel toggles. Opening it enables draw mode and closing it disables draw
            // mode.
            if (this.drawLayout.isShown()) {
                this.stickerView.setDrawMode(false);
                this.drawLayout.setVisibility(View.GONE);
            } else {
                this.stickerView.setDrawMode(true);
                this.textLayer.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textDoneLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.VISIBLE);
                this.drawLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }

        } else if (v.getId() == R.id.main_sticker) {

            // The sticker button opens the sticker dialog. It does not make stickerLayout visible.
            stickerView.setDrawMode(false);
            if (this.stickerLayout.getVisibility() == View.VISIBLE) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.textLayer.setVisibility(View.GONE);
                this.textDoneLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                showStickerDialog();
            }

        } else if (v.getId() == R.id.imageview_stickers) {

            this.stickerLayout.setVisibility(View.GONE);

        } else if (v.getId() == R.id.main_frame) {

            this.stickerView.setDrawMode(false);
            if (this.frameLayout.getVisibility() == View.VISIBLE) {
                this.frameLayout.setVisibility(View.GONE);
            } else {
                this.textLayer.setVisibility(View.GONE);
                this.textDoneLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);

                this.frameLayout.setVisibility(View.VISIBLE);
                this.frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }

        } else if (v.getId() == R.id.main_texture) {

            stickerView.setDrawMode(false);
            if (this.textureLayout.getVisibility() == View.VISIBLE) {
                this.textureLayout.setVisibility(View.GONE);
            } else {
                this.textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
                this.textLayer.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textDoneLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);
                this.drawLayout.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.imageview_done) {

            this.textureLayout.setVisibility(View.GONE);

        } else if (v.getId() == R.id.main_text) {

            this.stickerView.setDrawMode(false);
            if (this.textLayer.getVisibility() == View.VISIBLE) {
                this.textLayer.setVisibility(View.GONE);
            } else {
                this.textDoneLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                showTextDialog();
            }

        } else if (v.getId() == R.id.imgview_Color1) {

            this.stickerView.setDrawMode(false);
            this.secondColorMode = true;
            openColorPicker();

        } else if (v.getId() == R.id._draw_hand5) {

            this.stickerView.setDrawMode(true);
            this.stickerView.undo();

        } else if (v.getId() == R.id._draw_hand6) {

            this.stickerView.setDrawMode(true);
            this.stickerView.redo();

        } else if (v.getId() == R.id._draw_hand7) {

            this.stickerView.setDrawMode(false);
            if (this.drawLayout.isShown()) {
                this.drawLayout.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id._draw_hand3) {

            // INVISIBLE hides the brush-size bar but keeps its space in the layout.
            this.stickerView.setDrawMode(true);
            if (this.sizeBar.isShown()) {
                this.sizeBar.setVisibility(View.INVISIBLE);
            } else {
                this.sizeBar.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id._draw_hand4) {

            this.stickerView.setDrawMode(true);
            this.secondColorMode = false;
            openColorPicker();

        } else if (v.getId() == R.id.imgview_Done1) {

            // The panel switch below runs even when applyTextSticker returned early because the
            // text was empty.
            applyTextSticker();
            this.textLayer.setVisibility(View.INVISIBLE);
            this.textLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            this.textDoneLayout.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.main_text_done) {

            this.textDoneLayout.setVisibility(View.GONE);

        } else if (v.getId() == R.id.main_save) {
            try {

                // Saving goes ahead only once the counter is above the frame's slot count, so every
                // slot has a photo. Any exception while capturing or saving shows the failure message.
                if (stickerCounter > stickerView.getItemCount()) {
                    // For example, with getItemCount() returning 3, three placed photos raise the
                    // counter from 1 to 4, and 4 > 3 allows the save.
                    if (this.captureCollage() != null) {
                        final Bitmap bitmap = this.captureCollage();
                        this.saveCollageAsync(bitmap);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onClickBack(View view) {
        handleBackPress();
    }

    //------ on Create ----

    @Override
    public void onCreate(Bundle bundle) {
        // Sets up ads, folders, the canvas view, drawing controls, panels and the first texture.
        // Ad setup errors fall into the empty catch, so the rest of the setup still runs. With no
        // network, the ad container's height is set to 0. initFrame runs before the texture is
        // built because createMaskBitmap reads stickerView.getImage().
        super.onCreate(bundle);

        setContentView(R.layout.act_main_5);
        try {
            loading = new ProgressDialog(this);
            loading.setMessage("Showing AD...");
            loading.setCancelable(false);
            loading.show();

            instAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            instAd.loadAd();
            instAd.setAdListener(new FbInterstitialListener(this));
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
            if (ScreenUtil.isNetworkAvailable(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                layoutParams.height = 0;
            }
        } catch (Exception ex) {

        }
        //--------Google Ad-------------
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener3(this));
        loadInterstitial();
        this.backgroundColor = 0;
        AppPaths.initialized = true;
        this.context = this;
        this.frameData = new FrameData();
        outputDir = new File(AppPaths.cacheDir);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File dir = new File(AppPaths.tempDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }


        this.frameLayout = findViewById(R.id.main_include_frame);
        // "type" is read only when the intent also has a "frame" extra.
        this.frameIndex = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            this.frameType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }

        this.stickerView = (StickerCanvasView) findViewById(R.id.main_stickpath);
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        // The canvas looks slot outlines up through FrameData.getPaths.
        this.stickerView.setSlotSource(FrameData::getPaths);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The drawing colour comes from "color_1", the key that openColorPicker uses when
        // secondColorMode is false.
        int color = sharedPreferences.getInt("color_1", -845543);
        this.stickerView.setDrawColor(color);

        sizeBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        // Brush size can range from 0 to 50 and starts at 10.
        sizeBar.setMax(50);
        sizeBar.setProgress(10);
        sizeBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));

        this.textureLayout = findViewById(R.id.main_include_texture);

        this.stickerLayout = findViewById(R.id.main_include_sticker);

        this.textDoneLayout = (LinearLayout) findViewById(R.id.main_include_text2);

        this.filterContainer = (LinearLayout) findViewById(R.id.linear_filter);
        populateFilterList();
        this.textureLayout.setVisibility(View.GONE);
        this.drawLayout = findViewById(R.id.linear_draw_hand2);

        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        Bitmap plusBitmap = decodeScaledBitmap(R.drawable.image_button_plus, false);

        // A frame bitmap is decoded and set as the base image only when an intent gave a non-zero
        // frame.
        if (this.frameIndex != 0) {
            this.frameBitmap = decodeScaledBitmap(frameIndex, true);
            this.stickerView.setBaseImage(frameBitmap);
            stickerView.invalidate();
        }
        this.editText = (EditText) findViewById(R.id.mainEditText1);
        setupTextListeners();

        this.itemList.clear();

        this.textLayer = (LinearLayout) findViewById(R.id.linear_edittext);
        this.textLayer.setVisibility(View.INVISIBLE);

        this.stickerView.initFrame(this.frameIndex, plusBitmap, this.screenSize);
        this.density = getResources().getDisplayMetrics().density;
        // image_text_4 is not used as the starting texture and is replaced with image_texture_1.
        textureIndex = randomElement(CollageApplication.textureDrawables);
        if (textureIndex == R.drawable.image_text_4) {
            textureIndex = R.drawable.image_texture_1;
        }
        this.stickerView.setTexture(createShadowBitmap(createMaskBitmap(textureIndex)));
        stickerView.invalidate();

        // Fills the frame strip for frameType, with this activity as the listener that receives
        // onItemSelected.
        FrameLoader4.populateRow(this, (LinearLayout) findViewById(R.id.linear_frame), this, frameType);
    }

    /**
     * Deletes the temp folder under dcim/FilterConfig.folderName on external storage and ignores
     * any failure. It then destroys the Facebook interstitial and dismisses the loading dialog.
     */
    @Override
    protected void onDestroy() {

        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        } catch (Exception ex) {
        }

        if (this.instAd != null) {
            this.instAd.destroy();
        }

        if (this.loading.isShowing() || this.loading != null) {
            this.loading.dismiss();
        }

        super.onDestroy();
    }

    /**
     * On every pause, destroys the Facebook interstitial and dismisses the loading dialog. Errors
     * are swallowed so super.onPause is always reached.
     */
    @Override
    protected void onPause() {
        try {
            if (this.instAd != null) {
                this.instAd.destroy();
            }

            if (this.loading.isShowing() || this.loading != null) {
                this.loading.dismiss();
            }

        } catch (Exception ex) {
        }

        super.onPause();
    }

}
