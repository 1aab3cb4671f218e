/*
 * Builds widget text and RemoteViews from a HinduDate, pushes the widget update with a click
 * intent and an analytics event, and schedules a daily exact alarm for notifications. Below API
 * 28, the key-event helpers route events through an Activity, a Dialog or a view hierarchy.
 * Reflective lookups for this are cached in four shared companion fields, so the first dispatch
 * pays the lookup cost and later calls reuse the result. Other helpers check indexes, function
 * arity and non-null returns, encode durations, and build dependency-injection and library-version
 * components. Subclasses supply the abstract drag callbacks, while createWorker builds workers by
 * reflection and rejects reused instances.
 */
package app.widget

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.RemoteViews
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import builder.ViewModelComponentBuilderImpl
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import com.talmevio.tithi.notification.DailyNotificationReceiver
import common.CommonUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import data.TithiDataSource
import di.component.ActivityComponentImpl
import di.component.FragmentComponentImpl
import domain.HinduDate
import domain.HinduDateCalculator
import domain.Tithi
import androidx.core.view.KeyEventDispatcher
import keyevent.UnhandledKeyEventTracker
import keyevent.ViewKeyEvents
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.FunctionBase
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import work.WorkerFactoryLog

abstract class WidgetUtils {

    companion object {

        /**
         * Uses at most the first two tithis and ignores any after the second; an empty list gives
         * "". Example: tithis [A with paksha "S", B with paksha "K"], separator ", " and compact
         * true give "A (<shukla label>), B (<krishna label>)". With compact false, each entry also
         * gets " month year".
         */
        @JvmStatic
        fun buildTithiText(
            hinduDate: HinduDate,
            context: Context,
            separator: String,
            compact: Boolean
        ): String {
            val tithiBuilder = StringBuilder("")
            if (hinduDate.tithis.isNotEmpty()) {
                val firstTithi = hinduDate.tithis[0]
                // The paksha label is read from string resources, so it follows the locale of the
                // given context.
                tithiBuilder.append("${firstTithi.name} (${getPakshaLabel(firstTithi, context)})")
                if (!compact) tithiBuilder.append(" ${firstTithi.month} ${firstTithi.year}")
                if (hinduDate.tithis.size > 1) {
                    val secondTithi = hinduDate.tithis[1]
                    tithiBuilder.append(separator)
                    tithiBuilder.append("${secondTithi.name} (${getPakshaLabel(secondTithi, context)})")
                    if (!compact) tithiBuilder.append(" ${secondTithi.month} ${secondTithi.year}")
                }
            }
            return tithiBuilder.toString()
        }

        /**
         * The compact tithi text, joined with ", ", is passed as the format argument of
         * notification_title.
         */
        @JvmStatic
        fun buildNotificationTitle(hinduDate: HinduDate, context: Context): String {
            val tithiText = buildTithiText(hinduDate, context, ", ", true)
            val baseConfig = context.resources.configuration
            // The configuration is copied and forced to Locale.getDefault(), so the title resolves
            // in the JVM default locale even if the context's resources use another one. The
            // context's own configuration is left unchanged.
            val appLocaleConfig = android.content.res.Configuration(baseConfig)
            appLocaleConfig.setLocale(Locale.getDefault())
            val localizedContext = context.createConfigurationContext(appLocaleConfig)
            return localizedContext.resources.getString(R.string.notification_title, tithiText)
        }

        /**
         * Produces "month year", then " ◦ " and the holidays when there are any, then a newline
         * and the formatted date. Example: month "M", year "Y" and holidays ["H1","H2"] give "M Y
         * ◦ H1, H2\n<date>". With no tithis, the first line holds only the holiday part, or
         * nothing.
         */
        @JvmStatic
        fun buildDateDescription(hinduDate: HinduDate): String {
            val sb = StringBuilder("")
            if (hinduDate.tithis.isNotEmpty()) {
                val tithi = hinduDate.tithis[0]
                sb.append("${tithi.month} ${tithi.year}")
            }
            val holidays = joinHolidays(hinduDate, ", ")
            if (holidays.isNotEmpty()) sb.append(" \u25e6 $holidays")
            sb.append("\n").append(RuntimeSupport.formatDate(hinduDate.date))
            return sb.toString()
        }

        /**
         * Only the first entry is tested for blankness. A blank first entry hides every holiday,
         * while blank entries after a non-blank first one are still joined.
         */
        @JvmStatic
        fun joinHolidays(hinduDate: HinduDate, separator: String): String {
            return if (hinduDate.holidays.isEmpty() || hinduDate.holidays[0].isBlank()) {
                ""
            } else {
                hinduDate.holidays.joinToString(separator = separator)
            }
        }

        /**
         * Any paksha other than exactly "S", including lowercase "s", yields the Krishna label.
         */
        @JvmStatic
        fun getPakshaLabel(tithi: Tithi, context: Context): String {
            return context.getString(if (tithi.paksha == "S") R.string.label_shukla else R.string.label_krishna)
        }

        /**
         * Number 30 and any number outside 1..15 (such as 0 or 16) keep the dark icon, and 15 is
         * full. Ranges 1..5, 6..9 and 10..14 pick phases 1–3 for paksha "S" and phases 4–6
         * otherwise. Example: number 7 with paksha "K" gives ic_moon_phase_5.
         */
        @JvmStatic
        fun getMoonPhaseDrawable(tithi: Tithi): Int {
            var res = R.drawable.ic_moon_dark
            if (tithi.number != 30) {
                when (tithi.number) {
                    15 -> res = R.drawable.ic_moon_full
                    in 1..5 -> res = if (tithi.paksha == "S") R.drawable.ic_moon_phase_1 else R.drawable.ic_moon_phase_4
                    in 6..9 -> res = if (tithi.paksha == "S") R.drawable.ic_moon_phase_2 else R.drawable.ic_moon_phase_5
                    in 10..14 -> res = if (tithi.paksha == "S") R.drawable.ic_moon_phase_3 else R.drawable.ic_moon_phase_6
                }
            }
            return res
        }

        /**
         * Acts only below API 28; from API 28 on it always returns false. A tracker is created
         * lazily and stored in the view's tag, so its state persists across calls for that view.
         */
        @JvmStatic
        fun handleUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                var tracker = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventTracker?
                if (tracker == null) {
                    tracker = UnhandledKeyEventTracker()
                    tracker.viewsWithListeners = null
                    tracker.capturedKeys = null
                    tracker.lastDispatchedEvent = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, tracker)
                }
                val lastEvent = tracker.lastDispatchedEvent
                // The identity check (!==) means the same KeyEvent instance passed again is not
                // processed a second time, and the call returns false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tracker.lastDispatchedEvent = WeakReference(event)
                    if (tracker.capturedKeys == null) {
                        tracker.capturedKeys = SparseArray()
                    }
                    val capturedKeys = tracker.capturedKeys!!
                    var reference: WeakReference<View>? = null
                    // On key up, the captured entry for that key code is removed, so a later up of
                    // the same key finds nothing.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index)
                            capturedKeys.removeAt(index)
                        }
                    }
                    // Down and other actions look the entry up without removing it.
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode)
                    }
                    if (reference != null) {
                        val capturedView = reference.get()
                        if (capturedView != null && capturedView.isAttachedToWindow) {
                            val listeners = capturedView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null && listeners.size - 1 >= 0) {
                                // no listener type is available to dispatch to
                                throw NullPointerException()
                            }
                        }
                        // The result is true whenever an entry existed for the key code, even if
                        // the referenced view was collected or detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * A null component returns false, and API 28+ delegates directly to the component.
         * Otherwise, Activity and Dialog callbacks get their own dispatch chains, and any other
         * callback falls to the last line.
         */
        @JvmStatic
        fun dispatchKeyEventCompat(
            component: KeyEventDispatcher.Component?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            if (component == null) return false
            if (Build.VERSION.SDK_INT >= 28) return component.superDispatchKeyEvent(event)

            if (callback is Activity) {
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(8)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The lookup runs at most once per process. The flag is set even when
                        // getMethod fails, so a missing method is never searched for again and
                        // onMenuKeyEventMethod stays null.
                        if (!menuMethodLookedUp) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod(
                                    "onMenuKeyEvent", KeyEvent::class.java
                                )
                            } catch (e: NoSuchMethodException) { }
                            menuMethodLookedUp = true
                        }
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                // Only a true result consumes the event. False, null, or an access
                                // or invocation failure falls through to normal window dispatch.
                                if (result != null && result as Boolean) return true
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                    }
                }
                // The || chain short-circuits: window dispatch first, then dispatchBeforeHierarchy
                // on the decor view, then KeyEvent.dispatch with the Activity as receiver.
                return window.superDispatchKeyEvent(event) || ViewKeyEvents.dispatchBeforeHierarchy(window.decorView, event) || event.dispatch(callback, window.decorView?.keyDispatcherState, callback)
            }

            if (callback is Dialog) {
                var keyListener: DialogInterface.OnKeyListener? = null
                // Same once-only caching as the menu method. The field is private in Dialog, so it
                // is made accessible before being read.
                if (!dialogFieldLookedUp) {
                    try {
                        dialogKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField?.isAccessible = true
                    } catch (e: NoSuchFieldException) { }
                    dialogFieldLookedUp = true
                }
                try {
                    // If the field lookup failed, the ?. call yields null and the listener step is
                    // skipped.
                    keyListener = dialogKeyListenerField?.get(callback) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                }
                // A listener returning true consumes the event before the window sees it.
                if (keyListener != null && keyListener.onKey(callback, event.keyCode, event)) return true

                val window = callback.window!!
                return window.superDispatchKeyEvent(event) ||
                    ViewKeyEvents.dispatchBeforeHierarchy(window.decorView, event) ||
                    event.dispatch(callback, window.decorView?.keyDispatcherState, callback)
            }

            // && binds tighter than ||, so this reads as (view != null && dispatchBeforeHierarchy)
            // || component.superDispatchKeyEvent.
            return view != null && ViewKeyEvents.dispatchBeforeHierarchy(view, event) || component.superDispatchKeyEvent(event)
        }

        /**
         * highlight true replaces the container background with coal_70; false leaves the layout's
         * default. The tithi text is non-compact with " • ", so it includes month and year. An
         * empty holiday string hides its view with GONE, though the text is still set.
         */
        @JvmStatic
        fun buildWidgetViews(
            context: Context,
            hinduDate: HinduDate,
            highlight: Boolean
        ): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.tithi_date_widget)
            if (highlight) views.setInt(R.id.widgetContainer, "setBackgroundResource", R.color.coal_70)
            views.setTextViewText(R.id.textViewDate, RuntimeSupport.formatDate(hinduDate.date))
            val tithiText = buildTithiText(hinduDate, context, " • ", false)
            views.setTextViewText(R.id.textViewTithi, tithiText)
            val holidays = joinHolidays(hinduDate, " • ")
            views.setViewVisibility(R.id.textViewHolidays, if (holidays.isNotEmpty()) View.VISIBLE else View.GONE)
            views.setTextViewText(R.id.textViewHolidays, holidays)
            return views
        }

        @JvmStatic
        suspend fun updateWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            baseEntryPoint: TithiDataSource,
            firebaseAnalytics: FirebaseAnalytics
        ) {
            // Calculates for today in the default locale. The !! throws if the calculator returns
            // null, before any widget is touched.
            val astroInfo = HinduDateCalculator(baseEntryPoint).calculate(Locale.getDefault(), LocalDate.now())!!
            val views = buildWidgetViews(context, astroInfo, false)
            val manageIntent = Intent(context, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, replacing any
            // existing one for that task.
            manageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pendingM = PendingIntent.getActivity(
                context, 0, manageIntent, PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widgetContainer, pendingM)
            val analyticBundle = Bundle()
            analyticBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, astroInfo.date.toString())
            // The event is logged before updateAppWidget, so it is recorded even if the widget
            // update itself then fails.
            firebaseAnalytics.logEvent("widget_updated", analyticBundle)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Targets the next 05:59:59 local time. Example: a call at 07:00 schedules tomorrow
         * 05:59:59, while a call at 05:00 schedules today. Milliseconds are not reset, so they
         * carry over from the current time. A single non-repeating alarm is set here.
         */
        @JvmStatic
        fun scheduleDailyNotification(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, DailyNotificationReceiver::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A fixed request code and an equal intent give the same PendingIntent on each call,
            // so AlarmManager replaces the earlier alarm instead of adding another.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 17, intent, PendingIntent.FLAG_IMMUTABLE
            )
            val calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, 5)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.DATE, 1)
            // On Android 12 and later without exact-alarm permission, the method returns silently
            // and nothing is scheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) return
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
            )
        }

        /**
         * The entry point must be a FragmentComponentImpl, or the cast throws. The key set holds
         * only the CalendarViewModel class name, and the given factory is passed as the delegate.
         * The builder is wired with the activity component's app component and activity module.
         */
        @JvmStatic
        fun createCalendarViewModel(
            fragment: Fragment,
            viewModelStoreOwner: ViewModelProvider.Factory
        ): HiltViewModelFactory {
            val activityComponent: ActivityComponentImpl = (CommonUtils.getEntryPoint(
                fragment, DefaultViewModelFactories.FragmentEntryPoint::class.java
            ) as FragmentComponentImpl).activityComponent
            val viewModelKeys = ImmutableSet.of("com.talmevio.tithi.calendar.CalendarViewModel")
            val componentBuilder = ViewModelComponentBuilderImpl()
            componentBuilder.singletonComponent = activityComponent.appComponent
            componentBuilder.retainedComponent = activityComponent.activityModule
            return HiltViewModelFactory(
                viewModelKeys,
                Objects.requireNonNull(viewModelStoreOwner),
                componentBuilder
            )
        }

        /**
         * These four fields are process-wide caches used only by dispatchKeyEventCompat and are
         * not synchronized. Each flag records that a lookup was attempted; the paired field holds
         * the result, or null if the lookup failed.
         */
        @JvmField
        var menuMethodLookedUp = false
        @JvmField
        var onMenuKeyEventMethod: java.lang.reflect.Method? = null
        @JvmField
        var dialogKeyListenerField: java.lang.reflect.Field? = null
        @JvmField
        var dialogFieldLookedUp = false

        /**
         * Identical arrays, or equal-size arrays whose elements match pairwise. Nested Object
         * arrays recurse, primitive arrays compare by content, and others use equals. Example:
         * arrayOf(intArrayOf(1,2)) matches another arrayOf(intArrayOf(1,2)), although == on the
         * IntArrays alone compares references. An IntArray against a LongArray falls to equals and
         * is false.
         */
        @JvmStatic
        fun deepEquals(o1: Array<*>, o2: Array<*>): Boolean {
            return if (o1 === o2) true else if (o1.size != o2.size) false else {
                o1.indices.all { idx ->
                    val elem1 = o1[idx]
                    val elem2 = o2[idx]
                    when {
                        elem1 === elem2 -> true
                        elem1 == null || elem2 == null -> false
                        elem1 is Array<*> && elem2 is Array<*> -> deepEquals(elem1, elem2)
                        elem1 is ByteArray && elem2 is ByteArray -> elem1.contentEquals(elem2)
                        elem1 is ShortArray && elem2 is ShortArray -> elem1.contentEquals(elem2)
                        elem1 is IntArray && elem2 is IntArray -> elem1.contentEquals(elem2)
                        elem1 is LongArray && elem2 is LongArray -> elem1.contentEquals(elem2)
                        elem1 is FloatArray && elem2 is FloatArray -> elem1.contentEquals(elem2)
                        elem1 is DoubleArray && elem2 is DoubleArray -> elem1.contentEquals(elem2)
                        elem1 is CharArray && elem2 is CharArray -> elem1.contentEquals(elem2)
                        elem1 is BooleanArray && elem2 is BooleanArray -> elem1.contentEquals(elem2)
                        else -> elem1 == elem2
                    }
                }
            }
        }

        @JvmStatic
        fun buildDateComponent(
            typeRef: String,
            tag: String
        ): Component<*> {
            // typeRef and tag are passed through unchanged.
            return LibraryVersionComponent.create(typeRef, tag)
        }

        @JvmStatic
        fun buildContextComponent(
            typeRef: String,
            extractor: LibraryVersionComponent.VersionExtractor<Context>
        ): Component<*> {
            // The extractor is passed through, and the version is read later from a Context.
            return LibraryVersionComponent.fromContext(typeRef, extractor)
        }

        @JvmStatic
        fun checkNotNullReturn(obj: Any?) {
            // A null value throws with this message; a non-null one returns without effect.
            obj ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun requireSizeAndStep(size: Int, step: Int) {
            // require throws IllegalArgumentException. When size equals step, the message names
            // only size. Example: (0, 0) gives "size 0 must be greater than zero.", while (0, 2)
            // names both.
            require(size > 0 && step > 0) {
                if (size != step) "Both size $size and step $step must be greater than zero." else "size $size must be greater than zero."
            }
        }

        // Encodes the value as a duration: nanoseconds shifted left by one, or clamped milliseconds with the lowest bit set
        @JvmStatic
        fun durationOf(value: Int, unit: DurationUnit): Long {
            // Units up to SECONDS convert straight to nanoseconds and shift left. Example: 3
            // SECONDS gives 3_000_000_000 ns, then 6_000_000_000.
            return if (unit <= DurationUnit.SECONDS) {
                CommonUtils.convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
            } else {
                val longValue = value.toLong()
                // The bound is the nanosecond limit converted into the given unit, so values
                // inside it stay in nanoseconds. Example: 1 MINUTES gives 60_000_000_000 ns, then
                // 120_000_000_000.
                val maxInUnit = CommonUtils.convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
                if (longValue in -maxInUnit..maxInUnit) {
                    CommonUtils.convertDurationUnit(longValue, unit, DurationUnit.NANOSECONDS) shl 1
                } else {
                    // Values past the bound go to milliseconds through TimeUnit and are clamped.
                    // The low bit is then set to mark the millisecond form.
                    val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(longValue, unit.toTimeUnit())
                    val clamped = millis.coerceIn(-4611686018427387903L..4611686018427387903L)
                    (clamped shl 1) + 1L
                }
            }
        }

        /**
         * Valid when 0 ≤ index < size. A non-negative index with a negative size throws
         * IllegalArgumentException instead. Example: index 5 and size 3 give "index (5) must be
         * less than size (3)".
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) return
            val message = if (index >= 0) {
                if (size < 0) throw IllegalArgumentException("negative size: $size")
                CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                CommonUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // index may equal size here, unlike checkElementIndex. Example: index 3 and size 3
            // pass.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage("index", index, size))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Valid when 0 ≤ start ≤ end ≤ size, and the message names the first failure in order:
            // start, then end, then ordering. Example: start 2, end 1 and size 5 give "end index
            // (1) must not be less than start index (2)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        start < 0 || start > size -> outOfBoundsMessage("start index", start, size)
                        end < 0 || end > size -> outOfBoundsMessage("end index", end, size)
                        else -> CommonUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        @JvmStatic
        fun outOfBoundsMessage(description: String, index: Int, size: Int): String {
            // A negative index is reported before a negative size is checked.
            return when {
                index < 0 -> CommonUtils.lenientFormat("%s (%s) must not be negative", description, index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
            }
        }

        @JvmStatic
        fun checkFunctionCast(arity: Int, obj: Any?) {
            // Null always passes. Any other value must be a Function whose arity equals the given
            // one. FunctionBase is tested first, so its own reported arity wins; functions outside
            // Function0..Function6 map to -1 and always fail. Example: a two-argument lambda
            // checked with arity 1 throws.
            if (obj != null && (obj !is Function<*> ||
                when (obj) {
                    is FunctionBase<*> -> obj.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    is Function4<*, *, *, *, *> -> 4
                    is Function5<*, *, *, *, *, *> -> 5
                    is Function6<*, *, *, *, *, *, *> -> 6
                    else -> -1
                } != arity)
            ) {
                val exception = ClassCastException("${obj.javaClass.name} cannot be cast to kotlin.jvm.functions.Function$arity")
                // The exception and this class's name are passed to
                // RuntimeSupport.sanitizeStackTrace before the throw.
                RuntimeSupport.sanitizeStackTrace(WidgetUtils::class.java.name, exception)
                throw exception
            }
        }
    }

    /**
     * Subclasses must implement these drag callbacks; only the ranges and onViewCaptured at the
     * end have defaults.
     */
    abstract fun onDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    /**
     * Each clamp method returns the position the view is allowed to take on its axis.
     */
    abstract fun clampViewPositionHorizontal(view: View, left: Int): Int

    abstract fun clampViewPositionVertical(view: View, top: Int): Int

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The class must extend ListenableWorker, or asSubclass throws. It must also declare a
     * (Context, WorkerParameters) constructor. Each failure is logged under WorkerFactoryLog.TAG
     * and rethrown unchanged.
     */
    open fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        val workerClass = try {
            Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        } catch (e: Throwable) {
            Logger.get().error(WorkerFactoryLog.TAG, "Invalid class: $workerClassName", e)
            throw e
        }
        val worker = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        } catch (e: Throwable) {
            Logger.get().error(WorkerFactoryLog.TAG, "Could not instantiate $workerClassName", e)
            throw e
        }
        // An instance that has already been used is rejected, so every call must yield a fresh
        // worker.
        if (worker.isUsed) {
            throw IllegalStateException(
                "WorkerFactory (${javaClass.name}) returned an instance of a ListenableWorker ($workerClassName) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            )
        }
        return worker
    }

    /**
     * Default drag ranges are 0 on both axes.
     */
    open fun getViewHorizontalDragRange(view: View): Int = 0

    open fun getViewVerticalDragRange(): Int = 0

    /**
     * Default capture callback does nothing.
     */
    open fun onViewCaptured(view: View, activePointerId: Int) {}
}
