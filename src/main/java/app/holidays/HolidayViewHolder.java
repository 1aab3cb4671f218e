/*
 * Holds one holiday row for HolidayAdapter. The date, day and holiday-name text views are looked
 * up by id once at construction, so binding reuses them; a missing id leaves that field null. The
 * adapter reference is stored as given.
 */
package app.holidays;

import android.view.View;
import android.widget.TextView;

import com.talmevio.tithi.R;

import androidx.recyclerview.widget.RecyclerView;

public final class HolidayViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final HolidayAdapter adapter;
    public final TextView dateTextView;
    public final TextView dayTextView;
    public final TextView holidayTextView;

    static {
        $stable = 0;
    }

    public HolidayViewHolder(HolidayAdapter adapter, View view) {
        super(view);
       this.adapter = adapter;
        this.dateTextView = (TextView) view.findViewById(R.id.dateTextView);
        this.dayTextView = (TextView) view.findViewById(R.id.dayTextView);
        this.holidayTextView = (TextView) view.findViewById(R.id.holidayTextView);

    }
}
