/*
 * Supplies the AdMobAdsProvider for a Lazy. Each invoke finds the Koin scope tied to the captured
 * ComponentCallbacks and asks it for an AdMobAdsProvider, passing on the captured qualifier and
 * parameter supplier. Every call does a fresh lookup. BaseActivity wraps it in a synchronized
 * Lazy, so the lookup runs once per activity. The 0 passed to Lambda is its arity, since it takes
 * no arguments.
 */
package app.ads;

import android.content.ComponentCallbacks;

import app.ads2.AdMobAdsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

@SuppressWarnings("FieldNamingConvention")
public final class AdManagerFactory extends Lambda<AdMobAdsProvider> implements Function0<AdMobAdsProvider>
{
    final ComponentCallbacks capturedCallbacks;
    final Qualifier capturedQualifier;
    final Function0 capturedParameters;

    public AdManagerFactory(ComponentCallbacks callbacks,
                            Qualifier qualifier,
                            Function0 parameters)
    {
        super(0);
        this.capturedCallbacks = callbacks;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }

    @Override
    public final AdMobAdsProvider invoke()
    {
        return (AdMobAdsProvider) AndroidKoinScopeExtKt.getKoinScope(capturedCallbacks).get(Reflection.getOrCreateKotlinClass(AdMobAdsProvider.class), capturedQualifier, capturedParameters);
    }
}
