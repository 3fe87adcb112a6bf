/*
 * Runs the photo-collage editor screen: a StickerCanvasView shows a shaped frame whose slots are
 * filled with gallery photos, and the user can add free stickers, text and hand drawing on top. A
 * photo is placed in a slot by turning the slot's shape points into a screen-space Path, and
 * mapFrameRect must run first because it sets the scaleX and scaleY that scale those points.
 * Photos arrive through openGallery and onActivityResult, which hand the chosen path to task
 * classes; a tap on a slot goes through onItemAction, which records touchInfo before any
 * replacement. Tool buttons in onClick show one bottom panel at a time, handleBack closes them in
 * a fixed order, and saving captures the canvas into a bitmap that goes to SavePhotoTask.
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
 * Implements four listener interfaces so the canvas, the frame strip and the adapters can report
 * taps, position changes and picks straight back to this activity.
 */
public class ActStickerPath1 extends Activity implements
		View.OnClickListener, PositionListener, ItemActionListener, OnItemActionListener
{
	boolean bitmapChanged;
	/**
	 * Created in onCreate from AppPaths.cacheDir; it is static, so every instance of this activity
	 * shares it.
	 */
	private static File cacheDir;
	private Bitmap frameBitmap;
	/**
	 * Drawable resource id of the current frame; 0 means no frame bitmap is loaded, and 0 is also
	 * the value kept when the intent carries no frame extra.
	 */
	private int frameId;
	/**
	 * Frame category from the intent's type extra, read only when the frame extra is also present,
	 * and passed to FrameLoader to fill the frame strip.
	 */
	private int frameType;
	private LinearLayout filterContainer;
	private LinearLayout textPanel;
	private LinearLayout textStylePanel;
	
	private View texturePanel;
	private View stickerPanel;
	private View drawPanel;
	
	private View framePanel;
	
	/**
	 * Stores the 1-based slot number, which addPhotoSticker and replacePhotoSticker turn into an
	 * array index by subtracting one. It then hides the text and draw panels, turns drawing off
	 * and opens the gallery, whose result comes back to onActivityResult under request code 100.
	 */
	@Override
	public void onPositionChanged(int clickPosition, int oldClickPosition)
	{
		selectedIndex = oldClickPosition;
		// Visibility 8 is View.GONE, 4 is INVISIBLE and 0 is VISIBLE; the raw values are used
		// throughout.
		textPanel.setVisibility(8);
		drawPanel.setVisibility(8);
		stickerView.setDrawMode(false);
		openGallery();
	}

	/**
	 * Display size from getDisplaySize; used as the target size when photos are decoded and as the
	 * area mapFrameRect scales the frame into.
	 */
	private Point screenSize;

	/**
	 * Texture drawable picked once at random in onCreate and reused by onItemSelected, so the
	 * texture stays the same when the frame changes.
	 */
	private int textureId;

	/**
	 * Last tap on a photo slot, stored by onItemAction; replacePhotoSticker tests it against the
	 * slot's outline.
	 */
	private TouchInfo touchInfo;

	private String[] sampleTexts = new String[] { "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd" };
	/**
	 * Asset paths for the fonts; three entries have an upper-case extension, and asset names are
	 * case-sensitive, so each must match its file exactly.
	 */
	String[] fontFiles = { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
			"fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
			"fonts/fontstar5.ttf", "fonts/fontstar6.ttf",
			"fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
			"fonts/fontstar9.TTF", "fonts/fontstar10.ttf",
			"fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf", "fonts/fontstar14.TTF",
			"fonts/fontstar15.ttf" };

	Bitmap pickedBitmap;
	private Dialog stickerDialog;

	StickerAdapter stickerAdapter;

	String lastPath;

	/**
	 * Returns one element chosen uniformly, building a fresh Random on each call; an empty array
	 * makes nextInt throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] textureArray) {
		final Random seed = new Random();
		return textureArray[seed.nextInt(textureArray.length)];
	}

	/**
	 * Display density read in onCreate; addTextSticker multiplies it by 35 to get the text size in
	 * pixels.
	 */
	private float density;

    /**
     * Decodes a drawable resource with dithering, preferring RGB_565. With scaled true the decoder
     * applies the usual density scaling for the resource's folder; with false the bitmap keeps the
     * file's own pixel size.
     */
    private Bitmap loadScaledBitmap(int resId, boolean scaled) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDither = true;
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled)
			opt.inScaled = true;
		else
			opt.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resId, opt);
	}

	/**
	 * Builds a texture as large as the canvas image: the drawable is stretched over that
	 * rectangle, then each pixel whose canvas counterpart reads as 0 is cleared, so the texture
	 * only shows where the frame image has content. Two int arrays of width times height are
	 * allocated, for example two million ints each for a 1000 by 2000 frame. stickerView must
	 * already hold an image.
	 */
	protected Bitmap loadMaskDrawable(int resId) {
		Bitmap alpha_source = ActStickerPath1.this.stickerView.getImage();
		
		Rect targetRect = new Rect(0, 0, alpha_source.getWidth(), alpha_source.getHeight());

		BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(resId);
		Bitmap mask_bitmap = Bitmap.createBitmap(targetRect.width(),
				targetRect.height(), Bitmap.Config.ARGB_8888);

		Canvas offsetCanvas = new Canvas(mask_bitmap);
		d.setBounds(targetRect);
		d.draw(offsetCanvas);

		int alpha_width = targetRect.width();
		int alpha_height = targetRect.height();

		int textureColor2;
		int cnt = alpha_width * alpha_height;
		
		int[] textureSrc = new int[cnt];
		int[] targetSrc = new int[cnt];
		
		alpha_source.getPixels(textureSrc, 0, alpha_width, 0, 0, alpha_width, alpha_height);
		mask_bitmap.getPixels(targetSrc, 0, alpha_width, 0, 0, alpha_width, alpha_height);
		
		// clear the texture wherever the frame image is fully transparent
		for(int i=0; i< cnt; i++) {
			textureColor2 = targetSrc[i];
			// The test compares the whole ARGB int, so only a pixel that is exactly 0 clears the
			// texture at that spot.
			if(textureSrc[i] == 0)
			{
				textureColor2 = 0;
			}
			targetSrc[i] = textureColor2;
		}
		
		// Writes the filtered pixels into the new bitmap; the canvas image itself is only read.
		mask_bitmap.setPixels(targetSrc, 0, alpha_width, 0, 0, alpha_width, alpha_height);
		return mask_bitmap;
	}

	/**
	 * Same cut-out as loadMaskDrawable but with a flat color: the new bitmap is filled with color,
	 * then cleared wherever the canvas image pixel is exactly 0.
	 */
	protected Bitmap loadColorMask(int color) {
		Bitmap alpha_source = this.stickerView.getImage();

		Rect targetRect = new Rect(0, 0, alpha_source.getWidth(), alpha_source.getHeight());

		Bitmap mask_bitmap = Bitmap.createBitmap(targetRect.width(),
				targetRect.height(), Bitmap.Config.ARGB_8888);
		new Canvas(mask_bitmap).drawColor(color);

		int cnt = targetRect.width() * targetRect.height();

		int[] textureSrc = new int[cnt];
		int[] targetSrc = new int[cnt];

		alpha_source.getPixels(textureSrc, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
		mask_bitmap.getPixels(targetSrc, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());

		// clear the color wherever the frame image is fully transparent
		for (int i = 0; i < cnt; i++) {
			if (textureSrc[i] == 0) {
				targetSrc[i] = 0;
			}
		}

		mask_bitmap.setPixels(targetSrc, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
		return mask_bitmap;
	}
	
	/**
	 * Returns a new bitmap of the same size with a black halo behind the shapes of originalBitmap.
	 * extractAlpha with a SOLID blur of radius 15 widens the alpha mask, the mask is drawn in
	 * opaque black at the offset it reports, and the original is drawn on top. Halo parts outside
	 * the original bounds are cut off because the output is not enlarged.
	 */
	public Bitmap blurOutline(Bitmap originalBitmap)
	{
		Bitmap shadowBitmap = null;
		Bitmap overlayBitmap = originalBitmap;
		
		int width = overlayBitmap.getWidth();
		int height = overlayBitmap.getHeight();

		shadowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadowBitmap);
		// Clears the new bitmap to transparent so only the halo and the original end up in it.
		canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		// offsetXY receives where the widened mask must be drawn relative to the original;
		// blurring grows the mask outward, so these offsets are usually negative.
		Bitmap alphaBitmap = overlayBitmap.extractAlpha(shadowPaint, offsetXY);

		Paint shadowOverlayPaint = new Paint();

		shadowOverlayPaint.setColor(0xff000000);

		canvas.drawBitmap(alphaBitmap, offsetXY[0], offsetXY[1], shadowOverlayPaint);
		// The mask is recycled right after drawing because only the composited result is returned.
		alphaBitmap.recycle();
		canvas.drawBitmap(overlayBitmap, 0, 0, null);

		return shadowBitmap;
	}
    
    /**
     * Writes bitmap as a PNG named after CollageApplication.filePath into DCIM/<app name>/ on
     * external storage, creating the folder if it is missing, and broadcasts a media-scan intent
     * for that file so galleries list it. A file with the same name is overwritten. Returns false
     * when creating or writing the file throws an IOException.
     */
    public boolean saveBitmapToGallery(String strFileName, int msgType,
            Bitmap bitmap) {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString()
                + "/DCIM" + "/" + getApplicationContext().getResources().getString(R.string.app_name)+"/";

        boolean result = true;

        try {
            File file = new File(extStorageDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }

            ByteArrayOutputStream json = new ByteArrayOutputStream();
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            file = new File(extStorageDirectory, CollageApplication.filePath + ".png");
            intent.setData(Uri.fromFile(file));
            file.createNewFile();

            try (FileOutputStream outStream = new FileOutputStream(file)) {

                // PNG is lossless, so the quality value 100 is ignored; the whole image is
                // compressed into memory and then written in one call.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, json);
                outStream.write(json.toByteArray());
            }
            // The broadcast goes out only after the try-with-resources block has closed the
            // stream, so the scanner sees the finished file.
            sendBroadcast(intent);

        } catch (FileNotFoundException e) {
            result = false;
            e.printStackTrace();
        } catch (IOException e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }
	
	/**
	 * Hands the captured canvas bitmap to a new SavePhotoTask, passing this activity as both of
	 * its first two arguments, and starts it.
	 */
	private void saveCollage(Bitmap capturedImage) {
		SavePhotoTask savePhotoTask = new SavePhotoTask(this, this, capturedImage);
		savePhotoTask.execute(new Void[0]);

	}

	/**
	 * Starts at 1 and grows by one for each photo added by addPhotoSticker, giving each photo its
	 * item id; the save button compares it with the canvas item count.
	 */
	private int stickerCounter = 1;

	/**
	 * Font name passed to each new TextSticker in addTextSticker.
	 */
	private String fontName;

	/**
	 * Screen pixels per frame pixel, written by mapFrameRect; the path-building loops read them,
	 * so mapFrameRect must be called before any shape point is scaled.
	 */
	private float scaleX;
	private float scaleY;

	private EditText textInput;

	private TextSticker textSticker;

	/**
	 * Wires textInput so edits and loss of focus reach this activity through TextChangeWatcher and
	 * FocusLossListener.
	 */
	private void setupTextWatchers() {
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLossListener(this));
	}

	/**
	 * Background color of the text being edited; 0, which is transparent, at start and after the
	 * transparent choice in onTextBackgroundSelected.
	 */
	int textBackgroundColor;

	/**
	 * Hides the keyboard using textInput's window token, so textInput must already be bound from
	 * the layout.
	 */
	final void hideSoftInput() {
		((InputMethodManager) ActStickerPath1.this.getSystemService(
				Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
				ActStickerPath1.this.textInput.getWindowToken(), 0);
	}

	/**
	 * Rebuilds the texture swatch strip. Old items are removed first so a second call does not
	 * duplicate them, then one item is inflated per CollageApplication.textureDrawables entry,
	 * with each item's view id set to its array index.
	 */
	@SuppressLint("InflateParams")
	private void loadFilterList() {
		if (this.filterContainer != null) {
			this.filterContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < CollageApplication.textureDrawables.length; i++) {
			// Inflated without a parent, so the root layout parameters from the item XML are not
			// applied, and addView gives the item the container's defaults.
			RelativeLayout filterItem = (RelativeLayout) inflater.inflate(
					R.layout.d01525, null);
			filterItem.setId(i);
			filterItem.setOnClickListener(new ColorSwatchClickListener(this));

			ImageView fliterImage = (ImageView) filterItem
					.findViewById(R.id.item_imageview2);
			fliterImage
					.setImageResource(CollageApplication.textureDrawables[i]);
			filterContainer.addView(filterItem);
		}

	}

	/**
	 * The editing canvas; it holds the frame image, the items and the hand drawing, and most panel
	 * actions in this class go through it.
	 */
	StickerCanvasView stickerView;

	private SeekBar drawSizeBar;

	/**
	 * 1-based slot number set by onPositionChanged; it must be at least 1 before addPhotoSticker
	 * or replacePhotoSticker run, since both index with selectedIndex - 1.
	 */
	private int selectedIndex;

	int nextLayerId = 1;

	private ArrayList layerList = new ArrayList();

	int colorIndex;

	LoadingDialog drawTool;

	boolean allowEdit = true;

	/**
	 * Sets the same values as the field initializers: an empty layer list, editing allowed, the
	 * sample texts, the font paths and texture mode off.
	 */
	public ActStickerPath1() {
		layerList = new ArrayList();
		allowEdit = true;
		sampleTexts = new String[] { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd" };
		fontFiles = new String[] { "fonts/fontstar1.ttf",
				"fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
				"fonts/fontstar4.ttf", "fonts/fontstar5.ttf",
				"fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
				"fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
				"fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
				"fonts/fontstar12.ttf", "fonts/fontstar13.ttf",
				"fonts/fontstar14.TTF", "fonts/fontstar15.ttf" };
		useTextureMode = false;

	}

	/**
	 * When true, onStickerSelected sets the picked resource as the canvas background instead of
	 * adding a sticker.
	 */
	boolean useTextureMode = false;

	/**
	 * Created in onCreate; supplies the per-frame slot positions through getShapeSize.
	 */
	private CollageApplication frameTemplates;

	/**
	 * Adds the photo at path into slot selectedIndex of the current frame. The slot position comes
	 * from getShapeSize, the photo is decoded at up to screen size, and the slot outline from
	 * getShapePoints becomes a screen-space Path handed to placeOnPath. The new item is
	 * non-scalable, which marks it as a photo slot for onItemAction and relayoutFrame, and it
	 * takes stickerCounter as its id.
	 */
	private void addPhotoSticker(String path) {
		float[][] framePoints = frameTemplates.getShapeSize(frameId);
		float[][][] allFrameCoords = CollageApplication.getShapePoints(frameId);

		Path clipPath = new Path();

		float frameX = framePoints[selectedIndex - 1][0];
		float frameY = framePoints[selectedIndex - 1][1];

		// Carries only the slot's position, because left equals right and top equals bottom.
		RectF targetLocation = new RectF(frameX - 0, frameY - 0, frameX + 0, frameY + 0);

		Bitmap resultSticker = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, path);

		// Runs before the path loop because it sets scaleX and scaleY, which the loop multiplies
		// by.
		RectF mappedFrame = mapFrameRect(this.screenSize, targetLocation);

		float[][] coords = allFrameCoords[selectedIndex - 1];

		float finX;
		float finY;
		boolean isFirstPoint = true;
		// The first point starts the path with moveTo and each later point adds a straight edge
		// with lineTo; isFirstPoint is cleared on the first pass and never set again.
		for (int j = 0; j < coords.length; j++) {
			if (isFirstPoint) {
				if (!isFirstPoint)
					isFirstPoint = true;
				else
					isFirstPoint = false;

				finX = coords[j][0];
				finY = coords[j][1];

				// Each shape point is scaled into screen pixels and then shifted by the frame's
				// top-left. For example, with scale 1.5 and padding (20, 30), the point (100,
				// 50) becomes (170, 105).
				finX = finX * this.scaleX;
				finY = finY * this.scaleY;

				finX = finX + this.stickerView.padding.left;
				finY = finY + this.stickerView.padding.top;

				clipPath.moveTo(finX, finY);
			} else {
				finX = coords[j][0];
				finY = coords[j][1];

				finX = finX * this.scaleX;
				finY = finY * this.scaleY;

				finX = finX + this.stickerView.padding.left;
				finY = finY + this.stickerView.padding.top;

				clipPath.lineTo(finX, finY);
			}
		}

		StickerItem sticker = new StickerItem(resultSticker, getResources());
		sticker.setBounds(targetLocation);
		sticker.setScalable(false);
		sticker.setSource(path);
		sticker.setLocked(false);

		stickerView.addItem(sticker);
		stickerView.placeOnPath(getBaseContext(), mappedFrame, clipPath);
		// Selects by the 0-based index that matches this slot.
		stickerView.selectItem(this.selectedIndex - 1);
		// Gives the item the counter's current value as its id, then advances the counter by one.
		stickerView.setItemId(this.stickerCounter++);

		this.stickerCounter = this.stickerCounter++;
	}

	/**
	 * Static entry point that lets other classes in the package run the private addPhotoSticker on
	 * a given activity.
	 */
	static void loadPhoto(ActStickerPath1 activity, String path) { activity.addPhotoSticker(path); }

	/**
	 * Swaps the photo in a tapped cell for a new image and keeps the old photo's slot link. touchInfo
	 * must already hold the tap from onItemAction.
	 */
	private void replacePhotoSticker(String path, Path clipPath, Object item) {
		float[][] framePoints = frameTemplates.getShapeSize(frameId);

		float frameX = framePoints[selectedIndex - 1][0];
		float frameY = framePoints[selectedIndex - 1][1];

		RectF targetLocation = new RectF(frameX - 0, frameY - 0, frameX + 0, frameY + 0);

		Bitmap resultSticker = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, path);

		RectF mappedFrame = mapFrameRect(this.screenSize, targetLocation);

		// The Region is the path's filled area clipped to its bounding box; the box edges are
		// truncated to ints, so a fractional right or bottom edge loses up to one pixel.
		Region region = new Region();
		RectF pathBounds = new RectF();
		clipPath.computeBounds(pathBounds, true);
		region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top,
				(int) pathBounds.right, (int) pathBounds.bottom));

		// the photo is only replaced when the touched point lies inside the clip path
		int i = 0;
		// The containment test depends only on touchInfo, so either the first pass replaces the
		// photo and breaks, or every pass skips; at most one replacement happens per call.
		while (i < framePoints.length) {
			if (!region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
				i++;
				continue;
			}
			StickerItem sticker = new StickerItem(resultSticker, getResources());
			sticker.setBounds(targetLocation);
			// The link is read before the old item is removed from getItems(), so it can still be
			// looked up for that item.
			ItemLink filter = ((StickerItem) item).getLink();
			if (filter == null) {
				filter = stickerView.findLink(item);
			}
			// The old item is removed before the new one is added, so the slot holds one photo
			// item.
			stickerView.getItems().remove(item);
			sticker.setSource(path);
			sticker.setScalable(false);
			sticker.setLocked(false);
			stickerView.addItem(sticker);
			stickerView.placeOnPath(getBaseContext(), mappedFrame, clipPath);
			// The link is set after placeOnPath, on the new item.
			if (filter != null) {
				sticker.setLink(filter);
			}
			break;
		}
	}

	/**
	 * Static entry point to the private replacePhotoSticker for other classes in the package.
	 */
	static void loadPictureInto(ActStickerPath1 activity, String path, Path clipPath, Object item) { activity.replacePhotoSticker(path, clipPath, item); }

	/**
	 * Second static entry point to replacePhotoSticker, with the same arguments and effect as
	 * loadPictureInto.
	 */
	static void renderFrame(ActStickerPath1 activity, String path, Path clipPath, Object item) { activity.replacePhotoSticker(path, clipPath, item); }

	/**
	 * Reads the size from the resources' display metrics; onCreate fills screenSize from
	 * getDisplaySize instead.
	 */
	final Point getScreenSize()
	{
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Point size = new Point(metrics.widthPixels, metrics.heightPixels);
		return size;
	}

	/**
	 * Fills a Point with the display size; on platforms without Display.getSize the
	 * NoSuchMethodError is caught and the older getWidth and getHeight are used.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display)
	{
		final Point point = new Point();
		try
		{
			display.getSize(point);
		}
		catch (final NoSuchMethodError ignore)
		{
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.act_main_1);
		// Ad setup sits in a try with an empty catch, so a failure there still lets the rest of
		// onCreate run.
		try 
		{
			// A non-cancellable progress dialog is shown while the ad loads; onPause and onDestroy
			// dismiss it.
			progressDialog = new ProgressDialog(this);
    		progressDialog.setMessage("Showing AD...");
    		progressDialog.setCancelable(false);
    		progressDialog.show(); 
			
			facebookAd = new com.facebook.ads.InterstitialAd(this,getString(R.string.FB_interstitialAd));
			facebookAd.loadAd();
			facebookAd.setAdListener(new AdDismissListener(this));
			
			RelativeLayout adView = (RelativeLayout) findViewById(R.id.adView);
			if(ScreenUtil.isNetworkAvailable(getApplicationContext()))
			{
				com.google.a.a.a.a.a(true, false, this);
			}
			else
			{
				// With no network the ad container is collapsed to zero height.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		
		// The interstitial must exist before loadInterstitial runs, since that method reads it
		// without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();
		textBackgroundColor = 0;
		AppPaths.initialized=true;
		
		context=this;
		frameTemplates = new CollageApplication();

		// Creates the cache and temp folders if they are missing.
		cacheDir = new File(AppPaths.cacheDir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		File imgDir = new File(AppPaths.tempDir);
		if (!imgDir.exists()) {
			imgDir.mkdirs();
		}

		this.framePanel = findViewById(R.id.main_include_frame);
		this.frameId = 0;

		// type and frame are read only when the frame key is present; without it frameId stays 0
		// and frameType keeps its default of 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if(extras.containsKey("frame"))
			{
				frameType = extras.getInt("type");
				frameId = extras.getInt("frame");
			}
		}
		this.stickerView = (StickerCanvasView) findViewById(R.id.main_stickpath123);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
		// Passes CollageApplication.getShapePoints as a method reference, so the canvas can look
		// up slot outlines for any frame id on its own.
		stickerView.setSlotSource(CollageApplication::getShapePoints);

		SharedPreferences colorPickerpref = PreferenceManager
				.getDefaultSharedPreferences(this);

		// The drawing color comes back from the color_1 preference, the same key showColorPicker
		// reads when pickingTextColor is false.
		int initialColor = colorPickerpref.getInt("color_1", -845543);
		this.stickerView.setDrawColor(initialColor);
		
		this.drawSizeBar = ((SeekBar) findViewById(R.id.seekbar_draw_hand));
		// The brush size bar runs from 0 to 50 and starts at 10; MinimumSizeSeekListener handles
		// changes.
		this.drawSizeBar.setMax(50);
		this.drawSizeBar.setProgress(10);
		this.drawSizeBar
				.setOnSeekBarChangeListener(new MinimumSizeSeekListener(this));

		this.texturePanel = findViewById(R.id.main_include_texture);
		this.stickerPanel = findViewById(R.id.main_include_sticker);
		this.textStylePanel = ((LinearLayout) findViewById(R.id.main_include_text2));
		this.filterContainer = ((LinearLayout) findViewById(R.id.linear_filter));

		loadFilterList();

		this.texturePanel.setVisibility(8);

		this.drawPanel = findViewById(R.id.linear_draw_hand2);
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		// screenSize must be set before initFrame and before any mapFrameRect call.
		this.screenSize = getDisplaySize(display);

		Bitmap stickerBitmap = loadScaledBitmap(R.drawable.image_button_plus,
				false);
		// With frameId 0 no frame bitmap is loaded and frameBitmap stays null.
		if (frameId != 0)
		{
			this.frameBitmap = loadScaledBitmap(this.frameId, true);
			this.stickerView.setBaseImage(this.frameBitmap);
			this.stickerView.invalidate();
		}

		this.textInput = ((EditText) findViewById(R.id.mainEditText1));
		setupTextWatchers();
		this.layerList.clear();
		this.textPanel = ((LinearLayout) findViewById(R.id.linear_edittext));
		// The text panel starts INVISIBLE rather than GONE, so it keeps its space in the layout.
		this.textPanel.setVisibility(4);
		this.stickerView.initFrame(this.frameId, stickerBitmap, this.screenSize);

		density = getResources().getDisplayMetrics().density;

		// One texture is drawn at random, and image_text_4 is swapped for image_texture_1 whenever
		// it comes up.
		int textTex = pickRandom(CollageApplication.textureDrawables);
		if (textTex == R.drawable.image_text_4) {
			textTex = R.drawable.image_texture_1;
		}

		textureId = textTex;

		// loadMaskDrawable sizes the texture to stickerView.getImage(), so this comes after the
		// frame has been handed to the view.
		stickerView.setTexture(blurOutline(loadMaskDrawable(textureId)));
		
		stickerView.invalidate();

		// FrameLoader fills the frame strip for frameType, with this activity passed both as the
		// context and as the listener.
		FrameLoader.loadFrames(this, (LinearLayout) findViewById(R.id.linear_frame),this, frameType);
	}

	/**
	 * Destroys the ad object and dismisses the progress dialog each time the activity pauses;
	 * exceptions are swallowed so super.onPause always runs.
	 */
	@Override
	protected void onPause() {
		try {
			if(facebookAd!=null)
			{
				facebookAd.destroy();
			}
			if (progressDialog.isShowing() || progressDialog != null) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
		}
		super.onPause();
	}

	/**
	 * Deletes the temp folder DCIM/<FilterConfig.folderName>/temp on external storage, ignoring
	 * any failure, then releases the ad and the progress dialog as onPause does.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteDirectory(Environment
					.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName+"/temp");
		} catch (Exception e) {
		}
		if(facebookAd!=null)
		{
			facebookAd.destroy();
		}
		if (progressDialog.isShowing() || progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Behaves the same as the back key by calling handleBack.
	 */
	public void onClickBack(View view)
	{
		handleBack();
	}
	
	/**
	 * Starts ActGallery with request code 100; onActivityResult then reads its path extra.
	 */
	private void openGallery() {
		startActivityForResult(new Intent(this, ActGallery.class), 100);
	}

	ImageView keyboardButton;
	ImageView typefaceButton;
	ImageView colorButton;
	ImageView texturesButton;

	ImageView alignButton;
	ImageView doneButton;

	TextEditView textEditView;

	Dialog textDialog;
	GridView fontGrid;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	GridView colorGrid;
	ColorAdapter2 themeAdapter;
	GridView themeGrid;

	LinearLayout colorsRow;

	private SeekBar alphaBar;

	/**
	 * Opens a full-screen text-editing dialog that back or an outside touch can close, binds its
	 * controls anew each time it opens, and gives each button its own listener.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);
		textDialog.setCancelable(true);

		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout relativeLayout = (RelativeLayout) textDialog
				.findViewById(R.id.main_text_relative2);
		// The text area takes half of ScreenUtil.screenHeight.
		relativeLayout.getLayoutParams().height = ScreenUtil.screenHeight / 2;

		keyboardButton = (ImageView) textDialog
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

		textEditView = (TextEditView) textDialog
				.findViewById(R.id.main_text_edittext);

		fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);

		colorGrid = (GridView) textDialog
				.findViewById(R.id.main_text_gv_colors);

		themeGrid = (GridView) textDialog
				.findViewById(R.id.main_text_colors2);

		colorsRow = (LinearLayout) textDialog
				.findViewById(R.id.linearColors1);

		alphaBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);

		textEditView.setGravity(Gravity.CENTER);

		alphaBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));

		doneButton.setOnClickListener(new TextConfirmClickListener(this));

		texturesButton.setOnClickListener(new FontPanelClickListener(this));

		alignButton.setOnClickListener(new TextAlignClickListener(this));

		colorButton.setOnClickListener(new StylePanelClickListener(this));

		typefaceButton.setOnClickListener(new ColorPanelClickListener(this));

		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));

		// Asks the input method to show the keyboard right away so typing can start.
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Builds a new full-screen sticker picker on each call: a grid backed by
	 * StickerResources.stickers with this activity as the adapter's listener, plus four category
	 * buttons with their own listeners. The dialog is kept in stickerDialog so onStickerSelected
	 * can close it.
	 */
	private void showStickerDialog() {
		stickerDialog=new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);

		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
		stickerAdapter = new StickerAdapter(ActStickerPath1.this,
				R.layout.d01127, StickerResources.stickers,
				this);

		stickerGrid.setAdapter(stickerAdapter);
		
		emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
		flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
		comicButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);
		
		emojiButton.setOnClickListener(new ModeAClickListener(this));
		loveButton.setOnClickListener(new ModeBClickListener(this));
		flowerButton.setOnClickListener(new ModeCClickListener(this));
		comicButton.setOnClickListener(new ModeDClickListener(this));
		
		stickerDialog.show();

	}

	private ImageView emojiButton;

	private GridView stickerGrid;

	private ImageView loveButton;

	private ImageView flowerButton;

	private ImageView comicButton;

	/**
	 * In texture mode the resource becomes the canvas background. Otherwise it is decoded and
	 * added as a scalable, non-rotatable sticker fitted to the canvas image size, and the picker
	 * is closed; being scalable makes onItemAction and relayoutFrame treat it as a free sticker
	 * rather than a photo slot.
	 */
	@Override
	public void onStickerSelected(int resourceId) {
		if (useTextureMode) {
			this.stickerView.setBackgroundRes(resourceId);

		} else {
		
			StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
			stickerView.addItem(sticker);
			sticker.setRotatable(false);
			sticker.setScalable(true);
			
			int[] size = new int[]{stickerView.getImage().getWidth(), stickerView.getImage().getHeight()};
			stickerView.fitToImage(this, true, size);

			// stickerDialog must already have been created by showStickerDialog when this branch
			// runs.
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		stickerView.invalidate();
	}

	/**
	 * Closes only the first visible panel in the order text, draw, texture, sticker, text style,
	 * frame, and hands the key to the default back handling only when none is shown. Drawing mode
	 * is switched off in every case.
	 */
	private void handleBack()
	{
		this.stickerView.setDrawMode(false);

		this.stickerView.setDrawMode(false);

		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(8);
		} else if (this.drawPanel.isShown()) {
			this.drawPanel.setVisibility(8);
		} else if (this.texturePanel.isShown()) {
			this.texturePanel.setVisibility(8);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(8);
		} else if (this.textStylePanel.isShown()) {
			this.textStylePanel.setVisibility(8);
		} else if (this.framePanel.isShown()) {
			this.framePanel.setVisibility(8);
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Renders v into a new ARGB bitmap. A view with no measured height is first measured without
	 * limits and laid out at the origin; otherwise it is drawn at its current size, and in both
	 * cases v is laid out again.
	 */
	public static Bitmap captureView(View v) {
		Bitmap b = null;
		if ((v.getMeasuredHeight() <= 0)) {
			v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

			b = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(b);

			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

			v.draw(c);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(b);

			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

			v.draw(c);
		}
		return b;
	}

	/**
	 * Draws stickerView at its current on-screen size into a new ARGB bitmap; createBitmap throws
	 * if the view has not been laid out yet, because its width or height is then 0, and the save
	 * handler's catch turns that into a toast.
	 */
	private Bitmap captureCanvas() {

		Bitmap returnedBitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(returnedBitmap);
		stickerView.draw(canvas);

		return returnedBitmap;
	}
	
	/**
	 * Hides the soft keyboard attached to viewToHide's window.
	 */
	public static void hideKeyboard(Context context , View viewToHide){
		 
		        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(viewToHide.getWindowToken(), 0);
		    }
	
	/**
	 * Handles clicks by view id. Each main tool button toggles its own panel, and opening one
	 * hides the rest, so at most one panel shows; the text and sticker buttons open dialogs
	 * instead of a panel.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.main_draw) {
			if (this.drawPanel.isShown()) {
				this.stickerView.setDrawMode(false);
				this.drawPanel.setVisibility(8);

			} else {
				this.stickerView.setDrawMode(true);

				this.textPanel.setVisibility(8);
				this.texturePanel.setVisibility(8);
				this.stickerPanel.setVisibility(8);
				this.textStylePanel.setVisibility(8);
				this.framePanel.setVisibility(8);
				this.drawPanel.setVisibility(0);
				this.drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (v.getId() == R.id.main_sticker) {
			this.stickerView.setDrawMode(false);

			if (this.stickerPanel.getVisibility() == 0)
				this.stickerPanel.setVisibility(8);
			else {
				this.textPanel.setVisibility(8);
				this.textStylePanel.setVisibility(8);
				this.texturePanel.setVisibility(8);
				this.drawPanel.setVisibility(8);
				this.framePanel.setVisibility(8);
				this.showStickerDialog();
			}
		} else if (v.getId() == R.id.imageview_stickers)
		{
			this.stickerPanel.setVisibility(8);
		} else if (v.getId() == R.id.main_frame)
		{
			this.stickerView.setDrawMode(false);

			if (this.framePanel.getVisibility() == 0)
				this.framePanel.setVisibility(8);
			else {
				this.textPanel.setVisibility(8);
				this.textStylePanel.setVisibility(8);
				this.texturePanel.setVisibility(8);
				this.drawPanel.setVisibility(8);
				this.stickerPanel.setVisibility(8);
				this.framePanel.setVisibility(0);
				this.framePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (v.getId() == R.id.main_texture) {
			this.stickerView.setDrawMode(false);

			if (this.texturePanel.getVisibility() == 0)
				this.texturePanel.setVisibility(8);
			else {
				this.texturePanel.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.animation_1));
				this.textPanel.setVisibility(8);
				this.stickerPanel.setVisibility(8);
				this.textStylePanel.setVisibility(8);
				this.framePanel.setVisibility(8);
				this.texturePanel.setVisibility(0);
				this.drawPanel.setVisibility(8);
			}
		} else if (v.getId() == R.id.imageview_done) {
			this.texturePanel.setVisibility(8);
		} else if (v.getId() == R.id.main_text) {
			this.stickerView.setDrawMode(false);

			if (this.textPanel.getVisibility() == 0)
				this.textPanel.setVisibility(8);
			else {
				this.textStylePanel.setVisibility(8);
				this.texturePanel.setVisibility(8);
				this.stickerPanel.setVisibility(8);
				this.framePanel.setVisibility(8);
				this.drawPanel.setVisibility(8);
				this.showTextDialog();
			}
		} else if (v.getId() == R.id._draw_hand5) {
			this.stickerView.setDrawMode(true);
			this.stickerView.undo();
		} else if (v.getId() == R.id._draw_hand6) {
			this.stickerView.setDrawMode(true);
			this.stickerView.redo();
		} else if (v.getId() == R.id._draw_hand7) {
			this.stickerView.setDrawMode(false);
			if (this.drawPanel.isShown())
				this.drawPanel.setVisibility(8);
		} else if (v.getId() == R.id._draw_hand3) {
			this.stickerView.setDrawMode(true);

			// Switches the brush size bar between VISIBLE and INVISIBLE, so it keeps its space in
			// the layout.
			if (this.drawSizeBar.isShown())
				this.drawSizeBar.setVisibility(4);
			else
				this.drawSizeBar.setVisibility(0);
		} else if (v.getId() == R.id._draw_hand4) {
			this.stickerView.setDrawMode(true);
			// pickingTextColor false makes showColorPicker edit the drawing color key color_1.
			this.pickingTextColor = false;
			showColorPicker();
		} else if (v.getId() == R.id.imgview_Done1) {
			// The text sticker is added first, then the entry panel slides out and the style panel
			// is shown.
			addTextSticker();
			this.textPanel.setVisibility(4);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.animation_3));
			this.textStylePanel.setVisibility(0);
		} else if (v.getId() == R.id.imgview_Color1) {
			this.stickerView.setDrawMode(false);
			// pickingTextColor true switches showColorPicker to the text color key color_2, which
			// addTextSticker reads.
			this.pickingTextColor = true;
			showColorPicker();
		} else if (v.getId() == R.id.main_text_done) {
			this.textStylePanel.setVisibility(8);
		} else if (v.getId() == R.id.main_save) {
			try {
				// The save starts only when stickerCounter is greater than the canvas item count;
				// otherwise the user is asked to add a photo.
				if (stickerCounter > stickerView.getItemCount()) {
					Bitmap bmp = captureCanvas();

					if (bmp != null) {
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
				// Any exception while capturing or starting the save ends in the same error toast.
				Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Switching to a different frame loads its bitmap into the canvas, rebuilds the texture for
	 * the new image with the same textureId, and moves the existing photos into the new frame's
	 * slots. Picking the current frame only closes the panel.
	 */
	@Override
	public void onItemSelected(int newFrameId)
	{
		if (this.frameId != newFrameId)
		{
			this.frameId = newFrameId;
			this.stickerView.setFrame(loadScaledBitmap(this.frameId, true), this.frameId);
			
			// The texture is rebuilt after setFrame because loadMaskDrawable cuts it to the shape
			// of the new frame image.
			stickerView.setTexture( blurOutline(loadMaskDrawable(textureId)));
			 
			relayoutFrame(this.frameId);

			this.stickerView.invalidate();
		}
		this.framePanel.setVisibility(8);
	}

	/**
	 * Moves photo items onto the slots of newFrameId in list order, so the j-th non-scalable
	 * StickerItem gets slot j. Items failing that check are not added back, and since clearItems
	 * has already removed them they leave the canvas. With more photos than slots the extras are
	 * dropped; three photos moving to a two-slot frame keep the first two.
	 */
	private void relayoutFrame(int newFrameId)
	{
		float[][] shapeSizes = this.frameTemplates.getShapeSize(newFrameId);
		float[][][] allShapePoints = CollageApplication.getShapePoints(newFrameId);
		// The copy is required because clearItems empties the list this loop would otherwise be
		// reading.
		ArrayList<Object> stickers = new ArrayList<Object>(this.stickerView.getItems());
		this.stickerView.clearItems();

		int j = -1;
		for (Object item : stickers)
		{
			if ((!(item instanceof StickerItem)) || (((StickerItem) item).isScalable())) {
				continue;
			}
			StickerItem stickerItem = (StickerItem) item;
			j++;
			// Stops once every slot of the new frame has a photo.
			if (j >= allShapePoints.length) {
				break;
			}
			float x = shapeSizes[j][0];
			float y = shapeSizes[j][1];
			RectF targetLocation = new RectF(x - 0, y - 0, x + 0, y + 0);
			// Sets scaleX and scaleY for the path loop below, as in addPhotoSticker.
			RectF mappedFrame = mapFrameRect(this.screenSize, targetLocation);
			Path clipPath = new Path();

			boolean isFirstPoint = true;
			float[][] shapePoints = allShapePoints[j];

			for (int k = 0; k < shapePoints.length; k++)
				if (isFirstPoint) {
					if (!isFirstPoint)
						isFirstPoint = true;
					else {
						isFirstPoint = false;
					}

					x = shapePoints[k][0];
					y = shapePoints[k][1];

					x = x * this.scaleX;
					y = y * this.scaleY;

					x = x + this.stickerView.padding.left;
					y = y + this.stickerView.padding.top;

					clipPath.moveTo(x, y);
				} else {
					x = shapePoints[k][0];
					y = shapePoints[k][1];

					x = x * this.scaleX;
					y = y * this.scaleY;

					x = x + this.stickerView.padding.left;
					y = y + this.stickerView.padding.top;

					clipPath.lineTo(x, y);
				}

			// Here the bounds are the mapped screen rectangle, whereas addPhotoSticker uses the
			// unmapped frame-space one.
			stickerItem.setBounds(mappedFrame);
			stickerItem.setLocked(false);

			this.stickerView.addItem(stickerItem);
			this.stickerView.placeOnPath(this.getBaseContext(), mappedFrame, clipPath);
			
			// selectItem receives this photo's slot index j.
			this.stickerView.selectItem(j);
			this.stickerView.invalidate();
		}
	}

	/**
	 * Formats color as upper-case hex; %06X pads to at least six digits but keeps a non-zero alpha
	 * byte, so 0xFF112233 gives #FF112233 while 0x00112233 gives #112233.
	 */
	private String colorToHex(int color) {
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	@Override
	public void onFontSelected(Object mParam) {

		// mParam's string form is used as an asset path and the loaded typeface is applied to the
		// text being edited.
		Typeface tf = Typeface.createFromAsset(getAssets(), mParam.toString());

		textEditView.setTypeface(tf);

	}

	/**
	 * A value equal to the parsed #123123 opens a custom color picker starting from a fixed color,
	 * and TextColorPickListener handles the result; any other value is applied to the text
	 * directly.
	 */
	@Override
	public void onTextColorSelected(int get_color) {
		if (Color.parseColor("#123123") == get_color) {
			yuku.ambilwarna.AmbilWarnaDialog mAmbilWarnaDialog;
            mAmbilWarnaDialog = new yuku.ambilwarna.AmbilWarnaDialog(
					ActStickerPath1.this, -65536, true,
					new TextColorPickListener(
							ActStickerPath1.this));
			mAmbilWarnaDialog.show();
		} else {
			textEditView.setTextColor(get_color);
		}

	}

	/**
	 * Two values are reserved: the parsed #f2f1f0 opens a custom color picker, and #123123 makes
	 * the background transparent; any other value becomes the background. The alpha bar is reset
	 * to 255 in all three cases.
	 */
	@Override
	public void onTextBackgroundSelected(int get_color) {
		if (Color.parseColor("#f2f1f0") == get_color) {
			yuku.ambilwarna.AmbilWarnaDialog mAmbilWarnaDialog;
            mAmbilWarnaDialog = new yuku.ambilwarna.AmbilWarnaDialog(
					ActStickerPath1.this, -65536, true,
					new BackgroundColorPickListener(
							ActStickerPath1.this));
			mAmbilWarnaDialog.show();
		} else if (Color.parseColor("#123123") == get_color) {
			textBackgroundColor = Color.TRANSPARENT;
			textEditView.setBackgroundColor(textBackgroundColor);
		} else {
			textBackgroundColor = get_color;
			textEditView.setBackgroundColor(textBackgroundColor);
		}
		alphaBar.setProgress(255);

	}

	/**
	 * Computes the screen-per-frame-pixel scale, stores it in this.scaleX and this.scaleY, and
	 * maps toMap into screen space. The available size is cast to int before dividing. For
	 * example, a 1080 px wide screen with padding.left 40 and a 1000 px wide frame gives
	 * scaleX = (1080 - 80) / 1000 = 1.0.
	 */
	public RectF mapFrameRect(final Point ps, final RectF toMap) {
		RectF s = new RectF();
		Bitmap frame = this.stickerView.getImage();

		final float width = ps.x;
		final float height = ps.y;

		final int frameHeight = frame.getHeight();
		final int frameWidth = frame.getWidth();
		float scaleY = (float) (int) (height - 2 * this.stickerView.padding.top) / frameHeight;
		float scaleX = (float) (int) (width - 2 * this.stickerView.padding.left) / frameWidth;
		this.scaleX = scaleX;
		this.scaleY = scaleY;

		// Left and top add padding.left and padding.top while right and bottom add padding.right
		// and padding.bottom; with scale 1.0 and padding 40 on every side, the zero-size rectangle
		// at (100, 200) maps to (140, 240, 140, 240).
		s.set(toMap.left * scaleX + this.stickerView.padding.left,
				toMap.top * scaleY + this.stickerView.padding.top,
				toMap.right * scaleX + this.stickerView.padding.right,
				toMap.bottom * scaleY + this.stickerView.padding.bottom);

		return s;
	}

	private InterstitialAd interstitialAd;
	com.facebook.ads.InterstitialAd facebookAd;
	ProgressDialog progressDialog;
	/**
	 * Shows the ad once it has loaded; otherwise starts a load so a later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Requests a new ad only when none is loaded, marking the request for child-directed
	 * treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
	
	Context context;
	/**
	 * Runs DialogCleanupRunnable after 2000 ms through a Handler bound to the calling thread's
	 * looper, so this must be called from a thread that has one, such as the main thread.
	 */
	final void scheduleAdShow() {
		new Handler().postDelayed(new DialogCleanupRunnable(this), 2000);
	}
	 
    /**
     * Opens a color picker that starts from the saved color of the current target, color_2 for
     * text when pickingTextColor is true and color_1 for drawing otherwise, both with the same
     * default. ColorPrefPickCallback receives the preferences to handle the pick.
     */
    public void showColorPicker() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        
        int color;
        if (pickingTextColor)
            color = settings.getInt("color_2", -845543);
        else color = settings.getInt("color_1", -845543);
        yuku.ambilwarna.AmbilWarnaDialog colorDialog = new yuku.ambilwarna.AmbilWarnaDialog(
        		this, color, true, new ColorPrefPickCallback(this, settings));
        colorDialog.show();
    }
    
	/**
	 * Set by onClick before showColorPicker to choose which saved color is edited.
	 */
	boolean pickingTextColor;

	/**
	 * A tap on a non-scalable StickerItem, which is a photo slot, stores the item in
	 * selectedSticker and the tap in touchInfo, which replacement needs later, and opens a dialog
	 * that back cannot close, with four rows wired to listeners. Any other item gets a yes/no
	 * dialog whose yes listener receives the item. A null item is ignored.
	 */
	@Override
	public void onItemAction(Object item, TouchInfo ti, int activePoint)
    {
        if (item != null) {
            if (item instanceof StickerItem && !((StickerItem) item).isScalable()) {
                selectedSticker = (StickerItem) item;

                touchInfo = ti;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.d01925);
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout done = (LinearLayout)dialog.findViewById(R.id.double_filter);
                LinearLayout img_intent = (LinearLayout)dialog.findViewById(R.id.double_replace_image);
                LinearLayout cancel = (LinearLayout)dialog.findViewById(R.id.double_btn_cancel);
                cancel.setOnClickListener(new CloseDialogClickListener(this, dialog));
                LinearLayout flip = (LinearLayout)dialog.findViewById(R.id.double_flip_image);
                flip.setOnClickListener(new SaveBitmapClickListener(this, dialog, item));
                done.setOnClickListener(new OpenEditorClickListener(this, dialog, item));
                img_intent.setOnClickListener(new OpenGalleryClickListener(this, dialog));
            } else {
	            Dialog oneOptionDialog = new Dialog(this);
	            oneOptionDialog.requestWindowFeature(1);
	            oneOptionDialog.setContentView(R.layout.d01284);
	            oneOptionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	            oneOptionDialog.setCanceledOnTouchOutside(false);
	            Button yesButton = (Button) oneOptionDialog
	                    .findViewById(R.id.dialogYes);
	            Button noButton = (Button) oneOptionDialog
	                    .findViewById(R.id.dialogNo);

	            yesButton.setOnClickListener(new ConfirmItemClickListener(this, item, oneOptionDialog));
	            noButton.setOnClickListener(new DismissDialogClickListener(this, oneOptionDialog));

	            oneOptionDialog.show();
            }
        }
    }

	/**
	 * Only RESULT_OK results are handled, and anything else sets this activity's own result to 0.
	 * Code 100 is the gallery pick from openGallery, 101 and 105 carry paths for ImageRenderTask
	 * and LoadPictureTask, and 200 reads a bitmapchanged extra.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		boolean changed = true;
		if (resultCode == RESULT_OK)
			switch (requestCode) {

			case 100:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					new ImageLoadTask(this).execute(new String[]{data.getStringExtra("path")});
				}
				break;

			case 101: {
				// A result without data or extras throws inside this try and is only logged.
				try {
					Bundle extra = data.getExtras();

					String temp = extra.getString("savepath");

					if (temp != null)
						new ImageRenderTask(this, temp).execute(new String[]{temp});
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}

			case 105: {
				if (resultCode == RESULT_OK && data != null) {
					String absolutePath = data.getStringExtra("path");

					if (absolutePath != null) {
						new LoadPictureTask(this, absolutePath).execute(new String[]{absolutePath});
					}
				}
				break;
			}

			case 200:
				if (data != null) {
					Bundle extra = data.getExtras();
					if (extra != null)
						changed = extra.getBoolean("bitmapchanged");
				}
				break;

			default:
				break;
			}
		else
			setResult(0);

	}

	/**
	 * Adds the typed text as a centered, editable TextSticker in the saved text color color_2;
	 * empty text only shows a toast.
	 */
	public void addTextSticker()
	{
		stickerView.setDrawMode(false);
		String text = this.textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int screenCenterX = this.screenSize.x / 2;
			int screenCenterY = this.screenSize.y / 2;
			Resources resources = ActStickerPath1.this
					.getResources();

			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(this);
			int color = pref.getInt("color_2", -845543);

			// 35 density-independent pixels converted to screen pixels, for example 105 at density
			// 3.
			int fontSize = (int) (35.0F * this.density);

			textSticker = new TextSticker(text,
					this.fontName, 
					fontSize, 
					color,
					colorToHex(color),
					resources,  getBaseContext());
			
			this.textSticker.setCentered(true);
			this.textSticker.setEditable(true);
			
			this.stickerView.addItem(textSticker);

			// Places the text around the screen center: on a 1080 by 1920 screen with fontSize 105
			// the box is left 330, top 910, right 640, bottom 960, and no clip path is given.
			stickerView.placeOnPath(this, new RectF((float) screenCenterX - fontSize * 2,
					screenCenterY - 50, screenCenterX + 100, screenCenterY), null);
			stickerView.invalidate();
		}
	}

	/**
	 * Photo item last tapped, set in onItemAction.
	 */
	StickerItem selectedSticker;

	/**
	 * Returns a mirrored copy of the same size: FlipMode.Ubhais scales y by -1, top to bottom, and
	 * FlipMode.Aaadis scales x by -1, left to right, with filtering on. Any other mode returns src
	 * itself without copying.
	 */
	public static Bitmap flipBitmap(Bitmap src, FlipMode type)
    {
        Matrix matrix = new Matrix();
        if (type == FlipMode.Ubhais)
            matrix.preScale(1.0f, -1f);
        else
            if (type == FlipMode.Aaadis)
                matrix.preScale(-1f, 1.0f);
            else
                return src;
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
