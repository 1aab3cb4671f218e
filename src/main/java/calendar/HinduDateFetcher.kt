package calendar

import app.data.CalendarDate
import data.TithiDataSource
import java.time.LocalDate
import java.util.Locale
import repository.toCalendarDates

/** One day of the data, for the daily notification and the widget. */
open class HinduDateFetcher(private val dao: TithiDataSource) {

    /** The day of the given date in the locale's language, null when the data does not have it. */
    suspend fun fetch(locale: Locale, date: LocalDate): CalendarDate? = dao.getByDate(date).toCalendarDates(locale).firstOrNull()
}
