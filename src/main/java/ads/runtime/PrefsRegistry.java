/*
 * Tracks which preference files are watched and which keys in them matter: loadConfigs reads a
 * flag-supplied map of file names to key sets, attaches one change listener per file, then stores
 * the map so the listeners can test changed keys against it.
 */
package ads.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import client.FlagRegistry;

import com.google.android.gms.internal.ads.Flags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import services.AdServices;

public final class PrefsRegistry {

	private final Context context;

	/**
	 * Maps each file name to its listener; this keeps a strong reference, since SharedPreferences
	 * holds its listeners only weakly.
	 */
	private final Map listeners = new HashMap();

	private final List configs = new ArrayList();


	PrefsRegistry(Context context) {
		super();
		this.context = context;
	}

	static List getConfigs(PrefsRegistry registry) {
		return registry.configs;
	}

	final synchronized void registerPrefs(String prefsName) {
		// A second call for the same name registers nothing, so each file gets at most one
		// listener.
		if (this.listeners.containsKey(prefsName)) {
			return;
		}
		SharedPreferences preferences;
		if (Objects.equals(prefsName, "__default__")) {
			preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
		} else {
			preferences = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}

		PrefsChangeListener listener = new PrefsChangeListener(this, prefsName);
		this.listeners.put(prefsName, listener);
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}


	/**
	 * Does nothing unless flag WATCH_PREFS_ENABLED is on. It registers listeners for every file in
	 * the WATCHED_PREFS_KEYS key map, then stores the map as a config.
	 */
	public final void loadConfigs() {
		if (!FlagRegistry.getFlags().get(Flags.WATCH_PREFS_ENABLED)) {
			return;
		}
		AdServices.util();
		Map keysByName = AdUtil.parseKeyMap(FlagRegistry.getFlags().get(Flags.WATCHED_PREFS_KEYS));
		Iterator names = keysByName.keySet().iterator();

		while (names.hasNext()) {
			String prefsName = (String) names.next();
			this.registerPrefs(prefsName);
		}

		// Listeners are attached before the config is added, and each call appends another config
		// even for an identical map.
		this.addConfig(new WatchedPrefs(keysByName));
	}

	final synchronized void addConfig(WatchedPrefs config) {
		this.configs.add(config);
	}

}
