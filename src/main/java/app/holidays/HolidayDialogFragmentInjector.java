package app.holidays;

/**
 * Marks the fragment component as able to inject {@link HolidayDialogFragment}.
 */
public interface HolidayDialogFragmentInjector {
}
