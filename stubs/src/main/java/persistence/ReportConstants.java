// Crashlytics' report-file naming constant under an invented name: "event" plus a 10-digit counter.
package persistence;

public final class ReportConstants {
    public static final int prefixLength = "event".length() + 10;
}
