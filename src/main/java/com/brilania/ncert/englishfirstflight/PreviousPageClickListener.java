/*
 * Sends a tap on the previous button to SingleListItem.showPreviousPage, which steps back across
 * chapter boundaries.
 */
package com.brilania.ncert.englishfirstflight;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
	final SingleListItem item;

	PreviousPageClickListener(SingleListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		item.showPreviousPage();
	}

}
