/*
 * Stand-in for the Google Mobile Ads SDK's internal flag list (the SDK is not served here), the
 * flags that ads/runtime reads. Their defaults keep the features off: no URL is served from Play
 * services and no preferences file is watched.
 */
package com.google.android.gms.internal.ads;

public final class Flags {
    /** Regex of the asset URLs that Play services may serve. */
    public static final Flag<String> GMSCORE_ASSET_URL_PATTERN = new Flag<>("");
    /** Whether the preferences files in WATCHED_PREFS_KEYS are watched. */
    public static final Flag<Boolean> WATCH_PREFS_ENABLED = new Flag<>(false);
    /** JSON map of preferences file name to the keys watched in it. */
    public static final Flag<String> WATCHED_PREFS_KEYS = new Flag<>("{}");

    private Flags() {
    }
}
