// Stand-in for the Google Mobile Ads request builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
	private final List<String> testDevices = new ArrayList<String>();

	/** Adds a test device id. */
	public f_2 b(String testDevice) {
		testDevices.add(testDevice);
		return this;
	}

	/** Builds the request. */
	public d_2 a() {
		return new d_2(new ArrayList<String>(testDevices));
	}
}
