package data

import java.time.LocalDate
import model.CalendarDay

/** The queries on hindu_dates (Room's @Dao declaration); dao.HinduDateDao implements them. */
interface TithiDataSource {
    /** All rows, in date order and, within a date, in row order. */
    suspend fun getAll(): List<CalendarDay>

    /** The rows of one date, in row order; empty when the date is not in the data. */
    suspend fun getByDate(date: LocalDate): List<CalendarDay>
}
