package app.holidays

/** The holiday list's row type under the name the adapter uses. */
typealias ListItem = HolidayListItem
