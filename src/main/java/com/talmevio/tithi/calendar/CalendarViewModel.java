/*
 * Sets up state for a calendar screen over a four-year window. The constructor fixes the month and
 * year bounds and picks the first selected date through resetSelectedDate. It then seeds the month
 * and year LiveData with empty collections and starts CalendarLoadJob, which receives this
 * ViewModel, in the ViewModel's scope. Because the constructor calls setValue, it has to run on
 * the main thread, as LiveData requires. The repository and loadingState are only stored here.
 */
package com.talmevio.tithi.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.calendar.CalendarLoadJob;

import util.Util;

import repository.CalendarRepository;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import model.CalendarDate;

/**
 * Holds the calendar's fixed browsing range, January 2022 through December 2025, with weeks
 * starting on Sunday, and exposes the selected date, month and year states and the visible month as
 * LiveData.
 */
public final class CalendarViewModel extends ViewModel {

    public final CalendarRepository repository;

    public final YearMonth startMonth;

    public final YearMonth endMonth;

    public final DayOfWeek firstDayOfWeek;

    /**
     * Starts as today, then is overwritten with whatever resetSelectedDate stored in dateState, so
     * it can end up different from today.
     */
    public LocalDate selectedDate;

    public final Year startYear;

    public final Year endYear;

    public final MutableLiveData<LocalDate> dateState;

    public final MutableLiveData<Map<LocalDate, CalendarDate>> monthState;

    public final MutableLiveData<List<CalendarDate>> yearState;

    public final MutableLiveData<YearMonth> loadingState;

    public CalendarViewModel(CalendarRepository repository) {
        super();
        this.repository = repository;
        YearMonth firstMonth = YearMonth.of(2022, Month.JANUARY);
        this.startMonth = firstMonth;
        YearMonth lastMonth = YearMonth.of(2025, Month.DECEMBER);
        this.endMonth = lastMonth;
        this.firstDayOfWeek = DayOfWeek.SUNDAY;
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNull(now);
        this.selectedDate = now;
        Year firstYear = Year.of(2022);
        this.startYear = firstYear;
        Year lastYear = Year.of(2025);
        this.endYear = lastYear;
        this.dateState = new MutableLiveData<>();
        this.monthState = new MutableLiveData<>();
        this.yearState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        // Must run after dateState is created above, because the value it sets is read back
        // synchronously on the next line.
        resetSelectedDate();
        LocalDate value = this.dateState.getValue();
        Intrinsics.checkNotNull(value);
        this.selectedDate = value;
        this.monthState.setValue(Collections.emptyMap());
        this.yearState.setValue(Collections.emptyList());
        launchCoroutine();
    }

    public final void launchCoroutine() {
        Util.launch(ViewModelKt.getViewModelScope(this), null, null, new CalendarLoadJob(this, null), 3);
    }

    public final void resetSelectedDate() {
        LocalDate localDate;
        // Only the year is compared: any date from 2022 to 2025 keeps today, while in 2026 the
        // selection falls back to 1 January 2022.
        if (this.startYear.getValue() <= Year.now().getValue() && this.endYear.getValue() >= Year.now().getValue()) {
            localDate = LocalDate.now();
        } else {
            localDate = LocalDate.of(2022, Month.JANUARY, 1);
        }
        this.dateState.setValue(localDate);
    }
}
