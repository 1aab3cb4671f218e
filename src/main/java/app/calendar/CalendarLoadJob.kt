package app.calendar

import com.talmevio.tithi.calendar.CalendarViewModel
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CalendarViewModel.load() {
  val list = repository.loadDates(Locale.getDefault())
  // The year state gets the full list of dates.
  yearState.value = list
  // Entries are keyed by date, the key every reader of the map uses.
  val map = list.associateBy { it.date }
  monthState.value = map
}

/** The view model's load, as the suspend block its constructor launches. */
class CalendarLoadJob(private val viewModel: CalendarViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}
