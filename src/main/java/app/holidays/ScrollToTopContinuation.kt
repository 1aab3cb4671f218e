/*
 * A suspend block that waits 100 ms, then scrolls the holiday list so the item at
 * owner.todayPosition sits 50 pixels from the top. The secondary constructor ignores its
 * continuation.
 */
package app.holidays

import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollToTopContinuation(
    private val owner: HolidayDialogFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: HolidayDialogFragment, completion: Continuation<Unit>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        delay(100)
        val layoutManager = owner.binding.holidayListView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(owner.todayPosition, 50)
    }
}
