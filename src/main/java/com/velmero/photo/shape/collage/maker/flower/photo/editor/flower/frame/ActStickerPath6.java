/*
 * Runs a photo collage editor around a StickerCanvasView that shows a frame image with polygon
 * slots from FrameShapes, plus free stickers, text items, freehand drawing and a masked, shadowed
 * texture. A slot tap arrives in onPositionChanged, which records the 1-based slot and opens the
 * gallery with request code 100, and onActivityResult hands the returned path to async tasks.
 * placeStickerOnFrame, reachable through the static loadFramePicture, adds a picked photo to that
 * slot, while replaceStickerInFrame swaps a photo the user tapped. Slot geometry goes through
 * computeScaledRect, which also writes scaleX and scaleY, so it has to run before any slot vertex
 * is scaled. onClick toggles the toolbar panels, dismissTopPanel closes them one per back press,
 * and saving captures the canvas into a bitmap for SaveImageTask.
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
 * Acts as the listener for its own buttons, for the canvas and for the sticker and frame pickers;
 * onCreate registers it with the canvas through both setOnTapListener and
 * setOnButtonClickListener. Much of its state lives in fields shared across callbacks, so several
 * methods depend on what an earlier callback stored, such as selectedIndex from onPositionChanged
 * and touchInfo from onItemAction.
 */
