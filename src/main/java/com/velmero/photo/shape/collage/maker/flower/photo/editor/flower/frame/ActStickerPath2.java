/*
 * Runs the collage editor on a StickerCanvasView: a frame supplies slot outlines, each slot is
 * filled with a gallery photo clipped to its outline, and stickers, free-hand drawing, text and a
 * blurred texture shadow are layered on top before the canvas is saved as a PNG. onCreate reads
 * the "frame" and "type" extras, sets up the frame image, the shadow and the tool panels, and
 * registers the activity as the view's tap and button listener. A slot tap reaches
 * onPositionChanged, which stores selectedIndex and starts ActGallery with request 100;
 * onActivityResult hands the returned path to an async task. addFramedSticker and
 * rebuildStickersForFrame must call mapToCanvas before building outlines, because it sets the
 * scaleX and scaleY they scale by. onClick shows one panel at a time, and closeTopPanel hides the
 * first visible one before back navigation is allowed.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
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

public class ActStickerPath2 extends Activity implements View.OnClickListener,PositionListener,ItemActionListener,OnItemActionListener
{
    Context context;
    int nextId=1;
    Bitmap baseBitmap;
    boolean enabled=true;
    Dialog textDialog;
    String lastText;
    ImageView typefaceButton,texturesButton,colorButton,alignButton, doneButton,keyboardButton;
    GridView colorGrid,fontGrid,colorGrid2;
    ColorAdapter2 textureAdapter;
    int textBackgroundColor;
    /**
     * Drawable resource id of the current frame, also used as the key for FrameLayoutData's slot
     * points and outlines. It stays 0 when no "frame" extra is given, and onCreate then sets no
     * frame image.
     */
    private int frameIndex;
    /**
     * Starts at 1 and goes up by one for each photo placed through addFramedSticker. The save
     * branch of onClick compares it with the view's item count.
     */
    private int stickerIndex = 1;
    /**
     * Read from the "type" extra and passed to OverlayRowBuilder when the frame row is filled.
     */
    private int frameType;
    /**
     * Touch saved by onItemAction when a photo is tapped. replaceStickerInRegion reads it later to
     * check which slot was hit.
     */
    private TouchInfo touchPoint;
    /**
     * Slot number from onPositionChanged. Readers subtract 1 from it, so it must be 1 or more
     * before addFramedSticker or replaceStickerInRegion runs.
     */
    private int selectedIndex;
    /**
     * Horizontal factor from frame-image coordinates to view coordinates. Only mapToCanvas writes
     * it; the outline builders read it.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Display size in pixels from getDisplaySize. It bounds the size of loaded photos and is the
     * canvas size given to mapToCanvas.
     */
    private Point displaySize;
    private EditText textInput;
    private FrameLayoutData frameLayouts;
    private float density;
    private SeekBar alphaSeekBar;
    private String fontName;
    /**
     * Drawable id of the texture behind the shadow. It is picked at random once in onCreate and
     * reused when the frame changes.
     */
    private int textureIndex;
    private Bitmap frameImage;
    private TextSticker textSticker;
    ProgressDialog progressDialog;
    private SeekBar drawHandSeekBar;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    private View drawHandLayout;
    private View stickerLayout;
    private View frameSection;
    private View textureLayout;
    private LinearLayout editTextLayout;
    private LinearLayout textOptionsLayout;
    private LinearLayout filterContainer;
    StickerAdapter stickerAdapter;
    com.facebook.ads.InterstitialAd facebookInterstitial;
    private InterstitialAd adMobInterstitial;
    TextEditView textEditor;

    StickerItem selectedItem;
    /**
     * Static, so it is shared by every instance of this activity; onCreate sets it and creates the
     * folder if it is missing.
     */
    private static File cacheDir;
    int zoomLevel;
    boolean pending;
    private ImageView stickerEmojiView,stickerLoveView,stickerFlowerView,stickerComicView;
    StickerCanvasView stickPathView;
    LoadingDialog overlayHelper;
    LinearLayout colorsLayout;
    private ArrayList undoList = new ArrayList();
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    ColorAdapter2 backgroundColorAdapter;
    /**
     * Chooses the colour preference openColorPicker starts from: true uses "color_2" (text), false
     * uses "color_1" (drawing).
     */
    boolean useSecondColor;

    private String[] sampleTexts ={"Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd",
            "Abcd","Abcd","Abcd","Abcd","Abcd","Abcd"};
    /**
     * Paths are relative to the assets folder. The mixed .ttf and .TTF endings must match the
     * asset file names exactly, because asset lookups are case-sensitive.
     */
    String[] fontFiles ={"fonts/fontstar1.ttf","fonts/fontstar2.ttf","fonts/fontstar3.TTF",
            "fonts/fontstar4.ttf","fonts/fontstar5.ttf","fonts/fontstar6.ttf","fonts/fontstar7.ttf",
            "fonts/fontstar8.ttf","fonts/fontstar9.TTF","fonts/fontstar10.ttf",
            "fonts/fontstar11.ttf","fonts/fontstar12.ttf","fonts/fontstar13.ttf",
            "fonts/fontstar14.TTF","fonts/fontstar15.ttf"};
    /**
     * When true, onStickerSelected sets the chosen resource as the canvas background instead of
     * adding a movable sticker.
     */
    boolean directStickers =false;

    /**
     * Uniform pick from the array. An empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] vals)
    {
        return vals[new Random().nextInt(vals.length)];
    }

    /**
     * RGB_565 drops the alpha channel and uses half the memory of ARGB_8888. With scaled true the
     * resource is resized for the screen density, as done for frame images; the plus button is
     * decoded at its stored size.
     */
    private Bitmap decodeBitmapResource(int resId, boolean scaled)
    {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), resId, opts);
    }

    /**
     * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled by
     * -1). Any other mode returns the same Bitmap instance, not a copy. Filtering is on for the
     * flipped copy.
     */
    public static Bitmap flipBitmap(Bitmap b, PathMode mode) {
        Matrix matrix = new Matrix();
        if (mode == PathMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (mode == PathMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return b;
        }

        Bitmap flippedBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        return flippedBitmap;
    }

    /**
     * A view that has not been measured is measured without limits and laid out at the origin at
     * its natural size. A view that has been measured is laid out again at its current bounds. A
     * zero width or height makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0)
        {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }

        return b;
    }

    /**
     * Display.getSize is tried first. On platforms without it, NoSuchMethodError is caught and the
     * size falls back to getWidth and getHeight.
     */
    @SuppressLint("NewApi")
    @Deprecated
    private static Point getDisplaySize(Display d)
    {
        Point p = new Point();
        try
        {
            d.getSize(p);
            return p;
        }
        catch (NoSuchMethodError e)
        {
            p.x = d.getWidth();
            p.y = d.getHeight();
        }
        return p;
    }

    /**
     * Hides the soft keyboard for the window that holds editText; the view must be attached, or
     * its window token is null.
     */
    public static void hideKeyboard(Context ctx, View editText) {
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Places a gallery photo into slot selectedIndex of the current frame, clipped to that slot's
     * outline.
     */
    void addFramedSticker(String sourcePath)
    {
        // Anchor points come from the FrameLayoutData instance and outlines from its static
        // getPaths; both are indexed by slot, from 0.
        float[][] points = frameLayouts.getPoints(frameIndex);
        float[][][] shapes = FrameLayoutData.getPaths(frameIndex);

        Path pathObj = new Path();
        // selectedIndex is 1-based here; a value of 0 would index -1 and throw
        // ArrayIndexOutOfBoundsException.
        float x = points[selectedIndex - 1][0];
        float y = points[selectedIndex - 1][1];

        float margin = 0f;

        // With a margin of 0 this is a zero-size rect at the slot anchor. For example, anchor
        // (120, 80) gives RectF(120, 80, 120, 80).
        RectF displayRect = new RectF(x - margin, y - margin, x + margin, y + margin);
        // The photo is decoded with the display width and height as its size limits.
        Bitmap scaledBitmap = BitmapLoader.loadBitmap(this, displaySize.x, displaySize.y, true, null, sourcePath);
        // This call must come before the outline loop, because it sets scaleX and scaleY, which
        // the loop uses to map outline points into the view.
        RectF targetRect = mapToCanvas(displaySize, displayRect);

        float[][] coordinates = shapes[selectedIndex - 1];
        boolean firstPoint = true;
        // The first point starts the outline, the following ones extend it
        for (int i = 0; i < coordinates.length; i++)
        {
            if (firstPoint)
            {
                firstPoint = false;
                pathObj.moveTo(coordinates[i][0] * scaleX + stickPathView.padding.left, coordinates[i][1] * scaleY + stickPathView.padding.top);
            } else {
                pathObj.lineTo(coordinates[i][0] * scaleX + stickPathView.padding.left, coordinates[i][1] * scaleY + stickPathView.padding.top);
            }
        }

        // setScalable(false) is what marks this item as a photo: onItemAction and
        // rebuildStickersForFrame tell photos from stickers and text by this flag.
        StickerItem stickerItem = new StickerItem(scaledBitmap, getResources());
        stickerItem.setBounds(displayRect);
        stickerItem.setScalable(false);
        stickerItem.setSource(sourcePath);
        stickerItem.setLocked(false);
        stickPathView.addItem(stickerItem);

        // The view gets the mapped slot rect and the outline built above for the item just added.
        stickPathView.placeOnPath(getBaseContext(), targetRect, pathObj);
        // The view is given the 0-based slot index.
        stickPathView.selectItem(selectedIndex - 1);
        // The view receives the value before the increment. The save check in onClick compares
        // stickerIndex with getItemCount().
        stickPathView.setItemId(stickerIndex++);
        stickerIndex = stickerIndex++;
    }

    /**
     * Swaps the image of an existing slot only when the touch saved by onItemAction falls inside
     * targetPath. The new sticker keeps the old one's link.
     */
    void replaceStickerInRegion(String sourcePath, Path targetPath, Object currentSticker)
    {
        // Same anchor lookup and rect mapping as addFramedSticker. mapToCanvas also refreshes
        // scaleX and scaleY here.
        float[][] points = frameLayouts.getPoints(frameIndex);
        float margin = 0f;
        float x = points[selectedIndex - 1][0];
        float y = points[selectedIndex - 1][1];
        RectF displayRect = new RectF(x - margin, y - margin, x + margin, y + margin);
        Bitmap newBitmap = BitmapLoader.loadBitmap(this, displaySize.x, displaySize.y, true, null,
                sourcePath);
        RectF targetRect = mapToCanvas(displaySize, displayRect);

        // The region is the filled outline, clipped to its bounds rounded to ints, so a point
        // hit-test matches the shape and not just its bounding box.
        Region region = new Region();
        RectF boundsRect = new RectF();
        targetPath.computeBounds(boundsRect, true);
        region.setPath(targetPath, new Region((int) boundsRect.left, (int) boundsRect.top,
                (int) boundsRect.right, (int) boundsRect.bottom));

        // The containment test uses only touchPoint, so the outcome is settled on the first pass:
        // a hit replaces the sticker and breaks, and a touch outside the region leaves the view
        // unchanged.
        for (int i = 0; i < points.length; i++)
        {
            // The coordinates are truncated to whole pixels before the test. For example, a touch
            // at (150.7, 88.2) tests pixel (150, 88).
            if (region.contains((int) touchPoint.getX(), (int) touchPoint.getY()))
            {
                StickerItem newSticker = new StickerItem(newBitmap, getResources());
                newSticker.setBounds(displayRect);

                // If the sticker carries no link, the link the view holds for it is used
                // instead.
                ItemLink prevFilter = ((StickerItem) currentSticker).getLink();
                if (prevFilter == null)
                {
                    prevFilter = stickPathView.findLink(currentSticker);
                }

                // The old item is removed from the view's list directly, before the replacement is
                // added, so the item count stays the same.
                stickPathView.getItems().remove(currentSticker);
                newSticker.setSource(sourcePath);
                newSticker.setScalable(false);
                newSticker.setLocked(false);
                stickPathView.addItem(newSticker);
                // The replacement reuses the outline that was hit, so it fills the same slot the
                // old photo occupied.
                stickPathView.placeOnPath(getBaseContext(), targetRect, targetPath);

                // The link is set only after placeOnPath has positioned the new sticker.
                if (prevFilter != null) {
                    newSticker.setLink(prevFilter);
                }
                break;
            }
        }
    }

    /**
     * The collage bitmap is handed to SaveCollageTask, which runs off the calling call stack. The
     * activity is passed both as context and as its second argument.
     */
    private void saveBitmapAsync(Bitmap bmp) {
        SaveCollageTask saveCollageTask = new SaveCollageTask(this, this,bmp);
        saveCollageTask.execute(new Void[0]);
    }

    /**
     * Both listeners get the activity, so they can update it as the text changes and when focus is
     * lost.
     */
    private void setupTextListeners()
    {
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLostListener(this));
    }

    final void hideSoftKeyboard()
    {
        // Uses textInput's window token, so it works only while that field is attached to a
        // window.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    /**
     * Each row's view id is set to its index in textureDrawables, for the click listener.
     */
    @SuppressLint("InflateParams")
    private void populateFilterList()
    {
        if (this.filterContainer != null)
        {
            // Existing rows are cleared first, so calling this again does not duplicate the
            // texture list.
            this.filterContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < CollageApplication.textureDrawables.length; i++)
        {
            // Inflating with a null parent means the row root's layout_ attributes from XML are
            // not applied.
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
            layout.setId(i);
            layout.setOnClickListener(new ColorButtonClickListener(this));
            ImageView imageView = (ImageView) layout.findViewById(R.id.item_imageview2);
            imageView.setImageResource(CollageApplication.textureDrawables[i]);
            this.filterContainer.addView(layout);
        }
    }

    /**
     * Reports the size from the resources' display metrics, unlike getDisplaySize, which asks the
     * Display.
     */
    final Point getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    private void openGallery()
    {
        // Request code 100 is matched in onActivityResult, which loads the returned "path" into
        // the slot selected before.
        Intent intent = new Intent(ActStickerPath2.this, ActGallery.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Re-fits the existing photos to the slots of the new frame, in list order. Only photos
     * (StickerItems that are not scalable) are re-added, so stickers, text and any photos beyond
     * shapes.length are not re-added. coordinates must have at least as many rows as shapes.
     */
    private void rebuildStickersForFrame(int frameIndex)
    {
        // Points and outlines are read for the new frame index, which the caller has already
        // stored.
        float[][] coordinates = frameLayouts.getPoints(frameIndex);
        float[][][] shapes = FrameLayoutData.getPaths(frameIndex);
        // The list is copied before clearItems, so the loop does not depend on the view's list
        // after it is cleared.
        ArrayList currentStickers = new ArrayList(stickPathView.getItems());
        stickPathView.clearItems();

        float x, y, margin;
        RectF displayRect, targetRect;
        int shapeIndex = 0;
        for (Object sticker : currentStickers)
        {
            if ((sticker instanceof StickerItem) && !((StickerItem) sticker).isScalable())
            {
                StickerItem stickerItem = (StickerItem) sticker;
                // Photos beyond the new frame's slot count are dropped. For example, three photos
                // and a two-slot frame keep the first two in list order and discard the third.
                if (shapeIndex < shapes.length)
                {
                    x = coordinates[shapeIndex][0];
                    y = coordinates[shapeIndex][1];
                    margin = 0;
                    displayRect = new RectF(x - margin, y - margin, x + margin, y + margin);
                    // mapToCanvas runs before the outline is built, so scaleX and scaleY are
                    // current for the new frame's base image.
                    targetRect = mapToCanvas(displaySize, displayRect);
                    Path clipPath = new Path();
                    boolean firstPoint = true;
                    float[][] shapePoints = shapes[shapeIndex];
                    for (int j = 0; j < shapePoints.length; j++)
                    {
                        if (firstPoint)
                        {
                            firstPoint = false;
                            clipPath.moveTo(shapePoints[j][0] * scaleX + stickPathView.padding.left, shapePoints[j][1] * scaleY + stickPathView.padding.top);
                        } else {
                            clipPath.lineTo(shapePoints[j][0] * scaleX + stickPathView.padding.left, shapePoints[j][1] * scaleY + stickPathView.padding.top);
                        }
                    }

                    // The photo keeps its bitmap but takes the new slot's mapped rect and outline,
                    // and is unlocked so it can be moved inside the slot.
                    stickerItem.setBounds(targetRect);
                    stickerItem.setLocked(false);
                    stickPathView.addItem(stickerItem);
                    stickPathView.placeOnPath(getBaseContext(), targetRect, clipPath);
                    stickPathView.selectItem(shapeIndex);
                    stickPathView.invalidate();
                    shapeIndex++;
                }
            }
        }
    }

    private String toHexColor(int color)
    {
        // %X prints the int as unsigned hex, so an opaque colour keeps its alpha byte. For
        // example, 0xFFFF0000 gives "#FFFF0000"; only when the alpha is 0 does the result shrink
        // to six or fewer digits padded to six, as in 0x00336699, which gives "#336699".
        return String.format("#%06X", 0xFFFFFFFF & color);
    }

    /**
     * Panels are checked in a fixed order (text entry, drawing, texture, sticker, text options,
     * frame) and only the first one showing is hidden per call. isShown also requires every
     * ancestor to be visible. Only when none is showing does the default back action run.
     */
    private void closeTopPanel()
    {
        stickPathView.setDrawMode(false);
        stickPathView.setDrawMode(false);

        if (this.editTextLayout.isShown()) {
            this.editTextLayout.setVisibility(View.GONE);
            return;
        }

        if (this.drawHandLayout.isShown()) {
            this.drawHandLayout.setVisibility(View.GONE);
            return;
        }

        if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
            return;
        }

        if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(View.GONE);
            return;
        }

        if (this.textOptionsLayout.isShown()) {
            this.textOptionsLayout.setVisibility(View.GONE);
            return;
        }

        if (this.frameSection.isShown()) {
            this.frameSection.setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    private Bitmap captureCollage()
    {
        // The bitmap matches the view's current size, so it must be laid out; a zero width or
        // height makes createBitmap throw IllegalArgumentException.
        Bitmap result = Bitmap.createBitmap(stickPathView.getWidth(), stickPathView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        stickPathView.draw(canvas);
        return result;
    }

    /**
     * Builds a new full-screen text dialog on each call. The tab, align, done and keyboard buttons
     * all call back into the activity through their listeners.
     */
    private void showTextDialog()
    {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout containerLayout = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);

        LayoutParams layoutParams = (LayoutParams) containerLayout.getLayoutParams();
        // The container's height is set to half of ScreenUtil.screenHeight on the layout params it
        // already has.
        layoutParams.height = ScreenUtil.screenHeight / 2;

        keyboardButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textEditor = (TextEditView) textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        colorGrid2 = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        alphaSeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);

        textEditor.setGravity(17);

        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));

        doneButton.setOnClickListener(new AddTextClickListener(this));
        texturesButton.setOnClickListener(new TabOneClickListener(this));
        alignButton.setOnClickListener(new AlignToggleClickListener(this));
        colorButton.setOnClickListener(new TabTwoClickListener(this));
        typefaceButton.setOnClickListener(new TabThreeClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));

        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open, so the user can type at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The sticker dialog is rebuilt on every call; onStickerSelected dismisses it after a
     * sticker is chosen.
     */
    private void showStickerDialog()
    {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        stickerAdapter = new StickerAdapter(this, R.layout.d01127, StickerResources.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerEmojiView = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        stickerLoveView = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
        stickerFlowerView = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
        stickerComicView = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);

        stickerEmojiView.setOnClickListener(new PresetOneClickListener(this));
        stickerLoveView.setOnClickListener(new PresetTwoClickListener(this));
        stickerFlowerView.setOnClickListener(new PresetThreeClickListener(this));
        stickerComicView.setOnClickListener(new PresetFourClickListener(this));

        stickerDialog.show();
    }

    /**
     * Shows the AdMob interstitial only when it is already loaded. Otherwise it starts a load, and
     * nothing is shown on this call.
     */
    final void showInterstitialAd()
    {
        if ((this.adMobInterstitial != null) && (this.adMobInterstitial.isLoaded()))
        {
            this.adMobInterstitial.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd()
    {
        // Skips a new request while an ad is already loaded. adMobInterstitial must already be
        // created, as onCreate does before its first call.
        if (!this.adMobInterstitial.isLoaded()) {
            // The request is tagged for child-directed treatment.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.adMobInterstitial.loadAd(adRequest);
        }
    }

    final void delayShowAd()
    {
        // DismissProgressRunnable runs 2000 ms later on the looper of the calling thread, which
        // must have one.
        new Handler().postDelayed(new DismissProgressRunnable(this), 2000L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        boolean shouldReset = true;

        // Any non-OK result sets result code 0 on this activity and leaves the collage unchanged.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode) {
                case 100:
                    // Request 100 comes from openGallery. The "path" extra goes to
                    // LoadGalleryImageTask, which runs asynchronously, so the slot fills after
                    // this method returns.
                    if ((resultCode == RESULT_OK) && (data != null) && (data.getStringExtra("path") != null)) {
                        LoadGalleryImageTask loadTask = new LoadGalleryImageTask(this);
                        loadTask.execute(new String[] { data.getStringExtra("path") });
                    }
                    break;
                case 101:
                    try
                    {
                        String savedPath = data.getExtras().getString("savepath");
                        if (savedPath != null)
                        {
                            LoadSavedPathTask loadTask = new LoadSavedPathTask(this, savedPath);
                            loadTask.execute(new String[] { savedPath });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 200:
                    if (data != null)
                    {
                        Bundle extras = data.getExtras();
                        if (extras != null)
                        {
                            // Without extras or the "bitmapchanged" key, shouldReset keeps its
                            // default of true.
                            shouldReset = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;

                case 105:
                    if ((resultCode == RESULT_OK) && (data != null))
                    {
                        String imagePath = data.getStringExtra("path");
                        if (imagePath != null)
                        {
                            LoadStickerPathTask loadTask = new LoadStickerPathTask(this, imagePath);
                            loadTask.execute(new String[] { imagePath });
                        }
                    }
                default:
                    break;
            }

        } else {
            setResult(0);
        }
    }

    @Override
    public void onBackPressed()
    {
        closeTopPanel();
    }

    @Override
    public void onClick(View view)
    {
        final int viewId = view.getId();

        // The draw button toggles free-hand mode together with its panel. Opening it hides every
        // other panel and turns draw mode on, so canvas touches draw strokes.
        if (viewId == R.id.main_draw)
        {
            if (this.drawHandLayout.isShown())
            {
                this.stickPathView.setDrawMode(false);
                this.drawHandLayout.setVisibility(View.GONE);
            } else {
                this.stickPathView.setDrawMode(true);
                this.editTextLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.frameSection.setVisibility(View.GONE);
                this.drawHandLayout.setVisibility(View.VISIBLE);

                Animation slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
                this.drawHandLayout.startAnimation(slideUpAnim);
            }
            return;
        }

        if (viewId == R.id.main_sticker)
        {
            this.stickPathView.setDrawMode(false);

            // The sticker button does not show stickerLayout; it hides the other panels and opens
            // the full-screen sticker dialog. If stickerLayout is already visible, it is only
            // hidden.
            if (this.stickerLayout.getVisibility() == View.VISIBLE)
            {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.editTextLayout.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawHandLayout.setVisibility(View.GONE);
                this.frameSection.setVisibility(View.GONE);

                showStickerDialog();
            }
            return;
        }

        if (viewId == R.id.imageview_stickers)
        {
            this.stickerLayout.setVisibility(View.GONE);
            return;
        }
        if (viewId == R.id.main_frame)
        {
            this.stickPathView.setDrawMode(false);

            if (this.frameSection.getVisibility() == View.VISIBLE)
            {
                this.frameSection.setVisibility(View.GONE);
            } else {
                this.editTextLayout.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawHandLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameSection.setVisibility(View.VISIBLE);

                Animation slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
                this.frameSection.startAnimation(slideDownAnim);
            }
            return;
        }

        if (viewId == R.id.main_texture)
        {
            this.stickPathView.setDrawMode(false);

            if (this.textureLayout.getVisibility() == View.VISIBLE)
            {
                this.textureLayout.setVisibility(View.GONE);
            } else {

                // The slide animation starts before the panel is made visible; both happen in the
                // same click, so the panel shows with the animation.
                Animation slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
                textureLayout.startAnimation(slideUpAnim);
                this.editTextLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.frameSection.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);
                this.drawHandLayout.setVisibility(View.GONE);
            }
            return;
        }

        if (viewId == R.id.imageview_done)
        {
            textureLayout.setVisibility(View.GONE);
            return;
        }

        if (viewId == R.id.main_text)
        {
            this.stickPathView.setDrawMode(false);

            // The text button hides the other panels and opens the text dialog; the inline
            // editTextLayout is only hidden if it is already visible.
            if (this.editTextLayout.getVisibility() == View.VISIBLE)
            {
                this.editTextLayout.setVisibility(View.GONE);
            } else {
                this.textOptionsLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameSection.setVisibility(View.GONE);
                this.drawHandLayout.setVisibility(View.GONE);
                showTextDialog();
            }
            return;
        }

        if (viewId == R.id._draw_hand5)
        {
            // Undo and redo both turn draw mode back on before acting on the stroke history.
            stickPathView.setDrawMode(true);
            stickPathView.undo();
            return;
        }
        if (viewId == R.id._draw_hand6)
        {
            stickPathView.setDrawMode(true);
            stickPathView.redo();
            return;
        }
        if (viewId == R.id._draw_hand7)
        {
            this.stickPathView.setDrawMode(false);

            if (this.drawHandLayout.isShown())
            {
                this.drawHandLayout.setVisibility(View.GONE);
                return;
            } else {
                return;
            }
        }
        if (viewId == R.id._draw_hand3)
        {
            this.stickPathView.setDrawMode(true);

            // The brush-size bar is toggled between INVISIBLE and VISIBLE, so it keeps its space
            // in the layout while hidden.
            if (this.drawHandSeekBar.isShown())
            {
                this.drawHandSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.drawHandSeekBar.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (viewId == R.id._draw_hand4) {
            // Clearing useSecondColor makes the picker start from the drawing colour stored under
            // "color_1".
            this.stickPathView.setDrawMode(true);
            useSecondColor = false;
            openColorPicker();
            return;
        }
        if (viewId == R.id.imgview_Done1) {
            // The sticker is added first; the text entry panel is then hidden and the text options
            // panel shown.
            addTextSticker();

            this.editTextLayout.setVisibility(View.INVISIBLE);

            Animation slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3);
            this.editTextLayout.startAnimation(slideUpAnim);
            this.textOptionsLayout.setVisibility(View.VISIBLE);
            return;
        }

        if (viewId == R.id.imgview_Color1) {
            this.stickPathView.setDrawMode(false);
            // Setting useSecondColor makes the picker start from the text colour stored under
            // "color_2".
            useSecondColor = true;
            openColorPicker();
            return;
        }

        if (viewId == R.id.main_text_done) {
            this.textOptionsLayout.setVisibility(View.GONE);
            return;
        }
        if (viewId == R.id.main_save)
        {
            try {
                // stickerIndex starts at 1 and goes up by one for each photo placed by
                // addFramedSticker. Saving goes ahead only when it exceeds the frame's slot
                // count, so every slot has a photo.
                if (stickerIndex > stickPathView.getItemCount())
                {
                    if (captureCollage() != null)
                    {
                        // Any exception thrown while capturing or starting the save is caught and
                        // shown as the same failure toast.
                        saveBitmapAsync(captureCollage());
                    } else {
                        Toast mToast = Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG);
                        mToast.show();
                    }
                }
                else
                {
                    Toast ToastMessage = Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG);
                    ToastMessage.show();
                }
            }
            catch(Exception e)
            {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Public, void and taking one View, the signature a layout's android:onClick needs. It runs
     * the same panel-closing logic as the back key.
     */
    public void onClickBack(View view)
    {
        this.closeTopPanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_2);


        try
        {
            // The progress dialog is shown before the ad setup, and the activity's lifecycle
            // methods dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Ad setup sits inside the try, so a failure there is ignored and the rest of onCreate
            // still runs.
            this.facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            this.facebookInterstitial.loadAd();
            this.facebookInterstitial.setAdListener(new FbAdListener(this));

            RelativeLayout facebookAdContainer = (RelativeLayout) findViewById(R.id.adView);
            if (ScreenUtil.isNetworkAvailable(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                // With no network, the banner container's height is set to 0, so it takes no
                // space.
                facebookAdContainer.getLayoutParams().height = 0;
            }
        }
        catch (Exception e)
        {
        }

        this.adMobInterstitial = new InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
        this.adMobInterstitial.setAdListener(new AdClosedListener2(this));

        // The AdMob request is made right after the object is created, so an ad can be ready by
        // the time showInterstitialAd is called.
        loadInterstitialAd();
        textBackgroundColor = 0;
        AppPaths.initialized = true;
        context = this;
        frameLayouts = new FrameLayoutData();

        // Both the cache and temp folders are created if missing, before anything writes to them.
        ActStickerPath2.cacheDir = new File(AppPaths.cacheDir);
        if (!ActStickerPath2.cacheDir.exists()) {
            ActStickerPath2.cacheDir.mkdirs();
        }

        File tempFile = new File(AppPaths.tempDir);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }

        this.frameSection = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;

        Bundle extras = getIntent().getExtras();
        // Both extras are read only when "frame" is present; otherwise frameIndex stays 0 and
        // frameType keeps its default of 0.
        if ((extras != null) && (extras.containsKey("frame"))) {
            this.frameType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        this.stickPathView = (StickerCanvasView) findViewById(R.id.main_stickpath);
        this.stickPathView.setOnTapListener(this);
        this.stickPathView.setOnButtonClickListener(this);
        // The view gets FrameLayoutData.getPaths as a method reference, so it can look up slot
        // outlines for any frame index itself.
        this.stickPathView.setSlotSource(FrameLayoutData::getPaths);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The drawing colour is restored from the "color_1" preference, with a fixed default when
        // none is saved.
        int color = preferences.getInt("color_1", -845543);
        this.stickPathView.setDrawColor(color);

        this.drawHandSeekBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        // Brush size ranges from 0 to 50 and starts at 10; TextSizeSeekListener receives the
        // changes.
        this.drawHandSeekBar.setMax(50);
        this.drawHandSeekBar.setProgress(10);
        this.drawHandSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

        this.textureLayout = findViewById(R.id.main_include_texture);
        this.stickerLayout = findViewById(R.id.main_include_sticker);
        this.textOptionsLayout = (LinearLayout) findViewById(R.id.main_include_text2);
        this.filterContainer = (LinearLayout) findViewById(R.id.linear_filter);

        // filterContainer must be assigned before this call, which fills it with one row per
        // texture.
        populateFilterList();
        this.textureLayout.setVisibility(8);
        this.drawHandLayout = findViewById(R.id.linear_draw_hand2);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        this.displaySize = ActStickerPath2.getDisplaySize(display);
        // The plus image is decoded at its stored size and passed to initFrame together with the
        // display size.
        Bitmap plusBitmap = decodeBitmapResource(R.drawable.image_button_plus, false);
        if (this.frameIndex != 0)
        {
            this.frameImage = decodeBitmapResource(this.frameIndex, true);
            this.stickPathView.setBaseImage(this.frameImage);
            this.stickPathView.invalidate();
        }

        this.textInput = ((EditText) this.findViewById(R.id.mainEditText1));
        setupTextListeners();
        undoList.clear();
        this.editTextLayout = (LinearLayout) this.findViewById(R.id.linear_edittext);
        this.editTextLayout.setVisibility(View.INVISIBLE);

        // initFrame gets the frame index, the plus image and displaySize, so displaySize must be
        // set before this call.
        stickPathView.initFrame(this.frameIndex, plusBitmap, this.displaySize);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;

        int textureId = pickRandom(CollageApplication.textureDrawables);
        // If the random pick is image_text_4, image_texture_1 is used instead.
        if (textureId == R.drawable.image_text_4)
        {
            this.textureIndex = R.drawable.image_texture_1;
        } else {
            this.textureIndex = textureId;
        }

        // createMaskedBitmap reads stickPathView.getImage(), so the shadow is built only after the
        // frame has been set up.
        Bitmap maskedShadow = createMaskedBitmap(this.textureIndex);
        Bitmap blurredShadow = blurShadow(maskedShadow);

        this.stickPathView.setTexture(blurredShadow);
        this.stickPathView.invalidate();
        // The frame picker row is filled with the activity as its listener; a chosen frame comes
        // back through onItemSelected.
        OverlayRowBuilder.populateRow(this, (LinearLayout) this.findViewById(R.id.linear_frame), this, frameType);
    }

    @Override
    protected void onDestroy() {
        String saveFilePath = "";

        try {
            // Removes the temp folder under external storage; any failure is caught and ignored,
            // so teardown continues.
            saveFilePath = Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp";
            FileUtils.deleteDirectory(saveFilePath);
        } catch (Exception e) {

        }

        if (this.facebookInterstitial != null) {
            this.facebookInterstitial.destroy();
        }

        // The progress dialog is dismissed so it is not left attached to a window that is closing.
        if (progressDialog.isShowing() || progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            // The same interstitial and progress-dialog cleanup as onDestroy runs, with any
            // exception caught and ignored.
            if (this.facebookInterstitial != null) {
                this.facebookInterstitial.destroy();
            }

            if (progressDialog.isShowing() || progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }

    /**
     * Draws the texture drawable stretched over the whole base image, then clears each pixel where
     * the base image pixel is exactly 0. For example, a base pixel of 0x00000000 clears the
     * texture pixel, while 0x00FFFFFF is not 0 and leaves it. The drawable must be a
     * BitmapDrawable, or the cast throws ClassCastException.
     */
    protected Bitmap createMaskedBitmap(int drawableResId)
    {
        Bitmap maskBitmap;
        Bitmap mainBitmap = this.stickPathView.getImage();
        int width = mainBitmap.getWidth();
        Rect bounds = new Rect(0, 0, width, mainBitmap.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(drawableResId);
        maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        // Two int arrays of width × height are allocated, one for each bitmap, so memory use grows
        // with the base image size.
        int pixelCount = bounds.width() * bounds.height();
        int[] sourcePixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];

        mainBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        maskBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < pixelCount; i++)
        {
            if (sourcePixels[i] == 0)
            {
                maskPixels[i] = 0;
            }
        }

        maskBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return maskBitmap;
    }

    /**
     * Returns a copy of the input with a black blurred halo behind it, at the same size as the
     * input; any halo past the edges is cut off.
     */
    public Bitmap blurShadow(Bitmap bitmapBuffer)
    {
        Bitmap shadowBitmap = Bitmap.createBitmap(bitmapBuffer.getWidth(), bitmapBuffer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(shadowBitmap);
        tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint blurPaint = new Paint();
        // SOLID blur keeps the shape opaque inside and fades it outward over a radius of 15
        // pixels.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // offsetXY receives the position at which the alpha image must be drawn to line up with
        // the source, since the blur can widen it past the source bounds.
        Bitmap alphaImage = bitmapBuffer.extractAlpha(blurPaint, offsetXY);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        tempCanvas.drawBitmap(alphaImage, offsetXY[0], offsetXY[1], shadowPaint);
        alphaImage.recycle();

        // The original is drawn last, so it sits on top of its own shadow.
        tempCanvas.drawBitmap(bitmapBuffer, 0.0f, 0.0f, null);

        return shadowBitmap;
    }

    /**
     * Maps a rect from frame-image coordinates into view coordinates, and stores the scale factors
     * in scaleX and scaleY as a side effect. For example, a 1080×1920 canvas with 40 px left and
     * right padding and 60 px top and bottom, over a 500×800 image, gives widthScale 1000/500 =
     * 2.0 and heightScale 1800/800 = 2.25. A left-top point of (120, 80) then maps to (280, 240).
     */
    public RectF mapToCanvas(Point canvasSize, RectF sourceRect)
    {
        RectF result = new RectF();
        Bitmap baseImage = this.stickPathView.getImage();
        float displayWidth = canvasSize.x;
        float displayHeight = canvasSize.y;
        int baseImageHeight = baseImage.getHeight();
        int baseImageWidth = baseImage.getWidth();
        // Padding is taken off both sides and the result is cut to an int before the scale is
        // computed.
        int adjustedHeight = (int) (displayHeight - this.stickPathView.padding.top * 2.0f);
        int adjustedWidth = (int) (displayWidth - this.stickPathView.padding.left * 2.0f);
        float heightScale = (float) adjustedHeight / baseImageHeight;
        float widthScale = (float) adjustedWidth / baseImageWidth;
        this.scaleX = widthScale;
        this.scaleY = heightScale;

        float targetLeft = sourceRect.left;
        float targetRight = sourceRect.right;
        float targetTop = sourceRect.top;
        float targetBottom = sourceRect.bottom;

        targetLeft *= widthScale;
        targetLeft += this.stickPathView.padding.left;
        targetLeft -= 0.0f;

        targetTop *= heightScale;
        targetTop += this.stickPathView.padding.top;
        targetTop -= 0.0f;

        targetRight *= widthScale;
        // The right and bottom edges are offset by padding.right and padding.bottom, while the
        // left and top edges use padding.left and padding.top.
        targetRight += this.stickPathView.padding.right;
        targetRight += 0.0f;

        targetBottom *= heightScale;
        targetBottom += this.stickPathView.padding.bottom;
        targetBottom += 0.0f;

        result.set(targetLeft,targetTop,targetRight,targetBottom);
        return result;
    }

    public void openColorPicker()
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        int initialColor = 0;
        if (this.useSecondColor) {
            initialColor = settings.getInt("color_2", -845543);
        } else {
            initialColor = settings.getInt("color_1", -845543);
        }

        // The picker starts from the stored colour, and ColorPrefListener gets the preferences to
        // handle the chosen colour.
        yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, initialColor, true, new ColorPrefListener(this, settings));
        colorPicker.show();
    }

    @Override
    public void onPositionChanged(int position, int index)
    {
        // index is the slot number used later as selectedIndex - 1. Text and drawing panels are
        // closed and draw mode turned off before the gallery opens.
        this.selectedIndex = index;
        this.editTextLayout.setVisibility(View.GONE);
        this.drawHandLayout.setVisibility(View.GONE);
        this.stickPathView.setDrawMode(false);
        openGallery();
    }

    @Override
    public void onFontSelected(Object filePath)
    {
        AssetManager assets = getAssets();
        // filePath's string form is used as an asset path; if no such asset exists,
        // createFromAsset throws a RuntimeException.
        Typeface typeface = Typeface.createFromAsset(assets, filePath.toString());
        this.textEditor.setTypeface(typeface);
    }

    /**
     * A null selection is ignored. Photos (StickerItems that are not scalable) get the photo action
     * dialog and store the touch for replaceStickerInRegion. Stickers, text and other objects get a
     * remove confirmation instead.
     */
    @Override
    public void onItemAction(Object selectedObject, TouchInfo touchInfo, int position)
    {
        if (selectedObject != null)
        {
            if ((selectedObject instanceof StickerItem) && !((StickerItem) selectedObject).isScalable())
            {
                this.selectedItem = ((StickerItem) selectedObject);
                this.touchPoint = touchInfo;
                // The photo action dialog can't be cancelled with back, so only its buttons close
                // it; each listener gets the dialog so it can dismiss it.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.d01925);
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.double_filter);
                LinearLayout replaceButton = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
                LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.double_btn_cancel);
                LinearLayout flipButton = (LinearLayout) dialog.findViewById(R.id.double_flip_image);

                cancelButton.setOnClickListener(new CloseDialogListener(this, dialog));
                flipButton.setOnClickListener(new SaveStickerClickListener(this, dialog, selectedObject));
                filterButton.setOnClickListener(new OpenEditorClickListener2(this, dialog, selectedObject));
                replaceButton.setOnClickListener(new ReplaceImageClickListener(this, dialog));

            } else {

                // The remove confirmation ignores touches outside it; the yes listener gets the
                // object to remove.
                Dialog removeDialog = new Dialog(this);
                removeDialog.requestWindowFeature(1);
                removeDialog.setContentView(R.layout.d01284);
                removeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                removeDialog.setCanceledOnTouchOutside(false);

                Button yesButton = (Button) removeDialog.findViewById(R.id.dialogYes);
                Button noButton = (Button) removeDialog.findViewById(R.id.dialogNo);

                yesButton.setOnClickListener(new RemoveObjectClickListener(this, selectedObject, removeDialog));
                noButton.setOnClickListener(new CancelDialogListener(this, removeDialog));

                removeDialog.show();
            }
        }
    }

    /**
     * Writes a PNG into DCIM/<app name>/. It returns false when the file can't be created, opened
     * or written.
     */
    public boolean saveBitmapToGallery(String label, int value, Bitmap bitmap) {
        boolean success = true;
        String saveFolder = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File folder = new File(saveFolder);
            if (!folder.exists())
                folder.mkdirs();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Intent local = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            // The file name comes from CollageApplication.filePath. createNewFile leaves an
            // existing file in place and FileOutputStream then truncates it, so a save with the
            // same name overwrites the earlier one.
            File file = new File(saveFolder, CollageApplication.filePath + ".png");
            local.setData(Uri.fromFile(file));
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // The PNG is compressed into memory first and then written in one call. PNG is
                // lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                fos.write(bos.toByteArray());
            }
            // The scan request is sent only after the stream is closed, so the scanner finds a
            // complete file.
            sendBroadcast(local);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * Same masking as createMaskedBitmap, but the image is filled with one solid colour instead of
     * a texture. Pixels where the base image is exactly 0 come out fully transparent.
     */
    protected Bitmap createColorMaskBitmap(int color) {
        Bitmap mainBitmap = stickPathView.getImage();
        int width = mainBitmap.getWidth();
        Rect bounds = new Rect(0, 0, width, mainBitmap.getHeight());
        Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        canvas.drawColor(color);
        int pixelCount = bounds.width() * bounds.height();
        int[] sourcePixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];
        mainBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        maskBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < pixelCount; i++) {
            if (sourcePixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        maskBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return maskBitmap;
    }

    /**
     * An empty input only shows a toast. The text color comes from the "color_2" preference and
     * the size is 35 dp. The text sticker is scalable, so tapping it offers removal and
     * rebuildStickersForFrame does not re-add it.
     */
    public void addTextSticker()
    {
        stickPathView.setDrawMode(false);
        String text =  textInput.getText().toString();
        if (TextUtils.isEmpty(text))
        {
            Toast toast = Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT);
            toast.show();
        }
        else
        {
            int screenWidthCenter = displaySize.x / 2;
            int screenHeightCenter = displaySize.y / 2;
            Resources res = getResources();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            int color = pref.getInt("color_2", -845543);
            // For example, density 3.0 gives a size of 105 px.
            int textSize = (int) (35 * density);
            textSticker =new TextSticker(text, fontName, textSize, color, toHexColor(color), res, getBaseContext());
            textSticker.setCentered(true);
            textSticker.setEditable(true);
            stickPathView.addItem(textSticker);
            // The rect is centred around the screen middle. For example, a 1080×1920 display and a
            // size of 105 give left 540 - 210 = 330, top 910, right 640, bottom 960. No outline is
            // passed, so the text is not clipped to a slot.
            stickPathView.placeOnPath(this, new RectF((float) screenWidthCenter - (textSize * 2), (float) screenHeightCenter - 50, (float) screenWidthCenter + 100, (float) screenHeightCenter), null);
            stickPathView.invalidate();
        }
    }

    /**
     * In the non-direct path, the sticker is added first and then set to non-rotatable and
     * scalable. fitToImage is given the base image size. The picker dialog is dismissed only if it
     * is still showing.
     */
    @Override
    public void onStickerSelected(int resourceId)
    {
        if (directStickers)
        {
            // The chosen resource becomes the canvas background, and the picker dialog stays open
            // in this branch.
            stickPathView.setBackgroundRes(resourceId);
            stickPathView.invalidate();
        }
        else
        {
            StickerItem stickerItem = new StickerItem(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
            stickPathView.addItem(stickerItem);
            stickerItem.setRotatable(false);
            stickerItem.setScalable(true);

            // fitToImage gets the base image's width and height, so the new sticker is sized
            // against the frame image and not the view.
            int[] dimensions = new int[] { this.stickPathView.getImage().getWidth(), this.stickPathView.getImage().getHeight() };

            this.stickPathView.fitToImage(this, true, dimensions);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
            this.stickPathView.invalidate();
        }
    }

    @Override
    public void onItemSelected(int newFrameIndex)
    {
        // Choosing the current frame again only closes the frame panel.
        if (frameIndex != newFrameIndex)
        {
            this.frameIndex = newFrameIndex;
            Bitmap bmp = decodeBitmapResource(this.frameIndex, true);
            // The new frame is set before the shadow is rebuilt, because createMaskedBitmap reads
            // the view's current image.
            this.stickPathView.setFrame(bmp, frameIndex);

            Bitmap mask = createMaskedBitmap(textureIndex);
            Bitmap shadow = blurShadow(mask);

            this.stickPathView.setTexture(shadow);
            // Existing photos are moved into the new frame's slots; stickers and text are not
            // re-added.
            rebuildStickersForFrame(this.frameIndex);
            stickPathView.invalidate();
        }
        frameSection.setVisibility(View.GONE);
    }

    @Override
    public void onTextColorSelected(int colorId)
    {
        // A colour equal to the value parsed from "#123123" acts as a marker: it opens a colour
        // picker instead of being applied, and TextColorListener gets the chosen colour.
        if (Color.parseColor("#123123") == colorId)
        {
            yuku.ambilwarna.AmbilWarnaDialog textColorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new TextColorListener(this));
            textColorPicker.show();
        }
        else
        {
            this.textEditor.setTextColor(colorId);
        }
    }

    @Override
    public void onTextBackgroundSelected(int bgColorId)
    {
        // The value parsed from "#f2f1f0" opens a picker, the value parsed from "#123123" clears
        // the background to 0, and any other colour is applied as is and stored in
        // textBackgroundColor.
        if (Color.parseColor("#f2f1f0") == bgColorId)
        {
            yuku.ambilwarna.AmbilWarnaDialog bgColorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new BackgroundColorListener(this));
            bgColorPicker.show();
        }
        else if (Color.parseColor("#123123") == bgColorId)
        {
            textBackgroundColor = 0;
            textEditor.setBackgroundColor(0);
        }
        else
        {
            textBackgroundColor = bgColorId;
            textEditor.setBackgroundColor(bgColorId);
        }
        // The alpha bar is reset to 255 in every case, including when only the picker was opened
        // and no colour has been chosen yet.
        this.alphaSeekBar.setProgress(255);
    }
}
