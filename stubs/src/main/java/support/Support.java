// Stand-in: R8-merged Kotlin/Hilt helpers (enumEntries, CoroutineScope factory, receiver entry point).
package support;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Support {
    private Support() {}

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Object entryPoint(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
