/*
 * Kotlin zero-argument function objects that build a thread-rule failure message, with kind
 * choosing the wording. Three shared instances cover the background, blocking and main-thread
 * rules.
 */
package task.executor;

import kotlin.jvm.internal.Lambda;

public final class ThreadViolation extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ThreadViolation BACKGROUND_THREAD = new ThreadViolation(0);
    public static final ThreadViolation BLOCKING_THREAD = new ThreadViolation(1);
    public static final ThreadViolation MAIN_THREAD = new ThreadViolation(2);
    public final int kind;

    public ThreadViolation(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * The thread name is read when the message is built, so it names the thread that invokes it;
     * for example, kind 2 on a thread named main gives "Must not be called on a main thread, was
     * called on main."
     */
    public final String failureMessage() {
        switch (kind) {
            case 0:
                return "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            case 1:
                return "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            // Any kind other than 0 or 1 gets the main-thread wording.
            default:
                return "Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".";
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return failureMessage();
            case 1:
                return failureMessage();
            default:
                return failureMessage();
        }
    }
}
