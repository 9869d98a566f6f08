// Stand-in for the Google Mobile Ads ad request: it holds the test device ids that it was built with.
package com.google.android.gms.ads;

import java.util.List;

public final class d_2 {
	final List<String> testDevices;

	d_2(List<String> testDevices) {
		this.testDevices = testDevices;
	}
}
