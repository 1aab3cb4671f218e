/*
 * Runs one of several lookups as a Callable, chosen by the kind given at construction. The owner
 * and argument objects are cast to different types in each branch. Kinds 0 and the fallback branch
 * run a prepared RoomSQLiteQuery through DBUtil.query, kinds 1 and 2 read through the p1_2 owner,
 * and kind 3 checks analytics storage consent before returning an instance id. Any kind other than
 * 0 to 3 reaches the calendar-day branch.
 */
package app.workdb;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.util.DBUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import l1.d0_2;
import androidx.room.RoomSQLiteQuery;

import r3.c4_2;
import r3.p1_2;
import r3.y1_2;
import r3.y3_2;
import r3.z1_2;

import androidx.room.util.CursorUtil;

public final class QueryTask implements Callable {
    public final int kind; // selects which task call() runs
    public final Object owner;
    public final Object argument;

    /**
     * The owner and request must match what the chosen kind casts them to. Kind 0 expects a
     * BooleanQueryDao and a RoomSQLiteQuery, kinds 1 and 2 a p1_2 with a c4_2 or a String, kind 3
     * a y3_2 with a c4_2, and any other kind a HinduDateDao with a RoomSQLiteQuery. A mismatch
     * only fails later, with a ClassCastException inside call().
     */
    public QueryTask(Object root, int kind, Object request) {
        this.kind = kind;
        this.owner = root;
        this.argument = request;
    }

