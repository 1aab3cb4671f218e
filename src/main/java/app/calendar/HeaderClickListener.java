/*
 * Click handler for two header buttons of the calendar fragment, chosen by action: 0 opens the
 * holiday list dialog, and any other value resets the selected date. Both branches log a click
 * event naming the button.
 */
package app.calendar;

import android.os.Bundle;
import android.view.View;

import app.holidays.HolidayDialogFragment;
import app.util.Utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;

public final class HeaderClickListener implements View.OnClickListener {
    public final int action;
    public final CalendarFragment fragment;

    public HeaderClickListener(CalendarFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Utils.checkParameter("this$0", fragment);

                // yearState must already hold a collection, since a null value fails the check. It
                // is copied into an ArrayList because Bundle.putParcelableArrayList takes only an
                // ArrayList.
                Object value = fragment.getViewModel().yearState.getValue();
                Utils.checkNotNull(value);
                ArrayList list = new ArrayList((Collection) value);
                ArrayList arrayList = new ArrayList(list);
                // The dialog's callback is a kind-0 SelectionCallback on this fragment, so a
                // holiday picked in the dialog ends as a write to the view model's dateState. The
                // callback is set on the instance, not put in the bundle.
                SelectionCallback selectionCallback = new SelectionCallback(0, fragment);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("LIST_OF_CALENDAR_DATE", arrayList);
                HolidayDialogFragment holidayDialogFragment = new HolidayDialogFragment();
                holidayDialogFragment.callback = selectionCallback;
                holidayDialogFragment.setArguments(bundle);
                holidayDialogFragment.show(fragment.getChildFragmentManager(), "HOLIDAY_DIALOG");
                FirebaseAnalytics firebaseAnalytics = fragment.getAnalytics();
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", "holiday_button");
                firebaseAnalytics.logEvent("click", bundle2);
                return;
            default:
                Utils.checkParameter("this$0", fragment);

                fragment.getViewModel().resetSelectedDate();
                FirebaseAnalytics firebaseAnalytics2 = fragment.getAnalytics();
                Bundle bundle3 = new Bundle();
                bundle3.putString("item_name", "today_button");
                firebaseAnalytics2.logEvent("click", bundle3);
        }
    }
}
