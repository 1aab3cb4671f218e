/*
 * Sets up the calendar screen once its view exists. It binds the layout, fits the month calendar
 * to the view model's range, and builds a peeking pager of date cards. View model state, header
 * buttons and a popup menu are each tied to a small listener built with this fragment and an
 * integer code. It then logs a screen view, may start the Play in-app review flow, and on newer
 * systems asks the host for notification permission. The binding and adapter fields are assigned
 * only here, so nothing may read them before this method runs.
 */
package app.calendar

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.data.CalendarYear
import app.pager.OffsetPageTransformer
import app.storage.Storage
import app.util.HorizontalMarginItemDecoration
import app.util.InAppReview
import app.util.ReviewTaskListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import com.talmevio.tithi.calendar.CalendarViewModel
import com.talmevio.tithi.databinding.FragmentCalendarBinding
import com.talmevio.tithi.utils.ReviewState
import com.talmevio.tithi.utils.ReviewStateInfo
import com.kizitonwose.calendarview.utils.yearMonth
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment(R.layout.fragment_calendar) {

  lateinit var binding: FragmentCalendarBinding
  val viewModel: CalendarViewModel by viewModels()

  /**
   * Read once on first use, so the card adapter and the month formatter share one locale for this
   * fragment's life, even if the system locale changes later.
   */
  private val localeHolder = lazy { Locale.getDefault() }
  // the header's month name, followed by the year
  @JvmField val yearHolder = lazy { DateTimeFormatter.ofPattern("MMMM", localeHolder.value) }

  lateinit var adapter: DateCardAdapter

  @Inject lateinit var analytics: FirebaseAnalytics

  companion object {
    const val DEFAULT_INDEX: Int = 0
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding = FragmentCalendarBinding.bind(view)

    with(binding.calendarView) {
      setup(viewModel.startMonth, viewModel.endMonth, viewModel.firstDayOfWeek)
      // The non-null assertion needs dateState to hold a date before the view is created; a null
      // value throws here.
      scrollToMonth(viewModel.dateState.value!!.yearMonth)

      monthScrollListener = CalendarObserver(this@CalendarFragment, 3)
    }

    // One page on each side stays laid out, which the partly visible neighbours need in order to
    // be drawn.
    binding.viewpager.offscreenPageLimit = 1

    // neighbouring pages stay partly visible: 64dp peek plus 72dp margin
    val offsetPx =
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics)
            .toInt()
    val marginPx =
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 72f, resources.displayMetrics)
            .toInt()
    // At density 2.0 this is 128 + 144 = 272 px for the transformer, while the decoration gets
    // only the 144 px margin.
    val pageTranslation = offsetPx + marginPx

    binding.viewpager.setPageTransformer(OffsetPageTransformer(pageTranslation))
    binding.viewpager.addItemDecoration(HorizontalMarginItemDecoration(marginPx))

    adapter =
        DateCardAdapter(
            CalendarYear(viewModel.startYear),
            CalendarYear(viewModel.endYear),
            localeHolder.value,
            DateDialogCallback(3, this, CalendarFragment::class.java, "onCalendarCardClick",
                "onCalendarCardClick(Lapp/data/CalendarDate;Ljava/time/LocalDate;I)V"),
        )

    binding.viewpager.adapter = adapter

    viewModel.monthState.observe(viewLifecycleOwner, ObserverWrapper(CalendarObserver(this, 0)))
    viewModel.loadingState.observe(viewLifecycleOwner, ObserverWrapper(CalendarObserver(this, 1)))
    viewModel.dateState.observe(viewLifecycleOwner, ObserverWrapper(CalendarObserver(this, 2)))

    binding.viewpager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            // Rebinds the card that has just become current, so its content is redrawn on every
            // selection.
            adapter.notifyItemChanged(position)
          }
        })

    binding.todayButton.setOnClickListener(HeaderClickListener(this, 1))

    binding.holidayButton.setOnClickListener(HeaderClickListener(this, 0))

    val popupView =
        LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_menu, null)

    // Passing true makes the popup focusable, so it takes key input such as back while it is
    // shown.
    val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    popupView.findViewById<TextView>(R.id.settingsButton).setOnClickListener(MenuClickListener(this, popupWindow, 0))

    popupView.findViewById<TextView>(R.id.shareButton).setOnClickListener(MenuClickListener(this, popupWindow, 1))

    binding.menuButton.setOnClickListener(MenuClickListener(popupWindow, this))

    popupWindow.setOnDismissListener(CalendarDismissListener(this))

    analytics.logEvent(
        "screen_view",
        bundleOf(
            "screen_name" to CalendarFragment::class.java.canonicalName,
            "screen_class" to "MainActivity",
        ))

    // A missing count falls back to 0, which passes the test below, and a null result throws on
    // the assertion; counts of 0, 5 and 10 qualify, 7 does not.
    val count: Int = Storage.get("app.open.count", DEFAULT_INDEX)!!

    // the in-app review is offered on every fifth app start
    if (count % 5 == DEFAULT_INDEX) {
      val hostActivity = requireActivity()
      val listener = ReviewErrorListener(this)
      // These process-wide flags let the check run at most once per process and stop a second flow
      // while one is still running.
      if (!InAppReview.requested) {
        InAppReview.requested = true
        if (InAppReview.inProgress) {
          listener.onMessage("review is in progress.")
          Log.d("c", "review in progress.")
        } else {
          InAppReview.inProgress = true
          val info =
              try {
                InAppReview.getReviewStateInfo()
              } catch (e: Exception) {
                // A failed state lookup is replaced by a default info object instead of aborting
                // screen setup.
                ReviewStateInfo()
              }
          // a failed review is asked for again after 30 days
          val ready =
              when (info.state) {
                ReviewState.None -> true
                // Elapsed time is in seconds: an error stored 2,000,000 s ago is not ready yet,
                // one stored 2,600,000 s ago is.
                ReviewState.Error ->
                    System.currentTimeMillis() / 1000 - info.time > 2592000L
                else -> false
              }
          if (!ready) {
            listener.onMessage("review already done.")
            Log.d("c", "review already done.")
            // Clearing the flag here lets a later check go ahead; on the ready path it stays set.
            InAppReview.inProgress = false
          } else {
            val review = InAppReview(listener, hostActivity)
            val context: Context? = review.activityRef.get()
            if (context != null) {
              Log.d("c", "requested review.")
              val manager = ReviewManagerFactory.create(context)
              review.manager = manager
              val request = manager.requestReviewFlow()
              request.addOnCompleteListener(ReviewTaskListener(review, 0))
              request.addOnFailureListener(ReviewTaskListener(review, 0))
            }
          }
        }
      }
    }

    // The cast requires the host activity to be MainActivity; API 33 is the level where
    // notifications need a runtime permission.
    if (Build.VERSION.SDK_INT >= 33) (activity as MainActivity).requestNotificationPermission()
  }
}
