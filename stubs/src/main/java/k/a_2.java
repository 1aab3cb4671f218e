// A merged executor (obfuscated): hands work to the shared common pool.
package k;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class a_2 implements Executor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ForkJoinPool.commonPool().execute(command);
    }
}
