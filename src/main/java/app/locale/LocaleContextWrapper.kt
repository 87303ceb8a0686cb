/*
 * wrap copies the base context's configuration, sets the locale on that copy and wraps a context
 * built from it. The original context's configuration stays as it was. Resources read through the
 * wrapper resolve in the new locale.
 */
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import java.util.Locale

/**
 * A context whose resources resolve in a given locale.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, locale: Locale): LocaleContextWrapper {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
