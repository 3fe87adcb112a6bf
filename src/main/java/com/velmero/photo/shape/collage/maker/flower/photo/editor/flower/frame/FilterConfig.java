/*
 * Keeps process-wide settings in static fields, along with the list of selectable filters. filters
 * and filterNames are parallel arrays of 68 entries: filterNames[i] is the name of filters[i].
 * Both follow FilterType's declaration order, so an index picked from the name list selects the
 * matching filter.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;

/**
 * Class containing the respective values of the filter config
 *
 */
public class FilterConfig {

	/**
	 * Static and not final, so every class sees one shared value that any code can reassign.
	 */
	public static String folderName = "Photo_Collage_Images";
	public static int sampleSize = 1;
	/**
	 * Starts null, so code reading it must handle null until a bitmap is assigned. Holding a
	 * Bitmap in a static field keeps it in memory for as long as the field points to it.
	 */
	public static Bitmap cachedBitmap = null;

	public static int strokeWidth = 3;
	public static int dotSize = 3;
	/**
	 * Twenty-eight fixed int pairs. Final fixes only the array reference, so individual pairs can
	 * still be changed by any caller.
	 */
	public static final int[][] cornerPoints = new int[][]{{145, 45}, {10, 365}, {8, 375}, {8, 386}, 
		{8, 400}, {10, 414}, {15, 426}, {19, 434}, {24, 445}, {31, 455}, {41, 466}, {48, 473}, 
		{57, 482}, {66, 488}, {79, 496}, {92, 501}, {123, 511}, {156, 511}, {185, 506}, {212, 493}, 
		{241, 473}, {254, 455}, {268, 431}, {278, 409}, {280, 383}, {274, 355}, {158, 87}, {150, 68}};

	public static final FilterType[] filters = new FilterType[]{FilterType.Original, 
		FilterType.Sepia, FilterType.Saturate, FilterType.Contrast, FilterType.Sharpen, 
		FilterType.Blur, FilterType.Gama, FilterType.Posterize,
		FilterType.Invert, FilterType.Alpha, FilterType.Brighten, FilterType.BoostRed, 
		FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta,
		FilterType.Greenish, FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo,
		FilterType.Bluegreen, FilterType.Sepia2, FilterType.Pop1, FilterType.Pop2,
		FilterType.RedScale, FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2,
		FilterType.Gray, FilterType.Toster,FilterType.DXeffect1, FilterType.DXeffect2, 
		FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5, FilterType.DXeffect6, 
		FilterType.DXeffect7, FilterType.DXeffect8, FilterType.DXeffect9, FilterType.DXeffect10, 
		FilterType.DXeffect11, FilterType.DXeffect12, FilterType.DXeffect13, FilterType.DXeffect14,
        FilterType.DXeffect15, FilterType.DXeffect16, FilterType.DXeffect17, FilterType.DXeffect18, 
        FilterType.DXeffect19, FilterType.DXeffect20, FilterType.DXeffect21, FilterType.DXeffect22, 
        FilterType.DXeffect23, FilterType.DXeffect24, FilterType.DXeffect25, FilterType.DXeffect26, 
        FilterType.DXeffect27, FilterType.DXeffect28, FilterType.DXeffect29, FilterType.DXeffect30, 
        FilterType.DXeffect31, FilterType.DXeffect32, FilterType.DXeffect33, FilterType.DXeffect34, 
        FilterType.DXeffect35, FilterType.DXeffect36, FilterType.DXeffect37, FilterType.DXeffect38, 
        FilterType.DXeffect39};

	/**
	 * Not final, unlike filters. Every entry equals the name() of the FilterType at the same
	 * index, so a new filter must be added at the same position here, in filters and in the enum.
	 */
	public static String[] filterNames = new String[]{"Original", "Sepia", "Saturate", "Contrast",
		"Sharpen", "Blur", "Gama", "Posterize", "Invert","Alpha", "Brighten", "BoostRed", "Adjust", 
		"Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird","Lomo","Bluegreen", "Sepia2", 
		"Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2","Gray", "Toster","DXeffect1", 
		"DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", 
		"DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12", "DXeffect13", "DXeffect14", 
		"DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20", 
		"DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26", 
		"DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32", 
		"DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", 
		"DXeffect39"};

}
