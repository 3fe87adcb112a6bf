/*
 * Drives a frame-based photo collage editor on a StickerCanvasView. A frame drawable id picks the
 * frame image and its slot points and paths. Tapping a slot stores its 1-based number in
 * selectedIndex and opens the gallery with request code 100, whose result path goes to
 * AddPhotoTask. Slot photos are non-scalable StickerItems clipped to slot paths built with the
 * scaleX/scaleY that mapRect writes, so mapRect must run before each path loop. Side panels,
 * dialogs and listener classes add text, stickers, freehand drawing and a masked, haloed texture,
 * and main_save captures the view and hands the bitmap to SaveBitmapTask2.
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity registers itself as tap and button listener on stickerPathView and passes itself to
 * the sticker adapter, so slot taps, item taps, frame picks and sticker picks all come back to the
 * callbacks below.
 */
public class ActStickerPath4 extends Activity implements View.OnClickListener, PositionListener, ItemActionListener, OnItemActionListener {
	
	StickerAdapter stickerAdapter;
	private Dialog stickerDialog;
	private ImageView emojiButton;
	private ImageView loveButton;
	private ImageView flowerButton;
	private ImageView comicButton;
	Bitmap pendingBitmap;
	boolean adLoadedFlag;
	String pendingPath;
	
	private Bitmap frameBitmap;
	/**
	 * 1-based slot number written by onPositionChanged; addSticker, replaceSticker and the
	 * selectItem call all subtract 1 before indexing.
	 */
	private int selectedIndex;
	private FrameData4 frameData;
	private LinearLayout filterContainer;
	private EditText textInput;
	private String fontPath; 
	private TextSticker currentText;
	/**
	 * Selects the preferences key showColorPicker reads: true reads "color_2", used for text, and
	 * false reads "color_1", used for drawing.
	 */
	boolean useSecondColor;
	private View textureLayout, drawLayout;
	int unusedCounter;
	private View frameLayout;
	/**
	 * Set by onItemAction only for non-scalable StickerItems, which are the slot photos.
	 */
	StickerItem selectedItem; 
	private LinearLayout editTextLayout;
	private LinearLayout textLayout;
	private View stickerLayout;
	/**
	 * Frame-to-screen scale factors, written as a side effect by every mapRect call and read by
	 * the clip-path loops.
	 */
	private float scaleX, scaleY;
	private Point screenSize;
	/**
	 * Holds a drawable resource id: it goes to loadBitmap as the resource and to FrameData4 as the
	 * key for points and paths; 0 means no frame image is loaded in onCreate.
	 */
	private int frameIndex;
	private int textureId;
	private float density;
	private SeekBar drawSeekBar;
	/**
	 * Last touch passed to onItemAction; replaceSticker hit-tests its x and y against the slot
	 * path.
	 */
	private TouchInfo touchInfo;
	private int collageType;
	StickerCanvasView stickerPathView;
	LoadingDialog helper;
	Context context;
	ProgressDialog loadingDialog;
	com.facebook.ads.InterstitialAd fbInterstitial;
	private InterstitialAd interstitialAd;

