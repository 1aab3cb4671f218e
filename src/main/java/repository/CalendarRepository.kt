package repository

import app.data.CalendarDate
import app.data.TithiInfo
import data.TithiDataSource
import java.util.Locale
import model.CalendarDay

/** The days of the data, for the calendar screen. */
class CalendarRepository(private val dao: TithiDataSource) {

    /**
     * Days come in getAll's date order, since groupBy keeps the order in which keys first appear.
     */
    suspend fun loadDates(locale: Locale): List<CalendarDate> = dao.getAll().toCalendarDates(locale)
}

/**
 * The position plus one is the number, e.g. Panchami gives 5 and Purnima 15; names must match
 * exactly.
 */
private val tithiNames = listOf(
    "Pratipada", "Dwitiya", "Tritiya", "Chaturthi", "Panchami", "Shashthi", "Saptami", "Ashtami",
    "Navami", "Dashami", "Ekadashi", "Dwadashi", "Trayodashi", "Chaturdashi", "Purnima",
)

/** The tithi's number by its English name: 1 to 15 in a paksha, 30 for Amavasya, 0 when unknown. */
fun tithiNumber(name: String?): Int = if (name == "Amavasya") 30 else tithiNames.indexOf(name) + 1

/**
 * The one mapping from rows to days: one day per date with its rows' tithis in order, texts in the
 * locale's language (English where that language has none), the festivals as its holidays and the
 * holiday flag when any row has it.
 */
fun List<CalendarDay>.toCalendarDates(locale: Locale): List<CalendarDate> =
    filter { it.date != null }.groupBy { it.date!! }.map { (date, rows) ->
        CalendarDate(
            date,
            rows.any { it.isHoliday == true },
            rows.mapNotNull { it.festival?.get(locale) }.distinct(),
            rows.map {
                // The number comes from the English text in every locale; a missing tithi gives a
                // null name and number 0.
                TithiInfo(it.tithi?.get(locale), it.moonSide, tithiNumber(it.tithi?.text), it.hinduMonth?.get(locale), it.hinduYear)
            },
        )
    }
