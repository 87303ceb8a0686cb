/*
 * Stand-in for the Google Mobile Ads SDK's internal file path style (the SDK is not served here;
 * the tree names it by an R8 name), which CachePaths takes: only the default one.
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
