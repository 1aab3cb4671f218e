// Stand-in for Material's Snackbar (BaseTransientBottomBar): a bar around a SnackbarContentLayout, shown by NoticeBarManager.
package notice;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.Snackbar;

public final class NoticeBar {
    /** Snackbar's content style attributes: both set means the Material include layout. */
    public static final int[] styleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup targetParent;
    public final ViewGroup view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public final NoticeCallback managerCallback = new NoticeCallback() {
        @Override
        public void show() {
            // This stub reports the bar as shown at once, unlike Snackbar, which calls onShown
            // only after its slide-in animation ends.
            if (view.getParent() == null) {
                ViewGroup.LayoutParams params = targetParent instanceof FrameLayout
                        ? new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM) : new ViewGroup.LayoutParams(-1, -2);
                targetParent.addView(view, params);
            }
            NoticeBarManager.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            // The view is removed at once in this stub, with no exit animation or Snackbar
            // callbacks.
            targetParent.removeView(view);
            NoticeBarManager.getInstance().onDismissed(this);
        }
    };

    /**
     * This stub ignores contentViewCallback, unlike Snackbar, which keeps it to animate the
     * content in and out.
     */
    public NoticeBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.targetParent = parent;
        this.view = new Snackbar.SnackbarLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void dismiss(int event) {
        NoticeBarManager.getInstance().dismiss(managerCallback, event);
    }
}
