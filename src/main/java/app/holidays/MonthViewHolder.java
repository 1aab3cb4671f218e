/*
 * Holds a month header row's text view, looked up by id once at construction so binding reuses it;
 * a missing id leaves it null.
 */
package app.holidays;

import android.view.View;
import android.widget.TextView;

import com.talmevio.tithi.R;

import androidx.recyclerview.widget.RecyclerView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public  final TextView monthTextView;

    public MonthViewHolder(View view) {
        super(view);
      this.monthTextView = (TextView) view.findViewById(R.id.monthTextView);
    }
}
