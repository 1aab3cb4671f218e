// Play measurement's scheduler under an invented name: the check that a call runs on its worker thread.
package measurement;

public final class Scheduler {
    public Thread worker;

    public void checkOnThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
