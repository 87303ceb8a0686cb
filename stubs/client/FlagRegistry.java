/*
 * Stand-in for the Google Mobile Ads SDK's internal flag values (the SDK is not served here). No
 * ad server sends flags, so every flag has its default value.
 */
package client;

import com.google.android.gms.internal.ads.Flag;

public final class FlagRegistry {
	private static final FlagRegistry FLAGS = new FlagRegistry();

	private FlagRegistry() {
	}

	public static FlagRegistry getFlags() {
		return FLAGS;
	}

	public <T> T get(Flag<T> flag) {
		return flag.defaultValue;
	}
}
