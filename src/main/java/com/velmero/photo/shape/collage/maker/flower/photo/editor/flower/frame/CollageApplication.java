/*
 * Sets up the app process and holds static lookup tables for collage shapes and textures. onCreate
 * starts the shared ImageLoader with a default configuration. getShapePoints and getShapeSize map
 * a shape drawable id to outline points or to a width and height, each by a switch over the fifty
 * big_shape_type1 ids. shapeDrawables lists the same ids in order, so shape n sits at index n-1 in
 * both shapeDrawables and shapeSizes. Any id outside those fifty gives null from both lookups.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Main Application for collage maker Image Collage maker
 */
public class CollageApplication extends Application {

	/**
	 * Blank final, assigned once in the static block below with the fifty big_shape_type1 ids in
	 * order 1 to 50, so shapeDrawables[i] and shapeSizes[i] describe the same shape. Final fixes
	 * only the reference; the elements stay writable by any caller.
	 */
	public static final int[] shapeDrawables;
	
	/**
	 * Static lookup from a shape drawable id to its outline, usable without an instance, unlike
	 * getShapeSize. Every one of the fifty big_shape_type1 ids returns shapePaths[0], so all
	 * shapes share one outline. The result is the shared table itself rather than a copy, so
	 * writing into it changes the outline for every later caller.
	 */
	public final static float[][][] getShapePoints(int shapeId) {
        // Stays null when no case matches, which is what an unknown id returns; callers must check
        // before indexing.
        float[][][] retVal = null;
        // Case labels must be constant expressions, so this switch depends on the R.drawable
        // fields being compile-time int constants.
        switch (shapeId) {
            // Example: big_shape_type1_1 and big_shape_type1_50 both land on shapePaths[0], the
            // five-point outline built in the static block.
            case R.drawable.big_shape_type1_1: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_2: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_3: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_4: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_5: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_6: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_7: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_8: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_9: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_10: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_11: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_12: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_13: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_14: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_15: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_16: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_17: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_18: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_19: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_20: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_21: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_22: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_23: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_24: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_25: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_26: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_27: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_28: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_29: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_30: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_31: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_32: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_33: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_34: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_35: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_36: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_37: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_38: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_39: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_40: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_41: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_42: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_43: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_44: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_45: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_46: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_47: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_48: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_49: {
                retVal = shapePaths[0];
                break;
            }
            case R.drawable.big_shape_type1_50: {
                retVal = shapePaths[0];
                break;
            }
        }
        // Any of the fifty ids gives the same non-null outline; null here means the id is not one
        // of them.
        return retVal;
    }
    
