/*
 * Applies the chapter and page chosen in the picker dialog to SingleListItem. It writes the shared
 * chapter, page and pageHtml fields, loads the matching image, sets the title, resets zoomLevel,
 * shows a toast and closes the dialog.
 */
package com.brilania.ncert.englishfirstflight;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

class DialogOkClickListener implements View.OnClickListener {
	final SingleListItem item;
	final NumberPicker chapterPicker;
	final NumberPicker pagePicker;
	final Dialog dialog;

	DialogOkClickListener(SingleListItem item,
			NumberPicker chapterPicker, NumberPicker pagePicker, Dialog dialog) {
		this.item = item;
		this.chapterPicker = chapterPicker;
		this.pagePicker = pagePicker;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		item.chapter = chapterPicker.getValue();
		item.page = pagePicker.getValue();
		// For chapter 4, page 2 this builds an img tag for c4p2.png, which resolves against the
		// drawable base URL passed below.
		item.pageHtml = "<img style='width:100%' src=" + "'c"
				+ Integer.toString(item.chapter) + "p"
				+ Integer.toString(item.page) + ".png' />";
		item.webView.loadDataWithBaseURL("file:///android_res/drawable/",
				item.pageHtml, "text/html", "utf-8", null);
		item.setTitle("  Chapter " + item.chapter + " Page " + item.page);

		// reset zoomLevel
		item.zoomLevel = 1;
		// Cancelling the previous toast lets the new message show at once instead of waiting
		// behind it.
		if (item.toast != null) {
			item.toast.cancel();
		}
		item.toast = Toast.makeText(item.getApplicationContext(), "Chapter "
				+ item.chapter + " Page " + item.page, Toast.LENGTH_SHORT);
		item.toast.show();
		dialog.dismiss();
	}

}
