package domain

/** The one day model under the widget's names. */
typealias HinduDate = model.CalendarDate
/**
 * The one tithi model under the widget's name.
 */
typealias Tithi = model.TithiInfo
