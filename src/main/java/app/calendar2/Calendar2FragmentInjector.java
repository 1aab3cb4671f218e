package app.calendar2;

/**
 * The date-detail dialog's injector under the name the fragment component implements.
 */
public interface Calendar2FragmentInjector extends DateDetailDialogInjector {
}
