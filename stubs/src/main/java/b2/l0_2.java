// Stand-in: R8-merged static helpers; o is BroadcastReceiverComponentManager.generatedComponent.
package b2;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public final class l0_2 {
    private l0_2() {}

    public static Object o(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
