/*
 * Function reference on a CalendarFragment receiver that takes a tapped card's CalendarDate, date
 * and position. When the pager's current item equals that position, it puts the CalendarDate into
 * a bundle under CALENDAR_DATE and shows a DateDetailDialog, tagged DATE_DIALOG, through the
 * fragment's child fragment manager.
 */
package app.calendar;

import android.os.Bundle;


import app.calendar2.DateDetailDialog;
import kotlin.Unit;
import app.data.CalendarDate;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Utils;

import com.talmevio.tithi.databinding.FragmentCalendarBinding;

import java.time.LocalDate;

public final class DateDialogCallback extends FunctionReferenceImpl implements Function3 {
    /**
     * The object passed here becomes the receiver, which invoke casts to CalendarFragment, so it
     * must be that fragment.
     */
    public DateDialogCallback(int i, Object object, Class kClass, String str, String str2) {
        super(i, object, kClass, str, str2, 0);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        CalendarDate calendarDate = (CalendarDate) object;
        LocalDate date = (LocalDate) object2;

        int intValue = ((Number) object3).intValue();
        Utils.checkParameter("p0", calendarDate);
        Utils.checkParameter("p1", date);

        CalendarFragment calendarFragment = (CalendarFragment) this.receiver;
        FragmentCalendarBinding binding = calendarFragment.binding;
        Unit unit = Unit.INSTANCE;

        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        // Only open the dialog for the card currently in view
        if (binding.viewpager.getCurrentItem() == intValue) {
            Bundle bundle = new Bundle();

            bundle.putParcelable("CALENDAR_DATE", calendarDate);
            DateDetailDialog dialog = new DateDetailDialog();
            dialog.setArguments(bundle);
            dialog.show(calendarFragment.getChildFragmentManager(), "DATE_DIALOG");
        }
        return unit;
    }
}
