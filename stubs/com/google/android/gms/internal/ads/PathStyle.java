/*
 * Stand-in for the Google Mobile Ads SDK's internal file path style (the SDK is not served here),
 * which CachePaths takes: only the default one.
 */
package com.google.android.gms.internal.ads;

public final class PathStyle {
    private static final PathStyle DEFAULT = new PathStyle();

    private PathStyle() {
    }

    public static PathStyle defaultStyle() {
        return DEFAULT;
    }
}
