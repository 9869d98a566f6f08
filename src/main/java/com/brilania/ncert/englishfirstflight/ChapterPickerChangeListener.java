package com.brilania.ncert.englishfirstflight;

import android.widget.NumberPicker;

class ChapterPickerChangeListener implements NumberPicker.OnValueChangeListener {
	final SingleListItem item;
	final NumberPicker pagePicker;

	ChapterPickerChangeListener(SingleListItem item,
			NumberPicker pagePicker) {
		this.item = item;
		this.pagePicker = pagePicker;
	}

	/**
	 * Fits the page picker to the chosen chapter's page count; NumberPicker clamps the shown page
	 * if it now exceeds the new max.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// reset the page picker's max value according to the chapter
		// selection
		pagePicker.setMaxValue(item.pagesPerChapter[newVal - 1]);

	}

}
