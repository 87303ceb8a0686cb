/*
 * Stand-in for the Google Mobile Ads SDK's internal ad debug settings (the SDK is not served
 * here): it keeps whether debug logging is on.
 */
package util;

public final class AdDebugSettings {
	private static final AdDebugSettings CURRENT = new AdDebugSettings();
	private static volatile boolean debugLoggingEnabled;

	private AdDebugSettings() {
	}

	public static AdDebugSettings current() {
		return CURRENT;
	}

	public static void setDebugLoggingEnabled(boolean enabled) {
		debugLoggingEnabled = enabled;
	}
}
