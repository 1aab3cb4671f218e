package com.talmevio.tithi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.d_2;
import com.kizitonwose.calendarview.CalendarView;
import com.talmevio.tithi.R;

/** View binding of fragment_calendar; its views are d_2's. */
public final class FragmentCalendarBinding extends d_2 {
    public FragmentCalendarBinding(LinearLayout root) {
        super(root, root.findViewById(R.id.calendarView), root.findViewById(R.id.holidayButton), root.findViewById(R.id.menuButton),
                root.findViewById(R.id.monthView), root.findViewById(R.id.todayButton), root.findViewById(R.id.viewpager));
    }

    public static FragmentCalendarBinding bind(View view) {
        return new FragmentCalendarBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return a;
    }

    public CalendarView getCalendarView() {
        return b;
    }

    public ImageView getHolidayButton() {
        return c;
    }

    public ImageView getMenuButton() {
        return e;
    }

    public TextView getMonthView() {
        return f;
    }

    public ImageView getTodayButton() {
        return g;
    }

    public ViewPager2 getViewpager() {
        return h;
    }
}
