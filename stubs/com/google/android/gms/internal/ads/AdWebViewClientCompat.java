/*
 * Stand-in for the Google Mobile Ads SDK's internal ad web view client of newer API levels (the SDK
 * is not served here), as WebBridge creates it.
 */
package com.google.android.gms.internal.ads;

public final class AdWebViewClientCompat extends AdWebViewClient {
    public AdWebViewClientCompat(AdWebView view, AdWebViewOptions options, boolean flag, AdWebViewExtras extras) {
    }
}
