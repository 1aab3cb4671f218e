// firebase-crashlytics' worker thread checks under an invented name.
package task.executor;

public final class ThreadChecks {
    public boolean isBackgroundThread() {
        return Thread.currentThread().getName().contains("Firebase Background Thread #");
    }

    /** Fails with the message when the thread test does not hold. */
    public static void checkThread(kotlin.jvm.functions.Function0 isExpectedThread, kotlin.jvm.functions.Function0 failureMessage) {
        if (!(Boolean) isExpectedThread.invoke()) {
            throw new IllegalStateException((String) failureMessage.invoke());
        }
    }
}
