/*
 * Stand-in for the Google Mobile Ads SDK's internal config of watched preferences (the SDK is not
 * served here): the keys to watch, by preferences file name.
 */
package ads.runtime;

import java.util.Map;

final class WatchedPrefs {
	final Map keysByName;

	WatchedPrefs(Map keysByName) {
		this.keysByName = keysByName;
	}
}
