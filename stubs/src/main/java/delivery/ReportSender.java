// Crashlytics' report queue under an invented name: sends a report; baseDelay (per minute) and multiplier set the back-off.
package delivery;

import java.util.concurrent.atomic.AtomicInteger;

import completion.ReportCallback;
import reports.CrashReport;

public abstract class ReportSender {
    public final SendState sendState = new SendState();
    public double baseDelay;
    public double multiplier;

    public abstract void sendReport(CrashReport report, ReportCallback callback);

    public abstract double getRetryCount();

    public static final class SendState {
        public final AtomicInteger pending = new AtomicInteger();
    }
}
