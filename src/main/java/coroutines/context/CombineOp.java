/*
 * Fold step that adds each context element onto the accumulated context; mergeContexts uses the
 * shared INSTANCE to rebuild the right-hand context element by element.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("FieldNamingConvention")
final class CombineOp extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext>
{
    public static final CombineOp INSTANCE = new CombineOp();

    CombineOp()
    {
        super(2);
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element)
    {
        return acc.plus(element);
    }
}
