/*
 * Drives the calendar screen under Robolectric from a launcher start: header, day cells and their
 * colours, day cards, the today button, the menu popup, sharing, and review requests. Each test
 * starts through start, which skips onboarding and waits for day data. It then sets the view
 * model's date and idles the paused main looper so observers redraw before asserting.
 */
package app.calendar

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.Storage
import app.util.InAppReview
import com.google.gson.Gson
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import com.talmevio.tithi.utils.AppReviewManager
import com.talmevio.tithi.utils.ReviewState
import com.talmevio.tithi.utils.ReviewStateInfo
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
  private lateinit var activity: MainActivity
  private lateinit var fragment: CalendarFragment

  /**
   * InAppReview's flags outlive a test, so they are cleared before each one and between the two
   * starts of the review test.
   */
  @Before
  fun resetReview() {
    InAppReview.requested = false
    InAppReview.inProgress = false
  }

  /** Starts the app from its launcher entry with onboarding done and waits for the days. */
  private fun start(openCount: Int = 0) {
    val app = RuntimeEnvironment.getApplication()
    Storage.set("onboarding.step", 2)
    // The stored open count lets a test reach the start on which a review is due; 4 here makes the
    // coming launch the fifth.
    Storage.set("app.open.count", openCount)
    activity = Robolectric.buildActivity(
        MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    // The calendar sits inside the nav host's child fragments, so the search recurses through
    // child managers; !! fails the test if none is found.
    fragment = activity.supportFragmentManager.calendar()!!
    waitUntil { fragment.adapter.dayInfoMap.isNotEmpty() }
  }

  /**
   * Polls up to 300 times with 10 ms sleeps, about three seconds, and returns quietly on timeout,
   * leaving the next assertion to fail.
   */
  private fun waitUntil(done: () -> Boolean) {
    repeat(300) {
      idle()
      if (done()) return
      Thread.sleep(10)
    }
  }

  private fun FragmentManager.calendar(): CalendarFragment? =
      fragments.firstNotNullOfOrNull { it as? CalendarFragment ?: it.childFragmentManager.calendar() }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun select(date: LocalDate) {
    fragment.viewModel.dateState.value = date
    idle()
  }

  private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

  /** The grid cell bound to the date, in or outside the shown month. */
  private fun cell(date: LocalDate, owner: Int) = fragment.binding.calendarView.all().first {
    // Owner 2 marks days of the shown month and 1 days of the month before, as these tests use
    // them; the match reads the day bound to each cell's click listener.
    val listener = shadowOf(it).onClickListener as? DayClickListener
    listener?.dayHolder?.day?.let { d -> d.date == date && d.owner == owner } == true
  }

  /**
   * Pager pages are tagged with their adapter index, which is the day of the month minus one.
   */
  private fun card(index: Int) = fragment.binding.viewpager.all().first { it.tag == index }

  @Test
  fun headerShowsTheShownMonthAndYear() {
    start()
    select(LocalDate.of(2022, 3, 10))
    assertEquals("March 2022", fragment.binding.monthView.text.toString())
  }

  @Test
  fun tappingADayOfTheMonthSelectsItAndMovesThePager() {
    start()
    select(LocalDate.of(2022, 1, 3))
    cell(LocalDate.of(2022, 1, 15), 2).performClick()
    idle()
    assertEquals(LocalDate.of(2022, 1, 15), fragment.viewModel.dateState.value)
    // One page per day from index 0, so the 15th is page 14.
    assertEquals(14, fragment.binding.viewpager.currentItem)
    val selected = cell(LocalDate.of(2022, 1, 15), 2) as TextView
    assertEquals(R.drawable.bg_day_selected, shadowOf(selected.background).createdFromResId)
    // Within January the 14th is coloured as a holiday and the 13th as a plain day, while a
    // December day shown in the grid is dimmed.
    val colors = listOf(LocalDate.of(2022, 1, 14) to 2, LocalDate.of(2022, 1, 13) to 2, LocalDate.of(2021, 12, 31) to 1)
        .map { (date, owner) -> (cell(date, owner) as TextView).currentTextColor }
    assertEquals(listOf(R.color.calendar_holiday, R.color.calendar_text, R.color.calendar_text_dim).map { activity.getColor(it) }, colors)
    // Tapping a day outside the shown month leaves the selection unchanged.
    cell(LocalDate.of(2021, 12, 31), 1).performClick()
    idle()
    assertEquals(LocalDate.of(2022, 1, 15), fragment.viewModel.dateState.value)
  }

  @Test
  fun cardShowsTithiPakshaHinduMonthAndHolidayBackground() {
    start()
    select(LocalDate.of(2022, 1, 14))
    val card = card(13)
    assertEquals("14", card.findViewById<TextView>(R.id.textViewDate).text.toString())
    assertEquals("Dwadashi • Shukla", card.findViewById<TextView>(R.id.textViewSubInfo).text.toString())
    assertEquals("Pausha 2078", card.findViewById<TextView>(R.id.textViewHinduMonthInfo).text.toString())
    assertEquals("Makar Sankranti", card.findViewById<TextView>(R.id.textViewInfo).text.toString())
    val background = card.findViewById<View>(R.id.cardView).background
    assertEquals(R.drawable.bg_date_detail_card_holiday, shadowOf(background).createdFromResId)

    // A holder recycled from 14 January to a day without data keeps no Hindu month of its own.
    val holder = fragment.adapter.onCreateViewHolder(fragment.binding.viewpager.getChildAt(0) as RecyclerView, 0) as DateCardViewHolder
    fragment.adapter.onBindViewHolder(holder, 13)
    fragment.adapter.onBindViewHolder(holder, 44)
    assertEquals("", holder.monthInfoText.text.toString())
  }

  @Test
  fun todayButtonResetsTheSelection() {
    start()
    select(LocalDate.of(2022, 1, 20))
    assertEquals(View.VISIBLE, fragment.binding.todayButton.visibility)
    fragment.binding.todayButton.performClick()
    idle()
    // The today button sets the date back to the view model's selectedDate and hides itself once
    // the two match.
    assertEquals(fragment.viewModel.selectedDate, fragment.viewModel.dateState.value)
    assertEquals(View.GONE, fragment.binding.todayButton.visibility)
  }

  @Test
  fun menuOpensThePopupAndMarksTheButtonUntilDismissed() {
    start()
    fragment.binding.menuButton.performClick()
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    assertTrue(popup.isShowing)
    assertTrue(fragment.binding.menuButton.isSelected)
    popup.dismiss()
    assertFalse(fragment.binding.menuButton.isSelected)
  }

  @Test
  fun shareStartsAChooserWithTheDaysTextAndItsScreenImage() {
    start()
    select(LocalDate.of(2022, 1, 14))
    fragment.binding.menuButton.performClick()
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    popup.contentView.findViewById<View>(R.id.shareButton).performClick()
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
    // Checks only the start: the day line, its holiday, then tithi, paksha and Hindu month; the
    // text doubles as the failure message.
    assertTrue(text, text.startsWith("14 Jan 2022, Friday\nMakar Sankranti\nDwadashi (Shukla) Pausha 2078"))
    val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    // The image is shared through the app's content provider and is written under filesDir, so the
    // file must exist and be non-empty.
    assertEquals("com.talmevio.tithi.provider", uri.authority)
    assertTrue(File(activity.filesDir, "Cached/Image/tithi_screen_shot.jpg").length() > 0)
    assertFalse(popup.isShowing)
  }

  private fun storeReview(state: ReviewState, daysAgo: Long) {
    // Epoch seconds minus whole days: daysAgo 10 puts the time 864000 seconds back.
    val time = System.currentTimeMillis() / 1000 - daysAgo * 86400
    Storage.set("inapp.review", Gson().toJson(ReviewStateInfo(state, time)))
  }

  @Test
  fun reviewIsAskedOnTheFifthStartUnlessDoneOrFailedRecently() {
    storeReview(ReviewState.Completed, 100)
    start(openCount = 4)
    assertEquals(ReviewState.Completed, AppReviewManager.getReviewStateInfo().state)
    assertFalse(InAppReview.inProgress)

    resetReview()
    // An error only 10 days old is not retried, so the stored time stays the same.
    storeReview(ReviewState.Error, 10)
    val recent = AppReviewManager.getReviewStateInfo().time
    start(openCount = 4)
    assertEquals(recent, AppReviewManager.getReviewStateInfo().time)
  }

  @Test
  fun failedReviewRequestIsKeptAsErrorWithItsTime() {
    // An error 31 days old is old enough to ask again; the retry is recorded as Error again, with
    // a time from the last minute.
    storeReview(ReviewState.Error, 31)
    start(openCount = 4)
    waitUntil { !InAppReview.inProgress }
    val info = AppReviewManager.getReviewStateInfo()
    assertEquals(ReviewState.Error, info.state)
    assertTrue(System.currentTimeMillis() / 1000 - info.time < 60)
  }
}
