/*
 * Holds the views of one card_day card. They are looked up once at construction, so
 * DateCardAdapter's bind can set the date, weekday, holiday text, tithi line, month line and both
 * backgrounds without searching again.
 */
package app.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.talmevio.tithi.R;

public final class DateCardViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateText;
    public final ViewGroup cardView;
    public final TextView dayText;
    public final TextView infoText;
    public final TextView monthInfoText;
    public final TextView subInfoText;
    public final ViewGroup backgroundView;
    /**
     * The owning adapter; bind reads its startRange, locale and dayInfoMap, and passes it to
     * CardClickListener, through this field.
     */
    public final DateCardAdapter adapter;

    public DateCardViewHolder(DateCardAdapter dateCardAdapter, View view) {
        super(view);
        adapter = dateCardAdapter;
        dateText = (TextView) view.findViewById(R.id.textViewDate);
        dayText = (TextView) view.findViewById(R.id.textViewDay);
        subInfoText = (TextView) view.findViewById(R.id.textViewSubInfo);
        infoText = (TextView) view.findViewById(R.id.textViewInfo);
        cardView = (ViewGroup) view.findViewById(R.id.cardView);
        backgroundView = (ViewGroup) view.findViewById(R.id.backgroundTithi);
        monthInfoText = (TextView) view.findViewById(R.id.textViewHinduMonthInfo);
    }
}
