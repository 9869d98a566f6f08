/*
 * Zooms the WebView out one step and counts zoomLevel down toward 1, switching the zoom buttons'
 * enabled states at the ends.
 */
package com.brilania.ncert.englishfirstflight;

import android.view.View;

class ZoomOutClickListener implements View.OnClickListener {
	final SingleListItem item;

	ZoomOutClickListener(SingleListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		item.webView.zoomOut();

		// ZoomControls tweaks

		if (item.zoomLevel == 13) {
			item.zoomControls.setIsZoomInEnabled(true);
		}
		// The floor keeps the count in range; for example, 2 becomes 1, and zoom-out is then
		// disabled.
		if (item.zoomLevel > 1) {
			item.zoomLevel = item.zoomLevel - 1;
		}
		if (item.zoomLevel == 1) {
			item.zoomControls.setIsZoomOutEnabled(false);
		}
	}

}
