/*
 * Bundles three SerialExecutors: the background and light ones share one executor service, and the
 * blocking one uses its own. A static initialize passes the background-thread message function to
 * ThreadChecks.checkThread.
 */
package task.executor;

import androidx.activity.z_2;

import java.util.concurrent.ExecutorService;

public final class TaskExecutors {

    public final SerialExecutor backgroundExecutor, lightExecutor, blockingExecutor;

    public TaskExecutors(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
        // Kotlin null checks fail fast, naming the parameter, if either service is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundExecutorService, "backgroundExecutorService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockingExecutorService, "blockingExecutorService");

        backgroundExecutor = new SerialExecutor(backgroundExecutorService);
        lightExecutor = new SerialExecutor(backgroundExecutorService);
        e5.b_2.h(null);
        blockingExecutor = new SerialExecutor(blockingExecutorService);
    }

    public static final ThreadChecks helper = new ThreadChecks();
    public final static void initialize() {
        ThreadChecks.checkThread(new z_2(2, helper), ThreadViolation.BACKGROUND_THREAD);
    }
}
