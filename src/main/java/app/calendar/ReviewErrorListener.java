/*
 * Grid callbacks for the calendar fragment. create builds a DayViewHolder for each day cell; bind
 * styles the cell from the GridDay, the adapter's dayInfoMap and the view model's dateState; and
 * onMessage logs an app_review event with success set to false. CalendarObserver installs a new
 * instance as the grid's day binder each time day data arrives, so bind reads the latest map.
 */
package app.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.data.CalendarDate;
import app.grid.GridDay;
import app.gridview.DayContainer;
import app.gridview.FailureListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.R;

public final class ReviewErrorListener implements FailureListener {
    public final CalendarFragment fragment;

    public ReviewErrorListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessage(String str) {
        FirebaseAnalytics firebaseAnalytics = fragment.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("success", "false");
        firebaseAnalytics.logEvent("app_review", bundle);
    }

    @Override
    public DayContainer create(View view) {
        return new DayViewHolder(view, fragment.getViewModel(), fragment.getAnalytics());
    }

    /**
     * Days of other months are dimmed; the selected day gets its mark and holidays the
     * holiday colour from the loaded days.
     */
    @Override
    public void bind(DayContainer container, GridDay day) {
        DayViewHolder holder = (DayViewHolder) container;
        holder.day = day;
        TextView text = holder.dayText;
        text.setText(String.valueOf(day.date.getDayOfMonth()));
        // The background is cleared on each bind, so a previous selected mark does not stay on the
        // cell.
        text.setBackground(null);
        if (day.owner != 2) {
            text.setTextColor(text.getContext().getColor(R.color.calendar_text_dim));
            return;
        }
        // fragment.adapter must be set before binding; a date missing from the map gets the normal
        // text colour.
        CalendarDate info = (CalendarDate) fragment.adapter.dayInfoMap.get(day.date);
        text.setTextColor(text.getContext().getColor(info != null && info.holiday ? R.color.calendar_holiday : R.color.calendar_text));
        if (day.date.equals(fragment.getViewModel().dateState.getValue())) {
            text.setBackgroundResource(R.drawable.bg_day_selected);
        }
    }
}
