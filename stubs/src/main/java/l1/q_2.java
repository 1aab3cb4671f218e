// Room's InvalidationTracker.ObserverWrapper under its obfuscated name: tells its observer which of its tables changed.
package l1;

import androidx.room.InvalidationTracker;

import java.util.HashSet;
import java.util.Set;

public final class q_2 {
    public final InvalidationTracker.Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;

    public q_2(InvalidationTracker.Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }

    public void a(Set<Integer> invalidatedIds) {
        Set<String> changed = new HashSet<>();
        for (int i = 0; i < tableIds.length; i++) {
            if (invalidatedIds.contains(tableIds[i])) {
                changed.add(tableNames[i]);
            }
        }
        if (!changed.isEmpty()) {
            observer.onInvalidated(changed);
        }
    }
}
