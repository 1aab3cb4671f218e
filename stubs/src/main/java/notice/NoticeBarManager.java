// Stand-in for Material's SnackbarManager: one bar at a time, the next one queued, timeouts on the main looper.
package notice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class NoticeBarManager {
    private static NoticeBarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 0) {
            return false;
        }
        handleTimeout((NoticeRecord) message.obj);
        return true;
    });
    public NoticeRecord current;
    public NoticeRecord next;

    public static NoticeBarManager getInstance() {
        if (instance == null) {
            instance = new NoticeBarManager();
        }
        return instance;
    }

    /**
     * This stub reads current without taking lock, unlike SnackbarManager's isCurrent, which
     * checks under lock.
     */
    public boolean isCurrent(NoticeCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void dismiss(NoticeCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelLocked(current, event);
            } else if (next != null && callback != null && next.callback.get() == callback) {
                cancelLocked(next, event);
            }
        }
    }

    public void onShown(NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void onDismissed(NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNextLocked();
                }
            }
        }
    }

    public void showNextLocked() {
        if (next != null) {
            current = next;
            next = null;
            NoticeCallback callback = current.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    public boolean cancelLocked(NoticeRecord record, int event) {
        NoticeCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** -2 stays until dismissed, -1 is short (1.5 s), 0 long (2.75 s), a positive value is milliseconds. */
    public void scheduleTimeout(NoticeRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    private void handleTimeout(NoticeRecord record) {
        synchronized (lock) {
            if (current == record || next == record) {
                cancelLocked(record, 2);
            }
        }
    }
}
