/*
 * Shows one textbook page at a time as a full-width image in a WebView, keeping the current
 * chapter and page in fields that the separate listener classes read and write directly. onCreate
 * parses the chapter from the intent extra, loads page 1, and wires up the buttons, the zoom
 * controls and the hide timer. Moving through showNextPage, showPreviousPage or the picker dialog
 * rebuilds pageHtml, reloads the WebView, sets the title, resets zoomLevel and replaces the toast.
 */
package com.brilania.ncert.englishfirstflight;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class SingleListItem extends Activity {
	/**
	 * Page count for each chapter, indexed by chapter minus one; it is read from the
	 * pages_per_chapter resource in onCreate.
	 */
	int[] pagesPerChapter;
	/**
	 * Img tag for the current page; for example, chapter 3, page 5 refers to c3p5.png.
	 */
	String pageHtml;
	int page;
	int chapter;
	WebView webView;
	Toast toast;
	AdView adView;
	ZoomControls zoomControls;
	Handler handler;
	Runnable hideZoomRunnable;
	int zoomLevel = 1; // 1 to 13
	// NumberPicker constants
	final int minValue = 1;
	/**
	 * The chapter picker's range, 1 to 11; showNextPage also treats chapter 11 as the last
	 * chapter.
	 */
	final int maxValue = 11;

	/**
	 * Starts both pickers at the current chapter and page. The chapter listener resizes the page
	 * picker's range, and only OK applies the choice.
	 */
	public void showChapterDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom);
		Button ok = dialog.findViewById(R.id.button1);
		Button cancel = dialog.findViewById(R.id.button2);
		final NumberPicker chapterPicker = dialog
				.findViewById(R.id.numberPicker1);
		final NumberPicker pagePicker = dialog
				.findViewById(R.id.numberPicker2);

		chapterPicker.setMaxValue(maxValue);
		chapterPicker.setMinValue(minValue);
		chapterPicker.setValue(chapter);
		chapterPicker.setWrapSelectorWheel(false);

		chapterPicker
				.setOnValueChangedListener(new ChapterPickerChangeListener(this, pagePicker));

		// Page range for the current chapter; if pagesPerChapter[1] is 9, chapter 2 allows pages 1
		// to 9.
		pagePicker.setMaxValue(pagesPerChapter[chapter - 1]);
		pagePicker.setMinValue(minValue);
		pagePicker.setValue(page);
		pagePicker.setWrapSelectorWheel(false);

		ok.setOnClickListener(new DialogOkClickListener(this, chapterPicker, pagePicker, dialog));

		cancel.setOnClickListener(new DialogCancelClickListener(this,
				dialog));
		dialog.show();
	}

	/**
	 * Advances one page and rolls over to page 1 of the next chapter after a chapter's last page.
	 * On the last page of chapter 11 it does nothing.
	 */
	public void showNextPage() {
		if (!(page == pagesPerChapter[10] && chapter == 11)) {
			// For example, at chapter 3, page 7 with pagesPerChapter[2] equal to 7, this moves to
			// chapter 4, page 1.
			if (page == pagesPerChapter[chapter - 1]) {
				chapter = chapter + 1;
				page = 1;
				pageHtml = "<img style='width:100%' src=" + "'c"
						+ Integer.toString(chapter) + "p"
						+ Integer.toString(page) + ".png' />";
			} else {
				page = page + 1;
				pageHtml = "<img style='width:100%' src=" + "'c"
						+ Integer.toString(chapter) + "p"
						+ Integer.toString(page) + ".png' />";
			}
			// The relative image names in pageHtml resolve against the app's drawable resources
			// through this base URL.
			webView.loadDataWithBaseURL("file:///android_res/drawable/",
					pageHtml, "text/html", "utf-8", null);
			setTitle("  Chapter " + chapter + " Page " + page);

			// reset zoomLevel
			zoomLevel = 1;
			if (toast != null) {
				toast.cancel();
			}
			toast = Toast.makeText(getApplicationContext(), "Chapter "
					+ chapter + " Page " + page, Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * Steps back one page; from page 1 it moves to the last page of the previous chapter, for
	 * example from chapter 4, page 1 to chapter 3, page pagesPerChapter[2]. At chapter 1, page 1
	 * it does nothing.
	 */
	public void showPreviousPage() {
		if (!(page == 1 && chapter == 1)) {
			if (page == 1) {
				chapter = chapter - 1;
				page = pagesPerChapter[chapter - 1];
				pageHtml = "<img style='width:100%' src=" + "'c"
						+ Integer.toString(chapter) + "p"
						+ Integer.toString(page) + ".png' />";
			} else {
				page = page - 1;
				pageHtml = "<img style='width:100%' src=" + "'c"
						+ Integer.toString(chapter) + "p"
						+ Integer.toString(page) + ".png' />";

			}
			webView.loadDataWithBaseURL("file:///android_res/drawable/",
					pageHtml, "text/html", "utf-8", null);
			setTitle("  Chapter " + chapter + " Page " + page);

			// reset zoomLevel
			zoomLevel = 1;
			if (toast != null) {
				toast.cancel();
			}
			toast = Toast.makeText(getApplicationContext(), "Chapter "
					+ chapter + " Page " + page, Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * Every touch shows the zoom controls and restarts a two-second timer. Removing the pending
	 * runnable first means the controls hide two seconds after the last touch, not the first one.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		zoomControls.setVisibility(View.VISIBLE);
		handler.removeCallbacks(hideZoomRunnable);
		handler.postDelayed(hideZoomRunnable, 2000);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// In landscape, the old ad view is destroyed, and the ad_view found in the current layout
		// gets a new request.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			adView.destroy();
			adView = findViewById(R.id.ad_view);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(
							"31592FF0BB74CEEF83E6D64C2F330A46")
					.build();
			adView.loadAd(adRequest);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_single_list_item);

		// Look up the adView.
		adView = findViewById(R.id.ad_view);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(
						"31592FF0BB74CEEF83E6D64C2F330A46")
				.build();
		// Start loading the ad.
		adView.loadAd(adRequest);

		pagesPerChapter = getResources().getIntArray(R.array.pages_per_chapter);

		webView = findViewById(R.id.webView1);
		// get string intent from the previous activity
		String selectedChapter = getIntent().getStringExtra("selected_chapter");
		// Takes the second space-separated word of the row text, for example "3" from "Chapter 3 :
		// ..."; this local string hides the field until parseInt below.
		String chapter = selectedChapter.split(" ")[1];
		pageHtml = "<img style='width:100%' src=" + "'c" + chapter
				+ "p1.png' />";
		page = 1;
		this.chapter = Integer.parseInt(chapter);
		webView.loadDataWithBaseURL("file:///android_res/drawable/", pageHtml,
				"text/html", "utf-8", null);
		setTitle("  Chapter " + this.chapter + " Page " + page);

		zoomLevel = 1;
		// Overview mode and the wide viewport fit the page image to the screen. Pinch zoom stays
		// on, while the WebView's own on-screen controls are hidden in favour of zoomControls.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);

		// show chapter name
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(getApplicationContext(), selectedChapter
				+ " Page 1", Toast.LENGTH_SHORT);
		toast.show();

		Button next = findViewById(R.id.bn_next);
		Button prev = findViewById(R.id.bn_prev);
		next.setOnClickListener(new NextPageClickListener(this));
		prev.setOnClickListener(new PreviousPageClickListener(this));
		// set up zoomControls buttons
		zoomControls = findViewById(R.id.zoomControls1);
		// Zoom-out starts disabled because zoomLevel begins at 1.
		zoomControls.setIsZoomOutEnabled(false);

		zoomControls.setOnZoomInClickListener(new ZoomInClickListener(this));
		zoomControls.setOnZoomOutClickListener(new ZoomOutClickListener(this));

		handler = new Handler();
		hideZoomRunnable = new HideZoomControlsRunnable(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_single_list_item, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		// The next and previous menu actions use the same methods as the buttons; settings opens
		// the chapter-and-page picker.
		switch (id) {
		case R.id.action_next:
			showNextPage();
			return true;
		case R.id.action_prev:
			showPreviousPage();
			return true;
		case R.id.action_settings:
			showChapterDialog();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

}
