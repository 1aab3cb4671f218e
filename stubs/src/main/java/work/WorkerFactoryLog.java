// Stand-in for WorkManager's WorkerFactory log tag.
package work;

import androidx.work.Logger;

public final class WorkerFactoryLog {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");
}
