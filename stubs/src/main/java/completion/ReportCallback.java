// Crashlytics' report-sent completion under an invented name: a play-services-tasks TaskCompletionSource.
package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ReportCallback extends TaskCompletionSource<Object> {
}
