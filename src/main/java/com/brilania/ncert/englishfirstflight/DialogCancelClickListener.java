/*
 * Closes the chapter-and-page dialog and leaves the viewer's chapter, page and displayed image as
 * they were.
 */
package com.brilania.ncert.englishfirstflight;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
	final SingleListItem item;
	final Dialog dialog;

	DialogCancelClickListener(SingleListItem item, Dialog dialog) {
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
