// A merged task (obfuscated): kind 3 runs the trigger registration it holds.
package r3;

public final class o1_2 implements Runnable {
    public final Object task;
    public final int kind;

    public o1_2(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) task).run();
    }
}