public class ActStickerPath6 extends Activity implements
        View.OnClickListener, PositionListener,
        ItemActionListener, OnItemActionListener {

    /**
     * 1-based slot number from onPositionChanged.
     */
    private int selectedIndex;
    /**
     * Static, so one directory object is shared by every instance; onCreate points it at
     * AppPaths.cacheDir and creates the folder if it is missing.
     */
    private static File saveDir;
    private ImageView emojiTab;
    private ImageView loveTab;
    private ImageView flowerTab;
    private ImageView comicTab;
    /**
     * Read from the "type" intent extra and passed to FilterRowBuilder.populateRow when the frame
     * picker row is built; it stays 0 when no "frame" extra is given.
     */
    private int frameType;
    ColorAdapter2 backgroundColorAdapter;
    int tempflag = 0;
    Context appContext;
    Bitmap sourceBitmap;
    private View drawHandView;
    private View textureView;
    /**
     * Touch position of the last photo tap, stored by onItemAction; replaceStickerInFrame tests it
     * against the slot region, so it is null until a photo has been tapped.
     */
    private TouchInfo touchInfo;
    boolean enabled = true;
    private FrameShapes frameShapes;
    StickerCanvasView stickerCanvas;
    /**
     * Horizontal ratio from frame-image pixels to screen pixels, rewritten on each
     * computeScaledRect call and read when slot vertices are turned into a Path; scaleY is its
     * vertical counterpart.
     */
    private float scaleX;
    /**
     * Texture drawable chosen once in onCreate and reused by onItemSelected, so changing the frame
     * keeps the same texture.
     */
    private int textureRes;
    private LinearLayout textPanel;
    StickerAdapter stickerAdapter;

    private EditText textInput;
    private String fontName;
    private View stickerPanel;
    boolean useSecondColor;
    private SeekBar drawSizeSeekBar;
    /**
     * When true, onStickerSelected sets the picked resource as the canvas background instead of
     * adding a sticker item.
     */
    boolean drawMode = false;
    private View frameView;
    /**
     * Serves as the FrameShapes key for slot points and paths and is also passed to loadBitmap as
     * a drawable resource id, so one int must be valid for both uses. A value of 0 skips loading a
     * base frame bitmap in onCreate.
     */
    private int frameIndex;
    private Bitmap frameBitmap;
    private LinearLayout editTextPanel;
    private SeekBar textOpacitySeekBar;
    /**
     * Display density, used to turn the 35-unit text size into pixels in addTextSticker.
     */
    private float density;
    private TextSticker textSticker;
    /**
     * Photo last tapped on the canvas, set in onItemAction before its action dialog opens.
     */
    StickerItem selectedSticker;
    private LinearLayout filterContainer;
    private Dialog stickerDialog;
    private ArrayList<Object> stickerList = new ArrayList<Object>();
    private String[] defaultTexts = {"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
            "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
    /**
     * Asset paths for the text typefaces, relative to the assets folder as
     * Typeface.createFromAsset expects.
     */
    String[] fontAssets = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};

    com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd adMobInterstitial;
    LoadingDialog itemHolder;
    ProgressDialog progressDialog;
    ImageView kbButton;
    ImageView typefaceButton;
    ImageView textColorButton;
    ImageView backgroundColorButton;
    ImageView alignButton;
    ImageView doneButton;
    TextEditView textEdit;
    Dialog textDialog;
    GridView fontList;
    FontAdapter fontAdapter;
    ColorAdapter textColorAdapter;
    GridView textColorList;
    GridView backgroundColorList;
    LinearLayout backgroundAlphaBar;
    /**
     * Background color of the text being edited; 0 stands for no background, as set by
     * onTextBackgroundSelected.
     */
    int textBgColor;
    private GridView stickerGrid;
    int alignMode = 1;
    String tempImagePath;
    boolean saved;
    private int stickerCount = 1;

    /**
     * Deletes the temp folder under DCIM and releases the interstitial and the progress dialog
     * before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Any failure while deleting the temp folder is swallowed so teardown still reaches
        // super.onDestroy.
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
                    + "/dcim/" + FilterConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        if (progressDialog.isShowing() || progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs the same ad and dialog cleanup as onDestroy, inside a try whose exceptions are
     * swallowed so super.onPause is still called.
     */
    @Override
    protected void onPause() {

        try {
            if (fbInterstitial != null) {
                fbInterstitial.destroy();
            }
            if (progressDialog.isShowing() || progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }
    /**
     * Returns a uniformly random element; an empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] nums) {
        return nums[new Random().nextInt(nums.length)];
    }
    /**
     * Decodes a drawable resource as RGB_565, which carries no alpha channel. The flag only sets
     * inScaled: true lets the decoder scale the image for screen density, false keeps the
     * resource's own pixel size, and the pixel config is the same either way.
     */
    private Bitmap loadBitmap(int resId, boolean isPreferARGB) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isPreferARGB)
            opt.inScaled = true;
        else
            opt.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), resId, opt);
    }

    /**
     * Returns a mirrored copy: Ubhais flips top to bottom with scale (1, -1), Aaadis flips left to
     * right with scale (-1, 1). Any other mode returns the source object itself, so the result may
     * be the very instance passed in.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipMode2 flipMode) {
        Matrix matrix = new Matrix();
        if (flipMode == FlipMode2.Ubhais)
            matrix.preScale(1.0F, -1.0F);
        else if (flipMode == FlipMode2.Aaadis)
            matrix.preScale(-1.0F, 1.0F);
        else
            return source;
        // A pure mirror keeps the dimensions, so the copy has the source's width and height.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with no measured height is first measured
     * with UNSPECIFIED specs and laid out at the origin, so its natural size is used; an already
     * measured view is drawn at its current width and height. A zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
        }

        return returnedBitmap;
    }

    /**
     * Returns the display size in pixels, using getSize where the runtime has it and falling back
     * to the deprecated getWidth and getHeight when the call throws NoSuchMethodError.
     */
    @SuppressLint({"InlinedApi", "NewApi"})
    @SuppressWarnings("deprecation")
    @Deprecated
    private static Point readDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Hides the soft keyboard for the window that holds view, so view must be attached to give a
     * usable window token.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private Point screenSize;
    private float scaleY;

    /**
     * Adds a freshly picked photo as a fixed-size item in slot selectedIndex of the current frame.
     * The slot's anchor comes from getPoints and its outline from getPaths; the outline is built
     * in screen coordinates, and placeOnPath receives both the scaled rectangle and that outline.
     */
    private void placeStickerOnFrame(String imagePath) {
        float[][] cornerPoints = this.frameShapes
                .getPoints(this.frameIndex);
        float[][][] polygonPoints = FrameShapes
                .getPaths(this.frameIndex);
        Path polygonPath = new Path();
        // selectedIndex is 1-based, so slot n reads row n - 1; a value of 0 would index -1 and
        // throw ArrayIndexOutOfBoundsException.
        float left = cornerPoints[(this.selectedIndex - 1)][0];
        float top = cornerPoints[(this.selectedIndex - 1)][1];
        // Adding and subtracting 0 leaves a zero-size rectangle at the anchor point, e.g. anchor
        // (120, 80) gives RectF(120, 80, 120, 80).
        RectF stickerBounds = new RectF(left - 0.0F, top - 0.0F, left
                + 0.0F, top + 0.0F);
        Bitmap stickerBitmap = BitmapLoader.loadBitmap(this, this.screenSize.x,
                this.screenSize.y, true, null, imagePath);
        // This call must come before the vertex loop because it refreshes scaleX and scaleY, which
        // the loop multiplies each vertex by.
        RectF scaledBounds = computeScaledRect(this.screenSize, stickerBounds);
        float[][] polygonCoords = polygonPoints[(this.selectedIndex - 1)];
        boolean isFirst = true;
        // The first vertex starts the path and every later vertex adds a straight edge. Each point
        // is scaled, then shifted by the frame's top-left. For example, vertex (100, 50) with
        // scaleX 2 and padding.left 40 gives x = 240.
        for (int i = 0; i < polygonCoords.length; i++) {
            if (isFirst) {
                isFirst = false;
                polygonPath.moveTo(polygonCoords[i][0] * this.scaleX
                                + this.stickerCanvas.padding.left,
                        polygonCoords[i][1] * this.scaleY
                                + this.stickerCanvas.padding.top);
            } else {
                polygonPath.lineTo(polygonCoords[i][0] * this.scaleX
                                + this.stickerCanvas.padding.left,
                        polygonCoords[i][1] * this.scaleY
                                + this.stickerCanvas.padding.top);
            }
        }
        StickerItem newSticker = new StickerItem(stickerBitmap, getResources());
        newSticker.setBounds(stickerBounds);
        // A non-scalable StickerItem is how this class marks a slot photo: onItemAction and
        // rebuildStickers treat isScalable() false as a photo and true as a free sticker.
        newSticker.setScalable(false);
        newSticker.setSource(imagePath);
        newSticker.setLocked(false);

        stickerCanvas.addItem(newSticker);
        stickerCanvas.placeOnPath(getBaseContext(), scaledBounds, polygonPath);
        // selectItem takes a 0-based index, hence selectedIndex - 1.
        stickerCanvas.selectItem((this.selectedIndex - 1));
        // stickerCount starts at 1 and grows by one for each photo placed here. The save button
        // compares it with the frame's slot count.
        stickerCanvas.setItemId(stickerCount++);
        stickerCount = stickerCount++;

    }

    /**
     * Static entry point that forwards to the private placeStickerOnFrame for code holding a
     * reference to the activity.
     */
    static void loadFramePicture(ActStickerPath6 activity, String imagePath) { activity.placeStickerOnFrame(imagePath); }

    /**
     * Swaps the photo existingSticker for the file at imagePath and reuses the old item's filter
     * link. polygonPath must already be in screen coordinates, and touchInfo must hold the tap
     * recorded by onItemAction, since the swap happens only when that tap falls inside the slot.
     * The new item's anchor comes from slot selectedIndex.
     */
    void replaceStickerInFrame(String imagePath, Path polygonPath,
                                       Object existingSticker) {
        float[][] cornerPoints = this.frameShapes
                .getPoints(this.frameIndex);
        float left = cornerPoints[(this.selectedIndex - 1)][0];
        float top = cornerPoints[(this.selectedIndex - 1)][1];
        RectF stickerBounds = new RectF(left - 0.0F, top - 0.0F, left
                + 0.0F, top + 0.0F);
        Bitmap stickerBitmap = BitmapLoader.loadBitmap(this, this.screenSize.x,
                this.screenSize.y, true, null, imagePath);
        RectF scaledBounds = computeScaledRect(this.screenSize, stickerBounds);
        // Region.setPath needs a clip region, so the path's bounds, truncated to ints, are used;
        // e.g. bounds (10.7, 20.2, 300.9, 400.5) clip to (10, 20, 300, 400).
        Region region = new Region();
        RectF rectF = new RectF();
        polygonPath.computeBounds(rectF, true);
        region.setPath(polygonPath,
                new Region((int) rectF.left, (int) rectF.top, (int) rectF.right,
                        (int) rectF.bottom));
        // the sticker is only replaced when the last touch lies inside the slot
        for (int i = 0; i < cornerPoints.length; i++) {
            if (region.contains((int) this.touchInfo.getX(),
                    (int) this.touchInfo.getY())) {
                StickerItem newSticker = new StickerItem(stickerBitmap,
                        getResources());
                newSticker.setBounds(stickerBounds);
                // The link is read from the item first and looked up on the canvas only when the
                // item holds none; both happen before the old item is removed.
                ItemLink existingFilter = ((StickerItem) existingSticker)
                        .getLink();
                if (existingFilter == null) {
                    existingFilter = this.stickerCanvas
                            .findLink(existingSticker);
                }
                // The old item leaves the canvas list before the new one is added, so the list
                // does not hold both photos.
                this.stickerCanvas.getItems().remove(existingSticker);
                newSticker.setSource(imagePath);
                newSticker.setScalable(false);
                newSticker.setLocked(false);
                this.stickerCanvas.addItem(newSticker);
                this.stickerCanvas.placeOnPath(getBaseContext(), scaledBounds,
                        polygonPath);
                // The filter is applied only after placeOnPath. A null filter leaves the new
                // photo unfiltered.
                if (existingFilter != null)
                    newSticker.setLink(existingFilter);
                break;
            }
        }
    }

    /**
     * Hands the captured bitmap to SaveImageTask, which receives this activity both as its context
     * and as its second argument.
     */
    private void saveCollage(Bitmap bitmap) {
        new SaveImageTask(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Wires the text field to TextChangeWatcher and FocusLostListener3, both given this activity;
     * onCreate calls it once textInput has been found.
     */
    private void setupTextWatchers() {
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLostListener3(this));
    }

    final void hideTextKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the texture strip with one inflated item per entry in
     * CollageApplication.textureDrawables, each showing its drawable and getting a
     * ColorButtonClickListener2.
     */
    @SuppressLint("InflateParams")
    private void populateFilters() {
        // Clearing first keeps a second call from adding the items twice.
        if (this.filterContainer != null) {
            this.filterContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageApplication.textureDrawables.length; i++) {
            RelativeLayout filterLayout = (RelativeLayout) inflater
                    .inflate(R.layout.d01525, null);
            // Each item's id is its index into CollageApplication.textureDrawables, so the click
            // listener can read the position from the view id.
            filterLayout.setId(i);
            filterLayout
                    .setOnClickListener(new ColorButtonClickListener2(this));
            ((ImageView) filterLayout.findViewById(R.id.item_imageview2))
                    .setImageResource(CollageApplication.textureDrawables[i]);
            this.filterContainer.addView(filterLayout);
        }
    }

    /**
     * Screen size from DisplayMetrics, computed on every call, unlike the screenSize field that
     * onCreate reads from the Display.
     */
    final Point getScreenPixels() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Request code 100 routes the result in onActivityResult to LoadPictureTask3 with the returned
     * "path" extra.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(this, ActGallery.class);
        startActivityForResult(galleryIntent, 100);
    }

    /**
     * Re-lays the photos into the slots of frame frameIdx after a frame change. Only photos
     * (StickerItem entries that are not scalable) are re-added, so stickers and text are dropped.
     * Photos past the new frame's slot count are dropped too.
     */
    private void rebuildStickers(int frameIdx) {
        // Slot anchors and outlines both come from the frameIdx argument, not from the frameIndex
        // field, so callers pass the index they have just set.
        float[][] cornerPoints = this.frameShapes.getPoints(frameIdx);
        float[][][] polygonPoints = FrameShapes.getPaths(frameIdx);
        // The items are copied before clearItems so the loop still sees every old item after the
        // canvas list is emptied.
        ArrayList<Object> existingStickers = new ArrayList<Object>(
                this.stickerCanvas.getItems());
        this.stickerCanvas.clearItems();
        int index = 0;
        for (Object obj : existingStickers) {
            if ((obj instanceof StickerItem)
                    && !((StickerItem) obj).isScalable()) {
                StickerItem sticker = (StickerItem) obj;
                // index counts only re-added photos, so the n-th photo goes into slot n
                // of the new frame.
                if (index >= polygonPoints.length)
                    continue;
                float left = cornerPoints[index][0];
                float top = cornerPoints[index][1];
                RectF stickerBounds = new RectF(left - 0.0F, top - 0.0F, left
                        + 0.0F, top + 0.0F);
                RectF scaledBounds = computeScaledRect(this.screenSize,
                        stickerBounds);
                Path polygonPath = new Path();
                float[][] polygonCoords = polygonPoints[index];
                boolean isFirst = true;
                for (int j = 0; j < polygonCoords.length; j++) {
                    if (isFirst) {
                        isFirst = false;
                        polygonPath.moveTo(polygonCoords[j][0] * this.scaleX
                                        + this.stickerCanvas.padding.left,
                                polygonCoords[j][1] * this.scaleY
                                        + this.stickerCanvas.padding.top);
                    } else {
                        polygonPath
                                .lineTo(polygonCoords[j][0] * this.scaleX
                                                + this.stickerCanvas.padding.left,
                                        polygonCoords[j][1] * this.scaleY
                                                + this.stickerCanvas.padding.top);
                    }
                }
                sticker.setBounds(scaledBounds);
                sticker.setLocked(false);
                this.stickerCanvas.addItem(sticker);
                this.stickerCanvas.placeOnPath(getBaseContext(),
                        scaledBounds, polygonPath);
                // Selecting inside the loop leaves the last re-added photo selected when the loop
                // ends.
                this.stickerCanvas.selectItem(index);
                this.stickerCanvas.invalidate();
                index++;
            }
        }
    }

    /**
     * Formats an ARGB int as uppercase hex. %X prints a negative int as its unsigned 32-bit
     * pattern, so an opaque color keeps its alpha byte: -65536 becomes "#FFFF0000". The 06 only
     * sets a minimum width, padding smaller values with leading zeros.
     */
    private String hexColor(int color) {
        return String.format("#%06X", color & 0xFFFFFFFF);
    }

    /**
     * Leaves draw mode, then hides the first visible panel in the order edit text, draw, texture,
     * sticker, text, frame, one panel per call; with none visible it falls through to the default
     * back action, which finishes the activity.
     */
    private void dismissTopPanel() {
        this.stickerCanvas.setDrawMode(false);
        this.stickerCanvas.setDrawMode(false);
        if (this.editTextPanel.isShown()) {
            this.editTextPanel.setVisibility(View.GONE);
        } else if (this.drawHandView.isShown()) {
            this.drawHandView.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.frameView.isShown()) {
            this.frameView.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    /**
     * Draws the canvas view into an ARGB_8888 bitmap of its current size, so the view must be laid
     * out; a zero width or height makes createBitmap throw, which the save branch in onClick
     * catches.
     */
    private Bitmap captureCanvas() {
        Bitmap canvasBitmap = Bitmap.createBitmap(this.stickerCanvas.getWidth(),
                this.stickerCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(canvasBitmap);
        this.stickerCanvas.draw(drawCanvas);
        return canvasBitmap;
    }

    /**
     * Builds a new full-screen text dialog on every call, fetches its controls into fields,
     * attaches one listener per tool button and forces the soft keyboard open. Afterwards the
     * fields point at the newest dialog's views.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        // The text area's height is set to half of ScreenUtil.screenHeight once the dialog is
        // shown.
        textDialog.show();
        ((RelativeLayout) textDialog
                .findViewById(R.id.main_text_relative2)).getLayoutParams().height = (ScreenUtil.screenHeight / 2);
        this.kbButton = ((ImageView) textDialog
                .findViewById(R.id.main_text_img_kb));
        this.typefaceButton = ((ImageView) textDialog
                .findViewById(R.id.main_text_img_typeface));
        this.textColorButton = ((ImageView) textDialog
                .findViewById(R.id.main_text_img_color));
        this.backgroundColorButton = ((ImageView) textDialog
                .findViewById(R.id.main_text_img_textures));
        this.alignButton = ((ImageView) textDialog
                .findViewById(R.id.main_text_img_align));
        this.doneButton = ((ImageView) textDialog
                .findViewById(R.id.main_text_img_done));
        this.textEdit = ((TextEditView) textDialog
                .findViewById(R.id.main_text_edittext));
        this.fontList = ((GridView) textDialog
                .findViewById(R.id.main_text_gridView));
        this.textColorList = ((GridView) textDialog
                .findViewById(R.id.main_text_gv_colors));
        this.backgroundColorList = ((GridView) textDialog
                .findViewById(R.id.main_text_colors2));
        this.backgroundAlphaBar = ((LinearLayout) textDialog
                .findViewById(R.id.linearColors1));
        this.textOpacitySeekBar = ((SeekBar) this.textDialog
                .findViewById(R.id.main_text_seekbar));
        // 17 is Gravity.CENTER, centering the text both horizontally and vertically.
        this.textEdit.setGravity(17);
        this.textOpacitySeekBar
                .setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        this.doneButton.setOnClickListener(new ApplyTextClickListener(this));
        this.backgroundColorButton.setOnClickListener(new ShowTabVListener(this));
        this.alignButton.setOnClickListener(new AlignCycleClickListener(this));
        this.textColorButton.setOnClickListener(new ShowTabTListener(this));
        this.typefaceButton.setOnClickListener(new ShowTabQListener(this));
        this.kbButton.setOnClickListener(new ShowKeyboardClickListener2(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * A new dialog and adapter are created on each open, starting from
     * StickerResources.stickers.
     */
    private void showStickerDialog() {
        // The dialog is full screen, and touching outside it or pressing back cancels it.
        this.stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.dialog_sticker);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = ((GridView) this.stickerDialog
                .findViewById(R.id.gridViewSticker));
        this.stickerAdapter = new StickerAdapter(this,
                R.layout.d01127, StickerResources.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.emojiTab = ((ImageView) this.stickerDialog
                .findViewById(R.id.imgview_sticker_emoji));
        this.loveTab = ((ImageView) this.stickerDialog
                .findViewById(R.id.imgview_sticker_love));
        this.flowerTab = ((ImageView) this.stickerDialog
                .findViewById(R.id.imgview_sticker_flower));
        this.comicTab = ((ImageView) this.stickerDialog
                .findViewById(R.id.imgview_sticker_comic));
        this.emojiTab.setOnClickListener(new ChooseStyleAClickListener(this));
        this.loveTab.setOnClickListener(new ChooseStyleBClickListener(this));
        this.flowerTab.setOnClickListener(new ChooseStyleCClickListener(this));
        this.comicTab.setOnClickListener(new ChooseStyleDClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * Shows the interstitial if one has loaded; otherwise it requests a load so a later call can
     * show it.
     */
    final void showInterstitial() {
        if ((this.adMobInterstitial != null)
                && (this.adMobInterstitial.isLoaded())) {
            this.adMobInterstitial.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Skips the request while an ad is already loaded. adMobInterstitial must exist here, so
     * onCreate creates it before the first call.
     */
    final void loadInterstitial() {
        if (!this.adMobInterstitial.isLoaded()) {
            // The request is tagged for child-directed treatment.
            AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.adMobInterstitial.loadAd(interstitialRequest);
        }
    }

    /**
     * Posts DismissDialogRunnable2 to run 2000 ms later on the looper of the calling thread, which
     * new Handler() binds to.
     */
    final void dismissAdAfterDelay() {
        new Handler().postDelayed(new DismissDialogRunnable2(this), 2000L);
    }

    /**
     * Stretches the drawable over the canvas image's size and clears each pixel whose canvas-image
     * pixel is exactly 0. The canvas must already hold an image, and the drawable must be a
     * BitmapDrawable or the cast throws ClassCastException.
     */
    protected Bitmap applyDrawableMask(int drawableId) {
        Bitmap sourceBitmap = this.stickerCanvas.getImage();
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Rect imageBounds = new Rect(0, 0, width, height);
        BitmapDrawable maskDrawable = (BitmapDrawable) getResources()
                .getDrawable(drawableId);
        Bitmap maskedBitmap = Bitmap.createBitmap(imageBounds.width(),
                imageBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskedBitmap);
        maskDrawable.setBounds(imageBounds);
        maskDrawable.draw(maskCanvas);
        int totalPixels = imageBounds.width() * imageBounds.height();
        int[] maskPixels = new int[totalPixels];
        int[] resultPixels = new int[totalPixels];
        // maskPixels receives the canvas image and resultPixels the stretched drawable; the loop
        // below reads the first and writes the second.
        sourceBitmap.getPixels(maskPixels, 0, imageBounds.width(), 0, 0,
                imageBounds.width(), imageBounds.height());
        maskedBitmap.getPixels(resultPixels, 0, imageBounds.width(), 0, 0,
                imageBounds.width(), imageBounds.height());
        // Only an exact match with Color.TRANSPARENT, which is 0, clears a pixel; 0x00FFFFFF has
        // zero alpha but is not 0, so that pixel keeps the drawable's color.
        for (int i = 0; i < totalPixels; i++) {
            if (maskPixels[i] == Color.TRANSPARENT)
                resultPixels[i] = Color.TRANSPARENT;
        }
        maskedBitmap.setPixels(resultPixels, 0, imageBounds.width(), 0, 0,
                imageBounds.width(), imageBounds.height());
        return maskedBitmap;
    }

    /**
     * Returns a copy of source drawn over a black, blurred silhouette of its own alpha, giving a
     * drop shadow. BlurMaskFilter SOLID keeps the inside solid and blurs outward with radius 15,
     * and extractAlpha reports in offset where that larger alpha bitmap sits relative to the
     * source.
     */
    public Bitmap createShadow(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0F,
                BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alphaBitmap = source.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(0xFF000000);
        // Drawing at the returned offset lines the silhouette up with the source; parts that fall
        // outside the result's size are cut off.
        canvas.drawBitmap(alphaBitmap, offset[0], offset[1], shadowPaint);
        // The temporary alpha bitmap is recycled once drawn, freeing its pixels.
        alphaBitmap.recycle();
        // The source goes on last, on top of the shadow, with a null paint.
        canvas.drawBitmap(source, 0.0F, 0.0F, null);
        return result;
    }

    /**
     * Maps a rectangle given in frame-image pixels onto the screen, using the space left inside
     * stickerCanvas.padding. It also stores the two ratios in scaleX and scaleY as a side
     * effect, and the slot paths read those. For example, on a 1080x1920 screen with
     * padding.left 40 and top 100 and a 500x860 canvas image, the usable area is 1000x1720, so
     * both ratios are 2.0.
     */
    public RectF computeScaledRect(Point screenSize, RectF frameBounds) {
        RectF mappedRect = new RectF();
        Bitmap canvasImage = this.stickerCanvas.getImage();
        float targetWidth = screenSize.x;
        float targetHeight = screenSize.y;
        float scaleFactor = 1.0F;
        // scaleFactor is 1, so these divisions leave the canvas image's height and width
        // unchanged.
        int transformedHeight = canvasImage.getHeight()
                / (int) scaleFactor;
        int transformedWidth = canvasImage.getWidth()
                / (int) scaleFactor;
        // Padding is subtracted twice, reserving the same space on both opposite sides.
        int adjustedHeight = (int) (targetHeight - this.stickerCanvas.padding.top
                * 2.0F);
        int adjustedWidth = (int) (targetWidth - this.stickerCanvas.padding.left
                * 2.0F);
        float heightScaleRatio = ((float) adjustedHeight * 1.0F)
                / transformedHeight * 1.0F;
        float widthScaleRatio = ((float) adjustedWidth * 1.0F)
                / transformedWidth * 1.0F;
        this.scaleX = widthScaleRatio;
        this.scaleY = heightScaleRatio;
        float offsetLeft = this.stickerCanvas.padding.left;
        float offsetTop = this.stickerCanvas.padding.top;
        // Left and top are padding plus the scaled edge: a frame left of 30 with ratio 2 and
        // padding.left 40 gives 100.
        float newLeft = offsetLeft + frameBounds.left * widthScaleRatio;
        float newTop = offsetTop + frameBounds.top * heightScaleRatio;
        float newRight = this.stickerCanvas.padding.right
                + frameBounds.right * widthScaleRatio;
        float newBottom = this.stickerCanvas.padding.bottom
                + frameBounds.bottom * heightScaleRatio;
        mappedRect.set(newLeft, newTop, newRight, newBottom);
        return mappedRect;
    }

    /**
     * useSecondColor is true when this is opened for text color and false for pen color. Pen color
     * is read from "color_1" and text color from "color_2". The picker opens at the color read.
     */
    public void openColorPicker() {
        // Both keys fall back to the same default color when nothing has been saved.
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        int savedColor = useSecondColor ? prefs.getInt("color_2", -845543)
                : prefs.getInt("color_1", -845543);
        yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna
                .AmbilWarnaDialog(this, savedColor, true, new ColorSaveListener(this, prefs));
        colorPicker.show();
    }

    /**
     * Stores the tapped slot, closes the text and draw panels and leaves draw mode before opening
     * the gallery; only slotIndex is kept.
     */
    @Override
    public void onPositionChanged(int frameId, int slotIndex) {
        this.selectedIndex = slotIndex;
        editTextPanel.setVisibility(View.GONE);
        drawHandView.setVisibility(View.GONE);
        this.stickerCanvas.setDrawMode(false);
        openGallery();
    }

    /**
     * fontPath is turned into a string and used as an asset path; createFromAsset throws a
     * RuntimeException when no such asset exists.
     */
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface selectedFont = Typeface.createFromAsset(getAssets(),
                fontPath.toString());
        this.textEdit.setTypeface(selectedFont);
    }

    /**
     * A null item is ignored. Text and stickers get a delete confirmation. A photo (a StickerItem
     * that is not scalable) gets the cancel, flip, filter and replace dialog. Its touch is saved for the hit test in
     * replaceStickerInFrame.
     */
    @Override
    public void onItemAction(final Object item, TouchInfo info, int actionType) {
        if (item != null) {
            if ((!(item instanceof StickerItem) || ((StickerItem) item)
                    .isScalable())) {
                    // The delete confirmation has no title and a transparent window background,
                    // and touches outside it do not close it.
                    final Dialog dialog = new Dialog(this);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.d01284);
                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    Button yes = (Button) dialog.findViewById(R.id.dialogYes);
                    Button no = (Button) dialog.findViewById(R.id.dialogNo);
                yes.setOnClickListener(new ConfirmDeleteClickListener(this, item, dialog));
                no.setOnClickListener(new DismissClickListener2(this, dialog));
                dialog.show();
                return;
            } else {
                // setCancelable(false) below means the back key does not close this dialog, so it
                // closes through its buttons.
                this.selectedSticker = ((StickerItem) item);
                this.touchInfo = info;
                final Dialog _Dialog = new Dialog(this);
                _Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                _Dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                _Dialog.setContentView(R.layout.d01925);
                _Dialog.setCancelable(false);
                _Dialog.show();
                final LinearLayout effects = (LinearLayout) _Dialog
                        .findViewById(R.id.double_filter);
                final LinearLayout rightEffects = (LinearLayout) _Dialog
                        .findViewById(R.id.double_replace_image);
                LinearLayout cancelButton = (LinearLayout) _Dialog
                        .findViewById(R.id.double_btn_cancel);
                LinearLayout flipButton = (LinearLayout) _Dialog
                        .findViewById(R.id.double_flip_image);

                cancelButton.setOnClickListener(new CancelDialogClickListener(this, _Dialog));
                flipButton.setOnClickListener(new FlipImageClickListener(this, _Dialog, item));
                effects.setOnClickListener(new OpenEditorClickListener4(this, _Dialog, item));
                rightEffects.setOnClickListener(new OpenGalleryClickListener2(this, _Dialog));
            }
        }
    }

    /**
     * Writes bitmap as a PNG into DCIM/<app name>/ under external storage and asks the media
     * scanner to index it, returning false when an I/O error is caught. The file name is
     * CollageApplication.filePath plus ".png", e.g. "collage" gives collage.png, and an existing
     * file of that name is overwritten.
     */
    public boolean saveBitmapToDcim(String folderName, int bitmapCount,
            Bitmap bitmap) {

        boolean success = true;
        String fullPath = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/"
                + this.getApplicationContext().getResources()
                .getString(R.string.app_name) + "/";
        try {
            ByteArrayOutputStream byteStream = null;

            File dir = new File(fullPath);
            // If the folder cannot be created, opening the stream below throws
            // FileNotFoundException and the method returns false.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            byteStream = new ByteArrayOutputStream();
            String fileName = CollageApplication.filePath;
            fileName += ".png";

            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(fullPath, fileName);
            Uri contentUri = Uri.fromFile(f);
            intent.setData(contentUri);

            File file = new File(fullPath, fileName);
            file.createNewFile();
            // The PNG is compressed into memory first and then written in one call;
            // try-with-resources closes the file stream even when writing fails.
            try (FileOutputStream fileStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);

                byte[] pictureData = byteStream.toByteArray();
                fileStream.write(pictureData);
            }
            // The scan broadcast is sent after the stream has closed, so the scanner sees the
            // finished file.
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            success = false;
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Works like applyDrawableMask but with a flat fill: the result is color everywhere except
     * where the canvas-image pixel is exactly 0. With color 0xFFFF0000 and a canvas image with a
     * fully transparent border, the result is a red shape with a clear border.
     */
    protected Bitmap tintMask(int color) {
        Bitmap sourceBitmap = this.stickerCanvas.getImage();
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Rect imageBounds = new Rect(0, 0, width, height);

        Bitmap maskedBitmap = Bitmap.createBitmap(imageBounds.width(),
                imageBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskedBitmap);
        maskCanvas.drawColor(color);

        int totalPixels = imageBounds.width() * imageBounds.height();
        int[] maskPixels = new int[totalPixels];
        int[] resultPixels = new int[totalPixels];
        sourceBitmap.getPixels(maskPixels, 0, imageBounds.width(), 0, 0,
                imageBounds.width(), imageBounds.height());
        maskedBitmap.getPixels(resultPixels, 0, imageBounds.width(), 0, 0,
                imageBounds.width(), imageBounds.height());
        for (int i = 0; i < totalPixels; i++) {
            if (maskPixels[i] == Color.TRANSPARENT)
                resultPixels[i] = Color.TRANSPARENT;
        }
        maskedBitmap.setPixels(resultPixels, 0, imageBounds.width(), 0, 0,
                imageBounds.width(), imageBounds.height());
        return maskedBitmap;
    }

    /**
     * Adds the typed text as an editable, centered text item in the text color stored under
     * "color_2", and shows a toast instead when the field is empty.
     */
    public void addTextSticker() {
        this.stickerCanvas.setDrawMode(false);
        String inputText = this.textInput.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = this.screenSize.x / 2;
            int centerY = this.screenSize.y / 2;

            Resources resources = getResources();
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this);
            int color = prefs.getInt("color_2", -845543);
            // For density 3 the size is 105 px; with a 1080x1920 screen, centerX 540 and centerY
            // 960, the rectangle below becomes (330, 910, 640, 960).
            int textSize = (int) (35.0F * this.density);
            this.textSticker = new TextSticker(inputText, this.fontName,
                    textSize, color, hexColor(color), resources, getBaseContext());
            this.textSticker.setCentered(true);
            this.textSticker.setEditable(true);
            this.stickerCanvas.addItem(this.textSticker);
            // A null path is passed because a text item belongs to no slot.
            this.stickerCanvas.placeOnPath(this, new RectF(
                            centerX - textSize * 2, centerY - 50, centerX + 100,
                            centerY), null
            );
            this.stickerCanvas.invalidate();
        }

    }

    /**
     * In draw mode the picked resource becomes the canvas background; otherwise it is added as a
     * scalable, non-rotatable sticker fitted to the canvas image's size and the sticker dialog is
     * closed. That branch reads stickerDialog, which showStickerDialog creates.
     */
    @Override
    public void onStickerSelected(int stickerRes) {
        if (this.drawMode) {
            this.stickerCanvas.setBackgroundRes(stickerRes);
        } else {
            StickerItem newSticker = new StickerItem(
                    BitmapFactory.decodeResource(getResources(), stickerRes),
                    getResources());
            this.stickerCanvas.addItem(newSticker);
            newSticker.setRotatable(false);
            // Scalable true marks it as a free sticker, so tapping it later offers deletion rather
            // than the photo dialog.
            newSticker.setScalable(true);
            int[] canvasDimensions = { this.stickerCanvas.getImage().getWidth(),
                    this.stickerCanvas.getImage().getHeight() };
            this.stickerCanvas.fitToImage(this, true, canvasDimensions);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.stickerCanvas.invalidate();
    }

    /**
     * Changes the frame only when the index differs, then closes the frame panel in either case.
     */
    @Override
    public void onItemSelected(int frameIndex) {
        if (this.frameIndex != frameIndex) {
            this.frameIndex = frameIndex;
            // The steps run in order: the new frame bitmap, then the texture masked against the
            // canvas image, then the photos re-laid into the new slots, and rebuildStickers also
            // reads the canvas image through computeScaledRect.
            this.stickerCanvas.setFrame(loadBitmap(this.frameIndex, true),
                    this.frameIndex);
            this.stickerCanvas.setTexture(createShadow(applyDrawableMask(textureRes)));
            rebuildStickers(this.frameIndex);
            this.stickerCanvas.invalidate();
        }
        this.frameView.setVisibility(View.GONE);
    }

    /**
     * A grid entry equal to the #123123 marker color opens a color picker with its own listener
     * instead of being applied; any other color goes straight to the text.
     */
    @Override
    public void onTextColorSelected(int color) {
        int transparentColor = Color.parseColor("#123123");
        if (transparentColor == color) {
            yuku.ambilwarna.AmbilWarnaDialog colorPicker =
                    new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener(this));

            colorPicker.show();
        } else {
            this.textEdit.setTextColor(color);
        }
    }

    /**
     * #f2f1f0 opens a picker, #123123 clears the background and stores 0 in textBgColor, and any
     * other color is applied and stored. The opacity bar is set back to 255 after each choice.
     */
    @Override
    public void onTextBackgroundSelected(int color) {
        int transparentColor = Color.parseColor("#f2f1f0");
        int deleteColor = Color.parseColor("#123123");
        if (transparentColor == color) {
            yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickerListener(this));
            colorPicker.show();
        } else if (deleteColor == color) {
            this.textBgColor = 0;
            this.textEdit.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.textBgColor = color;
            this.textEdit.setBackgroundColor(color);
        }
        this.textOpacitySeekBar.setProgress(255);
    }

    /**
     * The parameters follow Activity's order, so selectedFile is the request code and
     * selectedMedia the result code. Each request code starts a different task with the returned
     * path; a result other than RESULT_OK sets the activity's result to 0, which is
     * RESULT_CANCELED.
     */
    @Override
    protected void onActivityResult(int selectedFile, int
            selectedMedia, Intent imageData) {
        boolean hasValidBitmap = true;
        if (selectedMedia == Activity.RESULT_OK) {
            switch (selectedFile) {
                case 100:


                    // Request 100 comes from openGallery, and its path goes to LoadPictureTask3.
                    if (selectedMedia == RESULT_OK && imageData != null && imageData.getStringExtra("path") != null) {

                        new LoadPictureTask3(this).execute(new String[]{imageData.getStringExtra("path")});
                    }
                    break;
                case 105:


                    if (selectedMedia == RESULT_OK && imageData != null) {
                        String imagePath = imageData.getStringExtra("path");
                        if (imagePath != null) {

                            new LoadPictureTask2(this, imagePath).execute(new String[]{imagePath});
                        }
                    }
                    break;
                case 101:
                    try {
                        // A null intent or missing extras throws here and is caught below, so this
                        // case then does nothing.
                        String path = imageData.getExtras().getString("savepath");
                        if (path != null) {

                            new ApplyFrameTask(this, path).execute(new String[]{path});
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 200:
                    // The "bitmapchanged" flag is read into a local, and a missing key reads as
                    // false.
                    if (imageData != null) {
                        Bundle b = imageData.getExtras();
                        if (b != null)
                            hasValidBitmap = b.getBoolean("bitmapchanged");

                        break;
                    }
            }
        } else {
            setResult(0);
        }
    }


    @Override
    public void onBackPressed() {
        dismissTopPanel();
    }

    /**
     * Each branch matches one button id. Opening a panel mostly hides the others first, and
     * tapping a toolbar button whose panel is already showing hides that panel.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_draw) {
            if (this.drawHandView.isShown()) {
                this.stickerCanvas.setDrawMode(false);
                this.drawHandView.setVisibility(View.GONE);
            } else {
                this.stickerCanvas.setDrawMode(true);
                this.editTextPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.drawHandView.setVisibility(View.VISIBLE);
                this.drawHandView.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animation_1));
            }
        } else if (v.getId() == R.id.main_sticker) {
            this.stickerCanvas.setDrawMode(false);
            // The sticker toolbar button opens the sticker dialog rather than making stickerPanel
            // visible.
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.editTextPanel.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawHandView.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (v.getId() == R.id.imageview_stickers) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_frame) {
            this.stickerCanvas.setDrawMode(false);
            if (this.frameView.getVisibility() == View.VISIBLE) {
                this.frameView.setVisibility(View.GONE);
            } else {
                this.editTextPanel.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawHandView.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.VISIBLE);
                this.frameView.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animation_1));
            }
        } else if (v.getId() == R.id.main_texture) {
            this.stickerCanvas.setDrawMode(false);
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
            } else {
                this.textureView.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animation_1));
                this.editTextPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.drawHandView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.imageview_done) {
            this.textureView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_text) {
            this.stickerCanvas.setDrawMode(false);
            if (this.editTextPanel.getVisibility() == View.VISIBLE) {
                this.editTextPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.drawHandView.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (v.getId() == R.id._draw_hand5) {
            // Undo and redo both switch the canvas into draw mode first.
            this.stickerCanvas.setDrawMode(true);
            this.stickerCanvas.undo();

        } else if (v.getId() == R.id._draw_hand6) {
            this.stickerCanvas.setDrawMode(true);
            this.stickerCanvas.redo();
        } else if (v.getId() == R.id._draw_hand7) {
            this.stickerCanvas.setDrawMode(false);
            if (this.drawHandView.isShown()) {
                this.drawHandView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id._draw_hand3) {
            this.stickerCanvas.setDrawMode(true);
            if (this.drawSizeSeekBar.isShown()) {
                // INVISIBLE keeps the bar's layout space, so the panel does not resize when it
                // toggles.
                this.drawSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.drawSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id._draw_hand4) {
            this.stickerCanvas.setDrawMode(true);
            this.useSecondColor = false;
            openColorPicker();
        } else if (v.getId() == R.id.imgview_Done1) {
            // addTextSticker runs first; the edit panel then slides away with animation_3 and the
            // text panel opens.
            addTextSticker();
            this.editTextPanel.setVisibility(View.INVISIBLE);
            this.editTextPanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.animation_3));
            this.textPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.imgview_Color1) {
            this.stickerCanvas.setDrawMode(false);
            this.useSecondColor = true;
            openColorPicker();
        } else if (v.getId() == R.id.main_text_done) {

            this.textPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_save) {
            try {
                // Saving is allowed only once stickerCount exceeds the frame's slot count, so every
                // slot has a photo. Errors during capture or save show the failure message.
                if (stickerCount > stickerCanvas.getItemCount()) {
                    if (captureCanvas() != null) {
                        saveCollage(captureCanvas());
                    } else {
                        Toast.makeText(this,
                                "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this,
                            "Please Add photo and create collage !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Gives a view's click the same effect as the back key.
     */
    public void onClickBack(View v) {
        dismissTopPanel();
    }

    /**
     * Setup order matters: ads, then folders, then the canvas and its listeners, then screenSize,
     * then the frame and texture. initFrame needs screenSize, and the texture step reads the
     * canvas image, so both stay after those calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_6);

        // Exceptions from the ad setup are swallowed so the editor still opens.
        try {

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            fbInterstitial.loadAd();
            fbInterstitial.setAdListener(new AdStatusListener(this));

            RelativeLayout adsLayout = (RelativeLayout) findViewById(R.id.adView);

            if (ScreenUtil.isNetworkAvailable(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                // Without a network the ad container is collapsed to zero height.
                adsLayout.getLayoutParams().height = 0;
            }

        } catch (Exception e) {
        }

        // Created outside the try so loadInterstitial, which needs it, always has an instance.
        this.adMobInterstitial = new InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
        this.adMobInterstitial
                .setAdListener(new InterstitialAdClosedListener(this));
        loadInterstitial();
        this.textBgColor = 0;

        AppPaths.initialized = true;
        this.appContext = this;
        this.frameShapes = new FrameShapes();
        saveDir = new File(AppPaths.cacheDir);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File tempDir = new File(AppPaths.tempDir);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        this.frameView = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when "frame" is present, and a missing "type" reads as 0.
        if ((extras != null) && (extras.containsKey("frame"))) {
            this.frameType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        this.stickerCanvas = ((StickerCanvasView) findViewById(R.id.main_stickpath));
        this.stickerCanvas.setOnTapListener(this);
        this.stickerCanvas.setOnButtonClickListener(this);
        // The canvas gets FrameShapes.getPaths as a method reference so it can look up slot
        // outlines by frame index itself.
        this.stickerCanvas.setSlotSource(FrameShapes::getPaths);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int penColor = prefs.getInt("color_1", -845543);
        this.stickerCanvas.setDrawColor(penColor);
        this.drawSizeSeekBar = ((SeekBar) findViewById(R.id.seekbar_draw_hand));
        // Stroke size runs from 0 to 50 and starts at 10.
        this.drawSizeSeekBar.setMax(50);
        this.drawSizeSeekBar.setProgress(10);
        this.drawSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener2(this));
        this.textureView = findViewById(R.id.main_include_texture);
        this.stickerPanel = findViewById(R.id.main_include_sticker);
        this.textPanel = ((LinearLayout) findViewById(R.id.main_include_text2));
        this.filterContainer = ((LinearLayout) findViewById(R.id.linear_filter));
        populateFilters();
        this.textureView.setVisibility(View.GONE);
        this.drawHandView = findViewById(R.id.linear_draw_hand2);
        // screenSize is set here and must be in place before initFrame and before any
        // computeScaledRect call.
        this.screenSize = readDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        Bitmap placeholderPlus = loadBitmap(R.drawable.image_button_plus, false);
        // A frameIndex of 0 means no base frame bitmap is loaded here.
        if (this.frameIndex != 0) {
            this.frameBitmap = loadBitmap(this.frameIndex, true);
            this.stickerCanvas.setBaseImage(this.frameBitmap);
            this.stickerCanvas.invalidate();
        }
        this.textInput = ((EditText) findViewById(R.id.mainEditText1));
        setupTextWatchers();
        this.stickerList.clear();
        this.editTextPanel = ((LinearLayout) findViewById(R.id.linear_edittext));
        this.editTextPanel.setVisibility(View.INVISIBLE);
        this.stickerCanvas.initFrame(this.frameIndex, placeholderPlus, this.screenSize);
        this.density = getResources().getDisplayMetrics().density;
        // A random texture is picked, and image_text_4 is swapped for image_texture_1.
        int pickedTexture = pickRandom(CollageApplication.textureDrawables);
        if (pickedTexture == R.drawable.image_text_4) {
            textureRes = R.drawable.image_texture_1;
        } else {
            textureRes = pickedTexture;
        }

        this.stickerCanvas.setTexture(createShadow(applyDrawableMask(textureRes)));
        this.stickerCanvas.invalidate();
        // Builds the frame picker row for frameType with this activity as its listener.
        FilterRowBuilder.populateRow(this,
                (LinearLayout) findViewById(R.id.linear_frame), this,
                this.frameType);

    }


}
