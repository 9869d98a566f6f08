/*
 * Opens the page viewer for a tapped chapter row. The row's displayed text, such as "Chapter 3 :
 * ...", goes into the "selected_chapter" extra, and SingleListItem parses its chapter number from
 * that text.
 */
package com.brilania.ncert.englishfirstflight;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ChapterItemClickListener implements AdapterView.OnItemClickListener {
	final AndroidListViewActivity activity;

	ChapterItemClickListener(AndroidListViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast relies on each row view being a TextView.
		String selectedChapter = ((TextView) view).getText().toString();
		Intent singleItemIntent = new Intent(this.activity.getApplicationContext(),
				SingleListItem.class);
		singleItemIntent.putExtra("selected_chapter", selectedChapter);
		this.activity.startActivity(singleItemIntent);
	}

}
