package app.data;

import java.time.Year;

/** One end of the calendar's year range. */
public class YearBound {
    /**
     * Set once in the constructor; null is not rejected.
     */
    public final Year year;

    public YearBound(Year year) {
        this.year = year;
    }
}
