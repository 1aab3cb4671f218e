/*
 * Row for one holiday: a date paired with one holiday name, returned unchanged by
 * getTimelineEvent.
 */
package app.holidays;

public final class HolidayItem extends HolidayListItem {
    public final kotlin.Pair pair;

    public HolidayItem(kotlin.Pair pair) {
        util.Checks.checkNotNullParameter("pair", pair);
        this.pair = pair;
    }

    public kotlin.Pair<java.time.LocalDate, String> getTimelineEvent() {
        return pair;
    }
}
