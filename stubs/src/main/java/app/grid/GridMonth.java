// Stand-in: CalendarView 1.x's CalendarMonth under the shrunk name.
package app.grid;

import java.time.YearMonth;

public final class GridMonth {
    public final YearMonth yearMonth;

    public GridMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }
}
