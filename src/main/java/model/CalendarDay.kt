package model

import java.time.LocalDate

/** One hindu_dates row: one tithi of a date (a date can have two). */
data class CalendarDay(
    val id: Int?,
    val date: LocalDate?,
    val hinduYear: String?,
    val hinduMonth: LocalizedText?,
    val moonSide: String?,
    val tithi: LocalizedText?,
    val festival: LocalizedText?,
    val isHoliday: Boolean?,
)
