/*
 * Stand-in for the Google Mobile Ads SDK's internal AdUtil (the SDK is not served here), with the
 * members that ads/runtime calls: it reads the watched-preferences key map and keeps whether the
 * user is present. The cookie manager is never disabled.
 */
package ads.runtime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdUtil {
	private boolean userPresent;

	/** {"file": ["key", ...], ...} to a map of file name to its set of keys; bad JSON gives an empty map. */
	public static Map<String, Set<String>> parseKeyMap(String json) {
		Map<String, Set<String>> keysByName = new HashMap<>();
		try {
			JSONObject object = new JSONObject(json);
			for (Iterator<String> names = object.keys(); names.hasNext(); ) {
				String name = names.next();
				JSONArray keys = object.getJSONArray(name);
				Set<String> set = new HashSet<>();
				for (int i = 0; i < keys.length(); i++) {
					set.add(keys.getString(i));
				}
				keysByName.put(name, set);
			}
		} catch (JSONException e) {
			keysByName.clear();
		}
		return keysByName;
	}

	public static void setUserPresent(AdUtil util, boolean present) {
		util.userPresent = present;
	}

	public static boolean isCookieManagerDisabled() {
		return false;
	}
}
