/*
 * Shows a flat list that mixes month headers with holiday rows. getItemViewType returns the layout
 * resource id itself, so onCreateViewHolder inflates viewType directly and picks the holder from
 * it. onBindViewHolder then casts the item at that position to the matching type, and tapping a
 * holiday row passes its date to clickListener.
 */
package app.holidays

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmevio.tithi.R
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class HolidayAdapter(
    private val items: List<ListItem>,
    private val clickListener: (LocalDate) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only because ListItem is sealed with exactly
        // these subtypes. Adding a subtype needs a branch here.
        return when (items[position]) {
            is MonthHeaderItem -> R.layout.item_month_holiday_list
            is HolidayItem -> R.layout.item_holiday_list
        }
    }

    // Inflate the appropriate layout based on the view type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_month_holiday_list -> MonthViewHolder(view)
            R.layout.item_holiday_list -> HolidayViewHolder(view)
            else -> MonthViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder type and the item type agree because both come from the same position's item.
        when (holder) {
            is HolidayViewHolder -> {
                val holidayItem = item as HolidayItem
                val events = holidayItem.timelineEvent
                // first of the pair is the date, shown as the day of month and the full weekday
                // name in the default locale. second is the holiday name.
                holder.dateTextView.text = events.first.dayOfMonth.toString()
                holder.dayTextView.text = events.first.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                holder.holidayTextView.text = events.second
                // The listener is set again on every bind, so a recycled row reports the date of
                // its current item.
                holder.itemView.setOnClickListener { clickListener(events.first) }
            }

            is MonthViewHolder -> {
                val monthHolidayItem = item as MonthHeaderItem
                // The header reads display name, space, year string, followed by a trailing space.
                holder.monthTextView.text = buildString {
                    append(monthHolidayItem.displayName)
                    append(" ")
                    append(monthHolidayItem.yearString)
                    append(" ")
                }
            }
        }
    }

    class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val monthTextView: TextView

        init {
            monthTextView = view.findViewById(R.id.monthName)
        }
    }

    inner class HolidayViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val dateTextView: TextView
        val holidayTextView: TextView
        val dayTextView: TextView

        init {
            dateTextView = view.findViewById(R.id.date)
            holidayTextView = view.findViewById(R.id.holidayName)
            dayTextView = view.findViewById(R.id.day)
        }
    }

}
