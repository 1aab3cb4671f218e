/*
 * Reacts to four kinds of values, chosen by the index given at construction: a loaded day map, a
 * month to show, a selected date, and a month scrolled into view. Index 0 hands the day map to the
 * card adapter and installs a fresh day binder on the grid. Index 1 writes the month title. Index
 * 2 keeps the grid, the today button and the card pager in step with the date. Any other index
 * stores the month in the view model's loadingState and logs a swipe event. ObserverWrapper adapts
 * instances to the lifecycle Observer interface.
 */
package app.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.grid.GridMonth;
import kotlin.jvm.internal.Lambda;
import app.util.Utils;

import com.talmevio.tithi.databinding.FragmentCalendarBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.calendar.CalendarViewModel;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class CalendarObserver extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the default branch.
     */
    public final int index;
    public final CalendarFragment fragment;

    public CalendarObserver(CalendarFragment fragment, int index) {
        // Declares one parameter to the Kotlin Lambda base, matching the single value each branch
        // casts.
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Map map = (Map) value;
                DateCardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Utils.throwUninitialized("adapter");
                    throw null;
                }
                Utils.checkNotNull(map);

                // An empty map leaves the adapter's previous map in place, so the cards keep their
                // last day data instead of being cleared.
                if (!map.isEmpty()) {
                    adapter.dayInfoMap = map;
                    adapter.notifyDataSetChanged();
                }

                FragmentCalendarBinding binding = fragment.binding;
                if (binding == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                // A new ReviewErrorListener becomes the day binder on every map, even an empty
                // one; its bind reads adapter.dayInfoMap, so it sees the map stored just above.
                binding.calendarView.setDayBinder(new ReviewErrorListener(fragment));
                return unit;
            case 1:
                YearMonth yearMonth = (YearMonth) value;
                DateTimeFormatter formatter = (DateTimeFormatter) fragment.yearHolder.getValue();
                Utils.checkNotNull(yearMonth);
                // The title is the text from the formatter held by the fragment's yearHolder, then
                // a space and the numeric year.
                String format = formatter.format(yearMonth) + " " + yearMonth.getYear();
                FragmentCalendarBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                binding3.monthView.setText(format);
                return unit;
            case 2:
                LocalDate localDate = (LocalDate) value;
                FragmentCalendarBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                // The grid scrolls only when its first visible month differs from the date's
                // month, so picking a day inside the shown month leaves the grid where it is.
                GridMonth visibleMonth = binding4.calendarView.findFirstVisibleMonth();
                YearMonth yearMonth2 = visibleMonth != null ? visibleMonth.yearMonth : null;

                Utils.checkNotNull(localDate);
                if (!Utils.areEqual(yearMonth2, Utils.yearMonthOf(localDate))) {
                    FragmentCalendarBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    binding5.calendarView.scrollToMonth(Utils.yearMonthOf(localDate));
                }
                FragmentCalendarBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView = binding6.todayButton;
                // The today button is hidden when the new date equals the view model's
                // selectedDate, and shown for any other date.
                if (Utils.areEqual(localDate, fragment.getViewModel().selectedDate)) {
                    Utils.checkNotNull(imageView);
                    Utils.hide(imageView);
                } else {
                    Utils.checkNotNull(imageView);
                    imageView.setVisibility(View.VISIBLE);
                }
                FragmentCalendarBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                // Asks the grid to refresh, so bind, which marks the day equal to dateState, can
                // show the new selection.
                binding7.calendarView.notifyCalendarChanged();
                FragmentCalendarBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    Utils.throwUninitialized("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = binding8.viewpager;
                Year startYear = fragment.getViewModel().startYear;
                Utils.checkParameter("startYear", startYear);
                Year year = Year.of(startYear.getValue());
                // Page index counts days from the start of the first year
                int dayOfYear = localDate.getDayOfYear() - 1;
                // Adds the length of each full year from startYear up to the date's year. With a
                // leap start year and the 10th day of the next year, the index is 9 + 366 = 375,
                // the same position DateCardAdapter gives that date. The date's year must not be
                // earlier than startYear for the loop to reach it.
                for (; year.getValue() != localDate.getYear(); year = year.plusYears(1L)) {
                    dayOfYear += year.length();
                }
                viewPager2.setCurrentItem(dayOfYear);
                return unit;
            default:
                // A month scrolled into view is stored in the view model's loadingState, and a
                // calendar_swipe event records its month number, 1 to 12, under item_variant.
                GridMonth month = (GridMonth) value;
                Utils.checkParameter("it", month);

                CalendarViewModel viewModel = fragment.getViewModel();
                // getClass() only dereferences viewModel, so a null view model fails here, before
                // anything is written.
                viewModel.getClass();
                YearMonth yearMonth3 = month.yearMonth;
                Utils.checkParameter("month", yearMonth3);

                viewModel.loadingState.setValue(yearMonth3);
                FirebaseAnalytics firebaseAnalytics = fragment.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "calendar");
                bundle.putString("content_type", "month_scroll");

                bundle.putInt("item_variant", yearMonth3.getMonthValue());
                firebaseAnalytics.logEvent("calendar_swipe", bundle);
                return unit;
        }
    }
}
