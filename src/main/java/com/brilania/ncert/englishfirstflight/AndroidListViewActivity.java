package com.brilania.ncert.englishfirstflight;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

/**
 * Chapter list screen; tapping a row opens SingleListItem with that row's text.
 */
public class AndroidListViewActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_android_list_view);

		setTitle("10th English First Flight Solutions");
		String[] chapterNames = getResources().getStringArray(
				R.array.chapter_names);
		// chapter_names must hold at least 11 entries; each becomes "Chapter N : name", and
		// SingleListItem reads N back from the second word.
		for (int i = 0; i < 11; i++) {
			chapterNames[i] = "Chapter " + (i + 1) + " : " + chapterNames[i];
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.list_item, R.id.textView1,
				chapterNames);
		// Setting Adapter for ListView
		setListAdapter(adapter);
		// Trigger event when items are clicked
		this.getListView().setOnItemClickListener(new ChapterItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.android_list_view, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	
}
