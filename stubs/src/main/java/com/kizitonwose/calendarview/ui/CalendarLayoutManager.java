// CalendarView 1.x's CalendarLayoutManager (not served): a LinearLayoutManager over its calendar view E.
package com.kizitonwose.calendarview.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarLayoutManager extends LinearLayoutManager {
    public final RecyclerView E;

    public CalendarLayoutManager(RecyclerView calendarView, int orientation) {
        super(calendarView.getContext(), orientation, false);
        this.E = calendarView;
    }
}
