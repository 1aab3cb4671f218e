/*
 * Clears the selected state of the calendar fragment's menu button when a popup window closes, so
 * the button no longer shows as pressed once its popup is gone.
 */
package app.calendar;

import android.widget.PopupWindow;

import app.util.Utils;

import com.talmevio.tithi.databinding.FragmentCalendarBinding;

public final class CalendarDismissListener implements PopupWindow.OnDismissListener {
    public final CalendarFragment fragment;

    public CalendarDismissListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        CalendarFragment calendarFragment = fragment;
        Utils.checkParameter("this$0", calendarFragment);

        // The fragment's binding must already be set when the popup closes; a null binding is
        // reported through Utils.throwUninitialized.
        FragmentCalendarBinding binding = calendarFragment.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        binding.menuButton.setSelected(false);
    }
}