    @Override
    public final Object call() {
        // Stays null when kind 3 is refused consent.
        Object result = null;
        final androidx.room.RoomDatabase db;
        final Cursor query;
        switch (kind) {
            case 0: { // single boolean query result
                db = ((BooleanQueryDao) owner).database;
                // Only the cursor is closed in this branch; the query itself is released in
                // finalize.
                query = DBUtil.query(db, (RoomSQLiteQuery) argument, false, null);
                try {
                    // An empty result gives false. Otherwise any non-zero first column counts as
                    // true, so 1 or 5 give true and 0 gives false.
                    boolean z = query.moveToFirst() && query.getInt(0) != 0;
                    result = z;
                    break;
                } finally {
                    query.close();
                }
            }

            case 1: { // wraps the bundle read for the app id
                p1_2 target = (p1_2) owner;
                target.d.d0();
                Bundle bundle = target.d.d(((c4_2) argument).r);
                result = new r3.g_2(bundle);
                break;
            }

            case 2: { // reads from the store by the given key
                p1_2 target = (p1_2) owner;
                target.d.d0();
                r3.i_2 store = target.d.t;
                y3_2.x(store);
                result = store.v0((String) argument);
                break;
            }

            case 3: { // app instance id, only with analytics storage consent
                y3_2 target = (y3_2) owner;
                String fireId = ((c4_2) argument).r;
                // A null or empty id throws here, before any settings lookup.
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(fireId);
                z1_2 storeSet = target.H(fireId);
                // Both checks must pass: the settings stored for this id, and the value z1_2.d
                // builds from the request's M field with 100. If either one lacks analytics
                // storage, the denial is logged and null is returned.
                if (storeSet.i(y1_2.ANALYTICS_STORAGE) && z1_2.d(((c4_2) argument).M, 100).i(y1_2.ANALYTICS_STORAGE))
                    result  =
                            target.l((c4_2) argument).g();
                else {
                    target.e().E.b(
                            "Analytics storage consent denied. Returning null app instance id");
                    result = null;
                }
                break;
            }

            default: { // fetch calendar days
                // Besides the fallback for unknown kinds, this branch maps each cursor row to a
                // CalendarDay.
                db = ((dao.HinduDateDao) owner).database;
                query = DBUtil.query(db, (RoomSQLiteQuery) argument, false, null);
                try {
                    // Column indexes are resolved once, before the loop. A column missing from the
                    // query makes getColumnIndexOrThrow throw, and no rows are read.
                    final int column0 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int column1 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    final int column2 = CursorUtil.getColumnIndexOrThrow(query, "hindu_year");
                    final int column3 = CursorUtil.getColumnIndexOrThrow(query, "moon_side");
                    final int column4 = CursorUtil.getColumnIndexOrThrow(query, "is_holiday");
                    final int column5 = CursorUtil.getColumnIndexOrThrow(query, "hindu_month_text");
                    final int column6 = CursorUtil.getColumnIndexOrThrow(query, "hindu_month_text_hi");
                    final int column7 = CursorUtil.getColumnIndexOrThrow(query, "hindu_month_text_gu");
                    final int column8 = CursorUtil.getColumnIndexOrThrow(query, "hindu_month_text_mr");
                    final int column9 = CursorUtil.getColumnIndexOrThrow(query, "tithi_text");
                    final int column10 = CursorUtil.getColumnIndexOrThrow(query, "tithi_text_hi");
                    final int column11 = CursorUtil.getColumnIndexOrThrow(query, "tithi_text_gu");
                    final int column12 = CursorUtil.getColumnIndexOrThrow(query, "tithi_text_mr");
                    final int column13 = CursorUtil.getColumnIndexOrThrow(query, "festival_text");
                    final int column14 = CursorUtil.getColumnIndexOrThrow(query, "festival_text_hi");
                    final int column15 = CursorUtil.getColumnIndexOrThrow(query, "festival_text_gu");
                    final int column16 = CursorUtil.getColumnIndexOrThrow(query, "festival_text_mr");
                    // Pre-sized to the cursor's row count, so an empty result returns an empty
                    // list rather than null.
                    final ArrayList<model.CalendarDay> subject = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        final Integer nullable;
                        final java.time.LocalDate fetched;
                        model.LocalizedText current5 = null;
                        // These are short local aliases for the column indexes used in the row
                        // mapping below.
                        final int i = column1, j = column2, k = column3, l = column4, m = column5,
                                n = column6, o = column7, p = column8, q = column9;
                        nullable = query.isNull(column0) ? null : query.getInt(column0);
                        final String str = query.isNull(i) ? null : query.getString(i);
                        final converter.DateConverter current1 = ((dao.HinduDateDao) owner).dateConverter;
                        // A null date column gives a null LocalDate. A non-null string is parsed
                        // with the DAO's converter formatter, and an unparseable string throws out
                        // of call().
                        fetched = str != null
                                ? LocalDate.parse(str, (DateTimeFormatter) current1.formatter)
                                : null;
                        final String current2 = query.isNull(j) ? null : query.getString(j);
                        final String current3 = query.isNull(k) ? null : query.getString(k);
                        final Integer value = query.isNull(l) ? null : query.getInt(l);
                        // A null column stays null, 0 maps to false, and any other integer maps to
                        // true.
                        final Boolean current4 = value == null ? null : value != 0;
                        // A LocalizedText is built only when at least one of the four language
                        // columns is non-null. All four null gives null rather than an object of
                        // nulls. Only the hi column set gives an object of (null, text, null,
                        // null).
                        if (!query.isNull(m) || !query.isNull(n) || !query.isNull(o) ||
                                !query.isNull(p))
                            current5 = new model.LocalizedText(
                                    query.isNull(m) ? null : query.getString(m),
                                    query.isNull(n) ? null : query.getString(n),
                                    query.isNull(o) ? null : query.getString(o),
                                    query.isNull(p) ? null : query.getString(p)
                            );
                        final model.LocalizedText current6 =
                                !query.isNull(q) || !query.isNull(column10) ||
                                        !query.isNull(column11) || !query.isNull(column12)
                                        ? new model.LocalizedText(
                                        query.isNull(q) ? null : query.getString(q),
                                        query.isNull(column10) ? null :
                                                query.getString(column10),
                                        query.isNull(column11) ? null :
                                                query.getString(column11),
                                        query.isNull(column12) ? null :
                                                query.getString(column12)
                                ) : null;
                        final model.LocalizedText current7 =
                                !query.isNull(column13) || !query.isNull(column14) ||
                                        !query.isNull(column15) || !query.isNull(column16)
                                        ? new model.LocalizedText(
                                        query.isNull(column13) ? null :
                                                query.getString(column13),
                                        query.isNull(column14) ? null :
                                                query.getString(column14),
                                        query.isNull(column15) ? null :
                                                query.getString(column15),
                                        query.isNull(column16) ? null :
                                                query.getString(column16)
                                )
                                        : null;
                        // The constructor order differs from the column order: month text comes
                        // before moon_side here.
                        subject.add(
                                new model.CalendarDay(
                                        nullable,
                                        fetched,
                                        current2,
                                        current5,
                                        current3,
                                        current6,
                                        current7,
                                        current4
                                )
                        );
                    }
                    result = subject;
                } finally {
                    // The query is released together with the cursor, so this branch uses up its
                    // query on the first call.
                    query.close();
                    ((RoomSQLiteQuery) argument).release();
                }
            }
        }
        return result;
    }

    /**
     * For kind 0 the query is released here when the task is collected, because call() only closed
     * its cursor. Every other kind falls through to the default finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        if (kind == 0)
            ((RoomSQLiteQuery) argument).release();
        else super.finalize();
    }
}
