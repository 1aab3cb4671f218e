/*
 * Container for one grid day cell whose root view is itself the day's TextView. It installs a
 * DayClickListener when created and holds the GridDay last bound by ReviewErrorListener.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import app.grid.GridDay;
import app.gridview.DayContainer;
import app.util.Utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.calendar.CalendarViewModel;

public final class DayViewHolder extends DayContainer {
    public final TextView dayText;
    public GridDay day;

    public DayViewHolder(View view, CalendarViewModel viewModel, FirebaseAnalytics analytics) {
        super(view);
        Utils.checkParameter("viewModel", viewModel);
        dayText = (TextView) view;
        view.setOnClickListener(new DayClickListener(this, viewModel, analytics));
    }

}
