/*
 * Stand-in for the Google Mobile Ads SDK's internal logger (the SDK is not served here): debug
 * messages go to Android's log under the tag "Ads".
 */
package ads.runtime;

import android.util.Log;

public final class AdLogger {
	public static int level = Log.DEBUG;

	private AdLogger() {
	}

	public static void log(String message) {
		Log.d("Ads", message);
	}
}
