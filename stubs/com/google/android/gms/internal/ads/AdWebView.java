/*
 * Stand-in for the Google Mobile Ads SDK's internal ad web view type (the SDK is not served here),
 * as WebBridge passes it on.
 */
package com.google.android.gms.internal.ads;

public interface AdWebView {
}
