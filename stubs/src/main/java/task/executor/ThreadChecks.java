// firebase-crashlytics' worker thread checks under an invented name.
package task.executor;

public final class ThreadChecks {
    public boolean isBackgroundThread() {
        return Thread.currentThread().getName().contains("Firebase Background Thread #");
    }

    /** Fails with the message when the thread test does not hold. */
    public static void checkThread(f9.a_2 isExpectedThread, f9.a_2 failureMessage) {
        if (!(Boolean) isExpectedThread.a()) {
            throw new IllegalStateException((String) failureMessage.a());
        }
    }
}
