package app.widget;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;

/** The date text of the widget and the notification, and Kotlin's stack-trace trimming that WidgetUtils' casts use. */
public final class RuntimeSupport {
    /** The date in the default locale's long style, e.g. "January 14, 2022". */
    public static String formatDate(LocalDate date) {
        // Uses the default locale at the time of the call.
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
    }

    /** Drops the stack frames up to the last one of the given class, as Kotlin's Intrinsics does. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // If the class does not occur, last stays −1 and the whole trace is kept. Example: [A, B,
        // A, C] with className A becomes [C].
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) last = i;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
