/*
 * Stand-in for the Google Mobile Ads SDK's internal client log (the SDK is not served here):
 * messages go to Android's log under the tag "Ads".
 */
package util;

import android.util.Log;

public final class ClientLog {
	private ClientLog() {
	}

	public static void error(String message, Throwable error) {
		Log.e("Ads", message, error);
	}

	public static void info(String message) {
		Log.i("Ads", message);
	}
}