	/**
	 * A new Random is made on each call; an empty array makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] array) {
		int randomIndex = new Random().nextInt(array.length);
		return array[randomIndex];
	}

	/**
	 * RGB_565 stores 2 bytes per pixel and drops alpha. With applyScaling false the decoder keeps
	 * the resource's pixel size instead of scaling it for screen density.
	 */
	private Bitmap loadBitmap(int resourceId, boolean applyScaling) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		if (applyScaling) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		return BitmapFactory.decodeResource(getResources(), resourceId, options);
	}

	/**
	 * Ubhais scales y by -1 and mirrors top to bottom; Aaadis scales x by -1 and mirrors left to
	 * right. Any other mode returns the same source object without making a copy.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode flipType) {
	    Matrix m = new Matrix();

	    if (flipType == FlipMode.Ubhais) {
	        m.preScale(1, -1);
	    } else if (flipType == FlipMode.Aaadis) {
	        m.preScale(-1, 1);
	    } else {
	        return source;
	    }

	    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
	}
	
	/**
	 * Static, so one value is shared by every instance; onCreate sets it from AppPaths.cacheDir
	 * and creates the folder.
	 */
	private static File cacheDir;
	

	/**
	 * A view that has not been measured yet is measured with UNSPECIFIED specs and laid out at the
	 * origin before drawing; a measured view keeps its current bounds.
	 */
	public static Bitmap captureView(View view)
	{	
	    Bitmap returnedBitmap;
	    if (view.getMeasuredHeight() <= 0) 
	    {    	
	        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
	        returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),Bitmap.Config.ARGB_8888);
	        Canvas c = new Canvas(returnedBitmap);
	        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	        view.draw(c);
	    }
	    else
	    {
	    	returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
	        Canvas c = new Canvas(returnedBitmap);
	        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	        view.draw(c);
	    }
	    
	    return returnedBitmap;
	}

	/**
	 * Falls back to the older getWidth/getHeight calls when Display.getSize does not exist at
	 * runtime.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError err) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}	

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Fills slot selectedIndex with the photo at stickerPath. It builds the slot's clip path in
	 * screen space, adds a non-scalable StickerItem, places it on that path and selects it.
	 * Example: with scale 2.0 and padding left and top of 40, a path point (100, 50) becomes (240,
	 * 140).
	 */
	void addSticker(String stickerPath) {
		
		float[][] frameCoords = frameData.getPoints(frameIndex);
		float[][][] maskPaths = FrameData4.getPaths(frameIndex);
		Path clipPath = new Path();
		// selectedIndex is 1-based, coming from onPositionChanged. A value of 0 would index -1 and
		// throw.
		float[] position = frameCoords[selectedIndex - 1];
		float posX = position[0], posY = position[1];
		// Zero half sizes make the bounds a single point at the slot's frame coordinate, e.g.
		// (120, 80) gives RectF(120, 80, 120, 80); placeOnPath then works from the clip path.
		float halfWidth = 0.0f, halfHeight = 0.0f;
		RectF stickerBounds = new RectF(posX - halfWidth, posY - halfHeight, posX + halfWidth, posY + halfHeight);
		Bitmap stickerBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, stickerPath);
		// Besides mapping the bounds, this call refreshes scaleX and scaleY, which the loop below
		// needs.
		RectF mappedBounds = mapRect(screenSize, stickerBounds);
		float[][] pathPoints = maskPaths[selectedIndex - 1];
		// Only the first point takes the moveTo branch; every later point becomes a lineTo, so
		// each slot is one connected outline.
		boolean movePending = true;
		
		// First point starts the clip path, the rest are joined with lines
		for (int i = 0; i < pathPoints.length; i++) {
			if (movePending) {
				if (movePending) {
					movePending = false;
				} else {
					movePending = true;
				}
				clipPath.moveTo(pathPoints[i][0] * scaleX + stickerPathView.padding.left, pathPoints[i][1] * scaleY + stickerPathView.padding.top);
			} else {
				clipPath.lineTo(pathPoints[i][0] * scaleX + stickerPathView.padding.left, pathPoints[i][1] * scaleY + stickerPathView.padding.top);
			}
		}

		StickerItem stickerItem = new StickerItem(stickerBitmap, getResources());
		stickerItem.setBounds(stickerBounds);
		// Non-scalable is how refreshFrame and onItemAction tell slot photos apart from free
		// stickers, which onStickerSelected adds as scalable.
		stickerItem.setScalable(false);
		stickerItem.setSource(stickerPath);
		stickerItem.setLocked(false);
		stickerPathView.addItem(stickerItem);
		stickerPathView.placeOnPath(getBaseContext(), mappedBounds, clipPath);
		stickerPathView.selectItem(selectedIndex - 1);
		// The incremented stickerCount is what the main_save check compares with the view's item
		// count.
		stickerPathView.setItemId(stickerCount++);
		stickerCount = stickerCount++;
	}

	/**
	 * Replaces the tapped photo. The stored touch point is hit-tested against maskPath, clipped to
	 * the path's bounds truncated to ints. The slot link of the old item is carried over, falling
	 * back to the view's link for it. The old item is removed before the new one is added, so
	 * the item count stays the same.
	 */
	void replaceSticker(String imagePath, Path maskPath, Object selectedSticker) {
		
		float[][] frameCoords = frameData.getPoints(frameIndex);
		float[] position = frameCoords[selectedIndex - 1];
		float posX = position[0], posY = position[1];
		float halfWidth = 0.0f, halfHeight = 0.0f;
		RectF stickerBounds = new RectF(posX - halfWidth, posY - halfHeight, posX + halfWidth, posY + halfHeight);
		Bitmap stickerBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
		RectF mappedBounds = mapRect(screenSize, stickerBounds);
		Region touchRegion = new Region();
		RectF maskBounds = new RectF();
		maskPath.computeBounds(maskBounds, true);
		touchRegion.setPath(maskPath, new Region((int) maskBounds.left, (int) maskBounds.top, (int) maskBounds.right, (int) maskBounds.bottom));

		// The hit test does not depend on i, so either the first pass replaces the photo and
		// breaks, or every pass skips and nothing changes; an empty frameCoords also changes
		// nothing.
		for (int i = 0; i < frameCoords.length; i++) {
			
			// Touch coordinates are truncated to ints, the grid Region.contains works on.
			if (!touchRegion.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
				continue;
			}
			
			
			StickerItem stickerItem = new StickerItem(stickerBitmap, getResources());
			stickerItem.setBounds(stickerBounds);
			// selectedSticker must be a StickerItem; any other type makes this cast throw
			// ClassCastException.
			ItemLink filter = ((StickerItem) selectedSticker).getLink();
			if (filter == null) {
				filter = stickerPathView.findLink(selectedSticker);
			}
			stickerPathView.getItems().remove(selectedSticker);
			stickerItem.setSource(imagePath);
			stickerItem.setScalable(false);
			stickerItem.setLocked(false);
			stickerPathView.addItem(stickerItem);
			stickerPathView.placeOnPath(getBaseContext(), mappedBounds, maskPath);
			// The link is put back only after the new item is placed, and only when one was found.
			if (filter != null) {
				stickerItem.setLink(filter);
			}
			break;
		}
	}

	private void saveBitmapAsync(Bitmap bitmap) {
		// Passes the activity twice, with the captured bitmap, and starts the task with execute().
		new SaveBitmapTask2(this, this, bitmap).execute();
	}

	private void setupTextListeners() {
		// TextChangeWatcher and TextInputFocusListener4 get this activity and react to edits and
		// focus changes of textInput.
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		textInput.setOnFocusChangeListener(new TextInputFocusListener4(this));
	}

	final void hideSoftKeyboard() {
		// Uses textInput's window token, so it hides the keyboard opened for that field.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateFilters() {
		if (filterContainer != null) {
			filterContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each row's view id is its index in CollageApplication.textureDrawables, from 0 to n-1.
		for (int i = 0; i < CollageApplication.textureDrawables.length; i++) {
			RelativeLayout relative = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
			relative.setId(i);
			relative.setOnClickListener(new FilterItemClickListener(this));
			((ImageView) relative.findViewById(R.id.item_imageview2)).setImageResource(CollageApplication.textureDrawables[i]);
			filterContainer.addView(relative);
		}
	}

	final Point getScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void openGallery() {
		// Request code 100 is the case in onActivityResult that forwards the chosen path to
		// AddPhotoTask.
		startActivityForResult(new Intent(this, ActGallery.class), 100);
	}

	/**
	 * Moves existing slot photos onto the new frame in list order, one slot each. Text, scalable
	 * stickers and other items are not re-added after clearItems, and photos beyond the slot count
	 * are dropped. Example: three photos on a frame with two paths keep the first two in slots 0
	 * and 1.
	 */
	private void refreshFrame(int frameIndex) {
		float[][] frameCoords = frameData.getPoints(frameIndex);
		float[][][] maskPaths = FrameData4.getPaths(frameIndex);
		// A copy is iterated because clearItems empties the view's own list.
		ArrayList stickers = new ArrayList(stickerPathView.getItems());
		stickerPathView.clearItems();
		int counter = 0;
		for (Object obj : stickers) {
			
			if (!(obj instanceof StickerItem)) {
				continue;
			}
			
			StickerItem stickerItem = (StickerItem) obj;
			if (!stickerItem.isScalable()) {
				if (counter < maskPaths.length) {
					float posX = frameCoords[counter][0];
					float posY = frameCoords[counter][1];
					float halfWidth = 0.0f, halfHeight = 0.0f;
					RectF bounds = new RectF(posX - halfWidth, posY - halfHeight, posX + halfWidth, posY + halfHeight);
					// mapRect runs before the path loop so scaleX and scaleY match the current
					// image.
					bounds = mapRect(screenSize, bounds);
					Path clipPath = new Path();
					float[][] pathPoints = maskPaths[counter];
					boolean movePending = true;

					for (int i = 0; i < pathPoints.length; i++) {
						if (movePending) {
							if (movePending) {
								movePending = false;
							} else {
								movePending = true;
							}
							clipPath.moveTo(pathPoints[i][0] * scaleX + stickerPathView.padding.left, pathPoints[i][1] * scaleY + stickerPathView.padding.top);
						} else {
							clipPath.lineTo(pathPoints[i][0] * scaleX + stickerPathView.padding.left, pathPoints[i][1] * scaleY + stickerPathView.padding.top);
						}
					}

					stickerItem.setBounds(bounds);
					stickerItem.setLocked(false);
					stickerPathView.addItem(stickerItem);
					stickerPathView.placeOnPath(getBaseContext(), bounds, clipPath);
					stickerPathView.selectItem(counter);
					stickerPathView.invalidate();
					counter++;
				}
			}
		}
	}

	private String toHexColor(int color) {
		// %X prints a negative int in its unsigned form, so alpha shows up whenever it is nonzero:
		// 0xFF112233 gives "#FF112233", while 0x00112233 pads to "#112233".
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	/**
	 * Closes only the first visible panel, in a fixed order from the text editor to the frame
	 * list; the default back action, which finishes the activity, runs only when none is shown.
	 */
	private void handleBackPress() {
		stickerPathView.setDrawMode(false);
		stickerPathView.setDrawMode(false);
		if (editTextLayout.isShown()) {
			editTextLayout.setVisibility(View.GONE);
		} else if (drawLayout.isShown()) {
			drawLayout.setVisibility(View.GONE);
		} else if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (textLayout.isShown()) {
			textLayout.setVisibility(View.GONE);
		} else if (frameLayout.isShown()) {
			frameLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private Bitmap captureCanvas() {
		// The bitmap matches the view's current size, so it needs the view to be laid out;
		// createBitmap throws on a width or height of 0.
		Bitmap resultBitmap = Bitmap.createBitmap(stickerPathView.getWidth(), stickerPathView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerPathView.draw(new Canvas(resultBitmap));
		return resultBitmap;
	}

	ImageView kbButton; 
	ImageView typefaceButton; 
	ImageView colorButton; 
	ImageView texturesButton; 
	ImageView alignButton;
	ImageView doneButton;
	TextEditView textEdit;
	GridView fontGrid;
	GridView colorGrid;
	GridView colorGrid2;
	LinearLayout colorLayout;
	private SeekBar textSeekBar;
	Dialog textDialog;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	ColorAdapter2 colorGridAdapter;

	/**
	 * Builds a new fullscreen text dialog on each call and points the shared fields at its views;
	 * the text listeners read those fields, so they always act on the newest dialog.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		
		RelativeLayout textLayout = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
		
		// This relies on ScreenUtil.screenHeight already being set.
		textLayout.getLayoutParams().height = ScreenUtil.screenHeight / 2;
		kbButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
		typefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
		colorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
		texturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
		alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
		doneButton= (ImageView) textDialog.findViewById(R.id.main_text_img_done);
		textEdit= (TextEditView) textDialog.findViewById(R.id.main_text_edittext);
		fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
		colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
		colorGrid2 = (GridView) textDialog.findViewById(R.id.main_text_colors2);
		colorLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
		textSeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
		
		textEdit.setGravity(Gravity.CENTER);
		
		textSeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
		doneButton.setOnClickListener(new TextDoneClickListener4(this));
		texturesButton.setOnClickListener(new TextTexturesClickListener(this));
		alignButton.setOnClickListener(new TextAlignClickListener4(this));
		colorButton.setOnClickListener(new TextColorClickListener4(this));
		typefaceButton.setOnClickListener(new TextTypefaceClickListener4(this));
		kbButton.setOnClickListener(new TextKeyboardClickListener4(this));
		
		InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the keyboard right away for the dialog's edit field.
		m.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	GridView stickerGrid;
	
	private void showStickerDialog() {
		
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		
		stickerGrid = (GridView)stickerDialog.findViewById(R.id.gridViewSticker);
		// The adapter receives this activity as its callback, so a tap on a sticker reaches
		// onStickerSelected, which dismisses this dialog.
		stickerAdapter = new StickerAdapter(this, R.layout.d01127, StickerResources.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		
		emojiButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_emoji);
		loveButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_love);
		flowerButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_flower);
		comicButton = (ImageView)stickerDialog.findViewById(R.id.imgview_sticker_comic);
		
		emojiButton.setOnClickListener(new EmojiStickerClickListener4(this));
		loveButton.setOnClickListener(new LoveStickerClickListener4(this));
		flowerButton.setOnClickListener(new FlowerStickerClickListener4(this));
		comicButton.setOnClickListener(new ComicStickerClickListener4(this));

		stickerDialog.show();
	}
	
	/**
	 * Shows the ad only when it has loaded; otherwise it asks for a load. The null check is here
	 * only, so loadAd must not run before onCreate has created interstitialAd.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	final void loadAd()
	{
		// Skips a new request while an ad is already loaded, so repeated calls don't replace it.
		if(!interstitialAd.isLoaded())
		{
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		interstitialAd.loadAd(adRequest);
		}
	}

	final void scheduleAd() {
        // Handler() binds to the calling thread's looper, so DelayedAdRunnable4 runs on that
        // thread after 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedAdRunnable4(this), 2000);
	}

	// Draws the drawable over the frame size and clears pixels where the frame image is transparent
	protected Bitmap getMaskedDrawable(int resourceId) {
		
		Bitmap imageBitmap = stickerPathView.getImage();
		int imageWidth = imageBitmap.getWidth();
		Rect bounds = new Rect(0, 0, imageWidth, imageBitmap.getHeight());
		// The drawable is stretched to the frame image's size, so both pixel arrays line up index
		// for index.
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resourceId);
		Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		drawable.setBounds(bounds);
		drawable.draw(canvas);
		// Two int arrays of this length are held at once: a 1000 x 800 image needs 800000 ints
		// each, about 6.4 MB together.
		int pixelCount = bounds.width() * bounds.height();
		int[] maskPixels = new int[pixelCount];
		int[] dstPixels = new int[pixelCount];
		imageBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		resultBitmap.getPixels(dstPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		for (int i = 0; i < pixelCount; i++) {
			// Only pixels equal to 0, fully transparent black, clear the result; a pixel with zero
			// alpha and nonzero color bits does not.
			if (maskPixels[i] == 0) {
				dstPixels[i] = 0;
			}
		}
		
		resultBitmap.setPixels(dstPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return resultBitmap;
	}

	/**
	 * Adds a black halo: the blurred alpha of the source is drawn in black, then the source on
	 * top. The result keeps the source size, so halo that spreads past the edges is cut off.
	 */
	public Bitmap blurBitmap(Bitmap sourceBitmap) {
		Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
		
		Paint paint = new Paint();
		// SOLID keeps the shape opaque inside and blurs only outward, with radius 15.
		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		
		int[] offset = new int[2];
		// extractAlpha fills offset with where the larger blurred bitmap must be drawn, usually
		// negative, so the halo stays centred on the source.
		Bitmap shadowBitmap = sourceBitmap.extractAlpha(paint, offset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(0xFF000000);
		canvas.drawBitmap(shadowBitmap, offset[0], offset[1], shadowPaint);
		// The alpha bitmap is recycled only after it has been drawn.
		shadowBitmap.recycle();
		canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, null);
		return resultBitmap;
	}

	/**
	 * Maps frame-space coordinates onto the screen and, as a side effect, stores the scale factors
	 * in scaleX and scaleY, which the clip-path loops in addSticker and refreshFrame read. It must
	 * run before those loops. Example: screen 1080 wide, padding.left 40 and an image 500 wide
	 * give (1080 - 80) / 500 = 2.0.
	 */
	public RectF mapRect(Point screenSize, RectF inputRect) {
		RectF resultRect = new RectF();
		Bitmap imageBitmap = stickerPathView.getImage();
		float screenWidth = screenSize.x;
		float screenHeight = screenSize.y;
		int imageHeight = imageBitmap.getHeight();
		int imageWidth = imageBitmap.getWidth();
		// Padding is taken off both sides: a height of 1920 with padding.top 60 leaves 1800 for
		// the image.
		int scaledHeight = (int) (screenHeight - stickerPathView.padding.top * 2.0f);
		int scaledWidth = (int) (screenWidth - stickerPathView.padding.left * 2.0f);
		// The cast makes this float division; int over int would truncate, for example 1000 / 600
		// would become 1.
		float scaleFactorY = (float) scaledHeight / imageHeight;
		float scaleFactorX = (float) scaledWidth / imageWidth;
		scaleX = scaleFactorX;
		scaleY = scaleFactorY;

		resultRect.set(inputRect.left * scaleFactorX + stickerPathView.padding.left, inputRect.top * scaleFactorY + stickerPathView.padding.top, inputRect.right * scaleFactorX + stickerPathView.padding.right, inputRect.bottom * scaleFactorY + stickerPathView.padding.bottom);
		
		return resultRect;
	}

	/**
	 * Opens the color picker on the last saved draw or text color, chosen by useSecondColor. The
	 * fallback color is the same one onCreate and addTextSticker use; SavedColorPickerListener
	 * receives prefs.
	 */
	public void showColorPicker() {
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int color;
		if (useSecondColor) {
			color = prefs.getInt("color_2", 0xFFF31919);
		} else {
			color = prefs.getInt("color_1", 0xFFF31919);
		}
		
		new AmbilWarnaDialog(this, color, true, new SavedColorPickerListener(this, prefs)).show();
	}
	
	@Override
	public void onPositionChanged(int frameStyle, int pathIndex) {
		
		selectedIndex = pathIndex;
		editTextLayout.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		stickerPathView.setDrawMode(false);
		openGallery();
	}

	@Override
	public void onFontSelected(Object selectedFont) {
		// selectedFont's toString() is taken as an asset path; createFromAsset throws a
		// RuntimeException when no asset exists there.
		Typeface typeface = Typeface.createFromAsset(getAssets(), selectedFont.toString());
		textEdit.setTypeface(typeface);
	}

	@Override
	public void onItemAction(Object selectedItem, TouchInfo touchInfo, int actionType) {
		
		if (selectedItem == null) {
			return;
		}
		
		if (selectedItem instanceof StickerItem && !((StickerItem) selectedItem).isScalable()) {
			this.selectedItem = (StickerItem) selectedItem;
			this.touchInfo = touchInfo;
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setContentView(R.layout.d01925);
			dialog.setCancelable(false);
			dialog.show();
			LinearLayout filterBtn = (LinearLayout) dialog.findViewById(R.id.double_filter);
			LinearLayout replaceBtn = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
			((LinearLayout) dialog.findViewById(R.id.double_btn_cancel)).setOnClickListener(new EditCancelClickListener(this, dialog));
			((LinearLayout) dialog.findViewById(R.id.double_flip_image)).setOnClickListener(new FlipClickListener4(this, dialog, selectedItem));
			filterBtn.setOnClickListener(new EditFilterClickListener(this, dialog, selectedItem));
			replaceBtn.setOnClickListener(new ReplaceImageClickListener4(this, dialog));
		} else {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.d01284);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setCanceledOnTouchOutside(false);
			Button yesButton = (Button) dialog.findViewById(R.id.dialogYes);
			Button noButton = (Button) dialog.findViewById(R.id.dialogNo);
			yesButton.setOnClickListener(new DeleteItemClickListener(this, selectedItem, dialog));
			noButton.setOnClickListener(new DeleteCancelClickListener(this, dialog));
			dialog.show();
		}
	}

	public boolean saveImage(String unusedPath, int unusedIndex, Bitmap stickerPath) {
		// The PNG goes to DCIM/<app name>/ under external storage, named after
		// CollageApplication.filePath; the media scan broadcast is sent only after the write
		// succeeds. Any IOException returns false.
		boolean success = true;
		String outputPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
		
		try {
			File directory = new File(outputPath);
			if (!directory.exists()) {
				directory.mkdirs();
			}
			
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File outputFile = new File(outputPath, CollageApplication.filePath + ".png");
			scanIntent.setData(Uri.fromFile(outputFile));
			outputFile.createNewFile();
			// The image is compressed into memory first and then written in one call;
			// try-with-resources closes the stream even when the write fails.
			try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
				stickerPath.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
				outputStream.write(byteStream.toByteArray());
			}
			sendBroadcast(scanIntent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			success = false;
		} catch (IOException ioe) {
			ioe.printStackTrace();
			success = false;
		}
		
		return success;
	}

	/**
	 * Same masking as getMaskedDrawable, but the layer is one solid color instead of a drawable.
	 */
	protected Bitmap fillMaskedColor(int color) {
		
		Bitmap imageBitmap = stickerPathView.getImage();
		int imageWidth = imageBitmap.getWidth();
		Rect bounds = new Rect(0, 0, imageWidth, imageBitmap.getHeight());
		Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		canvas.drawColor(color);
		
		int pixelCount = bounds.width() * bounds.height();
		int[] maskPixels = new int[pixelCount];
		int[] dstPixels = new int[pixelCount];
		imageBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		resultBitmap.getPixels(dstPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		for (int i = 0; i < pixelCount; i++) {
			if (maskPixels[i] == 0) {
				dstPixels[i] = 0;
			}
		}

		resultBitmap.setPixels(dstPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return resultBitmap;
	}

	/**
	 * Empty text shows a toast and adds nothing. The size scales with density, e.g. 35 * 3.0 = 105
	 * px. On a 1080 x 1920 screen the start rect is (330, 910, 640, 960) around the centre. The
	 * color comes from "color_2", the key the text color picker saves to.
	 */
	public void addTextSticker() {
		
		stickerPathView.setDrawMode(false);
		String textValue = textInput.getText().toString();
		if (TextUtils.isEmpty(textValue)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		
		int x = screenSize.x / 2;
		int y = screenSize.y / 2;
		Resources resources = getResources();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int color = prefs.getInt("color_2", 0xFFF31919);
		int textSize = (int) (35 * density);
		
		currentText = new TextSticker(textValue, fontPath, textSize, color, toHexColor(color), resources, getBaseContext());
		currentText.setCentered(true);
		currentText.setEditable(true);
		stickerPathView.addItem(currentText);
		// A null path places the text without clipping, unlike slot photos.
		stickerPathView.placeOnPath(this, new RectF(x - (textSize * 2), y - 50, x + 100, y), null);
		stickerPathView.invalidate();
	}

	@Override
	public void onStickerSelected(int resourceId) {
		
		if (isStickerMode) {
			stickerPathView.setBackgroundRes(resourceId);
		} else {
			Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
			StickerItem stickerItem = new StickerItem(stickerBitmap, getResources());
			stickerPathView.addItem(stickerItem);
			stickerItem.setRotatable(false);
			stickerItem.setScalable(true);
			int[] dimensions = {stickerPathView.getImage().getWidth(), stickerPathView.getImage().getHeight()};
			stickerPathView.fitToImage(this, true, dimensions);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		
		stickerPathView.invalidate();
	}

	@Override
	public void onItemSelected(int frameIndex) {
		
		if (this.frameIndex != frameIndex) {
			this.frameIndex = frameIndex;
			// setFrame must come before the texture and refreshFrame, since both read the new
			// image through stickerPathView.getImage().
			stickerPathView.setFrame(loadBitmap(this.frameIndex, true), this.frameIndex);
			stickerPathView.setTexture(blurBitmap(getMaskedDrawable(textureId)));
			refreshFrame(this.frameIndex);
			stickerPathView.invalidate();
		}
		
		frameLayout.setVisibility(View.GONE);
	}

	@Override
	public void onTextColorSelected(int selectedColor) {
		
		// One specific color value from the adapter opens a color picker instead of being applied
		// directly.
		if (Color.parseColor("#123123") == selectedColor) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener4(this)).show();
		} else {
			textEdit.setTextColor(selectedColor);
		}
	}

	@Override
	public void onTextBackgroundSelected(int selectedColor) {
		
		if (Color.parseColor("#f2f1f0") == selectedColor) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener4(this)).show();
		} else if (Color.parseColor("#123123") == selectedColor) {
			backgroundColor = 0;
			textEdit.setBackgroundColor(0);
		} else {
			backgroundColor = selectedColor;
			textEdit.setBackgroundColor(selectedColor);
		}
		
		textSeekBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		boolean bitmapChanged = true;
		if (resultCode == RESULT_OK) {
			
			switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK && intent != null && intent.getStringExtra("path") != null) {
					new AddPhotoTask(this).execute(intent.getStringExtra("path"));
				}
				break;
			case 101:
				try {
					
					String savePath = intent.getExtras().getString("savepath");
					if (savePath != null) {
						new SaveFileTask(this, savePath).execute(savePath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == RESULT_OK && intent != null) {
					String loadPath = intent.getStringExtra("path");
					if (loadPath != null) {
						new LoadCollageTask(this, loadPath).execute(loadPath);
					}
				}
				break;
			case 200: 
				if (intent != null) {
					Bundle extras = intent.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
				}
				break;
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
	 * Gives a back button in the layout the same panel-closing order as the system back key.
	 */
	public void onClickBack(View view) {
		handleBackPress();
	}

	boolean isStickerMode = false;
	
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.main_draw) {
			if (drawLayout.isShown()) {
				stickerPathView.setDrawMode(false);
				drawLayout.setVisibility(View.GONE);
			} else {
				stickerPathView.setDrawMode(true);
				editTextLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.VISIBLE);
				drawLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
			}
		} else if (view.getId() == R.id.main_sticker) {
			
			stickerPathView.setDrawMode(false);
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				editTextLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (view.getId() == R.id.imageview_stickers) {
			stickerLayout.setVisibility(View.GONE);
		} else if (view.getId() == R.id.main_frame) {
			stickerPathView.setDrawMode(false);
			if (frameLayout.getVisibility() == View.VISIBLE) {
				frameLayout.setVisibility(View.GONE);
			} else {
				editTextLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.VISIBLE);
				frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
			}
		} else if (view.getId() == R.id.main_texture) {
			stickerPathView.setDrawMode(false);
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
				editTextLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				textLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				drawLayout.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.imageview_done) {
			textureLayout.setVisibility(View.GONE);
		} else if (view.getId() == R.id.main_text) {
			stickerPathView.setDrawMode(false);
			
			if (editTextLayout.getVisibility() == View.VISIBLE) {
				editTextLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				showTextDialog();
			}
		} else if (view.getId() == R.id._draw_hand5) {
			stickerPathView.setDrawMode(true);
			stickerPathView.undo();
		} else if (view.getId() == R.id._draw_hand6) {
			stickerPathView.setDrawMode(true);
			stickerPathView.redo();
		} else if (view.getId() == R.id._draw_hand7) {
			stickerPathView.setDrawMode(false);
			if (drawLayout.isShown()) {
				drawLayout.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id._draw_hand3) {
			stickerPathView.setDrawMode(true);
			// INVISIBLE keeps the seek bar's space in the layout, so the row does not shift.
			if (drawSeekBar.isShown()) {
				drawSeekBar.setVisibility(View.INVISIBLE);
			} else {
				drawSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id._draw_hand4) {
			stickerPathView.setDrawMode(true);
			// false makes showColorPicker read and the listener work with "color_1", the draw
			// color.
			useSecondColor = false;
			showColorPicker();
		} else if (view.getId() == R.id.imgview_Done1) {
			addTextSticker();
			// INVISIBLE hides the input row but keeps its space, like the setup in onCreate.
			editTextLayout.setVisibility(View.INVISIBLE);
			editTextLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
			textLayout.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.imgview_Color1) {
			stickerPathView.setDrawMode(false);
			useSecondColor = true;
			showColorPicker();
		} else if (view.getId() == R.id.main_text_done) {
			textLayout.setVisibility(View.GONE);
		}else if (view.getId() == R.id.main_save) {
			try {
				
				// stickerCount starts at 1 and rises with each photo addSticker places, so it
				// exceeds the frame's slot count once every slot has a photo.
				if(stickerCount > stickerPathView.getItemCount()){
					
					if(captureCanvas() != null){
						saveBitmapAsync(captureCanvas());
					}else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				}else {
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}			
				
				
			}catch (Exception e){
				Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}
			
		}
	}
	
	int zoom = 1;
	boolean useDrawMode = true;
	private ArrayList undoList = new ArrayList();

	private String[] sampleLabels = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
	/**
	 * Fifteen asset paths, matching the fifteen sample labels; asset lookup is case-sensitive, so
	 * the mixed .ttf and .TTF endings must match the asset file names exactly.
	 */
	String[] fontPaths = new String[] { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf",
			"fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
			"fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf" };
	/**
	 * Last text background picked; 0 means none, and onCreate resets it to 0.
	 */
	int backgroundColor;
	/**
	 * Starts at 1 and rises by one for each photo addSticker places; the main_save check compares
	 * it with the item count.
	 */
	private int stickerCount = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main_4);
		
		// Load ads

		try {
			// The dialog is shown while the ad loads; FbAdListener4 receives this activity, and
			// onPause and onDestroy dismiss the dialog.
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage("Showing AD...");
			loadingDialog.setCancelable(false);
			loadingDialog.show();
			
			fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
			fbInterstitial.loadAd();
			
			fbInterstitial.setAdListener(new FbAdListener4(this));
			
			RelativeLayout adView = (RelativeLayout) findViewById(R.id.adView);
			if (ScreenUtil.isNetworkAvailable(getApplicationContext())) {
				com.google.a.a.a.a.a(true, false, this);
			} else {
				// Without a network the ad area is collapsed to height 0.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {

		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new AdmobAdListener(this));
		// Called only after the ad unit id and listener are set.
		loadAd();

		 backgroundColor=0;

		AppPaths.initialized = true;
		this.context = this;
		frameData = new FrameData4();
		cacheDir = new File(AppPaths.cacheDir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		File file_tempShare = new File(AppPaths.tempDir);
		if (!file_tempShare.exists()) {
			file_tempShare.mkdirs();
		}
		
		frameLayout = findViewById(R.id.main_include_frame);

		frameIndex = 0;

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			if (extras.containsKey("frame")) {
				// "type" is read only when "frame" is present; without it frameIndex stays 0 and
				// collageType keeps its default 0.
				collageType = extras.getInt("type");
				frameIndex = extras.getInt("frame");
			}
		}

		stickerPathView = (StickerCanvasView) findViewById(R.id.main_stickpath);
		stickerPathView.setOnTapListener(this);
		stickerPathView.setOnButtonClickListener(this);
		// The view gets per-frame slot paths from FrameData4.getPaths through this method
		// reference.
		stickerPathView.setSlotSource(FrameData4::getPaths);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int mDefaultColor = prefs.getInt("color_1", 0xFFF31919);
		// The brush starts with the saved "color_1", the key the draw color picker writes.
		stickerPathView.setDrawColor(mDefaultColor);

		drawSeekBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
		// Brush size ranges from 0 to 50 and starts at 10; DrawSizeSeekListener4 applies changes.
		drawSeekBar.setMax(50);
		drawSeekBar.setProgress(10);

		drawSeekBar.setOnSeekBarChangeListener(new DrawSizeSeekListener4(this));

		textureLayout = findViewById(R.id.main_include_texture);

		stickerLayout = findViewById(R.id.main_include_sticker);

		textLayout = (LinearLayout) findViewById(R.id.main_include_text2);

		filterContainer = (LinearLayout) findViewById(R.id.linear_filter);
		populateFilters();

		textureLayout.setVisibility(View.GONE);
		drawLayout = findViewById(R.id.linear_draw_hand2);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// screenSize must be set before initFrame and before mapRect is first used.
		screenSize = getDisplaySize(wm.getDefaultDisplay());
		Bitmap plusButtonBitmap = loadBitmap(R.drawable.image_button_plus, false);

		if (frameIndex != 0) {
			// loadBitmap scales for density here, as onItemSelected does when the frame changes.
			frameBitmap = loadBitmap(frameIndex, true);
			stickerPathView.setBaseImage(frameBitmap);
			stickerPathView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.mainEditText1);
		setupTextListeners();

		undoList.clear();

		editTextLayout = (LinearLayout) findViewById(R.id.linear_edittext);
		editTextLayout.setVisibility(View.INVISIBLE);

		stickerPathView.initFrame(frameIndex, plusButtonBitmap, screenSize);

		density = getResources().getDisplayMetrics().density;

		// One texture, image_text_4, is swapped for image_texture_1; any other random choice is
		// used as is.
		int randomTexture = pickRandom(CollageApplication.textureDrawables);
		if (randomTexture == R.drawable.image_text_4) {
			textureId = R.drawable.image_texture_1;
		} else {
			textureId = randomTexture;
		}

		// The texture is masked to the frame image and then given a halo. This needs
		// stickerPathView.getImage(), so it runs after initFrame.
		stickerPathView.setTexture(blurBitmap(getMaskedDrawable(textureId)));
		stickerPathView.invalidate();
		// Fills the frame list row for collageType, with this activity as the receiver, so a frame
		// tap reaches onItemSelected.
		FrameRowBuilder.populateRow(this, (LinearLayout) findViewById(R.id.linear_frame), this, collageType);
	}

	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
		} catch (Exception e) {

		}
		
		if (fbInterstitial != null)
			fbInterstitial.destroy();
		
		if (loadingDialog.isShowing() || loadingDialog != null)
			loadingDialog.dismiss();
		
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		try {
			if (fbInterstitial != null)
				fbInterstitial.destroy();
			if (loadingDialog.isShowing() || loadingDialog != null)
				loadingDialog.dismiss();

		} catch (Exception e) {

		}
		super.onPause();
	}
}
