package formatting;

import app.calendar2.DateDetailDialog;

import kotlin.jvm.functions.Function0;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

/**
 * The app's lazy initializers merged into one class; kind 9 makes the date-detail dialog's "MMMM"
 * month formatter in the dialog's locale.
 */
public final class DateFormatterProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public DateFormatterProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        DateDetailDialog dialog = (DateDetailDialog) owner;
        return DateTimeFormatter.ofPattern("MMMM", (Locale) dialog.localeHolder.getValue());
    }
}
