/*
 * Supplies a RecyclerView with one card per day, from the first day of startRange's year to the
 * last day of endRange's year. A position is turned into a date by subtracting year lengths from
 * the start year; CalendarObserver computes pager positions with the same day count.
 * onBindViewHolder resets the recycled card, then fills holidays, the first tithi and holiday
 * styling from dayInfoMap, which CalendarObserver replaces when day data arrives. Each card whose
 * date has an entry gets a CardClickListener that reports the day, the date and the position to
 * onDateSelect.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import java.util.Collections;
import app.data.CalendarDate;
import app.data.TithiInfo;
import app.data.YearBound;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import app.util.TithiFormatter;
import app.util.Utils;

import com.talmevio.tithi.R;

import java.time.LocalDate;
import java.time.Year;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DateCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final YearBound endRange;
    public final Locale locale;
    public final Function3 onDateSelect;
    public final YearBound startRange;
    /**
     * Maps LocalDate to CalendarDate. It starts empty and is only ever replaced whole, never
     * changed in place; while it is empty, binding skips all day data.
     */
    public Map dayInfoMap;

    public DateCardAdapter(YearBound startRange, YearBound endRange, Locale locale, DateDialogCallback onDateSelect) {
        this.startRange = startRange;
        this.endRange = endRange;
        this.locale = locale;
        this.onDateSelect = onDateSelect;
        this.dayInfoMap = Collections.emptyMap();
    }

    @Override
    public final int getItemCount() {
        // Sums year lengths with both end years included: a leap start year and a common end year
        // one later give 366 + 365 = 731 cards. If endRange's year is before startRange's, the
        // count is 0.
        int sum = 0;
        Year startYear = startRange.year;
        Year endYear = endRange.year;
        Utils.checkParameter("startYear", startYear);
        Utils.checkParameter("endYear", endYear);

        Year cursor = Year.of(startYear.getValue());

        // One card per day of every year in the range
        while (cursor.getValue() <= endYear.getValue()) {
            sum += cursor.length();
            cursor = cursor.plusYears(1L);
        }
        return sum;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateCardViewHolder dateCardViewHolder = (DateCardViewHolder) holder;

        Year startYear = startRange.year;
        Utils.checkParameter("startYear", startYear);
        Year cursor = Year.of(startYear.getValue());

        // Walk whole years until the position falls inside one
        int index = position;
        // Keeps subtracting year lengths until position goes negative, which leaves cursor one
        // year past the year that holds the day, hence the minusYears below. With a common start
        // year, position 365 becomes 365 - 365 = 0, which is still not negative, so the card falls
        // in the second year. The original position is kept in index, because position is used up
        // here.
        while (position >= 0) {
            position -= cursor.length();
            cursor = cursor.plusYears(1L);
        }

        Year year = cursor.minusYears(1L);
        Utils.checkExpression("minusYears(...)", year);

        dateCardViewHolder.itemView.setTag(Integer.valueOf(index));
        DateCardAdapter adapter = dateCardViewHolder.adapter;

        Year firstYear = adapter.startRange.year;
        Utils.checkParameter("startYear", firstYear);

        // Recomputes the day within that year by subtracting the lengths of earlier years from
        // index. When the loop stops, dayIndex is already between 0 and the year's length minus
        // one, so the modulo changes nothing. atDay counts from one: index 365 with a common start
        // year gives dayIndex 0, the first day of the second year.
        Year yearCursor = Year.of(firstYear.getValue());
        int dayIndex = index;
        while (!Utils.areEqual(yearCursor, year)) {
            dayIndex -= yearCursor.length();
            yearCursor = yearCursor.plusYears(1L);
        }
        LocalDate localDate = year.atDay((dayIndex % yearCursor.length()) + 1);

        String strValueOf = String.valueOf(localDate.getDayOfMonth());
        dateCardViewHolder.dateText.setText(strValueOf);

        // Full weekday name in the locale passed at construction.
        String string = localDate.getDayOfWeek().getDisplayName(TextStyle.FULL, adapter.locale);
        dateCardViewHolder.dayText.setText(string);

        ViewGroup viewGroup = dateCardViewHolder.cardView;
        // Default backgrounds, hidden fields and the month text are reset on every bind, because
        // recycled holders keep the last card's state.
        viewGroup.setBackgroundResource(R.drawable.bg_date_detail_card);
        ViewGroup viewGroup2 = dateCardViewHolder.backgroundView;
        viewGroup2.setBackgroundResource(R.drawable.bg_tithi);

        TextView textView = dateCardViewHolder.subInfoText;
        Utils.checkExpression("subInfoView", textView);
        Utils.hide(textView);

        TextView textView2 = dateCardViewHolder.infoText;
        Utils.checkExpression("infoView", textView2);
        Utils.hide(textView2);
        dateCardViewHolder.monthInfoText.setText("");

        // Before any day data arrives, the card shows only the date and the weekday, and no click
        // listener is set here.
        if (adapter.dayInfoMap.isEmpty()) {
            return;
        }

        Map map = adapter.dayInfoMap;
        // A date with no entry in a non-empty map also keeps the reset look and gets no listener.
        CalendarDate calendarDate = (CalendarDate) map.get(localDate);

        if (calendarDate != null) {
            List list = calendarDate.holidays;

            // Holidays appear only when the first entry is not blank. All entries are then joined
            // one per line; the limit of -1 means none are cut off.
            if (!list.isEmpty()) {
                CharSequence str = (CharSequence) list.get(0);

                if (!StringsKt.isBlank(str)) {
                    textView2.setVisibility(View.VISIBLE);

                    String joined = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
                    textView2.setText(joined);
                }
            }

            List eventList = calendarDate.tithis;

            // Only the first tithi is shown: its name, a bullet, then TithiFormatter's label, with
            // TithiFormatter's icon at the start of the text. Its month and year go into the month
            // line.
            if (!eventList.isEmpty()) {

                TithiInfo event = (TithiInfo) eventList.get(0);
                textView.setVisibility(View.VISIBLE);

                String str = event.name;
                Context context = textView.getContext();
                Utils.checkExpression("getContext(...)", context);

                String label = str + " \u2022 " + TithiFormatter.label(event, context);
                textView.setText(label);
                textView.setCompoundDrawablesWithIntrinsicBounds(TithiFormatter.iconRes(event), 0, 0, 0);

                String monthInfo = event.month + " " + event.year;
                dateCardViewHolder.monthInfoText.setText(monthInfo);

            }

            // A holiday date swaps both backgrounds; the reset above restores them when the holder
            // is reused for another date.
            if (calendarDate.holiday) {
                viewGroup.setBackgroundResource(R.drawable.bg_date_detail_card_holiday);
                viewGroup2.setBackgroundResource(R.drawable.bg_tithi_holiday);
            }

            // The listener keeps this bind's day, date and index, so a tap reports what the card
            // shows now.
            viewGroup.setOnClickListener(new CardClickListener(adapter, calendarDate, localDate, index));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Utils.checkParameter("parent", parent);

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.card_day, parent, false);
        Utils.checkExpression("inflate(...)", inflate);

        return new DateCardViewHolder(this, inflate);
    }
}
