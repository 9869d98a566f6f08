/*
 * Exercises the page viewer SingleListItem under Robolectric by opening it with a chapter label in
 * the selected_chapter extra and then driving its buttons, menu items, jump dialog, zoom controls,
 * touch timing and rotation. Each page shown is read back two ways: from the activity title and
 * from the HTML last loaded into its WebView, which names a drawable image such as c3p1.png. The
 * controller field keeps the latest activity so that one test can push a configuration change to
 * it.
 */
package com.brilania.ncert.englishfirstflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.ZoomControls;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SingleListItemTest {
	/**
	 * Set by open on each call; only the rotation test reads it.
	 */
	private ActivityController<SingleListItem> controller;

	private SingleListItem open(String selectedChapter) {
		Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("selected_chapter",
				selectedChapter);
		// setup runs the activity through create, start and resume, so its views and first page
		// exist before the test touches them.
		controller = Robolectric.buildActivity(SingleListItem.class, intent).setup();
		return controller.get();
	}

	/**
	 * For chapter 3 page 1 this expects the title "  Chapter 3 Page 1" and an img tag naming
	 * c3p1.png, resolved against the drawable base URL.
	 */
	private static void assertShows(SingleListItem item, int chapter, int page) {
		assertEquals("  Chapter " + chapter + " Page " + page, item.getTitle());
		ShadowWebView.LoadDataWithBaseURL load = shadowOf(item.webView)
				.getLastLoadDataWithBaseURL();
		assertEquals("file:///android_res/drawable/", load.baseUrl);
		assertEquals("<img style='width:100%' src='c" + chapter + "p" + page + ".png' />",
				load.data);
	}

	private static void click(SingleListItem item, int id) {
		// The id must belong to the activity's own layout, not to a dialog.
		item.findViewById(id).performClick();
	}

	@Test
	public void opensAtPage1OfTheChapterWithAnAdRequest() {
		SingleListItem item = open("Chapter 3 : Two Stories about Flying");
		assertShows(item, 3, 1);
		assertEquals("Chapter 3 : Two Stories about Flying Page 1",
				ShadowToast.getTextOfLatestToast());
		// The ad request is already started by the end of setup.
		assertTrue(item.adView.isLoading());
	}

	@Test
	public void nextStepsOnAndRollsOverToTheNextChapter() {
		SingleListItem item = open("Chapter 1 : A Letter to God");
		// Chapter 1 has three pages: the button goes from 1 to 2, the menu item from 2 to 3, and a
		// further press from 3 to chapter 2 page 1, whose toast carries no chapter title.
		click(item, R.id.bn_next);
		assertShows(item, 1, 2);
		shadowOf(item).clickMenuItem(R.id.action_next);
		assertShows(item, 1, 3);
		click(item, R.id.bn_next);
		assertShows(item, 2, 1);
		assertEquals("Chapter 2 Page 1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nextDoesNothingOnTheBooksLastPage() {
		SingleListItem item = open("Chapter 11 : The Proposal");
		click(item, R.id.bn_next);
		click(item, R.id.bn_next);
		assertShows(item, 11, 3);
		// Chapter 11 page 3 is the last page, so a third press leaves it unchanged.
		click(item, R.id.bn_next);
		assertShows(item, 11, 3);
	}

	@Test
	public void previousStepsBackAndRollsOverToThePreviousChaptersLastPage() {
		SingleListItem item = open("Chapter 2 : Nelson Mandela: Long Walk to Freedom");
		click(item, R.id.bn_next);
		shadowOf(item).clickMenuItem(R.id.action_prev);
		assertShows(item, 2, 1);
		// Going back from chapter 2 page 1 lands on chapter 1's last page, which is page 3.
		click(item, R.id.bn_prev);
		assertShows(item, 1, 3);
	}

	@Test
	public void previousDoesNothingOnTheBooksFirstPage() {
		SingleListItem item = open("Chapter 1 : A Letter to God");
		click(item, R.id.bn_prev);
		assertShows(item, 1, 1);
	}

	private static Dialog openJumpDialog(SingleListItem item) {
		// The settings menu item opens the jump dialog; ShadowDialog returns the dialog shown most
		// recently.
		shadowOf(item).clickMenuItem(R.id.action_settings);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void jumpDialogShowsTheChosenPage() {
		SingleListItem item = open("Chapter 3 : Two Stories about Flying");
		click(item, R.id.bn_next);
		item.zoomLevel = 5;
		Dialog dialog = openJumpDialog(item);
		NumberPicker chapterPicker = dialog.findViewById(R.id.numberPicker1);
		NumberPicker pagePicker = dialog.findViewById(R.id.numberPicker2);
		assertEquals(3, chapterPicker.getValue());
		assertEquals(2, pagePicker.getValue());
		assertEquals(3, pagePicker.getMaxValue());

		chapterPicker.setValue(4);
		// NumberPicker.setValue does not notify its listener, so the test fires the change from 3
		// to 4 itself; chapter 4 then allows at most 2 pages.
		shadowOf(chapterPicker).getOnValueChangeListener().onValueChange(chapterPicker, 3, 4);
		assertEquals(2, pagePicker.getMaxValue());
		// button1 confirms the choice; page 2 still fits chapter 4's maximum of 2, so the result
		// is chapter 4 page 2.
		dialog.findViewById(R.id.button1).performClick();

		assertShows(item, 4, 2);
		assertEquals(1, item.zoomLevel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void jumpDialogCancelChangesNothing() {
		SingleListItem item = open("Chapter 3 : Two Stories about Flying");
		Dialog dialog = openJumpDialog(item);
		((NumberPicker) dialog.findViewById(R.id.numberPicker1)).setValue(5);
		// button2 dismisses the dialog and drops the picker change from chapter 3 to 5.
		dialog.findViewById(R.id.button2).performClick();
		assertShows(item, 3, 1);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void zoomButtonsStopAtLevels1And13() {
		SingleListItem item = open("Chapter 1 : A Letter to God");
		ZoomControls zoom = item.zoomControls;
		View zoomOut = zoom.getChildAt(0);
		View zoomIn = zoom.getChildAt(1);
		assertFalse(zoomOut.isEnabled());
		// Zoom starts at 1 with zoom-out disabled, so 12 presses of zoom-in reach 1 + 12 = 13, the
		// top level.
		for (int i = 0; i < 12; i++) {
			zoomIn.performClick();
		}
		assertEquals(13, item.zoomLevel);
		assertFalse(zoomIn.isEnabled());
		assertTrue(zoomOut.isEnabled());
		zoomOut.performClick();
		assertEquals(12, item.zoomLevel);
		assertTrue(zoomIn.isEnabled());
	}

	@Test
	public void zoomControlsHide2SecondsAfterTheLastTouch() {
		SingleListItem item = open("Chapter 1 : A Letter to God");
		// Down at 0 ms, up at 1500 ms: the controls are still visible at 3000 ms and hidden at
		// 3500 ms, which is 2000 ms after the up, so the timer restarts on the last touch.
		item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(View.VISIBLE, item.zoomControls.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(View.INVISIBLE, item.zoomControls.getVisibility());
	}

	@Test
	public void rotationToLandscapeKeepsThePageAndLoadsTheAdAgain() {
		SingleListItem item = open("Chapter 5 : The Hundred Dresses I");
		click(item, R.id.bn_next);
		Configuration landscape = new Configuration(item.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);

		// The same instance comes back, so the activity handled the change itself rather than
		// being recreated.
		assertSame(item, controller.get());
		assertShows(item, 5, 2);
		assertTrue(item.adView.isLoading());
	}
}
