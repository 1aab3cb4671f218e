package app.holidays;

/**
 * The holiday list's injector under the name the fragment component implements.
 */
public interface HolidaysFragmentInjector extends HolidayDialogFragmentInjector {
}
