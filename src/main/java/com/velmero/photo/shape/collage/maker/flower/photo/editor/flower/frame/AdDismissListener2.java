package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Ad callbacks for the share screen; closes its dialog when the ad is done or fails
 */
class AdDismissListener2 implements y {

	final ActShareImage activity;

	AdDismissListener2(ActShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void d(a_2 ad) {
		// Three callbacks share this guarded dismiss. The isShowing check makes it do nothing once
		// the dialog is already closed.
		if (activity.dialog.isShowing())
			activity.dialog.dismiss();
	}

	@Override
	public void a(a_2 ad, h error) {

		if (activity.dialog.isShowing())
			activity.dialog.dismiss();
	}

	@Override
	public void a(a_2 ad) {
		// This is the only callback that shows the ad, and it leaves the dialog open.
		activity.showAd();
	}

	@Override
	public void b(a_2 ad) {

	}

	@Override
	public void e(a_2 ad) {

		if (activity.dialog.isShowing())
			activity.dialog.dismiss();
	}

	@Override
	public void c(a_2 ad) {

	}
}
