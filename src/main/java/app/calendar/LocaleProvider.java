package app.calendar;

import app.functions.Action0;
import app.lambdas.LambdaBase;

import java.util.Locale;

/**
 * Shared instance that supplies the device default locale each time it is invoked.
 */
public final class LocaleProvider extends LambdaBase implements Action0 {
    public static final LocaleProvider INSTANCE = new LocaleProvider(0);

    @Override
    public final Object invoke() {
        return Locale.getDefault();
    }

    public LocaleProvider(int i) {
        super(i);
    }
}
