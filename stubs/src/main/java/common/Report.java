// Crashlytics' report entry under an invented name: the base of the keyed entries (ReportData).
package common;

public abstract class Report {
}
