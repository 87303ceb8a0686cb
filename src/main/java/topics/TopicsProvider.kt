/*
 * Gets Privacy Sandbox topics through an abstract provider. create wraps the TopicsManager in a
 * platform provider only when obtain returns a manager, and otherwise returns null, so callers
 * must handle that case. The platform provider runs the suspending getTopics call and exposes it
 * as a Guava ListenableFuture for callers that do not use coroutines.
 */
package topics

import android.content.Context

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

/**
 * Base class for fetching topics from Privacy Sandbox.
 */
abstract class TopicsProvider {

    abstract fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    companion object {

        /**
         * Creates a [TopicsProvider], or `null` if no provider is available.
         */
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            TopicsManager.obtain(context)?.let {
                return PlatformTopicsProvider(it)
            }
            return null
        }
    }
}

private class PlatformTopicsProvider(private val mTopicsManager: TopicsManager) : TopicsProvider() {
    override fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
        // Each call starts its own coroutine on the main dispatcher, and the result or exception
        // of getTopics completes the returned future.
        return CoroutineScope(Dispatchers.Main).async {
            mTopicsManager.getTopics(request)
        }.asListenableFuture()
    }
}
