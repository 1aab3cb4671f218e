package app.calendar2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

// Lazily supplies the device's default locale.
public final class LocaleProvider extends Lambda implements Function0 {
    /**
     * Shared instance; arity 0 matches invoke(), which takes no arguments.
     */
    public static final LocaleProvider INSTANCE = new LocaleProvider(0);

    public LocaleProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Read on each call, so whoever caches the result fixes the locale at first use.
        return Locale.getDefault();
    }
}
