/*
 * Opens the calendar in a fresh activity before each test. It then drives the date dialog by
 * tapping pager cards and the holiday sheet by its button. Both dialogs are found by tag in the
 * calendar's child fragment manager, and the tests read their visible texts, backgrounds and
 * colours.
 */
package app.holidays

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarFragment
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import preferences.Preferences

/** The date-detail dialog and the holiday sheet, opened from the calendar screen as a user opens them. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private lateinit var calendar: CalendarFragment

    @Before
    fun openCalendar() {
        Preferences.set("onboarding.step", 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // single() requires the nav host to hold exactly the calendar fragment and throws
        // otherwise.
        calendar = host.childFragmentManager.fragments.single() as CalendarFragment
        // Month data loads asynchronously, so this polls for up to ten seconds, 20 ms apart, and
        // continues even if the data never arrives.
        val deadline = System.currentTimeMillis() + 10_000
        while (calendar.viewModel.monthState.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Advances the paused main looper by 200 ms and runs what falls due.
     */
    private fun idle() = ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

    private fun dialog(tag: String) = calendar.childFragmentManager.findFragmentByTag(tag)

    /** Selects a day of January 2022 and taps the card of another (or the same) day; gives the dialog's view. */
    private fun openCard(selected: Int, tapped: Int = selected): View? {
        calendar.viewModel.dateState.value = LocalDate.of(2022, 1, selected)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val pages = calendar.binding.viewpager.getChildAt(0) as RecyclerView
        // The position is the day minus one; the holder exists only if that page is laid out,
        // otherwise !! fails the test.
        pages.findViewHolderForAdapterPosition(tapped - 1)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        idle()
        // Null when the tap opened no dialog.
        return dialog("DATE_DIALOG")?.requireView()
    }

    /**
     * Reads the fields in a fixed order and drops hidden views, so the expected lists shrink when
     * a day has one tithi or no holiday.
     */
    private fun View.shown() =
        listOf(R.id.textViewDate, R.id.textViewDay, R.id.textMonthView, R.id.textViewInfo, R.id.textTithi1InfoView,
            R.id.textHinduMonth1InfoView, R.id.textTithi2InfoView, R.id.textHinduMonth2InfoView)
            .map { findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    private fun View.background(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

    @Test
    fun cardInViewOpensItsDayWithBothTithisAndCloseDismissesIt() {
        val view = openCard(25)!!
        assertEquals(listOf("25", "Tuesday", "January 2022", "Saptami • Krishna", "Pausha 2078", "Ashtami • Krishna", "Pausha 2078"),
            view.shown())
        assertEquals(R.drawable.bg_date_detail_card, view.background(R.id.cardView))
        // On a plain day the second Hindu month uses coal_40; on a holiday the first uses red_20,
        // as the next test checks.
        assertEquals(view.context.getColor(R.color.coal_40), view.findViewById<TextView>(R.id.textHinduMonth2InfoView).currentTextColor)
        view.findViewById<View>(R.id.closeButton).performClick()
        idle()
        assertNull(dialog("DATE_DIALOG"))
    }

    @Test
    fun holidayCardShowsItsFestivalOnTheHolidayBackgroundAndACardNotInViewOpensNothing() {
        // With the 25th selected, the 26th's card exists as a neighbour page, but tapping any card
        // other than the selected day's opens nothing.
        assertNull(openCard(25, tapped = 26))
        val view = openCard(26)!!
        assertEquals(listOf("26", "Wednesday", "January 2022", "Republic Day", "Navami • Krishna", "Pausha 2078"), view.shown())
        assertEquals(R.drawable.bg_date_detail_card_holiday, view.background(R.id.cardView))
        assertEquals(view.context.getColor(R.color.red_20), view.findViewById<TextView>(R.id.textHinduMonth1InfoView).currentTextColor)
    }

    @Test
    fun holidaySheetListsTheHolidaysByMonthAndATapSelectsTheDate() {
        calendar.binding.holidayButton.performClick()
        idle()
        val list = dialog("HOLIDAY_DIALOG")!!.requireView().findViewById<RecyclerView>(R.id.holidayListView)
        val adapter = list.adapter!!
        // Creates and binds a holder for every position, so rows beyond the visible part of the
        // list are checked too.
        val rows = (0 until adapter.itemCount).map {
            adapter.createViewHolder(list, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView
        }
        // Joins leaf texts depth-first with spaces, so a row reads as day, weekday and name.
        fun text(row: View): String =
            if (row is TextView) row.text.toString().trim() else (row as ViewGroup).let { g -> (0 until g.childCount).joinToString(" ") { text(g.getChildAt(it)) } }
        // The first row is the month header, so the 26th's row is at index 6.
        assertEquals(listOf("January 2022", "9 Sunday Guru Gobind Singh Jayanti", "13 Thursday Pausha Putrada Ekadashi",
            "14 Friday Makar Sankranti", "17 Monday Pausha Purnima", "21 Friday Sankashti Chaturthi",
            "26 Wednesday Republic Day", "28 Friday Shattila Ekadashi"), rows.map(::text))

        rows[6].performClick()
        idle()
        assertEquals(LocalDate.of(2022, 1, 26), calendar.viewModel.dateState.value)
        // Picking a holiday closes the sheet as well as selecting its date.
        assertNull(dialog("HOLIDAY_DIALOG"))

        calendar.binding.holidayButton.performClick()
        idle()
        dialog("HOLIDAY_DIALOG")!!.requireView().findViewById<View>(R.id.closeButton).performClick()
        idle()
        assertNull(dialog("HOLIDAY_DIALOG"))
    }
}
