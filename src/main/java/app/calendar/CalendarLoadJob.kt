package app.calendar

import com.talmevio.tithi.calendar.CalendarViewModel
import java.util.Locale

suspend fun CalendarViewModel.load() {
  val list = repository.loadDates(Locale.getDefault())
  // The year state gets the full list of dates.
  yearState.h(list)
  // Entries are keyed by id. If ids repeat, the last entry in the list wins.
  val map = list.associateBy { it.id }
  monthState.h(map)
}
