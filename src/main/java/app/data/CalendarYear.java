/*
 * A YearBound for one year that adds nothing to it.
 */
package app.data;

import java.time.Year;

public final class CalendarYear extends YearBound {
    public CalendarYear(Year year) {
        super(year);
    }
}
