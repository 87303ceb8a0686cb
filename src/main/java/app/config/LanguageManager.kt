/*
 * Names fixed positions in AppLanguage.getAll(). Every property reads the list afresh and takes
 * its index, so the list must have at least 18 entries or the access throws
 * IndexOutOfBoundsException. Indexes 0, 1 and 3 to 17 are used; index 2 is not.
 */
package app.config

import java.util.Locale

import language.AppLanguage

/**
 * The locales a stored language tag is matched against, in BaseActivity's order; English, the
 * fallback, is not among them.
 */
class LanguageManager {
    companion object {
        /**
         * Since getAll is read on every access, reordering AppLanguage's list changes which locale
         * each name returns.
         */
        private fun locale(index: Int): Locale = AppLanguage.getAll()[index]

        val dutchLocale: Locale get() = locale(17)
        val hindiLocale: Locale get() = locale(16)
        val arabicLocale: Locale get() = locale(15)
        val turkishLocale: Locale get() = locale(14)
        val indonesianLocale: Locale get() = locale(13)
        val vietnameseLocale: Locale get() = locale(12)
        val thaiLocale: Locale get() = locale(11)
        val russianLocale: Locale get() = locale(10)
        val portugueseLocale: Locale get() = locale(9)
        val italianLocale: Locale get() = locale(8)
        val spanishLocale: Locale get() = locale(7)
        val germanLocale: Locale get() = locale(6)
        val frenchLocale: Locale get() = locale(5)
        val koreanLocale: Locale get() = locale(4)
        /**
         * Traditional Chinese is index 0 and simplified Chinese 1, so the order of these
         * declarations does not follow the indexes.
         */
        val traditionalChineseLocale: Locale get() = locale(0)
        val simplifiedChineseLocale: Locale get() = locale(1)
        val japaneseLocale: Locale get() = locale(3)
    }
}
