package app.holidays;

/**
 * A row of the holiday list: a month header or a holiday.
 */
public abstract sealed class HolidayListItem permits HolidayItem, MonthHeaderItem {
}
