// Stand-in: CalendarView 1.x's CalendarDay under the shrunk name (owner 1 = previous month, 2 = shown month, 3 = next month).
package app.grid;

import java.time.LocalDate;

public final class GridDay {
    public final LocalDate date;
    public final int owner;

    public GridDay(LocalDate date, int owner) {
        this.date = date;
        this.owner = owner;
    }
}
