/*
 * Zero-argument function that returns the device's current default Locale each time it is invoked,
 * without keeping one.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class LocaleProvider extends Lambda implements Function0 {
    public static final LocaleProvider INSTANCE = new LocaleProvider(0);

    @Override
    public final Object invoke() {
        return Locale.getDefault();
    }

    public LocaleProvider(int i) {
        super(i);
    }
}
