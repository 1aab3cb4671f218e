/*
 * Click handler for a day cell of the month grid. A tap on a day whose owner is 2, the value
 * ReviewErrorListener treats as a day of the shown month, writes the date to the view model's
 * dateState. Every tap, on any day, logs a click event with the day of year.
 */
package app.calendar;

import android.os.Bundle;
import android.view.View;

import app.grid.GridDay;
import app.util.Utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.calendar.CalendarViewModel;

import java.time.LocalDate;

public final class DayClickListener implements View.OnClickListener {
    public final DayViewHolder dayHolder;
    public final CalendarViewModel viewModel;
    public final FirebaseAnalytics analytics;

    public DayClickListener(DayViewHolder dayHolder, CalendarViewModel viewModel, FirebaseAnalytics analytics) {
        this.dayHolder = dayHolder;
        this.viewModel = viewModel;
        this.analytics = analytics;
    }

    @Override
    public final void onClick(View view) {
        DayViewHolder dayHolder = this.dayHolder;
        Utils.checkParameter("this$0", dayHolder);

        CalendarViewModel viewModel = this.viewModel;
        Utils.checkParameter("$viewModel", viewModel);

        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Utils.checkParameter("$analytics", firebaseAnalytics);
        GridDay day;
        LocalDate localDate;

        // dayHolder.day is set by ReviewErrorListener.bind, so a tap before the first bind fails
        // here.
        day = dayHolder.day;
        if (day == null) {
            Utils.throwUninitialized("day");
            throw null;
        }
        // Only days of the shown month can be selected
        if (day.owner == 2) {
            if (day == null) {
                Utils.throwUninitialized("day");
                throw null;
            }
            localDate = day.date;
            Utils.checkParameter("date", localDate);
            // ReviewErrorListener.bind compares each day with this value to draw the selected
            // mark.
            viewModel.dateState.setValue(localDate);
        }
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "calendar");
        bundle.putString("content_type", "date_select");
        // Taps on days of other months are logged too, though they leave the selection alone;
        // item_variant holds the day of year, 1 to 366.
        day = dayHolder.day;
        if (day == null) {
            Utils.throwUninitialized("day");
            throw null;
        }
        LocalDate localDate2 = day.date;
        bundle.putInt("item_variant", localDate2.getDayOfYear());
        firebaseAnalytics.logEvent("click", bundle);
    }
}
