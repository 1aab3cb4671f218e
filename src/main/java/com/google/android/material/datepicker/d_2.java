package com.google.android.material.datepicker;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.kizitonwose.calendarview.CalendarView;

/** The calendar screen's view binding (fragment_calendar) under its shrunk name. */
public class d_2 {
    public final LinearLayout a;
    public final CalendarView b;
    public final ImageView c;
    public final ImageView e;
    public final TextView f;
    public final ImageView g;
    public final ViewPager2 h;

    public d_2(LinearLayout root, CalendarView calendarView, ImageView holidayButton, ImageView menuButton, TextView monthView, ImageView todayButton, ViewPager2 viewpager) {
        this.a = root;
        this.b = calendarView;
        this.c = holidayButton;
        this.e = menuButton;
        this.f = monthView;
        this.g = todayButton;
        this.h = viewpager;
    }
}
