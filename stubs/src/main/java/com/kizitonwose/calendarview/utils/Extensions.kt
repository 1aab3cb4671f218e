// Stand-in: CalendarView 1.x's LocalDate.yearMonth, handing on to com.kizitonwose.calendar:core 2.5.0.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth
import com.kizitonwose.calendar.core.yearMonth as coreYearMonth

val LocalDate.yearMonth: YearMonth
  get() = coreYearMonth
