/*
 * Stand-in for the Google Mobile Ads SDK's internal ad web view client (the SDK is not served
 * here): a plain WebViewClient.
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebViewClient;

public class AdWebViewClient extends WebViewClient {
}
