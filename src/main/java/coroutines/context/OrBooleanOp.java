/*
 * Fold step that returns the accumulated Boolean unchanged, whatever the element, so a fold with
 * it yields its initial value; containsPreserved folds with it from FALSE.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OrBooleanOp extends Lambda<Boolean> implements Function2<Boolean, CoroutineContext.Element, Boolean>
{
    public static final OrBooleanOp INSTANCE = new OrBooleanOp();

    OrBooleanOp()
    {
        super(2);
    }

    @Override
    public Boolean invoke(Boolean previous, CoroutineContext.Element element)
    {
        return previous;
    }
}
