/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds entry point (the SDK is not served here).
 * There is no ad network to set up, so initialising does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
