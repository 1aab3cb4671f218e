package app.holidays;

/**
 * A list row for one holiday, pairing its date with its name.
 */
public final class HolidayItem extends HolidayListItem {
    public final core.ValuePair pair;

    public HolidayItem(core.ValuePair pair) {
        util.Checks.checkNotNullParameter("pair", pair);
        this.pair = pair;
    }

    public core.ValuePair<java.time.LocalDate, String> getTimelineEvent() {
        return pair;
    }
}
