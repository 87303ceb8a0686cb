/*
 * Supplies the AppPreferences for a Lazy. Each invoke finds the Koin scope tied to the captured
 * ComponentCallbacks and asks it for an AppPreferences, passing on the captured qualifier and
 * parameter supplier. Every call does a fresh lookup. BaseActivity wraps it in a synchronized
 * Lazy, so the lookup runs once per activity. The 0 passed to Lambda is its arity, since it takes
 * no arguments.
 */
package app.ads;

import android.content.ComponentCallbacks;

import app.settings.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

@SuppressWarnings("FieldNamingConvention")
public final class SettingsFactory extends Lambda<AppPreferences> implements Function0<AppPreferences>
{
    final ComponentCallbacks capturedCallbacks;
    final Qualifier capturedQualifier;
    final Function0 capturedParameters;

    public SettingsFactory(ComponentCallbacks callbacks,
                           Qualifier qualifier,
                           Function0 parameters)
    {
        super(0);
        this.capturedCallbacks = callbacks;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }

    @Override
    public final AppPreferences invoke()
    {
        return (AppPreferences) AndroidKoinScopeExtKt.getKoinScope(capturedCallbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), capturedQualifier, capturedParameters);
    }
}
