/*
 * Header row carrying a month's display name and its year as text; only yearString is
 * null-checked, so displayName may be null.
 */
package app.holidays;

public final class MonthHeaderItem extends HolidayListItem {
    public final String displayName;
    public final String yearString;

    public MonthHeaderItem(String displayName, String yearString) {
        super();
        util.Checks.checkNotNullParameter("yearString", yearString);
        this.displayName = displayName;
        this.yearString = yearString;
    }
}
