/*
 * Sends a tap on the next button to SingleListItem.showNextPage, which moves across chapter
 * boundaries.
 */
package com.brilania.ncert.englishfirstflight;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
	final SingleListItem item;

	NextPageClickListener(SingleListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		item.showNextPage();
	}

}
