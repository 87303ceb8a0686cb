package language

import app.purchase.PurchaseStore
import java.util.Locale

/**
 * The languages the app offers, in the order of the language screen's list.
 */
class AppLanguage {
    companion object companion {
        /**
         * Order matters: the language screen's rows follow it.
         */
        private val languages = arrayOf(
            Locale.TRADITIONAL_CHINESE, Locale.SIMPLIFIED_CHINESE, Locale.ENGLISH, Locale.JAPANESE,
            Locale.KOREAN, Locale.FRENCH, Locale.GERMAN, Locale("es"), Locale.ITALIAN, Locale("pt"),
            Locale("ru"), Locale("th"), Locale("vi"), Locale("id"), Locale("tr"), Locale("ar"),
            Locale("hi"), Locale("nl")
        )

        /**
         * Returns the array itself, not a copy: a write to it changes the list for every caller.
         */
        fun getAll(): Array<Locale> = languages

        /**
         * The most rows a saved list may hold: 50, or 100 once the list-limit product is owned.
         */
        fun maxListItems(): Int = if (PurchaseStore.isListLimit()) 100 else 50
    }
}
