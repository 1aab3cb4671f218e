/*
 * Gives the calendar screen typed access to its views. The constructor looks each view up by id
 * once under the root LinearLayout, and bind wraps an inflated view.
 */
package com.talmevio.tithi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.kizitonwose.calendarview.CalendarView;
import com.talmevio.tithi.R;

/** View binding of fragment_calendar. */
public final class FragmentCalendarBinding {
    public final LinearLayout root;
    public final CalendarView calendarView;
    public final ImageView holidayButton;
    public final ImageView menuButton;
    public final TextView monthView;
    public final ImageView todayButton;
    public final ViewPager2 viewpager;

    public FragmentCalendarBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a field here is null only when
        // that view is absent from the layout.
        this.calendarView = root.findViewById(R.id.calendarView);
        this.holidayButton = root.findViewById(R.id.holidayButton);
        this.menuButton = root.findViewById(R.id.menuButton);
        this.monthView = root.findViewById(R.id.monthView);
        this.todayButton = root.findViewById(R.id.todayButton);
        this.viewpager = root.findViewById(R.id.viewpager);
    }

    public static FragmentCalendarBinding bind(View view) {
        // The bound view must be the layout's root LinearLayout; any other view makes this cast
        // throw ClassCastException.
        return new FragmentCalendarBinding((LinearLayout) view);
    }
}
