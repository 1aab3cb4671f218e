/*
 * Runs the two hindu_dates queries behind both TithiDao and data.AppDao, so either name reaches
 * the same code. Each method acquires a RoomSQLiteQuery and binds any argument. It then hands the
 * query, with a QueryTask, to CoroutinesRoom.execute, whose result returns through the
 * continuation of the suspend call.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.workdb.QueryTask;

import converter.DateConverter;

import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.RoomSQLiteQuery;

import model.CalendarDay;

/**
 * The one DAO on hindu_dates, as Room generates it: each query runs through QueryTask's default
 * case on Room's query executor, off the main thread.
 */
@SuppressWarnings({"unchecked"})
public final class HinduDateDao implements TithiDao, data.AppDao {
    public final RoomDatabase database;
    public final DateConverter dateConverter = new DateConverter();

    public HinduDateDao(@NonNull final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object getAll(@NonNull final Continuation<? super List<CalendarDay>> $completion) {
        // Sorting by date, then id, keeps a date's rows together. groupBy in toCalendarDates
        // preserves this order, so a date's tithis come out in id order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hindu_dates ORDER BY date, id", 0);
        // false runs the query outside a transaction, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new QueryTask(this, 4, _statement), $completion);
    }

    @Override
    public Object getByDate(@NonNull final LocalDate date, @NonNull final Continuation<? super List<CalendarDay>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hindu_dates WHERE date = ? ORDER BY id", 1);
        // The date is bound as ISO text, for example 5 March 2024 as "2024-03-05", so it matches
        // only rows whose date column holds that same format.
        _statement.bindString(1, dateConverter.fromDate(date));
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new QueryTask(this, 4, _statement), $completion);
    }
}
