/*
 * Used as a Kotlin property delegate. Each read and write goes to the private "settings"
 * preferences file. Only Long, Int, Boolean and String are supported; any other type throws
 * IllegalArgumentException.
 */
package app.settings

import android.content.Context

import kotlin.reflect.KProperty

/**
 * One setting kept in the app's SharedPreferences under [key]; the type of [default] decides how
 * the value is stored.
 */
class PreferenceDelegate<T>(private val key: String, private val default: T, context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * The branch is chosen by the default's runtime type, so a null default matches no branch and
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Long -> preferences.getLong(key, default)
        is Int -> preferences.getInt(key, default)
        is Boolean -> preferences.getBoolean(key, default)
        is String -> preferences.getString(key, default)
        else -> throw IllegalArgumentException("Unsupported setting type for $key")
    } as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        // The branch is chosen by the new value's type, so assigning null throws
        // IllegalArgumentException and nothing is written.
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Unsupported setting type for $key")
        }
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // setter does not block.
        editor.apply()
    }
}
