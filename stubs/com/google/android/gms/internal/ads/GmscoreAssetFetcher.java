/*
 * Stand-in for the Google Mobile Ads SDK's internal fetcher of assets from Play services (the SDK
 * is not served here). Play services are not installed here, so it has no response for any request.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

public final class GmscoreAssetFetcher {
    public GmscoreAssetFetcher(Context context) {
    }

    public NetworkResponse fetch(Request<?> request) {
        return null;
    }
}
