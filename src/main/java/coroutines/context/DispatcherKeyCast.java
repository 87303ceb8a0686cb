/*
 * Narrowing function for CloseableDispatcher.Key: it returns the element stored under the
 * dispatcher key as a CloseableDispatcher when it is one, and null otherwise, so a plain
 * dispatcher is not found.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("FieldNamingConvention")
final class DispatcherKeyCast extends Lambda<CloseableDispatcher> implements Function1<CoroutineContext.Element, CloseableDispatcher>
{
    public static final DispatcherKeyCast INSTANCE = new DispatcherKeyCast();

    DispatcherKeyCast()
    {
        super(1);
    }

    @Override
    public CloseableDispatcher invoke(final CoroutineContext.Element element)
    {
        return (element instanceof CloseableDispatcher) ? (CloseableDispatcher) element : null;
    }
}
