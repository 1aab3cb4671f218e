// Stand-in for androidx.core's ViewCompat unhandled-key dispatch before the view hierarchy (below API 28).
package keyevent;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ViewKeyEvents {
    /** Offers the event to the unhandled-key listeners of the views, innermost and last-added first; a key press is captured by the view that takes it. */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= 28) return false;
        View target = dispatchInOrder(root, event);
        // Modifier keys are captured too in this stub, unlike ViewCompat, which never records a
        // modifier key as captured.
        if (target != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            UnhandledKeyEventTracker tracker = (UnhandledKeyEventTracker) root.getTag(R.id.tag_unhandled_key_event_manager);
            if (tracker == null) {
                tracker = new UnhandledKeyEventTracker();
                root.setTag(R.id.tag_unhandled_key_event_manager, tracker);
            }
            if (tracker.capturedKeys == null) tracker.capturedKeys = new SparseArray<>();
            tracker.capturedKeys.put(event.getKeyCode(), new WeakReference<>(target));
        }
        return target != null;
    }

    /**
     * This stub walks every view and its children, unlike ViewCompat, which skips any view not
     * recorded as holding or containing an unhandled-key listener.
     */
    private static View dispatchInOrder(View view, KeyEvent event) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View target = dispatchInOrder(group.getChildAt(i), event);
                if (target != null) return target;
            }
        }
        List<?> listeners = (List<?>) view.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(i)).onUnhandledKeyEvent(view, event)) return view;
            }
        }
        return null;
    }
}
