/*
 * Stand-in for the Google Mobile Ads SDK's internal path helper (the SDK is not served here): the
 * path of a named folder in a directory.
 */
package com.google.android.gms.internal.ads;

import java.io.File;

public final class CachePaths {
    private CachePaths() {
    }

    public static String join(PathStyle style, File directory, String name) {
        return new File(directory, name).getPath();
    }
}
