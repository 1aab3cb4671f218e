/*
 * Supplies the JVM default locale on each call; the single INSTANCE backs the holiday dialog's
 * lazy locale, which keeps the first result.
 */
package app.holidays;

import java.util.Locale;

public final class LocaleSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final LocaleSupplier INSTANCE = new LocaleSupplier(0);

    public LocaleSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Locale.getDefault();
    }
}
