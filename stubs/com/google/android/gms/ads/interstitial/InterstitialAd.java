/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (the SDK is not served here). There is
 * no ad network to load from, so every load reports a LoadAdError to its callback.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Fails synchronously, before load returns, unlike the SDK.
        callback.onAdFailedToLoad(new LoadAdError("No ad network in this build"));
    }

    public abstract void show(Activity activity);
}
