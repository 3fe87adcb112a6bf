/*
 * Runs the collage editing screen. A frame image has numbered slots, each with an outline, and the
 * user fills them with gallery photos, while stickers, text, freehand drawing and a texture layer
 * are drawn by a StickerCanvasView. A slot choice arrives through onPositionChanged, which records
 * the slot and opens the gallery; the returned path goes to PickImageTask, and placeSticker turns
 * a photo path into an item placed along the chosen slot's outline in screen coordinates. Photos
 * are told apart from other items by being non-scalable, which drives both how a frame change
 * re-places them and which dialog a tap opens. mapRect must run before each outline is built,
 * because it stores the scaleX and scaleY that the outline points are multiplied by.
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
import android.graphics.Bitmap.Config;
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
import android.graphics.drawable.Drawable;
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
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is its own click listener, and it is the callback target for the canvas, the
 * sticker adapter and the frame row it creates, since it passes this into each of them.
 */
public class ActStickerPath0 extends Activity implements View.OnClickListener, PositionListener, ItemActionListener, OnItemActionListener {
    /**
     * Static, so it is shared by every instance. onCreate sets it from AppPaths.tempDir and
     * creates the folder if it is missing.
     */
    private static File saveDir;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView emojiButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView comicButton;
    Bitmap previewBitmap;
    /**
     * Screen pixels per frame-image pixel. mapRect writes these, and they are then read while slot
     * outlines are turned into screen-space paths.
     */
    private float scaleX;
    private float scaleY;
    TextEditView textEditor;
    boolean hasSavedImage;
    String pendingPath;
    private Bitmap baseImage;
    int stickerCounter = 1;
    /**
     * Set by onPositionChanged. The code treats it as one-based, reading points[selectedIndex - 1]
     * and paths[selectedIndex - 1], so a value of 0 would index -1.
     */
    private int selectedIndex;
    private FrameData2 frameData;
    private LinearLayout filterContainer;
    private EditText textInput;
    Context context;
    private String fontPath;
    private float density;
    private TextSticker textSticker;
    Dialog textDialog;
    StickerCanvasView stickerCanvas;
    /**
     * Chooses the preference key that openColorPicker starts from: true reads color_2, which
     * addText uses for text, and false reads color_1, which onCreate uses as the draw color.
     */
    boolean useSecondColor;
    private View textureView;
    private View drawHandView;
    private View frameView;
    private View stickerView;
    int tempFlag;
    /**
     * The photo item most recently tapped in onItemAction.
     */
    StickerItem selectedSticker;
    private Point screenSize;
    private LinearLayout editTextPanel;
    /**
     * The touch saved by onItemAction. replaceSticker later tests it against a slot outline to
     * decide whether to swap the photo.
     */
    private TouchInfo touchPointer;
    /**
     * Resource id of the current frame drawable. 0 means none was passed in the intent;
     * onItemSelected compares against it to skip reloading the same frame.
     */
    private int frameId;
    boolean useDefaultFrame = true;
    /**
     * When true, onStickerSelected makes the chosen resource the canvas background instead of
     * adding a sticker item.
     */
    boolean useLiveMode = false;
    private LinearLayout textPanel;
    ProgressDialog progressDialog;
    com.facebook.ads.InterstitialAd facebookAd;
    /**
     * Taken from the intent's "type" extra and passed to StickerRowBuilder.populateRow in
     * onCreate. It stays 0 when the intent has no "frame" key.
     */
    private int frameType;
    private GridView stickerGrid;
    private ArrayList pathList;
    /**
     * Drawable id for the texture layer. It is chosen once in onCreate and reused by
     * onItemSelected to rebuild the texture for a new frame.
     */
    private int textureId;
    private SeekBar drawSizeBar;
    private SeekBar textSizeBar;

    GridView fontGrid;
    GridView colorGrid;
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    LinearLayout colorsLayout;
    GridView colorGrid2;
    ColorAdapter2 colorGridAdapter;
    ImageView kbButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    /**
     * The background color chosen for the text editor. It starts as Color.TRANSPARENT and is
     * updated by onTextBackgroundSelected.
     */
    int textBackgroundColor;
    private InterstitialAd interstitialAd;


    /**
     * Picks one entry with equal odds. An empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int randomElement(int[] array) {
        return array[new Random().nextInt(array.length)];
    }


    /**
     * RGB_565 uses 2 bytes per pixel and has no alpha channel, so anything loaded here is fully
     * opaque. scale true lets the decoder scale the resource from its density bucket to the screen
     * density; false keeps the file's own pixel size.
     */
    private Bitmap loadScaledBitmap(int res, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        // decodeResource returns null when the resource can't be decoded as an image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res, options);
        return bitmap;
    }


