/*
 * Supplies the KeyboardHelper for a Lazy. Each invoke finds the Koin scope tied to the captured
 * ComponentCallbacks and asks it for a KeyboardHelper, passing on the captured qualifier and
 * parameter supplier. Every call does a fresh lookup. BaseActivity wraps it in a synchronized
 * Lazy, so the lookup runs once per activity. The 0 passed to Lambda is its arity, since it takes
 * no arguments.
 */
package app.ads;

import android.content.ComponentCallbacks;

import app.util.KeyboardHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

@SuppressWarnings("FieldNamingConvention")
public final class KeyboardHelperFactory extends Lambda<KeyboardHelper> implements Function0<KeyboardHelper>
{
    final ComponentCallbacks capturedCallbacks;
    final Qualifier capturedQualifier;
    final Function0 capturedParameters;

    public KeyboardHelperFactory(ComponentCallbacks callbacks,
                                 Qualifier qualifier,
                                 Function0 parameters)
    {
        super(0);
        this.capturedCallbacks = callbacks;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }

    @Override public final KeyboardHelper invoke()
    {
        return (KeyboardHelper) AndroidKoinScopeExtKt.getKoinScope(capturedCallbacks).get(Reflection.getOrCreateKotlinClass(KeyboardHelper.class), capturedQualifier, capturedParameters);
    }
}
