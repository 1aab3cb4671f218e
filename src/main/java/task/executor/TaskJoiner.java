/*
 * Joins two tasks into one. It registers a single listener on both tasks through the shared pool,
 * together with an AtomicBoolean shared between them, and returns the task of the completion
 * source created here.
 */
package task.executor;

import java.util.concurrent.atomic.AtomicBoolean;

import u1.h_2;

import u3.j_2;
import u3.l_2;
import u3.s_2;

public abstract class TaskJoiner {
    public static final k.a_2 sharedPool = new k.a_2(12);
    
    public static s_2 joinTasks(s_2 task1, s_2 task2) {
        l_2 mainTaskCompletionSource = new l_2(1);
        j_2 mainTask = new j_2((l_2) mainTaskCompletionSource.s);
        
        AtomicBoolean isSecondTask = new AtomicBoolean(false);
        
        h_2 listener = new h_2(mainTask, isSecondTask, mainTaskCompletionSource, 8);
        
        task1.d(sharedPool, listener);
        task2.d(sharedPool, listener);
        
        return mainTask.a;
    }
}
