package app.data

import java.time.LocalDate

/** The one day model (model.CalendarDate) under the name the calendar screen uses; days are made as this class. */
class CalendarDate(date: LocalDate, holiday: Boolean, holidays: List<String>, tithis: List<model.TithiInfo>) : model.CalendarDate(date, holiday, holidays, tithis)
