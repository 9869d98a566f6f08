/*
 * Prints the launcher's title and then each row of its list adapter in order, one per line, after
 * setup; it asserts nothing, so it passes whenever the activity starts.
 */
package com.brilania.ncert.englishfirstflight;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the launcher under Robolectric, the app's host here, and prints its title and rows. Left
 * out of the test run by its name; run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		AndroidListViewActivity activity = Robolectric.buildActivity(
				AndroidListViewActivity.class).setup().get();
		System.out.println(activity.getTitle());
		ListAdapter rows = activity.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			System.out.println(rows.getItem(i));
		}
	}
}