	/**
	 * Instance lookup from a shape drawable id to its size, read from the instance field
	 * shapeSizes, so it needs a CollageApplication object rather than the class. Each id
	 * big_shape_type1_n returns shapeSizes[n-1], a one-element array holding a {width, height}
	 * pair; any other id returns null.
	 */
	public final float[][] getShapeSize(int shapeId) {
        // Like getShapePoints, this stays null for an unmatched id, so a caller that indexes the
        // result without a check gets a NullPointerException.
        float[][] retVal = null;
        // Uses the same fifty case ids as getShapePoints, but each case picks a different entry.
        // Both switches must list the same ids to keep points and sizes available for the same
        // shapes.
        switch (shapeId) {
            // The index is always the shape number minus one. For example, big_shape_type1_14
            // gives shapeSizes[13], which is {{300, 330}}, and big_shape_type1_45 gives
            // shapeSizes[44], which is {{377, 233}}. Adding a shape means adding a case here and
            // an entry at the matching position in shapeSizes.
            case R.drawable.big_shape_type1_1: {
                retVal = shapeSizes[0];
                break;
            }
            case R.drawable.big_shape_type1_2: {
                retVal = shapeSizes[1];
                break;
            }
            case R.drawable.big_shape_type1_3: {
                retVal = shapeSizes[2];
                break;
            }
            case R.drawable.big_shape_type1_4: {
                retVal = shapeSizes[3];
                break;
            }
            case R.drawable.big_shape_type1_5: {
                retVal = shapeSizes[4];
                break;
            }
            // big_shape_type1_6 gives shapeSizes[5], {{300, 300}}, the size shared by most shapes.
            // Only indexes 13, 23, 33, 43, 44, 46, 47 and 49 hold a different pair.
            case R.drawable.big_shape_type1_6: {
                retVal = shapeSizes[5];
                break;
            }
            case R.drawable.big_shape_type1_7: {
                retVal = shapeSizes[6];
                break;
            }
            case R.drawable.big_shape_type1_8: {
                retVal = shapeSizes[7];
                break;
            }
            case R.drawable.big_shape_type1_9: {
                retVal = shapeSizes[8];
                break;
            }
            case R.drawable.big_shape_type1_10: {
                retVal = shapeSizes[9];
                break;
            }
            case R.drawable.big_shape_type1_11: {
                retVal = shapeSizes[10];
                break;
            }
            case R.drawable.big_shape_type1_12: {
                retVal = shapeSizes[11];
                break;
            }
            case R.drawable.big_shape_type1_13: {
                retVal = shapeSizes[12];
                break;
            }
            case R.drawable.big_shape_type1_14: {
                retVal = shapeSizes[13];
                break;
            }
            case R.drawable.big_shape_type1_15: {
                retVal = shapeSizes[14];
                break;
            }
            case R.drawable.big_shape_type1_16: {
                retVal = shapeSizes[15];
                break;
            }
            case R.drawable.big_shape_type1_17: {
                retVal = shapeSizes[16];
                break;
            }
            case R.drawable.big_shape_type1_18: {
                retVal = shapeSizes[17];
                break;
            }
            case R.drawable.big_shape_type1_19: {
                retVal = shapeSizes[18];
                break;
            }
            case R.drawable.big_shape_type1_20: {
                retVal = shapeSizes[19];
                break;
            }
            case R.drawable.big_shape_type1_21: {
                retVal = shapeSizes[20];
                break;
            }
            case R.drawable.big_shape_type1_22: {
                retVal = shapeSizes[21];
                break;
            }
            case R.drawable.big_shape_type1_23: {
                retVal = shapeSizes[22];
                break;
            }
            case R.drawable.big_shape_type1_24: {
                retVal = shapeSizes[23];
                break;
            }
            case R.drawable.big_shape_type1_25: {
                retVal = shapeSizes[24];
                break;
            }
            case R.drawable.big_shape_type1_26: {
                retVal = shapeSizes[25];
                break;
            }
            case R.drawable.big_shape_type1_27: {
                retVal = shapeSizes[26];
                break;
            }
            case R.drawable.big_shape_type1_28: {
                retVal = shapeSizes[27];
                break;
            }
            case R.drawable.big_shape_type1_29: {
                retVal = shapeSizes[28];
                break;
            }
            case R.drawable.big_shape_type1_30: {
                retVal = shapeSizes[29];
                break;
            }
            case R.drawable.big_shape_type1_31: {
                retVal = shapeSizes[30];
                break;
            }
            case R.drawable.big_shape_type1_32: {
                retVal = shapeSizes[31];
                break;
            }
            case R.drawable.big_shape_type1_33: {
                retVal = shapeSizes[32];
                break;
            }
            case R.drawable.big_shape_type1_34: {
                retVal = shapeSizes[33];
                break;
            }
            case R.drawable.big_shape_type1_35: {
                retVal = shapeSizes[34];
                break;
            }
            case R.drawable.big_shape_type1_36: {
                retVal = shapeSizes[35];
                break;
            }
            case R.drawable.big_shape_type1_37: {
                retVal = shapeSizes[36];
                break;
            }
            case R.drawable.big_shape_type1_38: {
                retVal = shapeSizes[37];
                break;
            }
            case R.drawable.big_shape_type1_39: {
                retVal = shapeSizes[38];
                break;
            }
            case R.drawable.big_shape_type1_40: {
                retVal = shapeSizes[39];
                break;
            }
            case R.drawable.big_shape_type1_41: {
                retVal = shapeSizes[40];
                break;
            }
            case R.drawable.big_shape_type1_42: {
                retVal = shapeSizes[41];
                break;
            }
            case R.drawable.big_shape_type1_43: {
                retVal = shapeSizes[42];
                break;
            }
            case R.drawable.big_shape_type1_44: {
                retVal = shapeSizes[43];
                break;
            }
            case R.drawable.big_shape_type1_45: {
                retVal = shapeSizes[44];
                break;
            }
            case R.drawable.big_shape_type1_46: {
                retVal = shapeSizes[45];
                break;
            }
            case R.drawable.big_shape_type1_47: {
                retVal = shapeSizes[46];
                break;
            }
            case R.drawable.big_shape_type1_48: {
                retVal = shapeSizes[47];
                break;
            }
            case R.drawable.big_shape_type1_49: {
                retVal = shapeSizes[48];
                break;
            }
            // The last case reads shapeSizes[49], the final element. shapeSizes holds exactly
            // fifty entries, so a fifty-first shape needs the array extended, or its index would
            // throw ArrayIndexOutOfBoundsException.
            case R.drawable.big_shape_type1_50: {
                retVal = shapeSizes[49];
                break;
            }
        }
        // Returns the shared inner array rather than a copy, so changes the caller makes persist
        // in shapeSizes.
        return retVal;
    }

	
	/**
	 * Thirty-five texture ids: index 0 is image_text_4, and index k from 1 to 34 is
	 * image_texture_k. The field is static and not final, so any code may replace the whole array
	 * for the rest of the process.
	 */
	public static int[] textureDrawables = {R.drawable.image_text_4, R.drawable.image_texture_1,
			R.drawable.image_texture_2, R.drawable.image_texture_3, R.drawable.image_texture_4,
			R.drawable.image_texture_5, R.drawable.image_texture_6, R.drawable.image_texture_7,
			R.drawable.image_texture_8, R.drawable.image_texture_9, R.drawable.image_texture_10,
			R.drawable.image_texture_11, R.drawable.image_texture_12, R.drawable.image_texture_13,
			R.drawable.image_texture_14, R.drawable.image_texture_15, R.drawable.image_texture_16,
			R.drawable.image_texture_17, R.drawable.image_texture_18, R.drawable.image_texture_19,
			R.drawable.image_texture_20, R.drawable.image_texture_21, R.drawable.image_texture_22,
			R.drawable.image_texture_23, R.drawable.image_texture_24, R.drawable.image_texture_25,
			R.drawable.image_texture_26, R.drawable.image_texture_27, R.drawable.image_texture_28,
			R.drawable.image_texture_29, R.drawable.image_texture_30, R.drawable.image_texture_31,
			R.drawable.image_texture_32, R.drawable.image_texture_33, R.drawable.image_texture_34};

