/*
 * Abstract coroutine dispatcher that can also be closed, with its own polymorphic context key.
 */
package coroutines.context;

import java.io.Closeable;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableDispatcher extends CoroutineDispatcher implements Closeable
{
    /**
     * Context key for dispatchers of this type.
     */
    public static final Key Key = new Key(null);

    public static final class Key extends AbstractCoroutineContextKey<CoroutineDispatcher, CloseableDispatcher>
    {
        private Key()
        {
            // Keyed under CoroutineDispatcher.Key, so a lookup with this key yields the stored
            // dispatcher only when DispatcherKeyCast accepts it.
            super(CoroutineDispatcher.Key, DispatcherKeyCast.INSTANCE);
        }

        /**
         * Only forwards to the private constructor; the static Key field is built through it.
         */
        public Key(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }
    }
}
