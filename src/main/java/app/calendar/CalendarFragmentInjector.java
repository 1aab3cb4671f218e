package app.calendar;

/** Marks the fragment component that injects CalendarFragment. */
public interface CalendarFragmentInjector {
}
