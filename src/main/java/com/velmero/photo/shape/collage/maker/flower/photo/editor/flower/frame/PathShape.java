package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * class to store shape path with its paint
 *
 */
public class PathShape {
	private Path path;
	private Paint paint;
	private int layer;
	private int shapeId;

	/**
	 * Constructor to define path parameter
	 */
	public PathShape(Path path, int id, int layer, Paint p) {
		// Keeps the caller's Path and Paint objects themselves, so later changes to them show
		// through getPath and getPaint.
		this.path = path;
		this.shapeId = id;
		this.paint = p;
		this.layer = layer;
	}

	/**
	 * Get the paint object of the shape
	 */
	public Paint getPaint() {
		return paint;
	}

	/**
	 * Get the path object for the shape
	 */
	public Path getPath() {
		return path;
	}
}
