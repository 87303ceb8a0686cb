package app.config

import java.util.Locale

import language.AppLanguage

/**
 * The locales a stored language tag is matched against, in BaseActivity's order; English, the
 * fallback, is not among them.
 */
class LanguageManager {
    companion object {
        private fun locale(index: Int): Locale = AppLanguage.getAll()[index]

        val firstLocale: Locale get() = locale(17)
        val secondLocale: Locale get() = locale(16)
        val thirdLocale: Locale get() = locale(15)
        val fourthLocale: Locale get() = locale(14)
        val fifthLocale: Locale get() = locale(13)
        val sixthLocale: Locale get() = locale(12)
        val seventhLocale: Locale get() = locale(11)
        val eighthLocale: Locale get() = locale(10)
        val ninthLocale: Locale get() = locale(9)
        val tenthLocale: Locale get() = locale(8)
        val eleventhLocale: Locale get() = locale(7)
        val twelfthLocale: Locale get() = locale(6)
        val thirteenthLocale: Locale get() = locale(5)
        val fourteenthLocale: Locale get() = locale(4)
        val fifteenthLocale: Locale get() = locale(0)
        val sixteenthLocale: Locale get() = locale(1)
        val seventeenthLocale: Locale get() = locale(3)
    }
}
