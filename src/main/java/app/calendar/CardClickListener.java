/*
 * Click handler for one day card. It passes the card's CalendarDate, its LocalDate and its adapter
 * position to the adapter's onDateSelect, a DateDialogCallback, which opens the detail dialog only
 * for the card in view.
 */
package app.calendar;

import android.view.View;

import app.data.CalendarDate;
import app.util.Utils;

import java.time.LocalDate;

public final class CardClickListener implements View.OnClickListener {
    public final DateCardAdapter adapter;
    public final CalendarDate day;
    public final LocalDate date;
    public final int position;

    public CardClickListener(DateCardAdapter adapter, CalendarDate day, LocalDate date, int position) {
        this.adapter = adapter;
        this.day = day;
        this.date = date;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DateCardAdapter adapter = this.adapter;
        Utils.checkParameter("this$0", adapter);

        Utils.checkNotNull(date);
        Integer valueOf = Integer.valueOf(position);

        adapter.onDateSelect.invoke(day, date, valueOf);
    }
}
