package app.calendar2;

/**
 * Marks the fragment component as able to inject {@link DateDetailDialog}.
 */
public interface DateDetailDialogInjector {
}
