// CalendarView 1.x's CalendarAdapter (not served, obfuscated): i tells the month-scroll listener of the visible month.
package j8;

public interface b_2 {
    void i();
}
