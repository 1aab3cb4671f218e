package app.calendar;

import android.widget.ImageView;
import android.widget.PopupWindow;

import app.util.Utils;

import com.google.android.material.datepicker.d_2;

/**
 * Resets the popup anchor icon to unselected when the popup closes, so its selected state only
 * lasts while the popup is shown.
 */
public final class CalendarDismissListener implements PopupWindow.OnDismissListener {
    public final CalendarFragment fragment;

    public CalendarDismissListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        int i = CalendarFragment.DEFAULT_INDEX;
        CalendarFragment calendarFragment = fragment;
        Utils.checkParameter("this$0", calendarFragment);

        d_2 binding = calendarFragment.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            // Unreachable: throwUninitialized is expected to throw, and this keeps the compiler
            // from seeing a fall-through.
            throw null;
        }
        ((ImageView) binding.e).setSelected(false);
    }
}
