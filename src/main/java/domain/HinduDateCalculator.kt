package domain

import data.TithiDataSource
import java.time.LocalDate
import java.util.Locale

/** The day fetcher (calendar.HinduDateFetcher) under the widget's name. */
class HinduDateCalculator(dao: TithiDataSource) : calendar.HinduDateFetcher(dao) {
    /**
     * Only forwards to fetch, with the arguments as given.
     */
    suspend fun calculate(locale: Locale, date: LocalDate) = fetch(locale, date)
}
