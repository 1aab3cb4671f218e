/*
 * Runs one of many small deferred tasks from a single Runnable. The constructor's integer picks a
 * branch in run, and the second argument is cast to the type that branch needs, so a mismatched
 * pair fails with a ClassCastException only when the task runs. Many branches make one or two
 * calls on that object, such as redrawing, showing the keyboard or overflow menu, settling a
 * bottom sheet or syncing pager dots. Branch 12 uses a() inside a database transaction to collect
 * changed table ids and hands them to every value in the tracker's j map. Branch 5 reposts itself
 * each animation frame until its running flag is cleared.
 */
package androidx.activity

import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.v0_2
import androidx.lifecycle.c0_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.kizitonwose.calendarview.ui.CalendarLayoutManager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import java.util.Date
import j.w1_2
import r3.c3_2
import r3.k1_2
import r3.k3_2
import r3.n3_2
import r3.o1_2

class k_2(val r: Int, val s: Any) : Runnable {
    /**
     * Reads the first column of every log row with invalidated = 1 into a set, so repeated ids
     * collapse to one. Branch 12 calls this only between the database's p() and c() calls.
     */
    fun a(): Set<Int> {
        val tracker = s as l1.r_2
        val set = buildSet {
            // use closes the cursor even when reading a row throws.
            tracker.a.n(p1.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // The statement's n() runs only when at least one id was found, so a pass with no changes
        // writes nothing. checkNotNull throws IllegalStateException on a null h, which branch 12
        // catches and logs.
        if (set.isNotEmpty()) {
            checkNotNull(tracker.h)
            val statement = tracker.h
            requireNotNull(statement)
            statement.n()
        }
        return set
    }

    // r selects which task to run; s is the object that task works on.
    override fun run() {
        when (r) {
            0 -> {
                try {
                    // Only two known failures are swallowed, each matched by its exact message:
                    // calling after onSaveInstanceState, and a host whose FragmentHostCallback is
                    // null. Any other exception is rethrown.
                    o_2.k(s as o_2)
                } catch (e: IllegalStateException) {
                    if (TextUtils.equals(
                            e.message,
                            "Can not perform this action after onSaveInstanceState"
                        )
                    ) {
                        return
                    }
                    throw e
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw e
                    }
                    return
                }
                return
            }
            1 -> {
                val cursor = s as f.c_2
                // invalidateSelf asks the drawable's callback to redraw once a(true) has run.
                cursor.a(true)
                cursor.invalidateSelf()
                return
            }
            2 -> {
                val cursor = s as w1_2
                // C is cleared before drawableStateChanged, so the state refresh sees it as null.
                cursor.C = null
                cursor.drawableStateChanged()
                return
            }
            3 -> {
                val cursor = s as SearchView.SearchAutoComplete
                // The keyboard is shown only while the field has focus.
                if (cursor.hasFocus()) {
                    (cursor.context.getSystemService("input_method") as InputMethodManager).showSoftInput(cursor, 0)
                    return
                }
                return
            }
            4 -> {
                // A null toolbar is allowed. The menu is opened only when it is not already
                // showing, so posting this twice does not cause a second show call.
                val menuView = s as Toolbar?
                if (menuView != null) {
                    if (!menuView.isOverflowMenuShowing) {
                        menuView.showOverflowMenu()
                    }
                    return
                }
                return
            }
            5 -> {
                val scrollHelper = s as m0.d_2
                // F means the scroll is running. Once it is false, this branch stops reposting
                // itself.
                if (scrollHelper.F) {
                    val recyclerViewHolder = scrollHelper.r
                    // D is set for the first frame after a start. Both timers restart at the
                    // current time, g = -1 means no stop time yet, and h goes back to 0.5.
                    if (scrollHelper.D) {
                        scrollHelper.D = false
                        recyclerViewHolder.e = AnimationUtils.currentAnimationTimeMillis()
                        recyclerViewHolder.g = -1L
                        recyclerViewHolder.f = recyclerViewHolder.e
                        recyclerViewHolder.h = 0.5f
                    }
                    // Scrolling continues while no stop time is set (g <= 0) or fewer than i ms
                    // have passed since g. For example, g = 1000 and i = 500 keeps it running
                    // until time 1500; after that the code falls through and clears F.
                    if (recyclerViewHolder.g <= 0L || AnimationUtils.currentAnimationTimeMillis() <= recyclerViewHolder.g + recyclerViewHolder.i.toLong()) {
                        // When f() returns false, F is cleared below and no further frame is
                        // posted.
                        if (scrollHelper.f()) {
                            // E asks for one cancel event. Action 3 is MotionEvent.ACTION_CANCEL,
                            // and it is sent to t before the list is scrolled by code.
                            if (scrollHelper.E) {
                                scrollHelper.E = false
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val event = MotionEvent.obtain(
                                    uptimeMillis,
                                    uptimeMillis,
                                    3,
                                    0.0f,
                                    0.0f,
                                    0
                                )
                                scrollHelper.t.onTouchEvent(event)
                                event.recycle()
                            }
                            // f is 0 only if start never set it, which is why that case throws.
                            if (recyclerViewHolder.f != 0L) {
                                val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                                val interpolated = recyclerViewHolder.a(currentAnimationTimeMillis)
                                val elapsed = currentAnimationTimeMillis - recyclerViewHolder.f
                                recyclerViewHolder.f = currentAnimationTimeMillis
                                // The delta is elapsed time × (4x − 4x²) × d, where x is the
                                // interpolated value. At x = 0.5 the factor is 1, so 16 ms elapsed
                                // with d = 2 scrolls by 32; x = 0 or x = 1 gives 0.
                                scrollHelper.H.scrollListBy(
                                    (elapsed * (interpolated * 4.0f + -4.0f * interpolated * interpolated) * recyclerViewHolder.d).toInt()
                                )
                                val adapterHelper2 = scrollHelper.t
                                // Posting this same runnable on t's next animation frame repeats
                                // the branch until F is cleared.
                                adapterHelper2.postOnAnimation(this)
                                return
                            }
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                    }
                    scrollHelper.F = false
                    return
                }
                return
            }
            6 -> {
                (s as p0.e_2).n(0)
                return
            }
            7 -> {
                h_2.u(s)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }
            8 -> {
                val fragment = s as androidx.fragment.app.v_2
                fragment.r0.onDismiss(fragment.z0)
                return
            }
            9 -> {
                (s as v0_2).z(true)
                return
            }
            10 -> {
                val target = s as c0_2
                var pending: Any? = null
                // The pending value is read and replaced with the k_3 marker under target.a's
                // lock, so the read and the reset happen together with respect to other code that
                // locks a. h then runs after the lock is released.
                synchronized(target.a) {
                    pending = target.f
                    target.f = c0_2.k_3
                }
                target.h(pending)
                return
            }
            12 -> {
                val tracker = s as l1.r_2
                // The read lock is held through the checks, the query and the transaction, and the
                // finally block releases it on every path, including the early return.
                val readLock = tracker.a.i.readLock()
                readLock.lock()
                var tableIds: Set<Int>
                try {
                    // Stops unless b() is true, f can be flipped from true to false, and z() is
                    // false. The compareAndSet lets only one run consume each raised f.
                    if (!tracker.b() || !tracker.f.compareAndSet(true, false) || (tracker.a.g() as q1.g_2).x().z()) {
                        return
                    }
                    val database = (tracker.a.g() as q1.g_2).x()
                    // a() runs between p() and c(). j() is reached only if a() returns normally,
                    // and c() runs in finally either way.
                    database.p()
                    tableIds = try {
                        val ids = a()
                        database.j()
                        ids
                    } finally {
                        database.c()
                    }
                } catch (e: IllegalStateException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e
                    )
                    tableIds = emptySet()
                } catch (e: SQLiteException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e
                    )
                    tableIds = emptySet()
                } finally {
                    readLock.unlock()
                }
                if (tableIds.isEmpty()) return
                // j is iterated while holding its own lock, and every value receives the same set
                // of ids.
                synchronized(tracker.j) {
                    val iterator =
                        tracker.j.iterator()
                    while (iterator.hasNext()) {
                        ((iterator.next() as Map.Entry<*, *>).value as l1.q_2).a(
                            tableIds
                        )
                    }
                }
                return
            }
            13 -> {
                // Any Exception from the wrapped runnable is logged and not rethrown. Errors are
                // not caught.
                try {
                    (s as Runnable).run()
                } catch (e: Exception) {
                    android.util.Log.e(
                        "Executor",
                        "Background execution failure.",
                        e
                    )
                }
                return
            }
            14 -> {
                // Records that the app went to the background: it logs, sets K to true and marks
                // u. Unless C() is true, it runs w.c.a() and x(false, false, s), in an order
                // chosen by the O0 flag.
                val backgroundTask = s as n3_2
                val cursor2 = backgroundTask.t
                (cursor2.s as k3_2).n()
                (cursor2.s as k3_2).e().D.b("Application going to the background")
                (cursor2.s as k3_2).l().K.a(true)
                (cursor2.s as k3_2).n()
                ((cursor2.s as k3_2)).u = true
                if (!(cursor2.s as k3_2).j().C()) {
                    if (!(cursor2.s as k3_2).j().A(null, r3.w_2.O0)) {
                        (cursor2.s as k3_2).w.c.a()
                        (cursor2.s as k3_2).x(false, false, backgroundTask.s)
                    } else {
                        (cursor2.s as k3_2).x(false, false, backgroundTask.s)
                        (cursor2.s as k3_2).w.c.a()
                    }
                }
                (cursor2.s as k3_2).e().C.c("Application backgrounded at: timestamp_millis", backgroundTask.r)
                // The c1 flag is checked both here and on the service before the client is used.
                if ((cursor2.s as k3_2).j().A(null, r3.w_2.c1)) {
                    val service = (cursor2.s as k3_2).q()
                    service.n()
                    service.u()
                    if (service.j()
                            .A(null, r3.w_2.c1)
                    ) {
                        val client = service.s()
                        client.n()
                        client.u()
                        // A request is built and passed to x only when G() is false or the s0()
                        // value is at least 242600.
                        if (!client.G() || client.m().s0() >= 242600) {
                            val client2 = service.s()
                            client2.n()
                            client2.u()
                            val info = client2.J(true)
                            client2.x(
                                c3_2(
                                    client2,
                                    info,
                                    2
                                )
                            )
                        }
                    }
                }
                return
            }
            15 -> {
                val host = s as k1_2
                val checker = host.C
                k1_2.h(checker)
                checker.n()
                // Work starts on a new thread only when x0() returns exactly 1. Any other value
                // just logs that the app is not eligible.
                if (checker.x0() == 1L) {
                    val service = host.G
                    k1_2.d(service)
                    Thread(o1_2(service, 3)).start()
                    return
                } else {
                    val logger = host.z
                    k1_2.i(logger)
                    logger.z.b("registerTrigger called but app not eligible")
                    return
                }
            }
            16 -> {
                val settler = s as e3.j_2
                settler.c = false
                // c is cleared first. While continueSettling(true) reports more movement, a(d) is
                // called again. Once movement stops, a sheet still in state 2 (STATE_SETTLING) is
                // set to the target state d.
                if (settler.e != null && settler.e!!.continueSettling(true)) {
                    settler.a(settler.d)
                    return
                }
                if (((settler.b as BottomSheetBehavior<*>).state == 2)) {
                    (settler.b as BottomSheetBehavior<*>).state = settler.d
                    return
                }
                return
            }
            17 -> {
                // Clicks the end icon from code. jumpDrawablesToCurrentState then skips the
                // state-change animation the press would otherwise show.
                val view = (s as TextInputLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
                view.performClick()
                view.jumpDrawablesToCurrentState()
                return
            }
            18 -> {
                val trace = s as AppStartTrace
                // J is set only when A is still null at the moment this runs.
                if (trace.A == null) {
                    trace.J = true
                    return
                }
                return
            }
            19 -> {
                val handler = s as f7.n_2
                if (handler.a()) {
                    val info = handler.o.b()
                    // While the current time is before info.b, g() is called and nothing is
                    // fetched.
                    if (Date(System.currentTimeMillis()).before(info.b)) {
                        handler.g()
                        return
                    }
                    val provider = handler.i as l6.c_2
                    val firstTask = provider.e()
                    val secondTask = provider.c()
                    val allTask = e5.b_2.z(firstTask, secondTask)
                    val continuation = u1.h_2(handler, firstTask, secondTask, 10)
                    val executor = handler.f
                    val resultTask = allTask.d(executor, continuation)
                    e5.b_2.z(resultTask).j(executor, f1.a_2(handler, 7, resultTask))
                    return
                }
                return
            }
            20 -> {
                (s as j8.b_2).i()
                return
            }
            21 -> {
                // A null adapter throws the same message a failed non-null cast would give.
                // Otherwise i() runs on it, as in branch 20.
                val layoutManager = (s as CalendarLayoutManager).E.adapter
                    ?: throw NullPointerException("null cannot be cast to non-null type com.kizitonwose.calendarview.ui.CalendarAdapter")
                (layoutManager as j8.b_2).i()
                return
            }
            else -> {
                val indicator = s as l8.d_2
                val dots = indicator.r
                // Dots are added or removed until their count equals a(). For example, 3 dots with
                // a() = 5 adds 2, and 6 dots with a() = 4 removes 2.
                if (dots.size < (indicator.x as l8.c_2).a()) {
                    indicator.a((indicator.x as l8.c_2).a() - dots.size)
                } else if (dots.size > (indicator.x as l8.c_2).a()) {
                    for (index in 0 until dots.size - (indicator.x as l8.c_2).a()) {
                        val dotsIndicator = indicator as DotsIndicator
                        dotsIndicator.removeDot()
                    }
                }
                indicator.d()
                // Only the first b() dots get e applied with u converted to an Int.
                for (index2 in 0 until (indicator.x as l8.c_2).b()) {
                    val dot = indicator.r[index2]
                    l8.d_2.e(dot as View, indicator.u.toInt())
                }
                val pager = indicator.x as l8.c_2
                val viewPager = pager.c as ViewPager2
                // A page callback is attached only when the adapter has items. Any earlier
                // callback stored in b is unregistered first, so at most one from this code stays
                // attached.
                if (viewPager.adapter!!.itemCount > 0) {
                    val pager1 = indicator.x as l8.c_2
                    val callback = pager1.b as ViewPager2.OnPageChangeCallback?
                    if (callback != null) {
                        (pager1.c as ViewPager2).unregisterOnPageChangeCallback(callback)
                    }
                    val dotsIndicator = indicator as DotsIndicator
                    val listener = l8.f_2(dotsIndicator)
                    val pager2 = indicator.x as l8.c_2
                    val newCallback = z1.b_2(3, listener)
                    pager2.b = newCallback
                    (pager2.c as ViewPager2).registerOnPageChangeCallback(newCallback)
                    // The new listener is called once with b() and offset 0.0, so the dots update
                    // without waiting for a page scroll.
                    listener.a((indicator.x as l8.c_2).b(), 0.0f)
                }
                return
            }
        }
    }
}
