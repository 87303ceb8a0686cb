/*
 * Builds a Handler for a Looper and wraps the one for the main looper as a coroutine dispatcher.
 * When async is true, the handler's messages are not held back by synchronization barriers. The
 * code tries Handler.createAsync on API 28 and later, then the three-argument constructor, and
 * otherwise falls back to a plain Handler. mainDispatcher becomes null if any reflective step
 * throws.
 */
package coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainHandler {
    @Throws(NoSuchMethodException::class, IllegalAccessException::class, InvocationTargetException::class, InstantiationException::class)
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        // createAsync is called through reflection, so a failure surfaces as an exception here
        // instead of at compile time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method: Method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }
        val ctor: Constructor<Handler>
        try {
            ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // When the constructor is missing, the handler silently loses its async behavior
            // rather than failing.
            return Handler(looper)
        }
        return ctor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null
    val mainDispatcher: HandlerDispatcher? = run {

        try {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        } catch (ignored: Throwable) {
            null
        }
    }
}
