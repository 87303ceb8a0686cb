/*
 * Stand-in for the Google Mobile Ads SDK's internal options of an ad web view client (the SDK is
 * not served here), as WebBridge passes them on.
 */
package com.google.android.gms.internal.ads;

public final class AdWebViewOptions {
}
