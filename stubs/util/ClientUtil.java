/*
 * Stand-in for the Google Mobile Ads SDK's internal client util (the SDK is not served here). Play
 * services are not installed here, so no version of them is there.
 */
package util;

import android.content.Context;

public final class ClientUtil {
	/**
	 * Always false; the SDK instead compares the installed version.
	 */
	public static boolean hasPlayServicesVersion(Context context, int minVersion) {
		return false;
	}
}
