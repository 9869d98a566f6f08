/*
 * Zooms the WebView in one step and counts zoomLevel up toward 13, switching the zoom buttons'
 * enabled states at the ends.
 */
package com.brilania.ncert.englishfirstflight;

import android.view.View;

class ZoomInClickListener implements View.OnClickListener {
	final SingleListItem item;

	ZoomInClickListener(SingleListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		item.webView.zoomIn();

		// ZoomControls tweaks

		if (item.zoomLevel == 1) {
			item.zoomControls.setIsZoomOutEnabled(true);
		}
		// The cap keeps the count in range; for example, 12 becomes 13, and zoom-in is then
		// disabled.
		if (item.zoomLevel < 13) {
			item.zoomLevel = item.zoomLevel + 1;
		}
		if (item.zoomLevel == 13) {
			item.zoomControls.setIsZoomInEnabled(false);
		}
	}

}