    /**
     * Ubhais scales y by -1, which mirrors top to bottom; Aaadis scales x by -1, which mirrors
     * left to right. Any other mode returns src itself rather than a copy. The flipped result is a
     * new bitmap with filtering on, and src is left unchanged.
     */
    public static Bitmap flipBitmap(final Bitmap src, final FlipMode type) {
        Matrix matrix = new Matrix();
        if (type == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }


        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * A view with no measured height is measured at the size it asks for (UNSPECIFIED), laid out at
     * the origin and drawn. A measured view is drawn at its current bounds. createBitmap throws if
     * the width or height comes out as 0.
     */
    static public Bitmap captureView(View v) {
        Bitmap b;

        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Laying the view out again at its own bounds leaves its position unchanged, while
            // still making sure it has a layout before drawing.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    /**
     * Display.getSize may be missing on very old platform levels. In that case NoSuchMethodError
     * is caught and the deprecated getWidth and getHeight supply the size instead.
     */
    @SuppressLint("NewApi")
    @Deprecated
    private static Point getScreenSize(Display display) {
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
     * Static form of hideKeyboard. It hides the soft keyboard for whatever window the given view
     * is attached to.
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Places the photo at path into slot selectedIndex of the current frame. Since width and
     * height are 0, the rect collapses onto the slot's anchor point. For example, an anchor of
     * (120, 80) gives RectF(120, 80, 120, 80). The photo is loaded at up to screen size, the rect
     * is mapped to screen space, and the slot outline is built from frame-pixel points. Each point
     * becomes padding plus point times scale; for example, padding.left 40 with scaleX 0.5 turns x
     * = 400 into 240.
     */
    void placeSticker(String path) {
        float[][] points = frameData.getPoints(frameId);
        float[][][] paths = FrameData2.getPaths(frameId);
        float width = 0.0f;
        float height = 0.0f;
        Path localPath = new Path();
        float pointX = (points[selectedIndex - 1][0]);
        float pointY = (points[selectedIndex - 1][1]);
        RectF rectF = new RectF(pointX - width,
                pointY - height, (pointX + width),
                (pointY + height));
        Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, path);
        // This must come before the outline loop, because mapRect refreshes this.scaleX and
        // this.scaleY, which the loop reads.
        RectF mappedRect = mapRect(screenSize, rectF);
        float[][] list = paths[selectedIndex - 1];
        // the first point starts the outline, the rest are joined to it
        boolean isClosed = true;
        for (int i = 0; i < list.length; i++) {
            if (isClosed) {
                localPath.moveTo(stickerCanvas.padding.left + (list[i][0] * scaleX),
                        stickerCanvas.padding.top + (list[i][1] * scaleY));
                isClosed = !isClosed;
            } else {
                localPath.lineTo(stickerCanvas.padding.left + (list[i][0] * scaleX),
                        stickerCanvas.padding.top + (list[i][1] * scaleY));
            }
        }
        StickerItem item = new StickerItem(bitmap, getResources());
        item.setBounds(rectF);
        // Leaving the item non-scalable is what marks it as a photo. reapplyFrame and onItemAction
        // both use !isScalable() to pick photos out.
        item.setScalable(false);
        item.setSource(path);
        item.setLocked(false);
        stickerCanvas.addItem(item);
        stickerCanvas.placeOnPath(getBaseContext(), mappedRect, localPath);
        // Selects the slot that was just filled, using the same one-based-to-zero-based shift as
        // the point and path lookups.
        stickerCanvas.selectItem(selectedIndex - 1);
        // The canvas receives the old textCounter as the item id. The next line reassigns the
        // value textCounter already has, so the net effect of these two lines is that textCounter
        // rises by exactly one per placed photo.
        stickerCanvas.setItemId(textCounter++);
        textCounter = textCounter++;
        return;
    }

    /**
     * Swaps the photo item for a newly loaded image at path, but only if the touch saved in
     * touchPointer falls inside localPath. The outline is turned into a Region clipped to its own
     * bounds, and the touch is truncated to whole pixels before the test. Unlike placeSticker,
     * this does not advance textCounter, so a replacement doesn't count toward the save check in
     * onClick.
     */
    void replaceSticker(String path, Path localPath, Object item) {
        float[][] points = frameData.getPoints(frameId);
        float width = 0.0f;
        float height = 0.0f;
        float pointX = (points[selectedIndex - 1][0]);
        float pointY = (points[selectedIndex - 1][1]);
        RectF rectF = new RectF(pointX - width,
                pointY - height, (pointX + width),
                (pointY + height));
        Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, path);
        RectF mappedRect = mapRect(screenSize, rectF);
        Region region = new Region();
        RectF bounds = new RectF();
        localPath.computeBounds(bounds, true);
        region
                .setPath(
                        localPath,
                        new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        // The containment test does not depend on i, so every pass gives the same answer: the
        // first pass either replaces the photo and returns, or no pass does.
        for (int i = 0; i < points.length; i++) {
            if (region.contains((int) touchPointer.getX(),
                    (int) touchPointer.getY())) {
                StickerItem item2 = new StickerItem(bitmap, getResources());
                item2.setBounds(rectF);
                // The link is taken from the old item, or looked up on the canvas, before the old
                // item is removed from the list. It is then attached to the new item after it has
                // been placed.
                ItemLink item2Link = ((StickerItem) item).getLink();
                if (item2Link == null) {
                    item2Link = stickerCanvas.findLink(item);
                }
                stickerCanvas.getItems().remove(item);
                item2.setSource(path);
                item2.setScalable(false);
                item2.setLocked(false);
                stickerCanvas.addItem(item2);
                stickerCanvas.placeOnPath(getBaseContext(), mappedRect, localPath);
                if (item2Link != null) {
                    item2.setLink(item2Link);
                }
                return;
            }
        }
        return;
    }

    /**
     * Hands the finished bitmap to SavePhotoTask0, passing the activity twice. The saving itself
     * happens in that task.
     */
    private void processAndSave(Bitmap bitmap) {
        new SavePhotoTask0(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Both listeners are attached to textInput, so this can only run after onCreate has looked
     * textInput up.
     */
    private void addTextWatchers() {
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new EditFocusListener(this));
        return;
    }

    /**
     * Uses textInput's window token, so it only affects the keyboard for the window that field is
     * in.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        return;
    }

    /**
     * Builds one thumbnail view per entry in CollageApplication.textureDrawables. Clearing the
     * container first means that calling this again rebuilds the row instead of adding the
     * thumbnails a second time.
     */
    @SuppressLint("InflateParams")
    private void populateFilters() {
        if (filterContainer != null) {
            filterContainer.removeAllViews();
        }

        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageApplication.textureDrawables.length; i++) {
            RelativeLayout itemView = (RelativeLayout) inflator.inflate(R.layout.d01525, null);
            // Each item's view id is its index into textureDrawables, which is what tells the items
            // apart.
            itemView.setId(i);
            itemView.setOnClickListener(new ColorSwatchClickListener0(this));
            ((ImageView) itemView.findViewById(R.id.item_imageview2)).setImageResource(CollageApplication.textureDrawables[i]);
            filterContainer.addView(itemView);
        }
        return;
    }

    /**
     * Reads the size from DisplayMetrics, unlike getScreenSize, which asks the Display. The result
     * is not stored in screenSize.
     */
    final Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Request code 100 is matched in onActivityResult, which passes the returned "path" extra to
     * PickImageTask.
     */
    private void openGallery() {
        startActivityForResult(new Intent(this, ActGallery.class), 100);
        return;
    }

    /**
     * Rebuilds the canvas for a new frame. It copies the current items, clears the canvas, then
     * puts each photo (a StickerItem that is not scalable) back into slot 0, 1, 2 and so on, keeping their old order.
     * Anything else, including stickers and text, is not put back.
     * Stickers beyond the new frame's slot count are dropped. points needs at least as many
     * entries as paths.
     */
    private void reapplyFrame(int frameId) {
        float[][] points = frameData.getPoints(frameId);
        float[][][] paths = FrameData2.getPaths(frameId);
        float width = 0.0f;
        float height = 0.0f;
        int index = 0;
        // The items are copied first because clearItems empties the canvas's own list, and the
        // loop needs the old items to put them back.
        List items = new ArrayList(stickerCanvas.getItems());
        stickerCanvas.clearItems();
        Iterator stickerIterator = items.iterator();
        while (true) {
            if (!stickerIterator.hasNext()) {
                break;
            }
            Object item = stickerIterator.next();
            if ((item instanceof StickerItem) && !((StickerItem) item).isScalable()) {
                StickerItem canvasItem = (StickerItem) item;
                // For example, three photos moved onto a frame with two slots: the first two go
                // into slots 0 and 1, and the third is never re-added.
                if (index >= paths.length) {
                    break;
                }
                float pointX = points[index][0];
                float pointY = points[index][1];
                // mapRect is called here for each slot so that scaleX and scaleY are current
                // before this slot's outline is built below.
                RectF frameRect = mapRect(screenSize,
                        new RectF(pointX - width, pointY - height,
                                (pointX + width), (pointY + height)));
                Path framePath = new Path();
                boolean isClosed = true;
                float[][] segments = paths[index];
                for (int j = 0; j < segments.length; j++) {
                    if (isClosed) {
                        framePath.moveTo(stickerCanvas.padding.left + (segments[j][0] * scaleX),
                                stickerCanvas.padding.top + (segments[j][1] * scaleY));
                        isClosed = !isClosed;
                    } else {
                        framePath.lineTo(stickerCanvas.padding.left + (segments[j][0] * scaleX),
                                stickerCanvas.padding.top + (segments[j][1] * scaleY));
                    }
                }

                canvasItem.setBounds(frameRect);
                canvasItem.setLocked(false);

                stickerCanvas.addItem(canvasItem);
                stickerCanvas.placeOnPath(getBaseContext(), frameRect, framePath);
                // Selecting each slot as it is placed leaves the last re-placed photo selected
                // once the loop ends.
                stickerCanvas.selectItem(index);
                stickerCanvas.invalidate();
                index++;
            }

        }
    }

    /**
     * The mask leaves the int unchanged, and %06X only sets a minimum width. An opaque color keeps
     * its alpha digits, so 0xFFF31919 becomes "#FFF31919", while 0x00123456 becomes "#123456".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", (0xFFFFFFFF & color));
    }

    /**
     * Closes only the first visible panel, checked in this order: edit text, draw, texture,
     * sticker, text, frame. The activity finishes through super.onBackPressed only when none of
     * them is shown. Draw mode is always switched off first.
     */
    private void handleBack() {
        stickerCanvas.setDrawMode(false);
        stickerCanvas.setDrawMode(false);
        if (editTextPanel.isShown()) {
            editTextPanel.setVisibility(View.GONE);
        } else if (drawHandView.isShown()) {
            drawHandView.setVisibility(View.GONE);
        } else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (stickerView.isShown()) {
            stickerView.setVisibility(View.GONE);
        } else if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (frameView.isShown()) {
            frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
        return;
    }

    /**
     * Draws the whole canvas view, padding included, into a new ARGB bitmap of the view's size. A
     * view that has not been laid out has width or height 0, and createBitmap then throws.
     */
    private Bitmap captureCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(stickerCanvas.getWidth(),
                stickerCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerCanvas.draw(canvas);
        return bitmap;
    }

    /**
     * Opens a full-screen text editor dialog. Its editing area is set to half of
     * ScreenUtil.screenHeight, and every control is bound to a listener that holds this activity.
     * textEditor and textSizeBar are only bound here, so the text color and background callbacks
     * depend on this having run.
     */
    private void showTextDialog() {
        textDialog = new Dialog(ActStickerPath0.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout relativeParentText = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
        relativeParentText.getLayoutParams().height = ScreenUtil.screenHeight / 2;
        kbButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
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

        textSizeBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);

        textEditor.setGravity(Gravity.CENTER);
        textSizeBar.setOnSeekBarChangeListener(new AlphaSeekListener0(this));


        doneButton.setOnClickListener(new TextDoneListener(this));
        texturesButton.setOnClickListener(new TextTextureClickListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener0(this));
        colorButton.setOnClickListener(new TextColorClickListener(this));
        typefaceButton.setOnClickListener(new TextFontClickListener(this));
        kbButton.setOnClickListener(new TextKeyboardClickListener(this));

        InputMethodManager mgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard straight away, without waiting for the edit field to take
        // focus.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Each call builds a new dialog and a new StickerAdapter that starts on
     * StickerResources.stickers. The four category buttons get listeners that hold this activity.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(ActStickerPath0.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
        stickerAdapter = new StickerAdapter(this, R.layout.d01127, StickerResources.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);

        emojiButton.setOnClickListener(new EmojiClickListener(this));
        loveButton.setOnClickListener(new LoveClickListener(this));
        flowerButton.setOnClickListener(new FlowerClickListener(this));
        comicButton.setOnClickListener(new ComicClickListener(this));
        stickerDialog.show();

    }

    /**
     * When no ad is ready, this only starts a load, so an early call shows nothing.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * A new request is made only when no ad is already loaded. Each request is tagged as
     * child-directed.
     */
    final void loadAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(request);
        }
    }

    /**
     * The Handler is bound to the looper of the calling thread, and DelayedAdRunnable runs 2000 ms
     * later on that thread.
     */
    final void scheduleAd() {
        Handler handler = new Handler();
        handler.postDelayed(new DelayedAdRunnable(this), 2000);
    }

    /**
     * Stretches the drawable over the canvas image's full size, then clears the texture wherever
     * the canvas image is fully transparent. Only pixels exactly equal to Color.TRANSPARENT (0)
     * are cleared, so partly transparent pixels keep the texture. A drawable that is not a
     * BitmapDrawable makes the cast throw ClassCastException.
     */
    protected Bitmap maskBitmapWithResource(int resourceId) {
        Bitmap bitmap = stickerCanvas.getImage();
        int w = bitmap.getWidth();
        Rect rect = new Rect(0, 0, w, bitmap.getHeight());
        Drawable drawable = getResources().getDrawable(resourceId);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

        Bitmap mask = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int size = rect.width() * rect.height();
        // These two arrays hold width × height ints each. A 1080 × 1080 image needs 1,166,400
        // ints, about 4.7 MB per array.
        int[] pixels = new int[size];
        int[] maskPixels = new int[size];
        bitmap.getPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        mask.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // keep the drawable only where the canvas image is not transparent
        for (int i = 0; i < size; i++) {
            if (pixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }

        mask.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return mask;
    }

    /**
     * Returns a bitmap the same size as mask, with a black halo under the original. extractAlpha
     * blurs the alpha channel with a radius of 15 in SOLID mode, which keeps the inside opaque and
     * feathers the edge. It also reports in offsetXY where the blurred alpha lines up, and drawing
     * at that offset keeps the halo centered.
     */
    public Bitmap blurShadow(Bitmap mask) {
        Bitmap image = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        paint.setMaskFilter(blurFilter);

        int[] offsetXY = new int[2];
        Bitmap ialpha = mask.extractAlpha(paint, offsetXY);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(ialpha, offsetXY[0], offsetXY[1], shadowPaint);
        // The extracted alpha bitmap is only needed for this one draw, so its memory is released
        // before the mask is drawn on top.
        ialpha.recycle();
        canvas.drawBitmap(mask, 0, 0, null);
        return image;
    }

    /**
     * Scales a rect from canvas-image pixels to screen pixels inside the canvas padding. Padding
     * is taken off both sides of the screen size before dividing by the image size. For example,
     * screen width 1080, padding.left 40 and image width 2000 give (1080 − 80) / 2000 = 0.5, so
     * rect.left 400 maps to 40 + 200 = 240. The right and bottom edges add padding.right and
     * padding.bottom.
     */
    public RectF mapRect(Point point, RectF rect) {
        RectF newRectF = new RectF();
        Bitmap bitmap = stickerCanvas.getImage();
        float scale = 1.0f;
        float width = point.x;
        float height = point.y;
        int bitmapHeight = (bitmap.getHeight() / (int) scale);
        int bitmapWidth = (bitmap.getWidth() / (int) scale);
        int mappedHeight = (int) (height - (stickerCanvas.padding.top * 2));
        int mappedWidth = (int) (width - (stickerCanvas.padding.left * 2));
        // This is float division, so an image width or height of 0 gives an infinite scale instead
        // of throwing.
        float scaleX = ((float) mappedWidth / bitmapWidth) * scale;
        float scaleY = ((float) mappedHeight / bitmapHeight) * scale;
        // remembered for building the frame paths in screen coordinates
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        newRectF.set(stickerCanvas.padding.left + (rect.left * scaleX),
                stickerCanvas.padding.top + (rect.top * scaleY),
                stickerCanvas.padding.right + (rect.right * scaleX),
                stickerCanvas.padding.bottom + (rect.bottom * scaleY));
        return newRectF;
    }

    /**
     * The picker starts from the stored color_2 or color_1, depending on useSecondColor, and falls
     * back to 0xfff31919 when nothing is stored. The chosen color goes to ColorPrefPickCallback0
     * together with the same preferences.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int initialColor = 0xfff31919;
        if (useSecondColor) {
            initialColor = prefs.getInt("color_2", initialColor);
        } else {
            initialColor = prefs.getInt("color_1", initialColor);
        }

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor, true, new ColorPrefPickCallback0(this, prefs));
        dialog.show();
    }

    /**
     * Starts at 1 and rises by one for each photo placed by placeSticker. onClick compares it with
     * the canvas item count before saving; for example, after two placed photos it is 3, so saving
     * goes ahead while getItemCount() is 2 or less.
     */
    private int textCounter = 1;
    private String[] colorNames = {"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"
            , "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};

    /**
     * These are asset paths read by Typeface.createFromAsset. Asset names are case-sensitive, so
     * the .TTF entries must match the file names exactly.
     */
    String fontPaths[] =
            {"fonts/fontstar1.ttf",
                    "fonts/fontstar2.ttf",
                    "fonts/fontstar3.TTF",
                    "fonts/fontstar4.ttf",
                    "fonts/fontstar5.ttf",
                    "fonts/fontstar6.ttf",
                    "fonts/fontstar7.ttf",
                    "fonts/fontstar8.ttf",
                    "fonts/fontstar9.TTF",
                    "fonts/fontstar10.ttf",
                    "fonts/fontstar11.ttf",
                    "fonts/fontstar12.ttf",
                    "fonts/fontstar13.ttf",
                    "fonts/fontstar14.TTF",
                    "fonts/fontstar15.ttf",};

    /**
     * The color argument is not used. The slot position is stored, the text and draw panels are
     * closed, draw mode is switched off, and the gallery is opened so that the chosen photo can
     * fill that slot.
     */
    @Override
    public void onPositionChanged(int color, int pos) {
        selectedIndex = pos;
        editTextPanel.setVisibility(View.GONE);
        drawHandView.setVisibility(View.GONE);
        stickerCanvas.setDrawMode(false);
        openGallery();

    }

    /**
     * item.toString() is taken as an asset path. createFromAsset throws a RuntimeException when no
     * such font asset exists.
     */
    @Override
    public void onFontSelected(Object item) {
        Typeface face = Typeface.createFromAsset(getAssets(), item.toString());
        textEditor.setTypeface(face);
    }

    /**
     * A photo (a StickerItem that is not scalable) opens the options dialog (flip, filter, replace, cancel) and keeps
     * the touch for the hit test in replaceSticker. Any other item opens a yes/no dialog, and a
     * null item does nothing.
     */
    @Override
    public void onItemAction(Object item, TouchInfo ev, int actionType) {
        if (item != null) {
            if (item instanceof StickerItem && !((StickerItem) item).isScalable()) {
                selectedSticker = (StickerItem) item;
                touchPointer = ev;
                final Object selectedItem = item;
                final Dialog dialog = new Dialog(ActStickerPath0.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                dialog.setContentView(R.layout.d01925);
                // Making the dialog non-cancelable means the back key does nothing here, so one of
                // the dialog's own buttons has to close it.
                dialog.setCancelable(false);
                dialog.show();
                final LinearLayout filterButton = (LinearLayout) dialog
                        .findViewById(R.id.double_filter);

                final LinearLayout replaceButton = (LinearLayout) dialog
                        .findViewById(R.id.double_replace_image);

                LinearLayout cancelButton = (LinearLayout) dialog
                        .findViewById(R.id.double_btn_cancel);

                cancelButton.setOnClickListener(new FilterCancelListener(this, dialog));

                LinearLayout flipButton = (LinearLayout) dialog
                        .findViewById(R.id.double_flip_image);
                flipButton.setOnClickListener(new FlipClickListener(this, dialog, selectedItem));
                filterButton.setOnClickListener(new FilterClickListener2(this, dialog, selectedItem));
                replaceButton.setOnClickListener(new ReplaceImageListener(this, dialog));


            } else {
                final Dialog dialog = new Dialog(ActStickerPath0.this);
                final Object selectedItem = item;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.d01284);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                // Only touches outside the dialog are blocked. The dialog keeps the default
                // cancelable setting, so the back key still dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                Button yesButton = (Button) dialog.findViewById(R.id.dialogYes);
                Button noButton = (Button) dialog.findViewById(R.id.dialogNo);

                yesButton.setOnClickListener(new ReplaceYesListener(this, selectedItem, dialog));
                noButton.setOnClickListener(new ReplaceNoListener(this, dialog));

                dialog.show();
            }
        }

    }


    /**
     * Writes the image to <external storage>/DCIM/<app_name>/<CollageApplication.filePath>.png, creating the
     * folder when it is missing. The whole PNG is built in memory before being written in a single
     * call.
     */
    public boolean saveToGallery(String fileName, int quality, Bitmap theBitmap) {
        boolean isSaved = true;
        File dir = new File(
                Environment.getExternalStorageDirectory().toString()
                        + "/DCIM/"
                        + getApplicationContext().getResources().getString(
                        R.string.app_name) + "/");
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }

            ByteArrayOutputStream outstr = new ByteArrayOutputStream();

            // The scan intent is prepared first but only broadcast after the write succeeds. An
            // exception skips the broadcast and returns false.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(dir, CollageApplication.filePath + ".png");
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            // If the file already exists, createNewFile just returns false. The FileOutputStream
            // then truncates it, so an earlier save under the same name is overwritten.
            file.createNewFile();
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                theBitmap.compress(Bitmap.CompressFormat.PNG, 100, outstr);
                fOut.write(outstr.toByteArray());
            }
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isSaved = false;
        } catch (IOException e) {
            e.printStackTrace();
            isSaved = false;
        }

        return isSaved;
    }

    /**
     * Fills the canvas image's full size with a single color, then clears it wherever the canvas
     * image is exactly Color.TRANSPARENT. The result is the image's silhouette in that color.
     */
    protected Bitmap maskBitmapWithColor(int color) {
        Bitmap bitmap = stickerCanvas.getImage();
        int w = bitmap.getWidth();
        Rect rect = new Rect(0, 0, w, bitmap.getHeight());
        Bitmap mask = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(color);
        int size = rect.width() * rect.height();
        int[] pixels = new int[size];
        int[] maskPixels = new int[size];
        bitmap.getPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        mask.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // keep the color only where the canvas image is not transparent
        for (int i = 0; i < size; i++) {
            if (pixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }
        mask.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return mask;
    }

    /**
     * Adds the typed text as a centered, editable text item, colored with the stored color_2.
     * Empty or null text only shows a toast. The size is 35 dp converted to pixels. For example,
     * on a 1080 × 1920 screen at density 3, px is 105 and the placement rect is (540 − 210, 960 −
     * 50, 540 + 100, 960), which is (330, 910, 640, 960).
     */
    public void addText() {
        stickerCanvas.setDrawMode(false);

        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
        } else {
            int transX = screenSize.x / 2;
            int transY = screenSize.y / 2;
            Resources res = getResources();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            final int defaultColor = 0xfff31919;
            int textColor2 = preferences.getInt("color_2", defaultColor);
            int px = (int) (35 * density);

            textSticker = new TextSticker(text, fontPath, px, textColor2,
                    toHexColor(textColor2), res, getBaseContext());
            textSticker.setCentered(true);
            textSticker.setEditable(true);
            stickerCanvas.addItem(textSticker);
            stickerCanvas.placeOnPath(this, new RectF(
                    transX - (2 * px), transY - 50, transX + 100, transY
            ), null);
            stickerCanvas.invalidate();

        }
        return;
    }

    /**
     * Outside live mode, the resource becomes a sticker that can be scaled but not rotated. Being
     * scalable keeps it out of the photo handling: reapplyFrame does not re-add it, and tapping it
     * opens the yes/no dialog. The sticker is fitted against the current canvas image size, and
     * the sticker dialog is closed.
     */
    @Override
    public void onStickerSelected(int res) {
        if (useLiveMode) {
            stickerCanvas.setBackgroundRes(res);
        } else {
            StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), res), getResources());
            stickerCanvas.addItem(sticker);
            sticker.setRotatable(false);
            sticker.setScalable(true);
            int[] dims = new int[]{stickerCanvas.getImage().getWidth(), stickerCanvas.getImage().getHeight()};
            stickerCanvas.fitToImage(this, true, dims);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        stickerCanvas.invalidate();
        return;

    }

    /**
     * Choosing the frame that is already shown only hides the frame panel. A new frame is loaded
     * with density scaling, the texture is rebuilt with the same textureId, and the existing
     * photos are moved into the new slots. The texture is rebuilt after setFrame, and
     * maskBitmapWithResource reads stickerCanvas.getImage() at that point.
     */
    @Override
    public void onItemSelected(int frameId) {
        if (this.frameId != frameId) {

            this.frameId = frameId;

            stickerCanvas.setFrame(loadScaledBitmap(this.frameId, true), this.frameId);

            stickerCanvas.setTexture(blurShadow(maskBitmapWithResource(textureId)));

            reapplyFrame(this.frameId);
            stickerCanvas.invalidate();


        }
        frameView.setVisibility(View.GONE);
    }


    @Override
    public void onTextColorSelected(int color) {
        // #123123 acts as the "custom" entry and opens a picker starting at -65536, which is
        // Color.RED. Any other color is applied to the editor directly.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new TextColorPickedListener(this));
            dialog.show();
        } else {
            textEditor.setTextColor(color);
        }

    }

    @Override
    public void onTextBackgroundSelected(int color) {
        // #f2f1f0 opens a custom picker, and #123123 clears the background to transparent. Every
        // branch ends by setting textSizeBar to 255, which calls its AlphaSeekListener0 when the
        // progress actually changes.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickedListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textEditor.setBackgroundColor(textBackgroundColor);
        }
        textSizeBar.setProgress(255);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isChanged = true;
        // -1 is Activity.RESULT_OK. A result that is not OK only sets this activity's own result
        // to RESULT_CANCELED for whoever started it.
        if (resultCode == -1) {
            switch (requestCode) {
                case 100:
                    if (resultCode == -1
                            && data != null
                            && data.getStringExtra("path") != null) {
                        // A path picked from the gallery for the slot stored in selectedIndex.
                        new PickImageTask(this)
                                .execute(new String[]{data
                                        .getStringExtra("path")});
                    }
                    break;
                case 105:
                    if (resultCode == -1
                            && data != null) {
                        String path = data.getStringExtra("path");
                        if (path != null) {
                            new ImageResultTask(this, path)
                                    .execute(new String[]{path});
                        }

                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            isChanged = extras.getBoolean("bitmapchanged");
                        }

                    }

                    break;
                case 101:

                    // Any exception is caught and printed, including missing data or extras, so a
                    // broken result is ignored.
                    try {
                        Bundle bundle = data.getExtras();
                        String path = bundle.getString("savepath");
                        if(path != null){
                            SavePathTask savePathTask = new SavePathTask(this, path);
                            savePathTask.execute(new String[]{path});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }


    @Override
    public void onBackPressed() {
        handleBack();
        return;
    }

    /**
     * The panels are mutually exclusive: opening one hides all the others, and pressing the same
     * button again closes it. Draw mode is switched on only by the draw panel and its tool
     * buttons. Both the sticker and text buttons open dialogs rather than showing their inline
     * panels.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.main_draw) {
            if (drawHandView.isShown()) {
                stickerCanvas.setDrawMode(false);
                drawHandView.setVisibility(View.GONE);
            } else {
                stickerCanvas.setDrawMode(true);
                editTextPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.VISIBLE);
                drawHandView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }
        } else if (view.getId() == R.id.main_sticker) {
            stickerCanvas.setDrawMode(false);
            if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.setVisibility(View.GONE);
            } else {
                editTextPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);

                showStickerDialog();
            }
        } else if (view.getId() == R.id.imageview_stickers) {
            stickerView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_frame) {
            stickerCanvas.setDrawMode(false);


            if (frameView.getVisibility() == View.VISIBLE) {
                frameView.setVisibility(View.GONE);
            } else {
                editTextPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);

                frameView.setVisibility(View.VISIBLE);
                frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }
        } else if (view.getId() == R.id.main_texture) {
            stickerCanvas.setDrawMode(false);
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
            } else {
                textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
                editTextPanel.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
                drawHandView.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.imageview_done) {

            textureView.setVisibility(View.GONE);

        } else if (view.getId() == R.id.main_text) {
            stickerCanvas.setDrawMode(false);
            if (editTextPanel.getVisibility() == View.VISIBLE) {
                editTextPanel.setVisibility(View.GONE);
            } else {

                textPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.GONE);
                showTextDialog();

            }

        } else if (view.getId() == R.id._draw_hand5) {
            stickerCanvas.setDrawMode(true);
            stickerCanvas.undo();
        } else if (view.getId() == R.id._draw_hand6) {
            stickerCanvas.setDrawMode(true);
            stickerCanvas.redo();

        } else if (view.getId() == R.id._draw_hand7) {

            stickerCanvas.setDrawMode(false);
            if (drawHandView.isShown()) {
                drawHandView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id._draw_hand3) {// draw size
            stickerCanvas.setDrawMode(true);
            if (drawSizeBar.isShown()) {
                // INVISIBLE hides the size bar but keeps its layout space, so the controls around
                // it don't shift.
                drawSizeBar.setVisibility(View.INVISIBLE);
            } else {
                drawSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id._draw_hand4) {// draw color
            stickerCanvas.setDrawMode(true);
            useSecondColor = false;
            openColorPicker();
        } else if (view.getId() == R.id.imgview_Done1) {

            // addText reads textInput, so the panel is hidden only after the text has been taken.
            addText();

            editTextPanel.setVisibility(View.INVISIBLE);

            editTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            textPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.imgview_Color1) {
            stickerCanvas.setDrawMode(false);
            useSecondColor = true;
            openColorPicker();

        } else if (view.getId() == R.id.main_text_done) {

            textPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.main_save) {

            try {
                // Saving goes ahead only while textCounter is greater than the frame's slot
                // count, so every slot has a photo. textCounter starts at 1 and rises in
                // placeSticker. Otherwise the user is asked to add a photo first. Any exception in
                // this block shows the same message as a failed capture.
                if (textCounter > stickerCanvas.getItemCount()) {
                    if (captureCanvas() != null) {

                        processAndSave(captureCanvas());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Behaves exactly like the back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_0);


        // Any exception during ad setup is swallowed, so the rest of the screen is still built.
        // When the network is unavailable, the banner area is collapsed to zero height.
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            facebookAd = new com.facebook.ads.InterstitialAd(this,
                    getString(R.string.FB_interstitialAd));
            facebookAd.loadAd();
            facebookAd
                    .setAdListener(new AdDismissListener0(this));
            RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
            if (ScreenUtil.isNetworkAvailable(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, ActStickerPath0.this);

            } else {

                adLayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }


        // The AdMob interstitial is created and starts loading at once, so showAd may find an ad
        // ready later.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdmobListener(this));
        loadAd();

        textBackgroundColor = Color.TRANSPARENT;
        AppPaths.initialized = true;
        this.context = this;

        pathList = new ArrayList();
        frameData = new FrameData2();

        // Both working folders are created up front if they are missing.
        saveDir = new File(AppPaths.tempDir);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        File folder = new File(AppPaths.cacheDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        frameView = findViewById(R.id.main_include_frame);


        // Defaults to no frame. The "frame" and "type" extras are only read when the "frame" key
        // is present.
        frameId = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            frameType = extras.getInt("type");
            frameId = extras.getInt("frame");
        }
        stickerCanvas = (StickerCanvasView) findViewById(R.id.main_stickpath456);
        stickerCanvas.setOnTapListener(this);
        stickerCanvas.setOnButtonClickListener(this);
        // The canvas looks up slot outlines through FrameData2.getPaths, the same table
        // placeSticker and reapplyFrame use.
        stickerCanvas.setSlotSource(FrameData2::getPaths);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int color = 0xfff31919;
        int drawColor = preferences.getInt("color_1",
                color);
        stickerCanvas.setDrawColor(drawColor);
        drawSizeBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        // The draw brush size ranges from 0 to 50 and starts at 10.
        drawSizeBar.setMax(50);
        drawSizeBar.setProgress(10);
        drawSizeBar.setOnSeekBarChangeListener(new DrawSizeSeekListener(this));
        textureView = findViewById(R.id.main_include_texture);
        stickerView = findViewById(R.id.main_include_sticker);
        textPanel = (LinearLayout) findViewById(R.id.main_include_text2);
        filterContainer = (LinearLayout) findViewById(R.id.linear_filter);
        populateFilters();
        textureView.setVisibility(View.GONE);
        drawHandView = findViewById(R.id.linear_draw_hand2);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // screenSize has to be set before initFrame and before any call to mapRect, placeSticker
        // or addText, all of which read it.
        screenSize = getScreenSize(windowManager.getDefaultDisplay());
        Bitmap plusBitmap = loadScaledBitmap(R.drawable.image_button_plus, false);
        // A base image is set only when a frame id came in with the intent.
        if (this.frameId != 0) {
            baseImage = loadScaledBitmap(this.frameId, true);
            stickerCanvas.setBaseImage(baseImage);
            stickerCanvas.invalidate();
        }
        textInput = (EditText) findViewById(R.id.mainEditText1);
        addTextWatchers();
        pathList.clear();
        editTextPanel = (LinearLayout) findViewById(R.id.linear_edittext);
        editTextPanel.setVisibility(View.INVISIBLE);

        stickerCanvas.initFrame(frameId, plusBitmap, screenSize);
        // Read later by addText to convert text size from dp to pixels.
        density = getResources().getDisplayMetrics().density;

        // A new texture is picked at random from textureDrawables each time the activity is created.
        // image_text_4 is swapped for image_texture_1.
        textureId = randomElement(CollageApplication.textureDrawables);

        if (textureId == R.drawable.image_text_4) {
            textureId = R.drawable.image_texture_1;
        }
        // This has to come after initFrame, because maskBitmapWithResource reads
        // stickerCanvas.getImage().
        stickerCanvas.setTexture(blurShadow(maskBitmapWithResource(textureId)));


        stickerCanvas.invalidate();
        StickerRowBuilder.populateRow(this, (LinearLayout) findViewById(R.id.linear_frame), this, frameType);

    }

    @Override
    protected void onDestroy() {
        try {
            // Deletes the temporary folder under external storage. Any failure is ignored so that
            // the activity can still be torn down.
            String path1 = Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp";
            FileUtils.deleteDirectory(path1);
        } catch (Exception e) {
        }
        if (facebookAd != null) {
            facebookAd.destroy();
        }


        if (progressDialog.isShowing() || progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // The Facebook interstitial is destroyed on every pause, not only on destroy. Any
        // exception in this block is ignored.
        try {
            if (facebookAd != null) {
                facebookAd.destroy();
            }


            if (progressDialog.isShowing() || progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }

        super.onPause();
    }
}
