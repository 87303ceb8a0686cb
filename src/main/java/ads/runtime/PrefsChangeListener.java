/*
 * Listener for one named preferences file that marks the shared prefs state as unsynced when the
 * changed key is one that a registered config watches in that file.
 */
package ads.runtime;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Set;

import services.AdServices;

final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {


	final PrefsRegistry registry;
	private final String prefsName;


	public PrefsChangeListener(PrefsRegistry registry, String prefsName) {
		super();
		this.registry = registry;
		this.prefsName = prefsName;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Locks the registry, the same monitor its synchronized methods use, so no config is added
		// mid-scan; the scan continues past a match.
		synchronized (this.registry) {
			Iterator configs = PrefsRegistry.getConfigs(this.registry).iterator();

			while (true) {
				if (!configs.hasNext()) {
					return;
				}

				WatchedPrefs config = (WatchedPrefs) configs.next();
				if (config.keysByName.containsKey(this.prefsName) && ((Set) config.keysByName.get(this.prefsName)).contains(key)) {
					AdServices.core().prefs().setSynced(false);
				}
			}
		}
	}

}
