/*
 * Function reference whose behaviour depends on kind. Kind 0 sets a date on a CalendarFragment's
 * view model. Kind 1 forwards a holiday date from a HolidayDialogFragment to that dialog's own
 * callback and closes the dialog. Any other kind switches the app language from a
 * SettingsFragment. HeaderClickListener gives the holiday dialog a kind-0 instance as its
 * callback, so a kind-1 call ends in dateState. The receiver must match kind, since each branch
 * casts it.
 */
package app.calendar;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.holidays.HolidayDialogFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.language.LocaleHelper;
import app.settings.SettingsFragment;
import app.util.Utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.MainActivity;
import com.talmevio.tithi.calendar.CalendarViewModel;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Map;

public final class SelectionCallback extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SelectionCallback(int kind, Object object) {
        // The class, name and signature passed up describe the referenced method: kind 1 names
        // HolidayDialogFragment.onHolidayClick, kind 2 names SettingsFragment.onLanguageChange,
        // and every other kind names CalendarFragment.onDateSelect.
        super(1, object,
                kind != 1 ? (kind != 2 ? CalendarFragment.class : SettingsFragment.class)
                        : HolidayDialogFragment.class,
                kind != 1 ? (kind != 2 ? "onDateSelect" : "onLanguageChange")
                        : "onHolidayClick",
                kind != 1 ? (kind != 2 ? "onDateSelect(Ljava/time/LocalDate;)V" : "onLanguageChange(Ljava/lang/String;)V")
                        : "onHolidayClick(Ljava/time/LocalDate;)V",
                0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Both date kinds go through selectDate, which switches on kind again.
                selectDate((LocalDate) object);
                return unit;
            case 1:
                selectDate((LocalDate) object);
                return unit;

            default:
                String str = (String) object;

                Utils.checkParameter("p0", str);

                SettingsFragment settingsFragment = (SettingsFragment) this.receiver;
                Iterator it = ((Map) settingsFragment.languageNames.getValue()).entrySet().iterator();
                // Falls back to en when no display name matches; if several names match, the last
                // one found wins.
                String str2 = "en";

                // Look up the language code for the chosen display name
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry) it.next();
                    if (Utils.areEqual(next.getValue(), str)) {
                        str2 = (String) next.getKey();
                    }
                }

                FirebaseAnalytics firebaseAnalytics2 = settingsFragment.analytics;
                if (firebaseAnalytics2 == null) {
                    Utils.throwUninitialized("analytics");
                    throw null;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("item_name", "lang_change");
                bundle3.putString("content", str);
                firebaseAnalytics2.logEvent("language_change", bundle3);
                // Saves the language through LocaleHelper, then finishes MainActivity and starts
                // it again with its own intent, which was read before finish, so the activity is
                // rebuilt under the saved language.
                LocaleHelper.setLanguage(settingsFragment.requireContext(), str2);
                MainActivity mainActivity = (MainActivity) settingsFragment.requireActivity();
                Intent intent = mainActivity.getIntent();

                mainActivity.finish();
                mainActivity.startActivity(intent);
                return unit;
        }
    }

    public final void selectDate(LocalDate localDate) {
        switch (kind) {
            case 0:
                Utils.checkParameter("p0", localDate);
                CalendarFragment calendarFragment = (CalendarFragment) this.receiver;
                CalendarViewModel viewModel = calendarFragment.getViewModel();

                viewModel.getClass();

                // The same dateState that DayClickListener sets when a grid day is tapped.
                viewModel.dateState.setValue(localDate);
                return;
            default:
                Utils.checkParameter("p0", localDate);

                HolidayDialogFragment holidayDialogFragment = (HolidayDialogFragment) this.receiver;
                // The dialog's callback must be set before a holiday is tapped;
                // HeaderClickListener sets it before showing the dialog.
                Function1 onDateSelect = holidayDialogFragment.callback;
                if (onDateSelect == null) {
                    Utils.throwUninitialized("onDateSelect");
                    throw null;
                }
                onDateSelect.invoke(localDate);
                // The dialog closes after the date is forwarded, and a holiday_click event logs
                // the date in its ISO text form.
                holidayDialogFragment.dismiss();
                FirebaseAnalytics firebaseAnalytics = holidayDialogFragment.analytics;
                if (firebaseAnalytics == null) {
                    Utils.throwUninitialized("analytics");
                    throw null;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", "holiday");
                bundle2.putString("content", localDate.toString());
                firebaseAnalytics.logEvent("holiday_click", bundle2);
        }

    }
}
