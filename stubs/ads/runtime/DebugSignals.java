/*
 * Stand-in for the Google Mobile Ads SDK's internal debug signals (the SDK is not served here).
 * There is no ad debug menu here, so updating them does nothing.
 */
package ads.runtime;

import android.content.Context;

public final class DebugSignals {
	private DebugSignals() {
	}

	public static void update(Context context) {
	}
}
