/*
 * Shows a dialog listing holidays grouped under month headers. The caller passes calendar dates in
 * the arguments under LIST_OF_CALENDAR_DATE. onViewCreated groups their holidays by year-month,
 * flattens them into header and holiday rows for HolidayAdapter, and records the row index of the
 * current month's header in todayPosition. The constructor passes variant 0, so InjectableFragment
 * fills analytics during attach. analytics must be set before onViewCreated runs, because the
 * screen_view event is logged as its last step.
 */
package app.holidays;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.core.os.BundleKt;

import app.calendar.SelectionCallback;

import fragments.CloseClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.CalendarDate;

public final class HolidayDialogFragment extends InjectableFragment {
    public kotlin.jvm.functions.Function1 callback;
    public views.ViewGroupBinding binding;
    /**
     * Resolved on the first getValue from LocaleSupplier, so month names use the default locale as
     * it stood at first use and stay fixed for this instance.
     */
    public final kotlin.Lazy localeHolder;
    /**
     * Row index of the header for the current month; left unchanged when no listed month matches
     * today.
     */
    public int todayPosition;

    public FirebaseAnalytics analytics;

    public HolidayDialogFragment() {
        // Variant 0 selects the holiday branch of InjectableFragment, whose injectFragment casts
        // this object to HolidayDialogFragment.
        super(0);
        this.localeHolder = kotlin.LazyKt.lazy(LocaleSupplier.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        util.Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // Applied only when a dialog already exists; otherwise no show listener is registered.
            dialog.setOnShowListener(new BottomSheetShowListener());
        }
        // Inflated without attaching to the container; the framework adds the returned view
        // itself.
        View inflate = inflater.inflate(R.layout.dialog_holidays, container, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        util.Checks.checkNotNullParameter("view", view);
        Dialog dialog = this.dialog;
        // running index of rows in the list, headers included
        int position = 0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the window background so only the inflated layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Tracks which lookup failed so the exception at the end names the missing view; starts at
        // the close button and switches to the list id only after the button is found.
        int missingId = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (imageView != null) {
            // The root view is cast to LinearLayout and passed twice to the binding; a different
            // root type in the layout would throw ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.holidayListView);
            if (recyclerView != null) {
                this.binding = new views.ViewGroupBinding(linearLayout, imageView, linearLayout, recyclerView);
                Bundle bundle = this.arguments;
                ArrayList parcelableArrayList = bundle != null ? bundle.getParcelableArrayList("LIST_OF_CALENDAR_DATE") : null;
                // Throws when the arguments or the list are absent; an empty list is accepted and
                // yields an adapter with no rows.
                util.Checks.checkNotNull(parcelableArrayList);
                Iterable parcelableArrayList2 = parcelableArrayList;
                // holidays grouped by month, months kept in order of first appearance
                Map<YearMonth, List<kotlin.Pair>> linkedHashMap = new LinkedHashMap();
                Iterator it = parcelableArrayList2.iterator();
                while (it.hasNext()) {
                    CalendarDate calendarDate = (CalendarDate) it.next();
                    List<String> list = calendarDate.holidays;
                    LocalDate date = calendarDate.date;
                    YearMonth yearMonth = util.Checks.toYearMonth(date);
                    // Every date creates its month entry even without holidays, so map order
                    // follows the first date seen in each month.
                    if (!linkedHashMap.containsKey(yearMonth)) {
                        linkedHashMap.put(yearMonth, new ArrayList());
                    }
                    // A date contributes only when its first holiday name is non-blank; then every
                    // name in its list becomes its own pair, so a date with two names yields two
                    // rows.
                    if (!list.isEmpty() && !kotlin.text.StringsKt.isBlank(list.get(0))) {
                        Iterator holidayIterator = list.iterator();
                        while (holidayIterator.hasNext()) {
                            String str = (String) holidayIterator.next();
                            List list2 = linkedHashMap.get(util.Checks.toYearMonth(date));
                            if (list2 != null) {
                                list2.add(new kotlin.Pair(date, str));
                            }
                        }
                    }
                }
                ArrayList arrayList = new ArrayList();
                Iterator monthIterator = linkedHashMap.keySet().iterator();
                while (monthIterator.hasNext()) {
                    YearMonth yearMonth2 = (YearMonth) monthIterator.next();
                    List dates = linkedHashMap.get(yearMonth2);
                    // Throws only if a month key had no list, which the grouping loop above never
                    // leaves.
                    util.Checks.checkNotNull(dates != null ? Boolean.valueOf(!dates.isEmpty()) : null);
                    // Months whose dates carried no holidays get no header. Example: January with
                    // two holidays, February with none and March with one give row 0 January
                    // header, rows 1 and 2 items, row 3 March header, row 4 item; if today falls
                    // in March, todayPosition becomes 3.
                    if (!dates.isEmpty()) {
                        Month month = yearMonth2.getMonth();
                        TextStyle style = TextStyle.FULL;
                        util.Checks.checkNotNullExpressionValue("getValue(...)", localeHolder.getValue());
                        String displayName = month.getDisplayName(style, (Locale) localeHolder.getValue());
                        util.Checks.checkNotNullExpressionValue("getDisplayName(...)", displayName);
                        String yearString = String.valueOf(yearMonth2.getYear());
                        MonthHeaderItem header = new MonthHeaderItem(displayName, yearString);
                        arrayList.add(header);
                        LocalDate now = LocalDate.now();
                        util.Checks.checkNotNullExpressionValue("now(...)", now);
                        // Compares only year and month, so any day of the current month matches
                        // its header.
                        if (util.Checks.areEqual(util.Checks.toYearMonth(now), yearMonth2)) {
                            todayPosition = position;
                        }
                        position = position + 1;
                        Iterator itr = dates.iterator();
                        while (itr.hasNext()) {
                            kotlin.Pair pair = (kotlin.Pair) itr.next();
                            HolidayItem holidayItem = new HolidayItem(pair);
                            arrayList.add(holidayItem);
                            position = position + 1;
                        }
                    }
                }
                views.ViewGroupBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    util.Checks.checkNotNull(getContext());
                    // getContext here returns the Hilt context wrapper built by
                    // InjectableFragment.
                    currentBinding.holidayListView.setLayoutManager(new LinearLayoutManager(getContext()));
                    HolidayDialogFragment holidayDialogFragment = this;
                    views.ViewGroupBinding adapterBinding = this.binding;
                    if (adapterBinding != null) {
                        // The adapter receives the flattened rows in display order, headers and
                        // holidays interleaved.
                        adapterBinding.holidayListView.setAdapter(new HolidayAdapter(arrayList, new SelectionCallback(1, holidayDialogFragment)));
                        // Launched in the lifecycle scope, so the coroutine is cancelled when the
                        // fragment's lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTopContinuation(this, null));
                        views.ViewGroupBinding buttonBinding = this.binding;
                        if (buttonBinding != null) {
                            buttonBinding.closeButton.setOnClickListener(new CloseClickListener(5, this));
                            FirebaseAnalytics firebaseAnalytics = analytics;
                            if (firebaseAnalytics != null) {
                                kotlin.Pair[] params = new kotlin.Pair[2];
                                // getCanonicalName supplies the fully qualified class name as the
                                // screen name.
                                params[0] = new kotlin.Pair("screen_name", HolidayDialogFragment.class.getCanonicalName());
                                params[1] = new kotlin.Pair("screen_class", "MainActivity");

                                Bundle bundle2 = BundleKt.bundleOf(params);
                                firebaseAnalytics.logEvent("screen_view", bundle2);

                                return;
                            }
                            // Reached only when analytics is still null, meaning injection did not
                            // run before the view was created.
                            util.Checks.throwUninitialized("analytics");
                            throw null;
                        }
                        util.Checks.throwUninitialized("binding");
                        throw null;
                    }
                    util.Checks.throwUninitialized("binding");
                    throw null;
                }
                util.Checks.throwUninitialized("binding");
                throw null;
            }
            missingId = R.id.holidayListView;
        }
        // Reached when either view lookup fails; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(resourceName);
    }
}
