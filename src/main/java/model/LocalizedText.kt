package model

import java.util.Locale

/** One text of a hindu_dates row in English and, where known, Hindi, Gujarati and Marathi. */
data class LocalizedText(val text: String?, val hi: String?, val gu: String?, val mr: String?) {

    /** The text in the locale's language, English when that language has none. */
    fun get(locale: Locale): String? = when (locale.language) {
        "hi" -> hi
        "gu" -> gu
        "mr" -> mr
        else -> null
    } ?: text
}
