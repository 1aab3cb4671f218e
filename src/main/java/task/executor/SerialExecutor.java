/*
 * Executor wrapper that can chain work onto a single tail under a lock, while plain execute hands
 * runnables straight to the underlying service with no ordering.
 */
package task.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import u3.s_2;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public s_2 tail = e5.b_2.h(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    // Chains the runnable after the previously enqueued work.
    public final s_2 enqueue(Runnable runnable) {
        // Replacing the tail is a read followed by a write; the lock keeps two concurrent calls
        // from chaining onto the same tail and dropping one link.
        synchronized (lock) {
            tail = tail.d(executor, new l0.a_2(15, runnable));
            return tail;
        }
    }
    
    @Override
    public final void execute(Runnable runnable) {
       executor.execute(runnable);
    }
}
