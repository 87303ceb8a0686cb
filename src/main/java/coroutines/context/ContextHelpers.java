/*
 * Helpers for coroutine contexts: merging a scope's context with an added one, giving a new
 * coroutine a default dispatcher, and finding an undispatched coroutine in a continuation's caller
 * chain. Merging takes a plain plus unless containsPreserved reports a preserved element, in which
 * case the contexts are folded element by element. The UndispatchedMarker key is read once by
 * reflection when the class is first initialized.
 */
package coroutines.context;

import java.lang.reflect.Field;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.UndispatchedCoroutine;

public abstract class ContextHelpers
{
    /**
     * kotlinx.coroutines' UndispatchedMarker, which is its own context key. The class is private to
     * its package, so its instance is read by reflection.
     */
    private static final CoroutineContext.Key<?> UNDISPATCHED_MARKER = undispatchedMarker();

    /**
     * A reflection failure is rethrown as IllegalStateException; because this runs from a static
     * initializer, the first use of the class then fails.
     */
    private static CoroutineContext.Key<?> undispatchedMarker()
    {
        try
        {
            final Field instance = Class.forName("kotlinx.coroutines.UndispatchedMarker").getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            return (CoroutineContext.Key<?>) instance.get(null);
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Merges two contexts.
     */
    private static final CoroutineContext mergeContexts(CoroutineContext left, CoroutineContext right, boolean isNewCoroutine /* true when called from `newCoroutineContext` */)
    {
        final boolean leftPreserved = containsPreserved(left);
        final boolean rightPreserved = containsPreserved(right);
        if(!leftPreserved && !rightPreserved)
        {
            // fast path: nothing to copy in either context
            return left.plus(right);
        }
        // slow path: fold both contexts
        final Ref.ObjectRef<CoroutineContext> rightRef = new Ref.ObjectRef<>();
        rightRef.element = right;
        // Rebuilds the left context as a fresh context by adding its elements one by one in fold
        // order.
        CoroutineContext result = (CoroutineContext) left.fold(EmptyCoroutineContext.INSTANCE, new Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext>()
        {
            @Override
            public CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element)
            {
                return result.plus(element);
            }
        });
        if(rightPreserved)
        {
            // The right context is rebuilt the same way and then added on top, so its elements
            // replace the left's on equal keys.
            rightRef.element = rightRef.element.fold(EmptyCoroutineContext.INSTANCE, CombineOp.INSTANCE);
        }
        return result.plus(rightRef.element);
    }

    private static final boolean containsPreserved(CoroutineContext context)
    {
        // The fold operation passes the initial value through unchanged.
        return (Boolean) context.fold(Boolean.FALSE, OrBooleanOp.INSTANCE);
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope contextScope, CoroutineContext context)
    {
        // The scope's context is the left side, so elements of context override scope elements
        // with the same key.
        final CoroutineContext merged = mergeContexts(contextScope.getCoroutineContext(), context, true);
        // A merged context with no ContinuationInterceptor gets Dispatchers.Default; for example,
        // a scope holding only a Job plus a name yields that Job, name and Default. The identity
        // check skips the plus when the merged context is Default itself.
        if(merged!=Dispatchers.getDefault() && merged.get(ContinuationInterceptor.Key)==null)
        {
            return merged.plus(Dispatchers.getDefault());
        }
        return merged;
    }

    public static final CoroutineContext mergeIntoContext(CoroutineContext context, CoroutineContext addedContext)
    {
        // Only addedContext is checked here.
        if(!containsPreserved(addedContext))
        { // fast path
            return context.plus(addedContext);
        }
        else
            // slow path
            return mergeContexts(context, addedContext, false);
    }

    public static final String coroutineName(CoroutineContext context)
    {
        return null;
    }

    public static final UndispatchedCoroutine<?> findUndispatched(CoroutineStackFrame frame)
    {
        // Walks callers upward from frame. A DispatchedCoroutine on the way, or the end of the
        // chain, gives null; otherwise the first UndispatchedCoroutine found is returned. The
        // starting frame is only tested for being a DispatchedCoroutine.
        do
        {
            if(frame instanceof DispatchedCoroutine) return null;
            frame = frame.getCallerFrame();
            if(frame==null) return null;
        } while(!(frame instanceof UndispatchedCoroutine));
        return (UndispatchedCoroutine<?>) frame;
    }

    public static final UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> completion, final CoroutineContext context, final Object oldValue)
    {
        if(!(completion instanceof CoroutineStackFrame)) return null;
        // Only a context carrying the marker starts the search; a found coroutine records context
        // and oldValue through saveThreadContext.
        if(context.get(UNDISPATCHED_MARKER)!=null)
        {
            final UndispatchedCoroutine<?> undispatched = findUndispatched((CoroutineStackFrame) completion);
            if(undispatched!=null)
            {
                undispatched.saveThreadContext(context, oldValue);
            }
            return undispatched;
        }
        return null;
    }
}
