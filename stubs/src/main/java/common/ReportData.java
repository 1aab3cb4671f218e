// Crashlytics' keyed report entry under an invented name: entries sort by id.
package common;

public final class ReportData extends Report {
    public final String id;

    public ReportData(String id) {
        this.id = id;
    }
}
