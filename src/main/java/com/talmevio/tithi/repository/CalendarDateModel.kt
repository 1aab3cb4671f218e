package com.talmevio.tithi.repository

/** The one day model under the calendar fragment's name. */
typealias CalendarDateModel = model.CalendarDate