	// outline points per shape; only the first entry is filled in
	 public static final float[][][][] shapePaths;

	    // width and height per shape, in the order of shapeDrawables
	    public final float[][][] shapeSizes = {{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 330.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 330.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 330.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
	    		{{300.0f, 330.0f}}, {{377.0f, 233.0f}}, {{300.0f, 300.0f}}, {{280.0f, 346.0f}},
	    		{{301.0f, 197.0f}}, {{300.0f, 300.0f}}, {{309.0f, 269.0f}}};
	    
	    
	static {
		// Runs once when the class is initialized, before any static method such as getShapePoints
		// can run. Both blank finals, shapeDrawables and shapePaths, must be assigned exactly once
		// here.
		shapeDrawables = new int[]{
				R.drawable.big_shape_type1_1, 
				R.drawable.big_shape_type1_2, 
				R.drawable.big_shape_type1_3, 
				R.drawable.big_shape_type1_4,
				R.drawable.big_shape_type1_5, 
				R.drawable.big_shape_type1_6, 
				R.drawable.big_shape_type1_7, 
				R.drawable.big_shape_type1_8,
				R.drawable.big_shape_type1_9, 
				R.drawable.big_shape_type1_10, 
				R.drawable.big_shape_type1_11, 
				R.drawable.big_shape_type1_12,
				R.drawable.big_shape_type1_13,
				R.drawable.big_shape_type1_14, 
		        R.drawable.big_shape_type1_15, 
		        R.drawable.big_shape_type1_16,
		        R.drawable.big_shape_type1_17, 
		        R.drawable.big_shape_type1_18, 
		        R.drawable.big_shape_type1_19, 
		        R.drawable.big_shape_type1_20,
				R.drawable.big_shape_type1_21, 
				R.drawable.big_shape_type1_22, 
				R.drawable.big_shape_type1_23, 
				R.drawable.big_shape_type1_24,
				R.drawable.big_shape_type1_25, 
				R.drawable.big_shape_type1_26, 
				R.drawable.big_shape_type1_27, 
				R.drawable.big_shape_type1_28, 
				R.drawable.big_shape_type1_29, 
				R.drawable.big_shape_type1_30, 
				R.drawable.big_shape_type1_31, 
				R.drawable.big_shape_type1_32,
				R.drawable.big_shape_type1_33, 
				R.drawable.big_shape_type1_34, 
				R.drawable.big_shape_type1_35, 
				R.drawable.big_shape_type1_36, 
				R.drawable.big_shape_type1_37,
				R.drawable.big_shape_type1_38, 
				R.drawable.big_shape_type1_39, 
				R.drawable.big_shape_type1_40, 
				R.drawable.big_shape_type1_41, 
				R.drawable.big_shape_type1_42,
				R.drawable.big_shape_type1_43, 
				R.drawable.big_shape_type1_44, 
				R.drawable.big_shape_type1_45, 
				R.drawable.big_shape_type1_46, 
				R.drawable.big_shape_type1_47,
				R.drawable.big_shape_type1_48, 
				R.drawable.big_shape_type1_49, 
				R.drawable.big_shape_type1_50 };

		// Sized to fifty slots, one per shape. Slots 1 to 49 remain null and getShapePoints reads
		// only slot 0, so any other reader of shapePaths must handle null entries.
		shapePaths = new float[50][][][];
		// Slot 0 holds one polygon of five points. The last point repeats the first, closing the
		// outline, and the coordinates span 0 to 600 on each axis.
		shapePaths[0] = new float[][][]{
				{{600.0f, 600.0f}, {600.0f, 0.0f}, {0.0f, 0.0f}, {0.0f, 600.0f}, {600.0f, 600.0f}}
				};
	}

	/**
	 * Static and not final: a single value shared by every class in the process and held only in
	 * memory, so it does not survive a process restart.
	 */
	public static String filePath = "";

	/**
	 * Starts the image loader that shows the thumbnails of the photo picker and the creations.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// Universal Image Loader must be initialized once before ImageLoader.getInstance() is used
		// to load or display images. Doing it in Application.onCreate runs it before any activity
		// is created. createDefault(this) takes the library's default cache and thread settings,
		// with this application as context.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

}
