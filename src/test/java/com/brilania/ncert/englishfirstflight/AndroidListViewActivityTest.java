/*
 * Drives the chapter list under Robolectric: it checks the title and the eleven chapter rows,
 * clicks one row, and then follows the started intent into SingleListItem to confirm that the
 * viewer opens that chapter at page 1.
 */
package com.brilania.ncert.englishfirstflight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidListViewActivityTest {
	@Test
	public void tappingARowOpensThatChapterAtPage1() {
		AndroidListViewActivity activity = Robolectric.buildActivity(
				AndroidListViewActivity.class).setup().get();
		assertEquals("10th English First Flight Solutions", activity.getTitle());
		ListView list = activity.getListView();
		assertEquals(11, list.getCount());
		assertEquals("Chapter 1 : A Letter to God", list.getItemAtPosition(0));
		assertEquals("Chapter 11 : The Proposal", list.getItemAtPosition(10));

		// Position 2 is the third row, so the label "Chapter 3 : Two Stories about Flying" must
		// travel as the selected_chapter extra.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SingleListItem.class.getName(), started.getComponent().getClassName());
		assertEquals("Chapter 3 : Two Stories about Flying",
				started.getStringExtra("selected_chapter"));
		SingleListItem viewer = Robolectric.buildActivity(SingleListItem.class, started)
				.setup().get();
		// The viewer title keeps two leading spaces, the same format that assertShows in
		// SingleListItemTest expects.
		assertEquals("  Chapter 3 Page 1", viewer.getTitle());
	}
}
