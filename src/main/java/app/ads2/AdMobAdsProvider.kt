package app.ads2

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import app.purchase.PurchaseStore

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The app's ad manager: banners in the screens' ad views and containers, and one interstitial ad
 * that is loaded ahead and shown once. Once remove-ads is owned it shows none.
 */
class AdMobAdsProvider(private val context: Context) {
    private var interstitialAd: InterstitialAd? = null

    fun initSdk() {
        MobileAds.initialize(context)
    }

    fun loadInterstitialAd(activity: Activity) {
        InterstitialAd.load(activity, INTERSTITIAL_UNIT_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load also drops an earlier loaded ad, so show returns false until a
                    // later load succeeds.
                    interstitialAd = null
                }
            })
    }

    /**
     * Shows the loaded interstitial, after [onLoading]; false when none is loaded.
     */
    fun showInterstitialAd(activity: Activity, onLoading: () -> Unit): Boolean {
        // Checked before the loaded ad, so with remove-ads owned a loaded interstitial stays
        // unshown and onLoading never runs.
        if (PurchaseStore.isRemoveAds()) return false
        val ad = interstitialAd ?: return false
        onLoading()
        ad.show(activity)
        // Cleared once shown, so the same interstitial is never shown twice. Showing another needs
        // a new loadInterstitialAd that succeeds.
        interstitialAd = null
        return true
    }

    /**
     * Loads a banner into [adView] and shows it after [delayMs].
     */
    fun showBannerAd(adView: AdView, delayMs: Long) {
        if (PurchaseStore.isRemoveAds()) {
            adView.visibility = View.GONE
            return
        }
        adView.loadAd(AdRequest.Builder().build())
        // Shown after delayMs whether or not the asynchronous load has finished by then.
        adView.postDelayed({ adView.visibility = View.VISIBLE }, delayMs)
    }

    fun loadBanner(container: LinearLayout) {
        if (PurchaseStore.isRemoveAds()) {
            container.visibility = View.GONE
            return
        }
        val adView = AdView(container.context)
        container.addView(adView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        adView.loadAd(AdRequest.Builder().build())
        container.visibility = View.VISIBLE
    }

    /**
     * Replaces the container's banner by a new one.
     */
    fun reloadBanner(container: LinearLayout) {
        // Each old banner is destroyed before it is removed, so a removed banner stops its work.
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? AdView)?.destroy()
        }
        container.removeAllViews()
        loadBanner(container)
    }

    private companion object {
        const val INTERSTITIAL_UNIT_ID = "interstitial"
    }
}
