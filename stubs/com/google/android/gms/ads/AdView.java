// Stand-in for the Google Mobile Ads banner view, which no registry here serves: it keeps the
// request that it was given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/** The request of the ad that is loaded; null before a() and after c(). */
	public d_2 request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad for the request. */
	public void a(d_2 request) {
		this.request = request;
	}

	/** Destroys the loaded ad. */
	public void c() {
		request = null;
	}
}
