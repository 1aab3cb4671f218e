// Crashlytics' report with its session id under an invented name.
package reports;

public final class CrashReport {
    public String reportId;
}
