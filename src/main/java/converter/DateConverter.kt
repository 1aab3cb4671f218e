package converter

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Dates are stored as ISO text, yyyy-MM-dd. */
class DateConverter {
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Zero-padded ISO text sorts as the dates do, which the DAO's ORDER BY date relies on.
     */
    fun fromDate(date: LocalDate): String = formatter.format(date)
}
