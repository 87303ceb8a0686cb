/*
 * Stand-in for the Google Mobile Ads SDK's internal service singletons (the SDK is not served
 * here): the core (its ad preferences and exception reporting, which only logs) and the util.
 */
package services;

import android.util.Log;

import ads.runtime.AdUtil;

public final class AdServices {
	private static final Core CORE = new Core();
	private static final AdUtil UTIL = new AdUtil();

	private AdServices() {
	}

	public static Core core() {
		return CORE;
	}

	public static AdUtil util() {
		return UTIL;
	}

	public static final class Core {
		private final Prefs prefs = new Prefs();

		public Prefs prefs() {
			return prefs;
		}

		public void reportException(Throwable error, String where) {
			Log.w("Ads", where, error);
		}
	}

	public static final class Prefs {
		private volatile boolean synced;

		public void setSynced(boolean synced) {
			this.synced = synced;
		}
	}
}
