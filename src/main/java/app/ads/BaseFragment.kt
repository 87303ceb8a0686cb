/*
 * Base Fragment that, once its view exists, captures the context and a reusable toast, and lazily
 * resolves a keyboard helper, preferences and an ad provider from Koin. The initialized flag is
 * set in onViewCreated and cleared in onDestroyView. The toast helpers depend on initBase having
 * run first, because toast and myContext are lateinit and throw until assigned.
 */
package app.ads

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads2.AdMobAdsProvider
import app.settings.AppPreferences
import app.util.KeyboardHelper
import com.google.android.gms.ads.AdView
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.koin.android.ext.android.getKoin

open class BaseFragment : Fragment() {

    protected var dialog: Dialog? = null
    protected lateinit var toast: Toast
    protected lateinit var myContext: Context
    private var initialized = false
    private var timestamp = 0L




    /**
     * Resolved from Koin on first access only, under a lock, and then reused for the life of the
     * fragment.
     */
    val keyboardHelper: KeyboardHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    val settings: AppPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    val adManager: AdMobAdsProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoin().get()
    }

    fun getTimestamp(): Long {
        return timestamp
    }

    val isInitialized: Boolean
        get() = initialized

    /**
     * Draws count strings from random positions of entries. With allowRepeats true the same entry
     * can come back several times. Example: ["a","b","c"], count 2, no repeats: index 1 gives "b",
     * the array becomes ["a","c"], and the next pick is from those two.
     */
    fun pickItems(
        entries: JSONArray,
        count: Int,
        allowRepeats: Boolean
    ): ArrayList<String> {

        val random = Random()
        val result = ArrayList<String>()

        // Without repeats, each pick removes its entry from entries, so the caller's array
        // shrinks. Count must not exceed the array's length, because nextInt(0) throws once the
        // array is empty.
        while (result.size < count) {

            val randomIndex = random.nextInt(entries.length())
            result.add(entries.getString(randomIndex))

            if (!allowRepeats) entries.remove(randomIndex)
        }

        return result

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, isInitialized reads false until the next onViewCreated, while toast and
        // myContext keep their last values.
        initialized = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBase()
    }

    protected fun initBase() {
        initialized = true
        myContext = requireContext()
        // An empty placeholder toast means the first showToast always has something to cancel.
        toast = Toast.makeText(myContext, "", Toast.LENGTH_SHORT)
    }



    fun showToast(str: String, longToast: Boolean) {
        // Cancelling first replaces any toast still on screen instead of queueing the new one
        // behind it.
        toast.cancel()
        toast = Toast.makeText(
            myContext, str,
            if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        )
        toast.show()
    }



    /**
     * Shows a draw's result summary.
     */
    fun showMessage(message: String) {
        showToast(message, true)
    }

    open fun loadAd(adView: AdView) {
        adManager.showBannerAd(adView , 1000L)
    }

    open fun reloadIfHidden(ad: AdView?) {
        ad?.let {
            // Only a GONE ad view is loaded again. Visible or invisible views are left alone, and
            // null does nothing.
            if(it.visibility == View.GONE) loadAd(it)
        }
    }

    fun setTimestamp(time: Long) {
        this.timestamp = time
    }

    // Waits the given time, then restarts through the helper
    fun startCountdown(timeMs: Long) {
        // A finishing activity schedules nothing, but a null activity still lets the countdown
        // start.
        if (activity?.isFinishing == true) return

        // Because the coroutine runs in the fragment's lifecycleScope, destroying the fragment
        // before the delay ends cancels the restart.
        lifecycleScope.launch {
            delay(timeMs)
            keyboardHelper.restartApp()
        }
    }

}
