// Stand-in: CalendarView 1.x (com.kizitonwose.calendarview, not served) under the member names the calendar screen calls, handing on to com.kizitonwose.calendar:view 2.5.0.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.grid.GridDay;
import app.grid.GridMonth;
import app.gridview.DayContainer;
import app.gridview.FailureListener;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.MonthDayBinder;

import java.time.DayOfWeek;
import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the 1.x CalendarView, which is itself a RecyclerView, this one is a FrameLayout holding a
 * 2.x CalendarView. RecyclerView members therefore cannot be used on it, and only the methods
 * below reach the calendar.
 */
public class CalendarView extends FrameLayout {
    public final com.kizitonwose.calendar.view.CalendarView calendar;
    public FailureListener dayBinder;
    public Function1 monthScrollListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes (day view, orientation, paging) are the 2.x view's own cv_* attributes.
        calendar = new com.kizitonwose.calendar.view.CalendarView(context, attrs);
        calendar.setId(View.NO_ID);
        calendar.setDayBinder(new MonthDayBinder<DayContainer>() {
            @Override
            public DayContainer create(View view) {
                return dayBinder != null ? dayBinder.create(view) : new DayContainer(view);
            }

            @Override
            public void bind(DayContainer container, CalendarDay day) {
                if (dayBinder != null) {
                    dayBinder.bind(container, new GridDay(day.getDate(), day.getPosition().ordinal() + 1));
                }
            }
        });
        calendar.setMonthScrollListener(month -> {
            if (monthScrollListener != null) {
                monthScrollListener.invoke(new GridMonth(month.getYearMonth()));
            }
            return Unit.INSTANCE;
        });
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDayBinder(FailureListener binder) {
        dayBinder = binder;
        // Setting the binder again makes the 2.x view create its day views anew.
        calendar.setDayBinder(calendar.getDayBinder());
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        calendar.setup(startMonth, endMonth, firstDayOfWeek);
    }

    public void scrollToMonth(YearMonth month) {
        calendar.scrollToMonth(month);
    }

    public void notifyCalendarChanged() {
        calendar.notifyCalendarChanged();
    }

    public GridMonth findFirstVisibleMonth() {
        CalendarMonth month = calendar.findFirstVisibleMonth();
        return month != null ? new GridMonth(month.getYearMonth()) : null;
    }
}
