/*
 * Runs a collage editor in which a chosen frame's numbered slots are filled with gallery photos,
 * with stickers, text and freehand drawing layered on top, all held by one StickerCanvasView. A
 * slot tap reaches onPositionChanged, which stores the 1-based slot in selectedIndex and opens the
 * gallery. onActivityResult passes the returned path to task classes by request code. addSticker
 * and replaceStickerInPath turn FrameData points and outlines into a screen rectangle and a clip
 * path. mapRect sets scaleX and scaleY, which the outline loops read, so it must run first.
 * Choosing another frame rebuilds the textured mask and re-lays existing photos through
 * reapplyFrame, and saving draws the view into a bitmap for a save task.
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
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ActStickerPath3 extends Activity implements View.OnClickListener,
        PositionListener, ItemActionListener, OnItemActionListener {

	/**
	 * Picks one entry uniformly at random with a new Random on each call; an empty array makes
	 * nextInt throw IllegalArgumentException.
	 */
	public static int randomElement(final int array[]) {
		final Random rand;
		int element;
		rand = new Random();
		element = array[rand.nextInt(array.length)];
		return element;
	}

	/**
	 * Drawable resource id of the current frame. It is passed to decodeResourceScaled and is also
	 * the key into FrameData points and outlines. It stays 0 when the starting intent carries no
	 * "frame" extra.
	 */
	private int frameIndex;
	LoadingDialog pendingListener;
	private String fontName;
	int pendingIndex;
	private float density;
	/**
	 * Starts at 1 and is raised by addSticker. The save button compares it with
	 * stickerView.getItemCount() before saving.
	 */
	private int stickerCounter = 1;
	/**
	 * 1-based slot number set by onPositionChanged. addSticker and replaceStickerInPath read row
	 * selectedIndex - 1, so a value of 0 indexes row -1 and throws.
	 */
	private int selectedIndex;
	/**
	 * Stored by onItemAction when a slot photo is tapped, and tested against the slot outline in
	 * replaceStickerInPath.
	 */
	private TouchInfo touchPoint;
	/**
	 * Written only by mapRect and read by the outline loops that follow each mapRect call.
	 */
	private float scaleX;
	private float scaleY;
	StickerItem selectedSticker;
	private TextSticker textSticker;
	/**
	 * Display size read once in onCreate. mapRect, addSticker and applyText use it.
	 */
	private Point screenSize;
	StickerAdapter stickerAdapter;
	Bitmap sourceBitmap;
	String savedPath;
	private int frameType;
	private FrameData frameData;
	private Bitmap frameBitmap;
	boolean bitmapChanged;
	int textBgColor;
	/**
	 * Chooses the preference key that openColorPicker reads: "color_2" when true, "color_1" when
	 * false. applyText always takes its text colour from "color_2".
	 */
	boolean useSecondColor;
	private static File cacheDir;
	boolean shapeEnabled = true;
	int stickerCount = 1;
	Dialog textDialog;
	private Dialog stickerDialog;
	StickerCanvasView stickerView;
	ImageView keyboardButton;
	ImageView typefaceButton;
	ImageView colorButton;
	ImageView textureButton;
	ImageView alignButton;
	ImageView doneButton;
	/**
	 * When true, onStickerSelected replaces the canvas background instead of adding a sticker.
	 */
	boolean imageMode = false;
	TextEditView textEdit;
	GridView fontGrid;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	GridView colorGrid;
	ColorAdapter2 textureAdapter;
	GridView colorGrid2;
	LinearLayout colorsLayout;
	SeekBar textSizeSeekBar;
	private GridView stickerGrid;
	private ImageView emojiButton;
	private ImageView loveButton;
	private ImageView flowerButton;
	private ImageView comicButton;
	ProgressDialog progressDialog;
	Context context;
	com.facebook.ads.InterstitialAd facebookAd;

	private int textureId;
	private LinearLayout filterContainer;
	private View drawLayout;
	private LinearLayout textPanel;
	private View frameLayout;
	private EditText textInput;
	private View stickerLayout;
	private LinearLayout textLayout;

	private InterstitialAd adMobInterstitial;
	private SeekBar drawSizeSeekBar;
	private View textureLayout;
	private ArrayList stickerList;
	private String[] placeholderTexts = { "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd" };
	/**
	 * Asset paths for the font choices. Asset lookup is case-sensitive, so the mixed .ttf and .TTF
	 * endings must match the packaged files exactly.
	 */
	String[] fontFiles = { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
			"fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
			"fonts/fontstar5.ttf", "fonts/fontstar6.ttf",
			"fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
			"fonts/fontstar9.TTF", "fonts/fontstar10.ttf",
			"fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf", "fonts/fontstar14.TTF",
			"fonts/fontstar15.ttf" };

	/**
	 * Repeats the field initializers: the sticker list starts empty, shapes are enabled and
	 * imageMode is off.
	 */
	public ActStickerPath3() {
		this.stickerList = new ArrayList();
		this.shapeEnabled = true;
		this.placeholderTexts = (new String[] { "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd" });
		this.fontFiles = (new String[] { "fonts/fontstar1.ttf",
				"fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
				"fonts/fontstar4.ttf", "fonts/fontstar5.ttf",
				"fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
				"fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
				"fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
				"fonts/fontstar12.ttf", "fonts/fontstar13.ttf",
				"fonts/fontstar14.TTF", "fonts/fontstar15.ttf" });
		this.imageMode = false;
	}

	/**
	 * Asks the decoder for RGB_565 with dithering, which uses two bytes per pixel and has no alpha
	 * channel. With scale true, BitmapFactory scales the resource for the screen density; with
	 * false it keeps the resource's own pixel size.
	 */
	private Bitmap decodeResourceScaled(int resId, boolean scale) {
		final BitmapFactory.Options options;
		options = new BitmapFactory.Options();

		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scale) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), resId,
				options);
	}

	/**
	 * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1). Any
	 * other mode returns the source object itself without making a copy.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode flipDirection) {
		final Matrix matrix;
		Bitmap resultBitmap = source;
		matrix = new Matrix();
		if (flipDirection == FlipMode.Ubhais) {
			matrix.preScale(1, -1);
		} else if (flipDirection == FlipMode.Aaadis) {
			matrix.preScale(-1, 1);
		} else {
			return resultBitmap;
		}

		resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0,
				resultBitmap.getWidth(), resultBitmap.getHeight(), matrix, true);
		return resultBitmap;
	}

	/**
	 * A view with no measured height is measured at the size it asks for and laid out at the origin
	 * before drawing. Otherwise it is drawn at its current size. A zero width or height makes
	 * createBitmap throw.
	 */
	public static Bitmap viewToBitmap(View container) {
		final Bitmap newBitmap;
		final Canvas canvas;
		if (container.getMeasuredHeight() <= 0) {
			container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			newBitmap = Bitmap.createBitmap(
					container.getMeasuredWidth(),
					container.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(newBitmap);
			container.layout(0, 0, container.getMeasuredWidth(),
					container.getMeasuredHeight());
			container.draw(canvas);
		} else {
			newBitmap = Bitmap.createBitmap(container.getWidth(),
					container.getHeight(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(newBitmap);
			container.layout(container.getLeft(), container.getTop(),
					container.getRight(), container.getBottom());
			container.draw(canvas);
		}
		return newBitmap;
	}

	/**
	 * Tries Display.getSize and falls back to the deprecated getWidth and getHeight when that
	 * method is missing at run time.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display d) {
		Point size;
		size = new Point();
		try {
			d.getSize(size);
		} catch (NoSuchMethodError ignore) {
			size.x = d.getWidth();
			size.y = d.getHeight();
		}
		return size;
	}

	/**
	 * Works for any view attached to the window that should lose the keyboard; flag 0 requests no
	 * special hide behaviour.
	 */
	public static void hideKeyboard(final Context context, final View view) {
		final InputMethodManager imm;
		imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Adds the photo at path to the slot selectedIndex. The photo is decoded within the screen
	 * bounds, placed at the slot's mapped corner and clipped to the slot outline scaled into view
	 * coordinates. The item is marked not scalable, which is how reapplyFrame and onItemAction
	 * tell slot photos apart from decorative stickers.
	 */
	void addSticker(String path) {
		int inc;
		float[][] coords;
		float[][][] paths;
		float[][] pathCoords;
		RectF worldRect;
		final float left;
		final float top;
		StickerItem itemSlot;
		RectF screenRect;
		final Bitmap bitmap;
		final Path clipPath;
		boolean firstPoint;
		int i;
		int length;

		coords = this.frameData.getPoints(this.frameIndex);
		paths = FrameData.getPaths(this.frameIndex);
		clipPath = new Path();
		left = coords[selectedIndex - 1][0];
		top = coords[selectedIndex - 1][1];
		// The plus and minus 0.0F offsets leave the rectangle zero-sized: a slot point (40, 60)
		// gives RectF(40, 60, 40, 60), so only its corner carries information.
		worldRect = new RectF(left - 0.0F, top - 0.0F, left + 0.0F, top
				+ 0.0F);

		bitmap = BitmapLoader.loadBitmap(this, this.screenSize.x,
				this.screenSize.y, true, null, path);
		// This call must come before the outline loop because it refreshes scaleX and scaleY,
		// which the loop reads.
		screenRect = mapRect(
				screenSize, worldRect);
		firstPoint = true;
		pathCoords = paths[selectedIndex - 1];
		// The first outline point starts the contour with moveTo and every later point extends it
		// with lineTo, so the path follows the points in their stored order.
		for (i = 0, length = pathCoords.length; i < length; ++i) {
			final float[] point;
			point = pathCoords[i];
			if (firstPoint) {
				inc = 1;
			} else {
				inc = 0;
			}
			if (inc != 0) {
				firstPoint = false;
				// An outline point maps to padding.left + x * scaleX; for example, left 20, x 100
				// and scale 0.5 place it at 70.
				clipPath.moveTo(stickerView.padding.left
						+ point[0] * scaleX, stickerView.padding.top
						+ point[1] * scaleY);
			} else {
				// A later outline point uses the same mapping as the first; for example, top 30, y
				// 200 and scaleY 1.5 place it at 330.
				clipPath.lineTo(stickerView.padding.left
						+ point[0] * scaleX, stickerView.padding.top
						+ point[1] * scaleY);
			}
		}

		// The item's bounds are the zero-sized world rectangle, while placeOnPath receives the
		// mapped screen rectangle and the clip path.
		itemSlot = new StickerItem(bitmap, getResources());
		itemSlot.setBounds(worldRect);
		itemSlot.setScalable(false);
		itemSlot.setSource(path);
		itemSlot.setLocked(false);
		stickerView.addItem(itemSlot);
		stickerView.placeOnPath(getBaseContext(), screenRect, clipPath);
		// Selects the slot just filled, which uses the same 0-based index as the outline row.
		stickerView.selectItem(this.selectedIndex - 1);
		// The value before the increment becomes the item id, and stickerCounter ends one higher
		// than it was on entry.
		i = this.stickerCounter;
		this.stickerCounter = i + 1;
		stickerView.setItemId(i);
		this.stickerCounter = i + 1;
	}

	/**
	 * Swaps the photo in the tapped slot for the image at filePath. This happens only if
	 * touchPoint, stored by onItemAction, falls inside clipPath. Both coordinates are truncated
	 * to int before the test. If the point is outside, nothing changes and the decoded bitmap is
	 * discarded.
	 */
	void replaceStickerInPath(String filePath, Path clipPath,
			Object slot) {

		float[][] coords;
		RectF worldRect;
		float left;
		float top;
		RectF rect;
		Region regionCalculator;
		RectF calculationRect;

		coords = frameData.getPoints(this.frameIndex);

		left = coords[this.selectedIndex - 1][0];
		top = coords[this.selectedIndex - 1][1];

		worldRect = new RectF(left - 0.0F, top - 0.0F, left + 0.0F, top
				+ 0.0F);

		Bitmap bmp = BitmapLoader.loadBitmap(this, this.screenSize.x,
				this.screenSize.y, true, null, filePath);
		rect = mapRect(screenSize, worldRect);
		for (int i = 0, length = coords.length; i < length; ++i) {
			// The region is the clip path restricted to its own bounds rounded down to ints, so
			// the containment test works on whole pixels.
			regionCalculator = new Region();
			calculationRect = new RectF();
			clipPath.computeBounds(calculationRect, true);
			regionCalculator.setPath(clipPath, new Region(
					(int) calculationRect.left, (int) calculationRect.top,
					(int) calculationRect.right,
					(int) calculationRect.bottom));
			if (regionCalculator.contains((int) this.touchPoint.getX(),
					(int) this.touchPoint.getY())) {
				StickerItem itemSlot = new StickerItem(bmp, getResources());
				itemSlot.setBounds(worldRect);
				// The new item keeps the old one's link: the item's own link first, and if
				// that is null, whatever the view holds for that slot.
				ItemLink appliedStickerFilter = ((StickerItem) slot).getLink();
				if (appliedStickerFilter == null) {
					appliedStickerFilter = this.stickerView.findLink(slot);
				}
				// The old item is taken out of the view's list before the new one is added, so the
				// slot ends up holding a single photo.
				this.stickerView.getItems().remove(slot);
				itemSlot.setSource(filePath);
				itemSlot.setScalable(false);
				itemSlot.setLocked(false);
				this.stickerView.addItem(itemSlot);
				this.stickerView.placeOnPath(getBaseContext(), rect, clipPath);
				// The link is put back only after placeOnPath has run for the new item, and only
				// when one was found.
				if (appliedStickerFilter != null)
					itemSlot.setLink(appliedStickerFilter);
				break;
			}
		}
	}

	/**
	 * Hands the captured bitmap to SaveBitmapTaskEd3, passing this activity as both of its first
	 * two arguments. The task runs with no parameters.
	 */
	private void saveCollage(Bitmap bitmap) {
		new SaveBitmapTaskEd3(this, this, bitmap).execute(new Void[0]);

	}

	/**
	 * textInput must already be assigned; onCreate calls this right after findViewById.
	 */
	private void setupTextListeners() {
		textInput.addTextChangedListener(new TextChangeWatcher(this));

		textInput.setOnFocusChangeListener(new TextInputFocusListener(this));
	}

	/**
	 * Uses textInput's window token, so it only takes effect while that field is attached to a
	 * window.
	 */
	final void hideSoftKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(
				textInput.getWindowToken(), 0);
	}

	/**
	 * Existing thumbnails are removed first so a second call does not duplicate them. Each view's
	 * id is its index in CollageApplication.textureDrawables.
	 */
	@SuppressLint("InflateParams")
	private void populateFilters() {
		if (filterContainer != null) {
			filterContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < CollageApplication.textureDrawables.length; ++i) {
			int resourceId = CollageApplication.textureDrawables[i];
			RelativeLayout layout = (RelativeLayout) inflater.inflate(
					R.layout.d01525, null);
			layout.setId(i);
			// Every thumbnail gets its own listener bound to this activity; the clicked view's id
			// identifies the texture.
			layout.setOnClickListener(new FilterThumbClickListener(this));
			ImageView imageView = (ImageView) layout
					.findViewById(R.id.item_imageview2);
			imageView.setImageResource(resourceId);
			filterContainer.addView(layout);
		}
	}

	/**
	 * Unlike getDisplaySize, this reads DisplayMetrics widthPixels and heightPixels from the
	 * resources.
	 */
	final Point getScreenSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	private void openGallery() {
		// Request code 100 is the one onActivityResult treats as a gallery pick for a slot.
		startActivityForResult(new Intent(this, ActGallery.class), 100);
	}

	/**
	 * Re-lays photos into the slots of the new frame. Only StickerItems whose isScalable() is false
	 * are re-added, in their existing order, to slots 0, 1, 2 and so on. Stickers, text and photos
	 * beyond the new frame's outline count are left out after clearItems.
	 */
	private void reapplyFrame(int frameResource) {
		float[][] coordinates = frameData.getPoints(frameResource);
		float[][][] outlines = FrameData.getPaths(frameResource);
		// The items are copied before clearItems, so the loop walks a snapshot while the view's
		// own list is refilled.
		List currentItems = new ArrayList(stickerView.getItems());
		stickerView.clearItems();
		int index = 0;

		for (Iterator iterator = currentItems.iterator(); iterator.hasNext();) {
			Object item = iterator.next();
			if (!(item instanceof StickerItem))
				continue;
			StickerItem stickerItem = (StickerItem) item;
			if (stickerItem.isScalable())
				continue;
			// A photo whose position is at or beyond the number of outlines is skipped and so
			// dropped from the view.
			if (index < outlines.length) {
				float left = coordinates[index][0];
				float top = coordinates[index][1];
				RectF worldRect = new RectF(left - 0.0F, top - 0.0F, left
						+ 0.0F, top + 0.0F);
				RectF screenRect = mapRect(screenSize,
						worldRect);
				Path clipPath = new Path();
				boolean firstVertex = true;
				float[][] outline = outlines[index];
				for (int i = 0; i < outline.length; ++i) {
					if (firstVertex) {
						firstVertex = false;
						clipPath.moveTo(stickerView.padding.left
								+ outline[i][0] * scaleX, stickerView.padding.top
								+ outline[i][1] * scaleY);
						continue;
					}
					clipPath.lineTo(stickerView.padding.left
							+ outline[i][0] * scaleX, stickerView.padding.top
							+ outline[i][1] * scaleY);
				}

				// Unlike addSticker, which uses the world rectangle, the re-laid item takes the
				// mapped screen rectangle as its bounds.
				stickerItem.setBounds(screenRect);
				stickerItem.setLocked(false);
				stickerView.addItem(stickerItem);
				stickerView.placeOnPath(getBaseContext(), screenRect, clipPath);
				// Each placed photo is selected in turn, so the last one re-laid stays selected.
				stickerView.selectItem(index);
				stickerView.invalidate();
				++index;
			}

		}
	}

	private String toHexColor(int color) {
		// ANDing with 0xFFFFFFFF keeps the alpha byte, so an opaque colour prints eight digits:
		// 0xFFF31919 gives "#FFF31919". A colour with zero alpha, such as 0x00123456, prints
		// "#123456".
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	// Scales frame coordinates to the view and keeps the scale factors for path building.
	public RectF mapRect(Point size, RectF worldRect) {
		// Requires stickerView.getImage() to be non-null. scaleX is (size.x - 2 * padding.left) /
		// image width, and scaleY is (size.y - 2 * padding.top) / image height. For example, width
		// 1080, padding 40 and an image 500 wide give 1000 / 500 = 2.0. A zero image side gives an
		// infinite factor.
		RectF screenRect = new RectF();
		Bitmap bmp = stickerView.getImage();

		float expectedWidth = size.x;
		float expectedHeight = size.y;
		float currentWidth = bmp.getHeight();
		int dWidth = (int) currentWidth / 1;
		int dHeight = (int) (expectedHeight - stickerView.padding.top * 2.0F);
		currentWidth = bmp.getWidth();
		int dWidthBmp = (int) currentWidth / 1;
		int dHeightBmp = (int) (expectedWidth - stickerView.padding.left * 2.0F);
		float scalingFactorHeight = dHeight * 1.0F / dWidth * 1.0F;
		float scalingFactorWidth = dHeightBmp * 1.0F / dWidthBmp * 1.0F;
		scaleX = scalingFactorWidth;
		scaleY = scalingFactorHeight;
		// The left and top edges add padding.left and padding.top, while the right and bottom
		// edges add padding.right and padding.bottom to the scaled world values.
		screenRect.set(stickerView.padding.left
				+ worldRect.left * scalingFactorWidth, stickerView.padding.top
				+ worldRect.top * scalingFactorHeight, stickerView.padding.right
				+ worldRect.right * scalingFactorWidth, stickerView.padding.bottom
				+ worldRect.bottom * scalingFactorHeight);
		return screenRect;
	}

	/**
	 * Closes only the first visible panel, checked in this order: text input, draw, texture,
	 * sticker, text panel, frame. The activity finishes through super.onBackPressed only when none
	 * of them is showing. 8 is View.GONE.
	 */
	private void handleBack() {
		this.stickerView.setDrawMode(false);
		this.stickerView.setDrawMode(false);
		if (this.textLayout.isShown()) {
			this.textLayout.setVisibility(8);
		} else if (this.drawLayout.isShown()) {
			this.drawLayout.setVisibility(8);
		} else if (this.textureLayout.isShown()) {
			this.textureLayout.setVisibility(8);
		} else if (this.stickerLayout.isShown()) {
			this.stickerLayout.setVisibility(8);
		} else if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(8);
		} else if (this.frameLayout.isShown()) {
			this.frameLayout.setVisibility(8);
		} else
			super.onBackPressed();
	}

	/**
	 * Draws the canvas view at its current size. Before layout its width or height is 0, and
	 * createBitmap then throws.
	 */
	private Bitmap captureView() {
		Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		stickerView.draw(canvas);
		return bmp;
	}

	/**
	 * 0xFFF31919 is the fallback when the chosen key has never been stored. The listener receives
	 * the same preferences object.
	 */
	public void openColorPicker() {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		if (useSecondColor) {
			color = settings.getInt("color_2", 0xFFF31919);
		} else {
			color = settings.getInt("color_1", 0xFFF31919);
		}

		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, color,
				true, new PenColorPickerListener(this, settings));

		colorPicker.show();
	}

	/**
	 * Builds a fresh full-screen text dialog on every call and rebinds every control field to it.
	 * Gravity 17 is Gravity.CENTER, and toggleSoftInput(2, 1) uses SHOW_FORCED with
	 * HIDE_IMPLICIT_ONLY to bring up the keyboard.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);

		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout relativeMain = (RelativeLayout) textDialog
				.findViewById(R.id.main_text_relative2);

		// The dialog's main area is sized to half of ScreenUtil.screenHeight, after show() has
		// attached the layout.
		relativeMain.getLayoutParams().height = ScreenUtil.screenHeight / 2;

		keyboardButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_kb);
		typefaceButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_typeface);
		colorButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_color);
		textureButton = (ImageView) textDialog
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
		colorGrid2 = (GridView) textDialog
				.findViewById(R.id.main_text_colors2);

		colorsLayout = (LinearLayout) textDialog
				.findViewById(R.id.linearColors1);

		textSizeSeekBar = (SeekBar) textDialog
				.findViewById(R.id.main_text_seekbar);
		textEdit.setGravity(17);

		textSizeSeekBar
				.setOnSeekBarChangeListener(new TextSeekBarListener(this));
		doneButton.setOnClickListener(new TextDoneClickListener(this));

		textureButton.setOnClickListener(new TextTextureClickListener3(this));
		alignButton.setOnClickListener(new TextAlignClickListener3(this));
		colorButton.setOnClickListener(new TextColorClickListener3(this));
		typefaceButton.setOnClickListener(new TextTypefaceClickListener(this));
		keyboardButton.setOnClickListener(new TextKeyboardClickListener3(this));

		((InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
	}

	/**
	 * The adapter is given this activity as its listener, and onStickerSelected dismisses this
	 * dialog once a sticker is added.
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

		emojiButton.setOnClickListener(new EmojiStickerClickListener(this));

		loveButton.setOnClickListener(new LoveStickerClickListener(this));
		flowerButton.setOnClickListener(new FlowerStickerClickListener(this));
		comicButton.setOnClickListener(new ComicStickerClickListener(this));

		stickerDialog.show();
	}

	/**
	 * Shows the interstitial when it is ready; otherwise it only starts a load, so nothing appears
	 * on this call.
	 */
	final void showAdOrNext() {
		if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
			adMobInterstitial.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Requires adMobInterstitial to be non-null; onCreate creates it before the first call.
	 * Requests are tagged for child-directed treatment.
	 */
	final void loadAd() {
		if (!adMobInterstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adMobInterstitial.loadAd(adRequest);
		}
	}

	/**
	 * The Handler binds to the calling thread's looper, and DelayedAdRunnable3 runs there after
	 * 2000 ms.
	 */
	final void delayedAction() {
		new Handler().postDelayed(new DelayedAdRunnable3(this), 2000L);
	}

	@Override
	public void onClick(View view) {
		// Each panel button toggles its own panel and hides the others. 0 is View.VISIBLE and 8 is
		// View.GONE. Only the draw panel turns draw mode on; the other panel buttons turn it off.
		if (view.getId() == R.id.main_draw) {
			if (this.drawLayout.isShown()) {
				this.stickerView.setDrawMode(false);
				this.drawLayout.setVisibility(View.GONE);
			} else {
				this.stickerView.setDrawMode(true);
				this.textLayout.setVisibility(8);
				this.textureLayout.setVisibility(8);
				this.stickerLayout.setVisibility(8);
				this.textPanel.setVisibility(8);
				this.frameLayout.setVisibility(8);
				this.drawLayout.setVisibility(0);
				this.drawLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (view.getId() == R.id.main_sticker) {
			this.stickerView.setDrawMode(false);
			if (stickerLayout.getVisibility() == 0) {
				this.stickerLayout.setVisibility(View.GONE);
			} else {
				this.textLayout.setVisibility(8);
				this.textPanel.setVisibility(8);
				this.textureLayout.setVisibility(8);
				this.drawLayout.setVisibility(8);
				this.frameLayout.setVisibility(8);
				showStickerDialog();
			}
		} else if (view.getId() == R.id.imageview_stickers) {
			this.stickerLayout.setVisibility(8);
		} else if (view.getId() == R.id.main_frame) {
			this.stickerView.setDrawMode(false);
			if (this.frameLayout.getVisibility() == 0) {
				this.frameLayout.setVisibility(8);
			} else {
				this.textLayout.setVisibility(8);
				this.textPanel.setVisibility(8);
				this.textureLayout.setVisibility(8);
				this.drawLayout.setVisibility(8);
				this.stickerLayout.setVisibility(8);
				this.frameLayout.setVisibility(0);
				this.frameLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (view.getId() == R.id.main_texture) {
			this.stickerView.setDrawMode(false);
			if (this.textureLayout.getVisibility() == 0) {
				this.textureLayout.setVisibility(8);
			} else {
				this.textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
				this.textLayout.setVisibility(8);
				this.stickerLayout.setVisibility(8);
				this.textPanel.setVisibility(8);
				this.frameLayout.setVisibility(8);
				this.textureLayout.setVisibility(0);
				this.drawLayout.setVisibility(8);
			}
		} else if (view.getId() == R.id.imageview_done) {
			textureLayout.setVisibility(8);
		} else if (view.getId() == R.id.main_text) {
			this.stickerView.setDrawMode(false);
			if (this.textLayout.getVisibility() == 0) {
				this.textLayout.setVisibility(8);
			} else {
				this.textPanel.setVisibility(8);
				this.textureLayout.setVisibility(8);
				this.stickerLayout.setVisibility(8);
				this.frameLayout.setVisibility(8);
				this.drawLayout.setVisibility(8);
				showTextDialog();
			}
		} else if (view.getId() == R.id._draw_hand5) {
			this.stickerView.setDrawMode(true);

			this.stickerView.undo();
		} else if (view.getId() == R.id._draw_hand6) {
			this.stickerView.setDrawMode(true);
			this.stickerView.redo();
		} else if (view.getId() == R.id._draw_hand7) {
			this.stickerView.setDrawMode(false);
			if (this.drawLayout.isShown()) {
				this.drawLayout.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id._draw_hand3) {
			this.stickerView.setDrawMode(true);
			if (this.drawSizeSeekBar.isShown()) {
				this.drawSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				this.drawSizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id._draw_hand4) {
			this.stickerView.setDrawMode(true);
			this.useSecondColor = false;
			openColorPicker();
		} else if (view.getId() == R.id.imgview_Done1) {
			applyText();
			textLayout.setVisibility(View.INVISIBLE);
			textLayout.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.animation_3));
			textPanel.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.imgview_Color1) {
			this.stickerView.setDrawMode(false);
			this.useSecondColor = true;
			openColorPicker();
		} else if (view.getId() == R.id.main_text_done) {
			textPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.main_save) {
			try {
				// Saving goes ahead only when stickerCounter exceeds the frame's slot count. Any
				// exception here shows the same message as a failed capture.
				if (stickerCounter > stickerView.getItemCount()) {
					// The first capture is only tested for null; a second capture is the bitmap
					// that is saved.
					if (captureView() != null) {
						saveCollage(captureView());
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!",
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
	 * Writes to external storage under DCIM/<app name>/<CollageApplication.filePath>.png, creating
	 * the folder when needed. The media scanner broadcast is sent only after the write succeeds.
	 * Quality 100 has no effect on PNG, which is lossless. Any IOException returns false without a
	 * broadcast.
	 */
	public boolean saveImage(String folderName, int imageNumber, Bitmap bmp) {
		boolean save = true;
		String myDirectory = Environment.getExternalStorageDirectory()
				.toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
				R.string.app_name) + "/";

		try {

			File file = new File(myDirectory);
			if (!file.exists()) {
				file.mkdirs();
			}

			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			Intent request = new Intent(
					"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			final File f = new File(myDirectory, CollageApplication.filePath
					+ ".png");

			request.setData(Uri.fromFile(f));

			f.createNewFile();
			try (FileOutputStream fo = new FileOutputStream(f)) {

				bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

				fo.write(stream.toByteArray());
			}
			sendBroadcast(request);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;

		} catch (IOException e) {
			e.printStackTrace();
			save = false;

		}

		return save;

	}

	/**
	 * Stretches the drawable over a bitmap the size of the canvas image and clears every pixel
	 * where the canvas image pixel is exactly 0. The texture is therefore kept only where the base
	 * image has content. A 100 x 50 image uses two 5000-int arrays. A drawable that is not a
	 * BitmapDrawable makes the cast throw.
	 */
	protected Bitmap createMaskedBitmap(int drawableResId) {
		Bitmap currentBackground = this.stickerView.getImage();
		Rect rect = new Rect(0, 0, currentBackground.getWidth(),
				currentBackground.getHeight());
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				drawableResId);
		int transformedWidth = rect.width();
		int transformedHeight = rect.height();
		Bitmap bitmap = Bitmap.createBitmap(transformedWidth,
				transformedHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(rect);
		drawable.draw(canvas);
		transformedWidth = rect.width() * rect.height();
		int[] transformedIds = new int[transformedWidth];
		int[] maskIds = new int[transformedWidth];
		currentBackground.getPixels(transformedIds, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		bitmap.getPixels(maskIds, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		for (int i = 0; i < transformedWidth; ++i) {
			if (transformedIds[i] == 0) {
				maskIds[i] = 0;
			}
		}
		bitmap.setPixels(maskIds, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		return bitmap;
	}

	/**
	 * Extracts the source's alpha with a SOLID blur of radius 15, which spreads past the opaque
	 * edges, and draws that alpha in black at the returned offset. It then draws the source on
	 * top. The result is the source's size, so any halo beyond its edges is cut off.
	 */
	public Bitmap blurShadow(Bitmap source) {

		Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);

		canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];


		Bitmap alpha = source.extractAlpha(paint, offset);

		Paint paint2 = new Paint();
		paint2.setColor(Color.BLACK);

		canvas.drawBitmap(alpha, offset[0], offset[1], paint2);
		alpha.recycle();
		canvas.drawBitmap(source, 0, 0, null);
		return out;

	}


	/**
	 * Works like createMaskedBitmap but fills with a single colour: every pixel takes color unless
	 * the matching canvas image pixel is 0.
	 */
	protected Bitmap createColoredMask(int color) {
		Bitmap currentBackground = this.stickerView.getImage();
		Rect rect = new Rect(0, 0, currentBackground.getWidth(), currentBackground.getHeight());
		int newWidth;
		int newHeight;
		newWidth = rect.width();
		newHeight = rect.height();
		Bitmap colorBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(colorBitmap);
		canvas.drawColor(color);
		int[] transformedIds;
		int width;
		int[] maskIds;
		int i;
		width = rect.width() * rect.height();
		transformedIds = new int[width];
		maskIds = new int[width];
		currentBackground.getPixels(transformedIds, 0, rect.width(), 0, 0, rect.width(), rect.height());
		colorBitmap.getPixels(maskIds, 0, rect.width(), 0, 0, rect.width(), rect.height());
		i = 0;
		while (i < width) {
			if (transformedIds[i] == 0) {
				maskIds[i] = 0;
			}
			++i;
		}
		colorBitmap.setPixels(maskIds, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return colorBitmap;
	}

	/**
	 * Empty input only shows a toast. Otherwise the text size is 35 * density. With a 1080 x 1920
	 * screen and density 2.0, the size is 70 and the placement rectangle is (400, 910, 640, 960).
	 * The text gets no clip path.
	 */
	public void applyText() {
		String text;
		stickerView.setDrawMode(false);
		text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX;
			int centerY;
			int textColor;
			int textSize;
			SharedPreferences sharedPreferences;

			centerX = screenSize.x / 2;
			centerY = screenSize.y / 2;
			Resources resources = getResources();
			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			textColor = sharedPreferences.getInt("color_2", 0xFFF31919);
			textSize = (int) (35 * density);
			textSticker = new TextSticker(text, fontName, textSize, textColor, toHexColor(textColor), resources, getBaseContext());

			textSticker.setCentered(true);
			textSticker.setEditable(true);
			stickerView.addItem(textSticker);
			stickerView.placeOnPath(this, new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
			stickerView.invalidate();
		}
	}

	/**
	 * The second argument becomes selectedIndex and the first is not read. Open text and draw
	 * panels are closed before the gallery opens.
	 */
	@Override
	public void onPositionChanged(int width, int height) {
		selectedIndex = height;

		textLayout.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		stickerView.setDrawMode(false);
		openGallery();
	}

	@Override
	public void onFontSelected(Object item) {
		// item.toString() is used as an asset path, so it must name a packaged font.
		// createFromAsset throws when the asset cannot be loaded.
		Typeface tf = Typeface.createFromAsset(getAssets(), item.toString());
		textEdit.setTypeface(tf);
	}

	@Override
	public void onItemAction(Object item, TouchInfo touchInfo, int index) {
		if (item == null) {

		} else if ((item instanceof StickerItem)
				&& !(((StickerItem) item).isScalable())) {
			selectedSticker = (StickerItem) item;
			// The touch point is kept for replaceStickerInPath, which decides from it whether the
			// replacement lands in this slot.
			touchPoint = touchInfo;
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setContentView(R.layout.d01925);
			dialog.setCancelable(false);
			dialog.show();
			LinearLayout linearFilter, linearReplace;
			linearFilter = (LinearLayout) dialog
					.findViewById(R.id.double_filter);
			linearReplace = (LinearLayout) dialog
					.findViewById(R.id.double_replace_image);
			LinearLayout cancelButton = (LinearLayout) dialog
					.findViewById(R.id.double_btn_cancel);
			cancelButton.setOnClickListener(new CancelDialogClickListener3(this, dialog));
			LinearLayout flipButton = (LinearLayout) dialog
					.findViewById(R.id.double_flip_image);

			flipButton
					.setOnClickListener(new FlipClickListener3(this, dialog, item));

			linearFilter.setOnClickListener(new FilterClickListener3(this, dialog,
					item));

			linearReplace.setOnClickListener(new ReplaceImageClickListener3(this,
					dialog));

		} else {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.d01284);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);
			Button yes = (Button) dialog.findViewById(R.id.dialogYes);
			Button no = (Button) dialog.findViewById(R.id.dialogNo);
			yes.setOnClickListener(new ConfirmYesClickListener(this, item, dialog));
			no.setOnClickListener(new ConfirmNoClickListener(this, dialog));
			dialog.show();
		}
	}

	@Override
	public void onStickerSelected(int resId) {
		StickerItem sticker;

		int[] position;

		if (imageMode) {
			stickerView.setBackgroundRes(resId);
		} else {
			sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
			stickerView.addItem(sticker);
			// Decorative stickers are marked scalable, which keeps reapplyFrame and onItemAction
			// from treating them as slot photos.
			sticker.setRotatable(false);
			sticker.setScalable(true);

			position = (new int[] { stickerView.getImage().getWidth(),
					stickerView.getImage().getHeight() });
			stickerView.fitToImage(this, true, position);
			// stickerDialog must already exist here; it is created in showStickerDialog.
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		stickerView.invalidate();
	}

	@Override
	public void onItemSelected(int frame) {
		Bitmap inputBitmap1;
		// Choosing the current frame again changes nothing except closing the frame panel.
		if (frameIndex != frame) {
			frameIndex = frame;
			inputBitmap1 = decodeResourceScaled(
					frameIndex, true);
			// The new frame is set before the texture mask is rebuilt and before reapplyFrame
			// runs, because both read the canvas image to size themselves.
			stickerView.setFrame(inputBitmap1, frameIndex);
			this.stickerView.setTexture(blurShadow(createMaskedBitmap(textureId)));
			reapplyFrame(frameIndex);
			this.stickerView.invalidate();
		}
		frameLayout.setVisibility(View.GONE);
	}

	@Override
	public void onTextColorSelected(int color) {
		final int RANDOM_THEME_COLOR = Color
				.parseColor("#123123");

		// Only the exact value parsed from "#123123" opens the picker, which starts at 0xFFFF0000;
		// every other colour is applied directly.
		if (RANDOM_THEME_COLOR == color) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,
					0xFFFF0000, true, new TextColorPickerListenerEd3(this));

			colorPicker.show();
		} else {
			textEdit.setTextColor(color);
		}
	}

	@Override
	public void onTextBackgroundSelected(int color) {
		final int RANDOM_THEME_COLOR = Color
				.parseColor("#123123");
		final int TRANSPARENT = Color
				.parseColor("#f2f1f0");

		// The value parsed from "#f2f1f0" opens a picker, and the value parsed from "#123123" sets
		// background colour 0. Any other colour is stored in textBgColor and applied. The seek bar
		// is set to 255 in every case.
		if (TRANSPARENT == color) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,
					0xFFFF0000, true, new TextBackgroundPickerListener(this));

			colorPicker.show();
		} else if (RANDOM_THEME_COLOR == color) {
			textBgColor = 0;
			textEdit.setBackgroundColor(0);
		} else {
			textBgColor = color;
			textEdit.setBackgroundColor(color);

		}
		textSizeSeekBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestcode, int resultcode,
			Intent intent) {

		// Only a RESULT_OK result is dispatched by request code: 100 is a gallery pick, 101 a
		// saved path, 105 a replacement image, and 200 only reads "bitmapchanged" into a local.
		// Any other result code sets RESULT_CANCELED on this activity.
		Bundle extras;
		String savePath;
		boolean changed = true;

		if (resultcode == RESULT_OK) {
			switch (requestcode) {
				case 200:
					if (intent != null) {
						extras = intent.getExtras();
						if (extras != null) {
							changed = extras.getBoolean("bitmapchanged");
						}
						break;
					}
					break;

				case 100:
					if (resultcode == RESULT_OK) {
						if (intent != null
								&& intent.getStringExtra("path") != null) {

							new LoadGalleryImageTask3(this)
									.execute(new String[] { intent.getStringExtra("path") });
						}
					}
					break;
				case 101:
					// A null intent or missing extras throws here; the catch prints it and the
					// case ends.
					try {
						savePath = intent.getExtras().getString("savepath");
						if (savePath != null) {
							new LoadSavedImageTask(this, savePath).execute(new String[]{savePath});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 105:
					if (resultcode == RESULT_OK) {
						if (intent != null) {
							String path = intent.getStringExtra("path");
							if (path != null) {
								new ReplaceImageTask(this, path).execute(new String[]{path});
							}
						}
					}
					break;
				default:
					break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Runs the same panel-closing sequence as the system back button.
	 */
	public void onClickBack(View view) {
		handleBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d01283);

		// Every exception in this ad and banner setup is swallowed, so the rest of onCreate runs
		// even when it fails.
		try {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Showing AD...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			facebookAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
			facebookAd.loadAd();
			facebookAd.setAdListener(new FacebookAdListener3(this));
			RelativeLayout relativeLayout = (RelativeLayout) this.findViewById(R.id.adView);
			boolean isConnected = ScreenUtil.isNetworkAvailable(getApplicationContext());
			if (isConnected) {

				com.google.a.a.a.a.a(true, false, this);
			} else {

				relativeLayout.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		this.adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
		// set ad listener
		adMobInterstitial.setAdListener(new AdMobListener3(this));
		// load the ad
		loadAd();

		textBgColor = 0;
		// AppPaths.initialized is set before AppPaths.cacheDir and tempDir are used to create the
		// working folders below.
		AppPaths.initialized = true;
		context = this;

		this.frameData = new FrameData();
		cacheDir = new File(AppPaths.cacheDir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		File dir = new File(AppPaths.tempDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		this.frameLayout = findViewById(R.id.main_include_frame);
		frameIndex = 0;

		// frameIndex and frameType are taken from the intent only when a "frame" extra is present;
		// otherwise frameIndex stays 0.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.containsKey("frame")) {
			frameType = bundle.getInt("type");
			frameIndex = bundle.getInt("frame");
		}

		this.stickerView = ((StickerCanvasView) findViewById(R.id.main_stickpath));
		this.stickerView.setOnTapListener(this);
		this.stickerView.setOnButtonClickListener(this);
		this.stickerView.setSlotSource(FrameData::getPaths);

		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The pen starts with the stored "color_1", or 0xFFF31919 when none is stored.
		int _penColor = sharedPref.getInt("color_1", 0xFFF31919);

		this.stickerView.setDrawColor(_penColor);

		this.drawSizeSeekBar = ((SeekBar) findViewById(R.id.seekbar_draw_hand));
		// Brush size ranges from 0 to 50 and starts at 10.
		this.drawSizeSeekBar.setMax(50);
		this.drawSizeSeekBar.setProgress(10);
		this.drawSizeSeekBar
				.setOnSeekBarChangeListener(new DrawSizeSeekBarListener(this));

		this.textureLayout = findViewById(R.id.main_include_texture);
		this.stickerLayout = findViewById(R.id.main_include_sticker);
		this.textPanel = ((LinearLayout) findViewById(R.id.main_include_text2));
		this.filterContainer = ((LinearLayout) findViewById(R.id.linear_filter));
		// filterContainer is assigned on the line above, so the thumbnails have a parent to go
		// into.
		populateFilters();
		this.textureLayout.setVisibility(View.GONE);
		this.drawLayout = findViewById(R.id.linear_draw_hand2);
		// screenSize must be set before initFrame and before any mapRect call, since both read it.
		this.screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());


		// The plus-button image is decoded at its own pixel size, without density scaling.
		Bitmap maskBitmap = decodeResourceScaled(
				R.drawable.image_button_plus, false);


		// A base image is set only when the intent supplied a frame.
		if (frameIndex != 0) {
			this.frameBitmap = decodeResourceScaled(
					frameIndex, true);
			this.stickerView.setBaseImage(frameBitmap);
			this.stickerView.invalidate();
		}
		this.textInput = ((EditText) findViewById(R.id.mainEditText1));
		setupTextListeners();
		this.stickerList.clear();
		this.textLayout = ((LinearLayout) findViewById(R.id.linear_edittext));
		this.textLayout.setVisibility(View.INVISIBLE);
		// initFrame receives the frame id, the plus-button bitmap and the screen size, after
		// screenSize has been read.
		this.stickerView.initFrame(frameIndex, maskBitmap, screenSize);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// density is needed later by applyText for the text size.
		density = dm.density;

		int textureRes = randomElement(CollageApplication.textureDrawables);
		// When the random texture is image_text_4, image_texture_1 is used instead.
		if (textureRes == R.drawable.image_text_4) {
			textureId = R.drawable.image_texture_1;
		} else {
			textureId = textureRes;
		}
		// createMaskedBitmap reads stickerView.getImage(), so it depends on the canvas image
		// already being in place.
		this.stickerView.setTexture(blurShadow(createMaskedBitmap(textureId)));
		this.stickerView.invalidate();
		LinearLayout frameContainer;
		frameContainer = (LinearLayout) findViewById(R.id.linear_frame);
		// Fills the frame row for frameType with this activity as the listener, which leads to
		// onItemSelected.
		FrameLoader4.populateRow(this, frameContainer, this, this.frameType);
	}

	@Override
	protected void onDestroy() {
		// Failures while deleting the temp folder are ignored so that teardown continues.
		try {
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
					+ "/dcim/" + FilterConfig.folderName + "/temp");
		} catch (Exception ignore) {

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

		// Any exception while releasing the ad object or dismissing the dialog is ignored, so
		// super.onPause still runs.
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
