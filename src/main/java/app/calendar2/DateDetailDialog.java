/*
 * Shows a full-screen dialog card for one calendar day, taken from the fragment arguments under
 * "CALENDAR_DATE". The card holds the day number, the weekday name, a month line, holiday names
 * and up to two tithi entries, each with its Hindu month and year. onCreateView clears the window
 * background and inflates the layout. onStart sets the window animation and stretches the window
 * to fill the screen. onViewCreated finds every child view, builds the binding, fills it through
 * bindTithiInfo and logs a screen view, which needs the analytics field that the superclass
 * injects during attach.
 */
package app.calendar2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fragments.CloseClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.R;

import model.CalendarDate;
import model.TithiInfo;

import util.Extensions;
import util.Helpers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import androidx.core.os.BundleKt;

import formatting.DateFormatterProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import databinding.DateDetailBinding;

/**
 * Because it extends HiltBaseFragment, attach-time injection fills analytics here, and getContext
 * returns the component context wrapper rather than the raw host context.
 */
public final class DateDetailDialog extends HiltBaseFragment {
    /**
     * Assigned once in onViewCreated, only after every child view lookup has succeeded; each later
     * read rechecks it and calls Extensions.throwUninitialized("binding") while it is still null.
     */
    public DateDetailBinding binding;
    /**
     * Set by HiltBaseFragment.inject during onAttach; onViewCreated throws through
     * Extensions.throwUninitialized("analytics") if it is still null when the screen view is
     * logged.
     */
    public FirebaseAnalytics analytics;
    /**
     * On first use this is filled from LocaleProvider, which returns Locale.getDefault(); the lazy
     * keeps that first locale, so later changes to the default locale do not reach this instance.
     */
    public final Lazy localeHolder = LazyKt.lazy(LocaleProvider.INSTANCE);
    /**
     * Formatter for the month line, created only when onViewCreated first reads it and then reused
     * for the life of this instance.
     */
    public final Lazy dateFormatterHolder = LazyKt.lazy(new DateFormatterProvider(9, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rejects a null inflater before the dialog window is touched.
        Extensions.checkParameterNotNull("inflater", inflater);
        // Clearing the window background to transparent leaves only the layout's own card
        // background visible instead of the default dialog frame; the dialog and its window are
        // each null-checked, and a missing one just skips this step.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_date_detail, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window;
        // The animation style is applied in onStart, when the dialog's window exists; a missing
        // dialog or window skips it without error.
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setWindowAnimations(R.style.DialogAnimaton);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 == null) {
            return;
        }
        Window window2 = dialog2.getWindow();
        if (window2 == null) {
            return;
        }
        // -1 is MATCH_PARENT for both width and height, so the dialog window covers the whole
        // screen; this also returns early, without error, if the dialog or its window is missing.
        window2.setLayout(-1, -1);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Extensions.checkParameterNotNull("view", view);
        // missingId always holds the ID of the lookup about to be tried. When any lookup returns
        // null, control drops out of the nested ifs to the exception at the end, which names that
        // ID.
        int missingId = R.id.cardView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cardView);
        if (linearLayout != null) {
            missingId = R.id.closeButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeButton);
            if (imageView != null) {
                missingId = R.id.textHinduMonth1InfoView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textHinduMonth1InfoView);
                if (textView != null) {
                    missingId = R.id.textHinduMonth2InfoView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textHinduMonth2InfoView);
                    if (textView2 != null) {
                        missingId = R.id.textMonthView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textMonthView);
                        if (textView3 != null) {
                            missingId = R.id.textTithi1InfoView;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textTithi1InfoView);
                            if (textView4 != null) {
                                missingId = R.id.textTithi2InfoView;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textTithi2InfoView);
                                if (textView5 != null) {
                                    missingId = R.id.textViewDate;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewDate);
                                    if (textView6 != null) {
                                        missingId = R.id.textViewDay;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewDay);
                                        if (textView7 != null) {
                                            missingId = R.id.textViewInfo;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewInfo);
                                            if (textView8 != null) {
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                // The binding receives only non-null views, because
                                                // every lookup above has already passed its null
                                                // check.
                                                this.binding = new DateDetailBinding(linearLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                // If there are no arguments or no "CALENDAR_DATE"
                                                // parcelable, the fill-in block is skipped and the
                                                // views keep their layout defaults, but the close
                                                // button and the analytics event below are still set
                                                // up.
                                                Bundle arguments = getArguments();
                                                CalendarDate calendarDate;
                                                if (arguments != null) {
                                                    calendarDate = (CalendarDate) arguments.getParcelable("CALENDAR_DATE");
                                                } else {
                                                    calendarDate = null;
                                                }
                                                // Every write of date data happens inside this
                                                // block; the binding was assigned just above, so its
                                                // repeated null checks are not expected to fire
                                                // here.
                                                if (calendarDate != null) {
                                                    DateDetailBinding dateDetailBinding = this.binding;
                                                    if (dateDetailBinding == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    LocalDate localDate = calendarDate.date;
                                                    // The day number is written without padding, e.g.
                                                    // the 5th shows as "5" and the 23rd as "23".
                                                    String valueOf = String.valueOf(localDate.getDayOfMonth());
                                                    dateDetailBinding.textViewDate.setText(valueOf);
                                                    DateDetailBinding dateDetailBinding2 = this.binding;
                                                    if (dateDetailBinding2 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    DayOfWeek dayOfWeek = localDate.getDayOfWeek();
                                                    TextStyle textStyle = TextStyle.FULL;
                                                    Object value = this.localeHolder.getValue();
                                                    // The lazily held locale is checked for null before
                                                    // it is cast and used for the weekday name.
                                                    Extensions.checkValueNotNull("getValue(...)", value);
                                                    // The full text style gives the whole weekday name
                                                    // in that locale, e.g. "Wednesday" rather than "Wed"
                                                    // in an English locale.
                                                    String displayName = dayOfWeek.getDisplayName(textStyle, (Locale) value);
                                                    TextView textView9 = dateDetailBinding2.textViewDay;
                                                    textView9.setText(displayName);
                                                    DateTimeFormatter formatter = (DateTimeFormatter) this.dateFormatterHolder.getValue();
                                                    // The month line is the lazy formatter's output for
                                                    // the date (passed through Extensions.toTemporal
                                                    // first), then a space and the plain integer year,
                                                    // e.g. a date in 2024 ends with " 2024".
                                                    String format = formatter.format(Extensions.toTemporal(localDate)) + " " + localDate.getYear();
                                                    DateDetailBinding dateDetailBinding3 = this.binding;
                                                    if (dateDetailBinding3 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    dateDetailBinding3.textMonthView.setText(format);
                                                    boolean isHoliday = calendarDate.holiday;
                                                    // The holiday flag chooses both the card background
                                                    // here and, just below, the text color of the two
                                                    // Hindu-month views.
                                                    int backgroundRes = isHoliday ? R.drawable.bg_date_detail_card_holiday : R.drawable.bg_date_detail_card;
                                                    DateDetailBinding dateDetailBinding4 = this.binding;
                                                    if (dateDetailBinding4 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    dateDetailBinding4.cardView.setBackgroundResource(backgroundRes);
                                                    // Only the Hindu-month views get this color; the two
                                                    // tithi views keep the color from the layout.
                                                    int color = isHoliday ? R.color.red_20 : R.color.coal_40;
                                                    DateDetailBinding dateDetailBinding5 = this.binding;
                                                    if (dateDetailBinding5 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextView textTithi1InfoView = dateDetailBinding5.textTithi1InfoView;
                                                    Extensions.checkValueNotNull("textTithi1InfoView", textTithi1InfoView);
                                                    // All four tithi and Hindu-month views are hidden
                                                    // first, so a slot with no matching tithi stays
                                                    // hidden. bindTithiInfo makes a slot visible again
                                                    // when it fills it.
                                                    Extensions.hide(textTithi1InfoView);
                                                    DateDetailBinding dateDetailBinding6 = this.binding;
                                                    if (dateDetailBinding6 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextView textTithi2InfoView = dateDetailBinding6.textTithi2InfoView;
                                                    Extensions.checkValueNotNull("textTithi2InfoView", textTithi2InfoView);
                                                    Extensions.hide(textTithi2InfoView);
                                                    DateDetailBinding dateDetailBinding7 = this.binding;
                                                    if (dateDetailBinding7 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextView textHinduMonth1InfoView = dateDetailBinding7.textHinduMonth1InfoView;
                                                    Extensions.checkValueNotNull("textHinduMonth1InfoView", textHinduMonth1InfoView);
                                                    Extensions.hide(textHinduMonth1InfoView);
                                                    DateDetailBinding dateDetailBinding8 = this.binding;
                                                    if (dateDetailBinding8 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextView textHinduMonth1InfoView2 = dateDetailBinding8.textHinduMonth1InfoView;
                                                    Extensions.checkValueNotNull("textHinduMonth1InfoView", textHinduMonth1InfoView2);
                                                    // The color is applied even while the view is
                                                    // hidden, so it is already in place if bindTithiInfo
                                                    // shows the slot.
                                                    Extensions.setTextColorRes(textHinduMonth1InfoView2, color);
                                                    DateDetailBinding dateDetailBinding9 = this.binding;
                                                    if (dateDetailBinding9 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextView textHinduMonth2InfoView = dateDetailBinding9.textHinduMonth2InfoView;
                                                    Extensions.checkValueNotNull("textHinduMonth2InfoView", textHinduMonth2InfoView);
                                                    Extensions.hide(textHinduMonth2InfoView);
                                                    DateDetailBinding dateDetailBinding10 = this.binding;
                                                    if (dateDetailBinding10 == null) {
                                                        Extensions.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    TextView textHinduMonth2InfoView2 = dateDetailBinding10.textHinduMonth2InfoView;
                                                    Extensions.checkValueNotNull("textHinduMonth2InfoView", textHinduMonth2InfoView2);
                                                    Extensions.setTextColorRes(textHinduMonth2InfoView2, color);
                                                    List<String> list = calendarDate.holidays;
                                                    // Only the first entry decides visibility. An empty
                                                    // list or a blank first entry hides the info view
                                                    // even if later entries have text, while a non-blank
                                                    // first entry shows every entry, blank ones
                                                    // included.
                                                    if (list.isEmpty() || StringsKt.isBlank(list.get(0))) {
                                                        DateDetailBinding dateDetailBinding11 = this.binding;
                                                        if (dateDetailBinding11 == null) {
                                                            Extensions.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        TextView textViewInfo = dateDetailBinding11.textViewInfo;
                                                        Extensions.checkValueNotNull("textViewInfo", textViewInfo);
                                                        Extensions.hide(textViewInfo);
                                                    } else {
                                                        DateDetailBinding dateDetailBinding12 = this.binding;
                                                        if (dateDetailBinding12 == null) {
                                                            Extensions.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        TextView textViewInfo2 = dateDetailBinding12.textViewInfo;
                                                        Extensions.checkValueNotNull("textViewInfo", textViewInfo2);
                                                        // Visibility is set explicitly here because this
                                                        // view is never hidden by the reset above, only by
                                                        // the branch that finds no holidays.
                                                        textViewInfo2.setVisibility(View.VISIBLE);
                                                        DateDetailBinding dateDetailBinding13 = this.binding;
                                                        if (dateDetailBinding13 == null) {
                                                            Extensions.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // Entries are joined one per line with no prefix or
                                                        // suffix. A limit of -1 means no limit, so the "..."
                                                        // truncation text does not apply, e.g. ["A", "B"]
                                                        // becomes "A\nB".
                                                        dateDetailBinding13.textViewInfo.setText(CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null));
                                                    }
                                                    List<TithiInfo> list2 = calendarDate.tithis;
                                                    // The first tithi fills slot 1 and a second fills
                                                    // slot 2; entries after the second are ignored, and
                                                    // an empty list leaves both slots hidden.
                                                    if (!list2.isEmpty()) {
                                                        TithiInfo tithiInfo = list2.get(0);
                                                        DateDetailBinding dateDetailBinding14 = this.binding;
                                                        if (dateDetailBinding14 == null) {
                                                            Extensions.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        TextView textTithi1InfoView2 = dateDetailBinding14.textTithi1InfoView;
                                                        Extensions.checkValueNotNull("textTithi1InfoView", textTithi1InfoView2);
                                                        DateDetailBinding dateDetailBinding15 = this.binding;
                                                        if (dateDetailBinding15 == null) {
                                                            Extensions.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        TextView textHinduMonth1InfoView3 = dateDetailBinding15.textHinduMonth1InfoView;
                                                        Extensions.checkValueNotNull("textHinduMonth1InfoView", textHinduMonth1InfoView3);
                                                        bindTithiInfo(tithiInfo, textTithi1InfoView2, textHinduMonth1InfoView3);
                                                        // Slot 2 is filled only when a second tithi exists;
                                                        // with exactly one tithi, slot 2 keeps the hidden
                                                        // state set above.
                                                        if (list2.size() > 1) {
                                                            TithiInfo tithiInfo2 = list2.get(1);
                                                            DateDetailBinding dateDetailBinding16 = this.binding;
                                                            if (dateDetailBinding16 == null) {
                                                                Extensions.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            TextView textTithi2InfoView2 = dateDetailBinding16.textTithi2InfoView;
                                                            Extensions.checkValueNotNull("textTithi2InfoView", textTithi2InfoView2);
                                                            DateDetailBinding dateDetailBinding17 = this.binding;
                                                            if (dateDetailBinding17 == null) {
                                                                Extensions.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            TextView textHinduMonth2InfoView3 = dateDetailBinding17.textHinduMonth2InfoView;
                                                            Extensions.checkValueNotNull("textHinduMonth2InfoView", textHinduMonth2InfoView3);
                                                            bindTithiInfo(tithiInfo2, textTithi2InfoView2, textHinduMonth2InfoView3);
                                                        }
                                                    }
                                                }
                                                DateDetailBinding dateDetailBinding18 = this.binding;
                                                if (dateDetailBinding18 == null) {
                                                    Extensions.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                // The close button listener is attached whether or
                                                // not a date argument was found.
                                                dateDetailBinding18.closeButton.setOnClickListener(new CloseClickListener(4, this));
                                                FirebaseAnalytics firebaseAnalytics = this.analytics;
                                                if (firebaseAnalytics != null) {
                                                    // Logs a "screen_view" event whose screen_name is
                                                    // this class's canonical name and whose screen_class
                                                    // is the fixed string "MainActivity", then returns
                                                    // normally.
                                                    firebaseAnalytics.logEvent("screen_view", BundleKt.bundleOf(new Pair[]{new Pair("screen_name", DateDetailDialog.class.getCanonicalName()), new Pair("screen_class", "MainActivity")}));
                                                    return;
                                                } else {
                                                    // Reached only if injection never set analytics; the
                                                    // views are already bound, but onViewCreated still
                                                    // ends with an exception.
                                                    Extensions.throwUninitialized("analytics");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the child lookups above returned null; missingId names the
        // first view that was not found, turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Fills one tithi slot. textView1 gets the tithi name, a bullet and the Helpers.formatTithi
     * text, with the Helpers.tithiIcon resource as its left icon. textView2 gets the tithi's month
     * and year separated by a space. Both views are made visible first, undoing the hiding done in
     * onViewCreated.
     */
    public final void bindTithiInfo(TithiInfo tithiInfo, TextView textView1, TextView textView2) {
        textView1.setVisibility(View.VISIBLE);
        textView2.setVisibility(View.VISIBLE);
        String name = tithiInfo.name;
        // This is HiltBaseFragment's getContext, which can return null when the fragment is not
        // attached; the value goes through Extensions.checkNotNull, so call this only while
        // attached, as onViewCreated does.
        Context context = getContext();
        Extensions.checkNotNull(context);
        textView1.setText(name + " • " + Helpers.formatTithi(tithiInfo, context));
        // This int overload takes drawable resource IDs; 0 for top, right and bottom places no
        // drawable on those sides.
        textView1.setCompoundDrawablesWithIntrinsicBounds(Helpers.tithiIcon(tithiInfo), 0, 0, 0);
        textView2.setText(tithiInfo.month + " " + tithiInfo.year);
    }
}
