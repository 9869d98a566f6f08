/*
 * Hides the viewer's zoom controls; SingleListItem posts this two seconds after the latest touch.
 */
package com.brilania.ncert.englishfirstflight;

import android.view.View;

class HideZoomControlsRunnable implements Runnable {
	final SingleListItem item;

	HideZoomControlsRunnable(SingleListItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		item.zoomControls.setVisibility(View.INVISIBLE);
	}

}
