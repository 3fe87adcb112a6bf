/*
 * Runs a shape-collage editor: a frame bitmap defines photo slots as polygon paths, and the user
 * fills each slot with a gallery photo, adds free stickers, text and freehand drawing over a
 * texture, then saves the rendered canvas. Slot taps reach onPositionChanged, which opens the
 * gallery under request code 100. The returned path is handed to ImportImageTask from
 * onActivityResult, while addStickerFromPath, addStickerInPath and refreshFrame turn slot outlines
 * into canvas items. Those methods share selectedPosition, frameIndex, screenSize and the
 * scaleX/scaleY pair, which mapRect rewrites on every call, so mapRect must run before slot points
 * are scaled. Toolbar panels are shown one at a time by onClick and closed one per back press by
 * handleBack.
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
 * Receives the canvas, adapter and frame-row callbacks overridden below, and handles toolbar
 * clicks through onClick.
 */
public class ActStickerPath7 extends Activity implements View.OnClickListener,
		PositionListener, ItemActionListener,
		OnItemActionListener {

	/**
	 * Cache directory created in onCreate from AppPaths.cacheDir when it does not exist.
	 */
	private static File outputDir;
	private String fontPath;
	private View drawLayout, textureLayout;
	private ImageView comicButton;
	StickerCanvasView stickerCanvas;
	private EditText textInput;
	/**
	 * Slot number as received from onPositionChanged; the slot methods subtract 1 before indexing
	 * points and paths, so slot 1 reads row 0.
	 */
	private int selectedPosition;
	/**
	 * Drawable resource id of the current frame, also used as the key for FrameResources7 points
	 * and paths; 0 when the intent carried no frame.
	 */
	private int frameIndex;
	/**
	 * Touch from the last slot-photo tap, tested by addStickerInPath against the slot region.
	 */
	private TouchInfo touchedPoint;
	private TextSticker textSticker;
	private Point screenSize;
	StickerItem selectedSticker;
	private FrameResources7 frameShapes;
	/**
	 * Frame category from the intent's "type" extra, passed to BorderRowBuilder to fill the frame
	 * picker row.
	 */
	private int frameType;
	/**
	 * Vertical factor from frame pixels to view pixels, rewritten by each mapRect call and read
	 * while building slot paths.
	 */
	private float scaleY;
	private SeekBar drawSeekBar;
	private View stickerLayout;
	private Dialog stickerDialog;
	ImageView kbButton, typefaceButton, colorButton, texturesButton,
			alignButton, doneButton;
	private ImageView emojiButton, loveButton, flowerButton;
	Bitmap pendingBitmap;
	private SeekBar textSizeBar;
	private GridView stickerGrid;
	GridView colorGrid, secondColorGrid, fontGrid;
	ColorAdapter2 colorAdapter;
	ColorAdapter fontListAdapter;
	/**
	 * Selects the preference key read by openColorPicker: true reads "color_2", false reads
	 * "color_1".
	 */
	boolean backgroundMode;
	Dialog textDialog;
	FontAdapter fontAdapter;
	TextEditView textEdit;
	private float scaleX;
	private LinearLayout textLayout;
	LoadingDialog filterPanel;
	StickerAdapter stickerAdapter;
	boolean bitmapChanged;
	String lastPath;
	int textureSelectionMode = 1;
	LinearLayout colorLayout;
	/**
	 * Text background colour last applied; the clear sentinel in onTextBackgroundSelected sets it
	 * to 0.
	 */
	int backgroundColor;
	int textureSelection;
	private LinearLayout filterContainer;
	Context context;
	private Bitmap frameBitmap;
	boolean isFirstLaunch = true;
	/**
	 * When true, a chosen sticker becomes the canvas background instead of a new item.
	 */
	boolean useStickerMode = false;
	private ArrayList<Object> stickerList = new ArrayList<>();
	/**
	 * Fifteen sample strings, one for each of the fifteen font paths below.
	 */
	private String[] sampleTexts = { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd" };
	/**
	 * Asset-relative font files; asset lookup is case-sensitive, so the mixed .ttf and .TTF
	 * endings must match the packaged names exactly.
	 */
	String[] fontPaths = { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
			"fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf",
			"fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
			"fonts/fontstar9.TTF", "fonts/fontstar10.ttf",
			"fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf", "fonts/fontstar14.TTF",
			"fonts/fontstar15.ttf" };

	/**
	 * Picks one entry uniformly; an empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int randomElement(int[] array) {
		int index = new Random().nextInt(array.length);
		return array[index];
	}

	/**
	 * Decodes a drawable as RGB_565, two bytes per pixel with no alpha channel; scaleImage true
	 * lets the decoder scale for screen density, false keeps the resource's pixel size.
	 */
	private Bitmap loadBitmapResource(int resourceId, boolean scaleImage) {
		BitmapFactory.Options decodeFileOptions;
		decodeFileOptions = new BitmapFactory.Options();
		decodeFileOptions.inDither = true;
		decodeFileOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaleImage)
			decodeFileOptions.inScaled = true;
		else
			decodeFileOptions.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resourceId,
				decodeFileOptions);

	}

	/**
	 * Ubhais negates y, mirroring top to bottom, and Aaadis negates x, mirroring left to right.
	 * Any other mode returns the same instance untouched, while a flip returns a new filtered
	 * bitmap and leaves the source as it was.
	 */
	public static Bitmap flipBitmap(Bitmap source, OutputMode flipAxis) {
		Matrix matrix = new Matrix();
		if (flipAxis == OutputMode.Ubhais)
			matrix.preScale(1.0f, -1.0f);
		else if (flipAxis == OutputMode.Aaadis)
			matrix.preScale(-1.0f, 1.0f);
		else
			return source;
		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}

	/**
	 * A view never measured (height 0 or less) is measured with UNSPECIFIED specs at its natural
	 * size and laid out at the origin before drawing. A laid-out view is drawn at its current
	 * size. A zero width or height makes createBitmap throw IllegalArgumentException.
	 */
	public static Bitmap captureView(View view) {
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
			return bitmap;
		} else {
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
			return bitmap;
		}
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	@SuppressLint({ "NewApi" })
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
	 * Hides the soft keyboard using the window token of the given view, so the view should be
	 * attached to a window.
	 */
	public static void hideKeyboard(Context c, View v) {
		InputMethodManager imm = (InputMethodManager) c
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Fills slot selectedPosition of the current frame with the image at imagePath. It loads the
	 * image no larger than the screen, traces the slot outline from FrameResources7 paths into
	 * view coordinates and adds the photo as a non-scalable item placed on that outline. The new
	 * slot index is selected and stickerCount advanced. selectedPosition must lie between 1 and
	 * the frame's slot count, or the array reads throw.
	 */
	void addStickerFromPath(String imagePath) {
		float[][] framePoints = frameShapes.getPoints(this.frameIndex);
		float[][][] pathPoints = FrameResources7
				.getPaths(this.frameIndex);
		Path selectedPath = new Path();
		// The slot anchor gives a zero-size rect, e.g. anchor (120, 80) yields RectF(120, 80, 120,
		// 80); placeOnPath receives the outline for the actual area.
		float pointX = framePoints[selectedPosition - 1][0];
		float pointY = framePoints[selectedPosition - 1][1];
		float left = pointX - 0;
		float top = pointY - 0;
		float right = pointX + 0;
		float bottom = pointY + 0;
		RectF imagePosition = new RectF(left, top, right, bottom);
		String fileFormat = null;
		Bitmap displayBitmap = BitmapLoader.loadBitmap(this,
				screenSize.x, screenSize.y, true, fileFormat, imagePath);
		// Must run before the loop below, because it refreshes scaleX and scaleY for the current
		// frame and screen.
		RectF stickerBounds = mapRect(screenSize, imagePosition);
		float[][] selectedPathPoints = pathPoints[selectedPosition - 1];
		boolean isStartPoint = true;
		for (int pointIndex = 0; pointIndex < selectedPathPoints.length; pointIndex++) {
			if (isStartPoint) {
				if (isStartPoint)
					isStartPoint = false;
				else
					isStartPoint = true;
				// Only the first point starts the outline; every later point extends it with
				// lineTo. For example, point (100, 50) with scaleX 2, scaleY 2 and padding (20,
				// 30) maps to (220, 130).
				selectedPath
						.moveTo(selectedPathPoints[pointIndex][0] * scaleX
								+ stickerCanvas.padding.left, selectedPathPoints[pointIndex][1]
								* scaleY + stickerCanvas.padding.top);
			} else {
				selectedPath
						.lineTo(selectedPathPoints[pointIndex][0] * scaleX
								+ stickerCanvas.padding.left, selectedPathPoints[pointIndex][1]
								* scaleY + stickerCanvas.padding.top);
			}
		}
		// Non-scalable marks a slot photo: refreshFrame re-places only these, and onItemAction
		// opens the photo edit dialog only for them.
		StickerItem stickerItem = new StickerItem(displayBitmap, getResources());
		stickerItem.setBounds(imagePosition);
		stickerItem.setScalable(false);
		stickerItem.setSource(imagePath);
		stickerItem.setLocked(false);
		stickerCanvas.addItem(stickerItem);
		stickerCanvas.placeOnPath(getBaseContext(), stickerBounds, selectedPath);
		// selectItem takes a 0-based index, hence the minus one.
		stickerCanvas.selectItem(this.selectedPosition - 1);
		// Post-increment passes the old value as the item id and then raises the counter by one;
		// main_save compares this counter with the canvas item count.
		stickerCanvas.setItemId(stickerCount++);
		stickerCount = stickerCount++;
	}

	/**
	 * Replaces the photo in an existing slot when the stored touch point falls inside relatedPath.
	 * The old item's link is carried over to the new photo. stickerObject must be a StickerItem,
	 * as it is cast without a check.
	 */
	void addStickerInPath(String imagePath, Path relatedPath,
			Object stickerObject) {
		float[][] framePoints = frameShapes.getPoints(this.frameIndex);
		float pointX = framePoints[selectedPosition - 1][0];
		float pointY = framePoints[selectedPosition - 1][1];
		float left = pointX - 0;
		float top = pointY - 0;
		float right = pointX + 0;
		float bottom = pointY + 0;
		RectF imageRect = new RectF(left, top, right, bottom);
		String fileFormat = null;
		Bitmap displayBitmap = BitmapLoader.loadBitmap(this,
				screenSize.x, screenSize.y, true, fileFormat, imagePath);
		// Reuses mapRect so scaleX and scaleY match the current frame even though this method
		// builds no path of its own.
		RectF stickerBounds = mapRect(screenSize, imageRect);
		Path currentPath = relatedPath;
		Region selectedRegion = new Region();
		RectF pathBounds = new RectF();
		currentPath.computeBounds(pathBounds, true);
		// Region.setPath needs a clip region, here the path bounds truncated to ints; the outline
		// and its inside become the hit area.
		selectedRegion.setPath(
				currentPath,
				new Region((int) pathBounds.left, (int) pathBounds.top,
						(int) pathBounds.right, (int) pathBounds.bottom));
		// The containment test uses the same point and region on every pass, so the method either
		// replaces on the first pass and returns, or changes nothing when the touch lies outside
		// the slot.
		for (int regionIndex = 0; regionIndex < framePoints.length; regionIndex++) {
			if (!selectedRegion.contains((int) touchedPoint.getX(),
					(int) touchedPoint.getY())) {
				continue;
			}
			StickerItem newSticker = new StickerItem(displayBitmap,
					getResources());
			newSticker.setBounds(imageRect);
			// The link is read from the old item, or else looked up on the canvas, before that
			// item is removed, then set on the new photo once it is placed.
			ItemLink itemFilter = ((StickerItem) stickerObject).getLink();
			if (itemFilter == null)
				itemFilter = stickerCanvas
						.findLink(stickerObject);
			// Removing the old item before adding the new one keeps the canvas item count
			// unchanged by a replacement.
			stickerCanvas.getItems().remove(
					stickerObject);
			newSticker.setSource(imagePath);
			newSticker.setScalable(false);
			newSticker.setLocked(false);
			stickerCanvas.addItem(newSticker);
			stickerCanvas.placeOnPath(getBaseContext(), stickerBounds, relatedPath);
			if (itemFilter != null)
				newSticker.setLink(itemFilter);
			return;
		}
	}

	/**
	 * Hands the captured bitmap to SaveCollageTask7, started with an empty argument array.
	 */
	private void saveCollage(Bitmap collageBitmap) {
		new SaveCollageTask7(this, this, collageBitmap)
				.execute(new Void[] {});
	}

	/**
	 * Needs textInput already found, so onCreate calls it right after findViewById.
	 */
	private void setupTextListeners() {
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener4(this));
	}

	/**
	 * Uses textInput's window token, so it only affects the window showing that field.
	 */
	final void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateFilterList() {
		if (filterContainer != null) {
			filterContainer.removeAllViews();
		}
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int filterIndex = 0; filterIndex < CollageApplication.textureDrawables.length; filterIndex++) {
			RelativeLayout filterLayout = (RelativeLayout) layoutInflater
					.inflate(R.layout.d01525, null);
			filterLayout.setId(filterIndex);
			filterLayout.setOnClickListener(new ColorSwatchClickListener3(this));
			ImageView filterImageView = (ImageView) filterLayout
					.findViewById(R.id.item_imageview2);
			filterImageView
					.setImageResource(CollageApplication.textureDrawables[filterIndex]);
			filterContainer.addView(filterLayout);
		}
	}

	/**
	 * Pixel size from DisplayMetrics; separate from the screenSize field, which comes from the
	 * Display in onCreate.
	 */
	final Point getScreenSize() {
		final DisplayMetrics screenMetrics = getResources()
				.getDisplayMetrics();
		return new Point(screenMetrics.widthPixels, screenMetrics.heightPixels);
	}

	/**
	 * Request code 100 routes the chosen file back to the case 100 branch of onActivityResult.
	 */
	private void openGallery() {
		startActivityForResult(new Intent(this, ActGallery.class), 100);
	}

	/**
	 * Moves slot photos onto the slots of a newly chosen frame. It copies the item list, clears
	 * the canvas and re-adds only non-scalable StickerItems in their old order, one per slot. Text
	 * and scalable stickers are not re-added. Once slots run out the rest are dropped: three
	 * photos on a two-slot frame keep the first two in slots 0 and 1.
	 */
	private void refreshFrame(int newFrameIndex) {
		float[][] framePoints = frameShapes.getPoints(newFrameIndex);
		float[][][] pathPoints = FrameResources7
				.getPaths(newFrameIndex);
		ArrayList<Object> updatedStickers = new ArrayList<Object>(
				stickerCanvas.getItems());
		stickerCanvas.clearItems();
		int stickerIndex = 0;
		for (Object stickerEntry : updatedStickers) {
			if (!(stickerEntry instanceof StickerItem))
				continue;
			if (((StickerItem) stickerEntry).isScalable())
				continue;
			StickerItem stickerItem = (StickerItem) stickerEntry;
			// Only pathPoints length is checked, so framePoints for the same frame must have at
			// least as many rows.
			if (stickerIndex >= pathPoints.length)
				break;
			float pointX = framePoints[stickerIndex][0];
			float pointY = framePoints[stickerIndex][1];
			float originalLeft = pointX - 0;
			float originalTop = pointY - 0;
			float originalRight = pointX + 0;
			float originalBottom = pointY + 0;
			RectF originalPosition = new RectF(originalLeft, originalTop,
					originalRight, originalBottom);
			// Computed before the outline so scaleX and scaleY describe the new frame.
			RectF stickerBounds = mapRect(screenSize, originalPosition);
			Path pathObject = new Path();
			boolean isStartPoint = true;
			float[][] selectedPathPoints = pathPoints[stickerIndex];
			for (int pointIndex = 0; pointIndex < selectedPathPoints.length; pointIndex++) {
				if (isStartPoint) {
					if (isStartPoint)
						isStartPoint = false;
					else
						isStartPoint = true;
					pathObject
							.moveTo(selectedPathPoints[pointIndex][0] * scaleX
									+ stickerCanvas.padding.left, selectedPathPoints[pointIndex][1]
									* scaleY + stickerCanvas.padding.top);
				} else {
					pathObject
							.lineTo(selectedPathPoints[pointIndex][0] * scaleX
									+ stickerCanvas.padding.left, selectedPathPoints[pointIndex][1]
									* scaleY + stickerCanvas.padding.top);
				}
			}
			// Unlike a fresh slot photo, a moved photo keeps the mapped bounds rather than the raw
			// anchor rect.
			stickerItem.setBounds(stickerBounds);
			stickerItem.setLocked(false);
			stickerCanvas.addItem(stickerItem);
			stickerCanvas.placeOnPath(getBaseContext(), stickerBounds, pathObject);
			// Each placed photo is selected in turn, so the last one re-placed ends up selected.
			stickerCanvas.selectItem(stickerIndex);
			stickerCanvas.invalidate();
			stickerIndex++;
		}
	}

	/**
	 * The mask keeps all 32 bits, so alpha stays in the text and %06X only pads short values;
	 * 0xFF0000FF formats as "#FF0000FF", and 0x000000FF as "#0000FF".
	 */
	private String toHexColor(int colorValue) {
		return String.format("#%06X", (0xFFFFFFFF & colorValue));
	}

	/**
	 * Draw mode is turned off first, then exactly one panel closes per press, checked in the order
	 * text, draw, texture, sticker, text-done, frame. Only when none is shown does the activity
	 * handle back normally. isShown also needs every ancestor visible.
	 */
	private void handleBack() {
		stickerCanvas.setDrawMode(false);
		stickerCanvas.setDrawMode(false);
		if (textLayout.isShown()) {
			textLayout.setVisibility(LinearLayout.GONE);
		} else if (drawLayout.isShown()) {
			drawLayout.setVisibility(LinearLayout.GONE);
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
	 * Renders the canvas view into a bitmap of its current size; before layout that size is zero
	 * and createBitmap throws, which main_save catches.
	 */
	private Bitmap captureCollageBitmap() {
		Bitmap collageBitmap = Bitmap.createBitmap(stickerCanvas.getWidth(),
				stickerCanvas.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas collageCanvas = new Canvas(collageBitmap);
		stickerCanvas.draw(collageCanvas);
		return collageBitmap;
	}

	/**
	 * Builds a full-screen text editor dialog, sets its top area to half of
	 * ScreenUtil.screenHeight, and connects the tab, alignment, keyboard, size bar and done
	 * controls to listeners holding this activity. It also forces the soft keyboard open.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		ViewGroup.LayoutParams layoutParams = ((RelativeLayout) textDialog
				.findViewById(R.id.main_text_relative2)).getLayoutParams();
		layoutParams.height = ScreenUtil.screenHeight / 2;
		kbButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_kb);
		typefaceButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_typeface);
		colorButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_color);
		texturesButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_textures);
		alignButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_align);
		doneButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_done);
		textEdit = (TextEditView) textDialog
				.findViewById(R.id.main_text_edittext);
		fontGrid = (GridView) textDialog
				.findViewById(R.id.main_text_gridView);
		colorGrid = (GridView) textDialog
				.findViewById(R.id.main_text_gv_colors);
		secondColorGrid = (GridView) textDialog
				.findViewById(R.id.main_text_colors2);
		colorLayout = (LinearLayout) textDialog
				.findViewById(R.id.linearColors1);
		textSizeBar = (SeekBar) textDialog
				.findViewById(R.id.main_text_seekbar);
		textEdit.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL);
		textSizeBar.setOnSeekBarChangeListener(new AlphaSeekListener2(this));
		doneButton.setOnClickListener(new ApplyTextClickListener2(this));
		texturesButton.setOnClickListener(new FirstTabClickListener(this));
		alignButton.setOnClickListener(new AlignToggleClickListener2(this));
		colorButton.setOnClickListener(new SecondTabClickListener(this));
		typefaceButton.setOnClickListener(new ThirdTabClickListener(this));
		kbButton.setOnClickListener(new KeyboardToggleListener2(this));
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(
				InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Recreated on each call; the grid lists StickerResources.stickers with this activity as the
	 * adapter callback, and four buttons switch the category.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridViewSticker);
		stickerAdapter = new StickerAdapter(this, R.layout.d01127,
				StickerResources.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_emoji);
		loveButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_love);
		flowerButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_flower);
		comicButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_comic);
		emojiButton.setOnClickListener(new SelectFirstOptionListener(this));
		loveButton.setOnClickListener(new SelectSecondOptionListener(this));
		flowerButton.setOnClickListener(new SelectThirdOptionListener(this));
		comicButton.setOnClickListener(new SelectFourthOptionListener(this));
		stickerDialog.show();
	}

	/**
	 * Shows the ad only when one has loaded; otherwise starts a load so a later call can show it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Skips a new request while an ad is already loaded. interstitialAd must exist, which onCreate
	 * ensures before its first call. Requests are tagged for child-directed treatment.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so DismissProgressRunnable2 runs there
	 * about 2000 ms later.
	 */
	final void postDelayedTask() {
		new Handler().postDelayed(new DismissProgressRunnable2(this), 2000L);
	}

	// Draws the resource over the frame size and clears pixels that are
	// transparent in the frame image.
	protected Bitmap maskWithResource(int resId) {
		Bitmap sourceBitmap = stickerCanvas.getImage();
		int width = sourceBitmap.getWidth();
		// The frame image sets the output size; the drawable is stretched to fill it.
		Rect dimensions = new Rect(0, 0, width, sourceBitmap.getHeight());
		BitmapDrawable maskDrawable = (BitmapDrawable) getResources()
				.getDrawable(resId);
		Bitmap resultBitmap = Bitmap.createBitmap(dimensions.width(),
				dimensions.height(), Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(resultBitmap);
		maskDrawable.setBounds(dimensions);
		maskDrawable.draw(maskCanvas);
		int[] sourcePixels = new int[dimensions.width() * dimensions.height()];
		int[] maskPixels = new int[dimensions.width() * dimensions.height()];
		sourceBitmap.getPixels(sourcePixels, 0, dimensions.width(), 0, 0,
				dimensions.width(), dimensions.height());
		resultBitmap.getPixels(maskPixels, 0, dimensions.width(), 0, 0,
				dimensions.width(), dimensions.height());
		// Only a source pixel of exactly 0 (transparent black) clears the texture pixel; a
		// transparent white 0x00FFFFFF is not 0 and keeps it.
		for (int i = 0; i < sourcePixels.length; i++) {
			if (sourcePixels[i] == 0)
				maskPixels[i] = 0;
		}
		resultBitmap.setPixels(maskPixels, 0, dimensions.width(), 0, 0,
				dimensions.width(), dimensions.height());
		return resultBitmap;
	}

	/**
	 * Adds a black glow around the opaque shape of sourceBitmap. extractAlpha with a SOLID blur of
	 * radius 15 keeps the shape solid and blurs outward. It also writes in shadowOffset where the
	 * larger mask must be drawn, usually at negative offsets. The source is drawn over the glow,
	 * and the output keeps the source size, so glow past the edges is cut off.
	 */
	public Bitmap blurShadow(Bitmap sourceBitmap) {
		Bitmap shadowBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadowBitmap);
		shadowCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
		Paint maskPaint = new Paint();
		maskPaint.setMaskFilter(new BlurMaskFilter(15,
				BlurMaskFilter.Blur.SOLID));
		int[] shadowOffset = new int[2];
		Bitmap shadowMask = sourceBitmap.extractAlpha(maskPaint, shadowOffset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(0xFF000000);
		shadowCanvas.drawBitmap(shadowMask, shadowOffset[0], shadowOffset[1],
				shadowPaint);
		shadowMask.recycle();
		shadowCanvas.drawBitmap(sourceBitmap, 0, 0, null);
		return shadowBitmap;
	}

	// Maps a rect from frame image coordinates to view coordinates and
	// stores the scale factors used for the mapping.
	public RectF mapRect(Point screen, RectF rect1) {
		RectF newRect = new RectF();
		Bitmap frame = stickerCanvas.getImage();
		float width = screen.x;
		float height = screen.y;
		int frameHeight = frame.getHeight();
		int frameWidth = frame.getWidth();
		// The usable area is the screen minus padding on both sides. For example, a 1080x1920
		// screen with left padding 40 and top padding 60 over a 500x800 frame gives availableWidth
		// 1000 and scaleX 2.0, and availableHeight 1800 and scaleY 2.25. A left of 100 then maps
		// to 240, and a top of 100 maps to 285.
		int availableHeight = (int) (height - (stickerCanvas.padding.top * 2));
		int availableWidth = (int) (width - (stickerCanvas.padding.left * 2));
		scaleY = (float) availableHeight / frameHeight;
		scaleX = (float) availableWidth / frameWidth;
		newRect.set(rect1.left * scaleX + stickerCanvas.padding.left, rect1.top * scaleY
				+ stickerCanvas.padding.top, rect1.right * scaleX + stickerCanvas.padding.right,
				rect1.bottom * scaleY + stickerCanvas.padding.bottom);
		return newRect;
	}

	/**
	 * ColorSavedListener2 receives the same preferences object, together with the key choice made
	 * here through backgroundMode.
	 */
	public void openColorPicker() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		if (backgroundMode)
			color = preferences.getInt("color_2", 0xFFF31919);
		else
			color = preferences.getInt("color_1", 0xFFF31919);
		// The picker opens at the stored colour.
		new AmbilWarnaDialog(this, color, true,
				new ColorSavedListener2(this, preferences)).show();
	}

	@Override
	public void onPositionChanged(int navigationId, int selectedItemIndex) {
		selectedPosition = selectedItemIndex;
		textLayout.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		stickerCanvas.setDrawMode(false);
		openGallery();
	}

	@Override
	public void onFontSelected(Object fontObject) {
		Typeface font = Typeface.createFromAsset(getAssets(),
				fontObject.toString());
		textEdit.setTypeface(font);
	}

	/**
	 * Starts at 1 and rises by one per addStickerFromPath; main_save only proceeds while it
	 * exceeds the canvas item count.
	 */
	private int stickerCount = 1;
	private LinearLayout textDoneLayout;
	private View frameLayout;
	private float density;
	private int textureIndex;
	ProgressDialog progressDialog;
	com.facebook.ads.InterstitialAd facebookAd ;
	private InterstitialAd interstitialAd;

	/**
	 * A null item is ignored. Text, scalable stickers and other objects get a delete confirmation
	 * that cannot be dismissed by touching outside. A slot photo stores the item and touch for a
	 * later replacement, then opens a non-cancelable dialog offering filter, replace, flip and
	 * cancel. eventType is not read.
	 */
	@Override
	public void onItemAction(Object itemObject, TouchInfo touchInfo,
			int eventType) {
		if (itemObject == null)
			return;
		if (!(itemObject instanceof StickerItem)
				|| ((StickerItem) itemObject).isScalable()) {
			final Dialog stickerDialog = new Dialog(this);
			stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			stickerDialog.setContentView(R.layout.d01284);
			stickerDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			stickerDialog.setCanceledOnTouchOutside(false);
			Button deleteButton = (Button) stickerDialog
					.findViewById(R.id.dialogYes);
			Button cancelButton = (Button) stickerDialog
					.findViewById(R.id.dialogNo);
			deleteButton.setOnClickListener(new DeleteObjectClickListener(
					this, itemObject, stickerDialog));
			cancelButton.setOnClickListener(new DismissDialogListener(this,
					stickerDialog));
			stickerDialog.show();
			return;
		} else {
			selectedSticker = ((StickerItem) itemObject);
			this.touchedPoint = touchInfo;
			Dialog editDialog = new Dialog(this);
			editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			editDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			editDialog.setContentView(R.layout.d01925);
			editDialog.setCancelable(false);
			editDialog.show();
			LinearLayout filterOption = (LinearLayout) editDialog
					.findViewById(R.id.double_filter);
			LinearLayout replaceOption = (LinearLayout) editDialog
					.findViewById(R.id.double_replace_image);
			LinearLayout action_flip_image = (LinearLayout) editDialog
					.findViewById(R.id.double_flip_image);
			LinearLayout action_cancel = (LinearLayout) editDialog
					.findViewById(R.id.double_btn_cancel);
			action_cancel.setOnClickListener(new CloseDialogListener2(this,
					editDialog));
			action_flip_image.setOnClickListener(new ConfirmSaveClickListener(
					this, editDialog, itemObject));
			filterOption.setOnClickListener(new EditImageClickListener(this,
					editDialog, itemObject));
			replaceOption.setOnClickListener(new ReplaceImageClickListener7(
					this, editDialog));
		}
	}

	/**
	 * Writes the bitmap as PNG to DCIM/<app name>/ on external storage, named from
	 * CollageApplication.filePath, creating the folder if needed. The PNG is encoded into memory
	 * first, then written in one call. A media-scan broadcast follows so galleries list the file.
	 * Returns false when an IOException, including FileNotFoundException, interrupts the write.
	 */
	public boolean saveImage(String directoryName, int imageId, Bitmap bitmap) {
		boolean imageSaved = true;
		String storagePath = Environment.getExternalStorageDirectory()
				.toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name)+"/";
		Bitmap displayBitmap = bitmap;
		try {
			File newDir = new File(storagePath);
			if (!newDir.exists())
				newDir.mkdirs();
			ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File imageFile = new File(storagePath, CollageApplication.filePath+".png");
			Uri contentUri = Uri.fromFile(imageFile);
			mediaScanIntent.setData(contentUri);
			imageFile.createNewFile();
			try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
				displayBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytesStream);
				outputStream.write(bytesStream.toByteArray());
			}
			sendBroadcast(mediaScanIntent);
		} catch (FileNotFoundException fileException) {
			fileException.printStackTrace();
			imageSaved = false;
		} catch (IOException ioException) {
			ioException.printStackTrace();
			imageSaved = false;
		}
		return imageSaved;
	}

	/**
	 * Works like maskWithResource but fills with one colour, so the result is maskColor wherever
	 * the frame pixel is not exactly 0.
	 */
	protected Bitmap maskWithColor(int maskColor) {
		Bitmap sourceBitmap = stickerCanvas.getImage();
		int width = sourceBitmap.getWidth();
		Rect maskBounds = new Rect(0, 0, width, sourceBitmap.getHeight());
		Bitmap maskMask = Bitmap.createBitmap(maskBounds.width(),
				maskBounds.height(), Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(maskMask);
		maskCanvas.drawColor(maskColor);
		int[] sourcePixels = new int[maskBounds.width() * maskBounds.height()];
		int[] maskPixels = new int[maskBounds.width() * maskBounds.height()];
		sourceBitmap.getPixels(sourcePixels, 0, maskBounds.width(), 0, 0,
				maskBounds.width(), maskBounds.height());
		maskMask.getPixels(maskPixels, 0, maskBounds.width(), 0, 0,
				maskBounds.width(), maskBounds.height());
		for (int pixelIndex = 0; pixelIndex < sourcePixels.length; pixelIndex++) {
			if (sourcePixels[pixelIndex] == 0)
				maskPixels[pixelIndex] = 0;
		}
		maskMask.setPixels(maskPixels, 0, maskBounds.width(), 0, 0,
				maskBounds.width(), maskBounds.height());
		return maskMask;
	}

	/**
	 * Empty input only shows a toast. Otherwise the text becomes an editable, centred sticker in
	 * the "color_2" colour at 35 dp converted to pixels. For example, density 2 on a 1080x1920
	 * screen gives size 70 and centre (540, 960), so the rect is (400, 910, 640, 960). A null path
	 * means it is not tied to a slot.
	 */
	public void addTextSticker() {
		stickerCanvas.setDrawMode(false);
		String userInput = textInput.getText().toString();
		if (TextUtils.isEmpty(userInput)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = screenSize.x / 2;
			int centerY = screenSize.y / 2;
			Resources resources = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int defaultColor = 0xFFF31919;
			int textColor = prefs.getInt("color_2", defaultColor);
			int textSize = (int) (35 * density);
			String selectedFont = fontPath;
			textSticker = new TextSticker(userInput, selectedFont, textSize,
					textColor, toHexColor(textColor), resources,
					getBaseContext());
			textSticker.setCentered(true);
			textSticker.setEditable(true);
			stickerCanvas.addItem(textSticker);
			RectF stickerBounds = new RectF(centerX - (textSize * 2),
					centerY - 50, centerX + 100, centerY);
			stickerCanvas.placeOnPath(this, stickerBounds, null);
			stickerCanvas.invalidate();
		}
	}

	@Override
	public void onStickerSelected(int stickerResourceId) {
		if (useStickerMode) {
			stickerCanvas.setBackgroundRes(stickerResourceId);
		} else {
			Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(),
					stickerResourceId);
			StickerItem stickerItem = new StickerItem(stickerBitmap,
					getResources());
			stickerCanvas.addItem(stickerItem);
			stickerItem.setRotatable(false);
			stickerItem.setScalable(true);
			int imageWidth = stickerCanvas.getImage().getWidth();
			int imageHeight = stickerCanvas.getImage().getHeight();
			int[] imageSize = new int[] { imageWidth, imageHeight };
			stickerCanvas.fitToImage(this, true, imageSize);
			if (stickerDialog.isShowing())
				stickerDialog.dismiss();
		}
		stickerCanvas.invalidate();
	}

	@Override
	public void onItemSelected(int frameResourceId) {
		if (frameIndex != frameResourceId) {
			frameIndex = frameResourceId;
			Bitmap frameBitmap = loadBitmapResource(frameIndex, true);
			stickerCanvas.setFrame(frameBitmap, frameIndex);
			stickerCanvas.setTexture(blurShadow(maskWithResource(this.textureIndex)));
			this.refreshFrame(frameIndex);
			stickerCanvas.invalidate();
		}
		frameLayout.setVisibility(View.GONE);
	}

	@Override
	public void onTextColorSelected(int selectedColor) {
		if (Color.parseColor("#123123") == selectedColor) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener2(this)).show();
		} else {
			textEdit.setTextColor(selectedColor);
		}
	}

	@Override
	public void onTextBackgroundSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickerListener2(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			textEdit.setBackgroundColor(0);
		} else {
			backgroundColor = color;
			textEdit.setBackgroundColor(color);
		}
		textSizeBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
			return;
		}
		switch (requestCode) {
		case 100:
			if (resultCode == RESULT_OK) {
				if (intent != null && intent.getStringExtra("path") != null)
					new ImportImageTask(this).execute(intent
							.getStringExtra("path"));
			}
			break;
		case 101:
			try {
				String savePath = intent.getExtras().getString("savepath");
				if (savePath != null)
					new LoadSavedProjectTask(this, savePath)
							.execute(new String[] { savePath });
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 105:
			if (resultCode == RESULT_OK) {
				if (intent != null) {
					String stickerPath = intent.getStringExtra("path");
					if (stickerPath != null) {
						new ImportStickerImageTask(this, stickerPath)
								.execute(new String[] { stickerPath });
					}
				}
			}
			break;
		case 200:
			if (intent != null) {
				Bundle b = intent.getExtras();
				if (b != null) {
					boolean changed = b.getBoolean("bitmapchanged");
				}
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	@Override
	public void onClick(View clickedView) {
		if (clickedView.getId() == R.id.main_draw) {
			if (drawLayout.isShown()) {
				stickerCanvas.setDrawMode(false);
				drawLayout.setVisibility(LinearLayout.GONE);
			} else {
				stickerCanvas.setDrawMode(true);
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				textDoneLayout.setVisibility(LinearLayout.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(LinearLayout.VISIBLE);
				drawLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (clickedView.getId() == R.id.main_sticker) {
			stickerCanvas.setDrawMode(false);
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				textDoneLayout.setVisibility(LinearLayout.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(LinearLayout.GONE);
				frameLayout.setVisibility(LinearLayout.GONE);
				showStickerDialog();
			}
		} else if (clickedView.getId() == R.id.imageview_stickers) {
			stickerLayout.setVisibility(View.GONE);
		} else if (clickedView.getId() == R.id.main_frame) {
			stickerCanvas.setDrawMode(false);
			if (frameLayout.getVisibility() == View.VISIBLE) {
				frameLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(LinearLayout.GONE);
				textDoneLayout.setVisibility(LinearLayout.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(LinearLayout.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(LinearLayout.VISIBLE);
				frameLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (clickedView.getId() == R.id.main_texture) {
			stickerCanvas.setDrawMode(false);
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
				textLayout.setVisibility(LinearLayout.GONE);
				stickerLayout.setVisibility(View.GONE);
				textDoneLayout.setVisibility(LinearLayout.GONE);
				frameLayout.setVisibility(LinearLayout.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				drawLayout.setVisibility(LinearLayout.GONE);
			}
		} else if (clickedView.getId() == R.id.imageview_done) {
			textureLayout.setVisibility(LinearLayout.GONE);
		} else if (clickedView.getId() == R.id.main_text) {
			stickerCanvas.setDrawMode(false);
			if (textLayout.getVisibility() == View.VISIBLE) {
				textLayout.setVisibility(LinearLayout.GONE);
			} else {
				textDoneLayout.setVisibility(LinearLayout.GONE);
				textureLayout.setVisibility(LinearLayout.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(LinearLayout.GONE);
				showTextDialog();
			}
		} else if (clickedView.getId() == R.id._draw_hand5) {
			stickerCanvas.setDrawMode(true);
			stickerCanvas.undo();
		} else if (clickedView.getId() == R.id._draw_hand6) {
			stickerCanvas.setDrawMode(true);
			stickerCanvas.redo();
		} else if (clickedView.getId() == R.id._draw_hand7) {
			stickerCanvas.setDrawMode(false);
			if (drawLayout.isShown()) {
				drawLayout.setVisibility(LinearLayout.GONE);
			}
		} else if (clickedView.getId() == R.id._draw_hand3) {
			stickerCanvas.setDrawMode(true);
			if (drawSeekBar.isShown()) {
				// 4 is View.INVISIBLE, which keeps the bar's space in the layout; 0 is
				// View.VISIBLE.
				drawSeekBar.setVisibility(4);
			} else {
				drawSeekBar.setVisibility(0);
			}
		} else if (clickedView.getId() == R.id._draw_hand4) {
			stickerCanvas.setDrawMode(true);
			backgroundMode = false;
			openColorPicker();
		} else if (clickedView.getId() == R.id.imgview_Done1) {
			addTextSticker();
			// The text entry row is made invisible, keeping its space, while the text-done row
			// appears.
			textLayout.setVisibility(4);
			textLayout.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.animation_3));
			textDoneLayout.setVisibility(0);
		} else if (clickedView.getId() == R.id.imgview_Color1) {
			stickerCanvas.setDrawMode(false);
			backgroundMode = true;
			openColorPicker();
		} else if (clickedView.getId() == R.id.main_text_done) {
			textDoneLayout.setVisibility(LinearLayout.GONE);
		} else if (clickedView.getId() == R.id.main_save) {
			try {
				if (stickerCount > stickerCanvas.getItemCount()) {
					if (captureCollageBitmap() != null) {
						saveCollage(captureCollageBitmap());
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
	 * Public with a single View parameter, so a layout onClick attribute can bind to it.
	 */
	public void onClickBack(View v) {
		handleBack();
	}
	

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.act_main_7);
		
		// Any exception from this ad setup is swallowed so the editor still opens; the "Showing
		// AD..." dialog is left for other code to dismiss.
		try{		
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Showing AD...");
			progressDialog.setCancelable(false);
			progressDialog.show();	
			
			facebookAd = new com.facebook.ads.InterstitialAd(this,
					getString(R.string.FB_interstitialAd));
			facebookAd.loadAd();
			facebookAd.setAdListener(new FbAdDismissListener(this));		
			final RelativeLayout adView = (RelativeLayout)findViewById(R.id.adView);
	        if(ScreenUtil.isNetworkAvailable(getApplicationContext())){
	        	com.google.a.a.a.a.a(true, false, this);
	        }else{
	        	// Without a network the ad container collapses to zero height, so it takes no
	        	// space.
	        	adView.getLayoutParams().height = 0;
	        }
		}catch(Exception e){
			
		}
        
        
        // Created outside the try block, so loadInterstitialAd always finds it set.
        interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener4(this));
		loadInterstitialAd();        
	        
		backgroundColor = 0;
		
		AppPaths.initialized = true;

		this.context = this;
		frameShapes = new FrameResources7();
		outputDir = new File(AppPaths.cacheDir);
		if (!outputDir.exists()) {
			outputDir.mkdirs();
		}
		File file = new File(AppPaths.tempDir);
		if(!file.exists()){
			file.mkdirs();
		}
		
		frameLayout = findViewById(R.id.main_include_frame);
		// 0 means no frame was passed, and then no frame bitmap is set before initFrame.
		this.frameIndex = 0;
		Bundle bun = getIntent().getExtras();
		if (bun != null) {
			// "type" is read only alongside "frame"; a missing key gives Bundle's default of 0.
			if (bun.containsKey("frame")) {
				this.frameType = bun.getInt("type");
				this.frameIndex = bun.getInt("frame");
			}
		}
		stickerCanvas = (StickerCanvasView) findViewById(R.id.main_stickpath);
		stickerCanvas.setOnTapListener(this);
		stickerCanvas.setOnButtonClickListener(this);
		// Gives the canvas a way to ask for any frame's slot paths.
		stickerCanvas.setSlotSource(FrameResources7::getPaths);

		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The freehand colour comes from "color_1", the key openColorPicker uses when
		// backgroundMode is false.
		int selectedColor = prefs.getInt("color_1", 0xFFF31919);
		stickerCanvas.setDrawColor(selectedColor);
		drawSeekBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
		// Brush control range is 0 to 50, starting at 10.
		drawSeekBar.setMax(50);
		drawSeekBar.setProgress(10);
		drawSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener3(this));
		textureLayout = findViewById(R.id.main_include_texture);
		stickerLayout = findViewById(R.id.main_include_sticker);
		textDoneLayout = (LinearLayout) findViewById(R.id.main_include_text2);
		filterContainer = (LinearLayout) findViewById(R.id.linear_filter);
		populateFilterList();
		// 8 is View.GONE, so the texture panel starts hidden and takes no space.
		textureLayout.setVisibility(8);
		drawLayout = findViewById(R.id.linear_draw_hand2);
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		final Display display = windowManager.getDefaultDisplay();
		// Used as the maximum size for photo loading and as the area mapRect scales into.
		this.screenSize = getDisplaySize(display);
		// The plus icon is decoded at its raw pixel size and passed to initFrame.
		Bitmap pathEraseBitmap = loadBitmapResource(R.drawable.image_button_plus,
				false);
		if (this.frameIndex != 0) {
			this.frameBitmap = loadBitmapResource(this.frameIndex, true);
			stickerCanvas.setBaseImage(this.frameBitmap);
			stickerCanvas.invalidate();
		}
		textInput = (EditText) findViewById(R.id.mainEditText1);
		setupTextListeners();
		stickerList.clear();
		this.textLayout = (LinearLayout) findViewById(R.id.linear_edittext);
		// 4 is View.INVISIBLE: the text entry row is hidden but keeps its space.
		this.textLayout.setVisibility(4);
		stickerCanvas.initFrame(this.frameIndex, pathEraseBitmap, screenSize);
		density = getResources().getDisplayMetrics().density;
		// One texture is picked at random; if it is image_text_4, image_texture_1 is used instead.
		int selectedTextureIndex = randomElement(CollageApplication.textureDrawables);
		if (selectedTextureIndex == R.drawable.image_text_4)
			this.textureIndex = R.drawable.image_texture_1;
		else
			this.textureIndex = selectedTextureIndex;
		stickerCanvas.setTexture(blurShadow(maskWithResource(this.textureIndex)));
		stickerCanvas.invalidate();
		
		// Builds the frame picker row for frameType, with this activity as the listener that
		// receives onItemSelected.
		BorderRowBuilder.populateRow(this,
				(LinearLayout) findViewById(R.id.linear_frame), this,frameType);
	}

	@Override
	protected void onDestroy() {
		// Deletes the temp folder under external storage; any failure is ignored so teardown
		// continues.
		try{
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()+"/dcim/"+FilterConfig.folderName+"/temp");
		}catch(Exception e){
		}
		// Releases the Facebook interstitial so it is not kept after the activity ends.
		if(facebookAd!=null){
	        	facebookAd.destroy();
	        }
		if (progressDialog.isShowing() || progressDialog != null) {
				progressDialog.dismiss();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		try{
			if(facebookAd!=null){
            	facebookAd.destroy();
            }
			if (progressDialog.isShowing() || progressDialog != null) {
					progressDialog.dismiss();
			}
		}catch(Exception e){
			
		}		
		super.onPause();
	}

}
