/*
 * Room callback that seeds hindu_dates once, when the database is first created. It streams the
 * CSV asset line by line and binds each row's first 16 fields to the INSERT's placeholders in
 * column order.
 */
package callback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills hindu_dates from the data file when the database is created. The file is CSV with a header
 * line, one row per tithi in the INSERT's column order; an empty field is NULL.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public static final String DATA_FILE = "hindu_dates.csv";
    static final String INSERT = "INSERT INTO hindu_dates (date, hindu_year, moon_side, is_holiday,"
            + " hindu_month_text, hindu_month_text_hi, hindu_month_text_gu, hindu_month_text_mr,"
            + " tithi_text, tithi_text_hi, tithi_text_gu, tithi_text_mr,"
            + " festival_text, festival_text_hi, festival_text_gu, festival_text_mr)"
            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            // Throws away the header line, so the header row is never inserted.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of -1 keeps trailing empty fields. For example, "a,b,," splits into
                // four entries instead of two, so a row whose last text columns are empty still
                // gives 16 fields.
                String[] fields = line.split(",", -1);
                Object[] values = new Object[16];
                // Every line needs at least 16 fields, or this loop throws
                // ArrayIndexOutOfBoundsException. Extra fields are ignored. Each field is bound as
                // a string, and an empty one becomes NULL.
                for (int i = 0; i < values.length; i++) {
                    values[i] = fields[i].isEmpty() ? null : fields[i];
                }
                db.execSQL(INSERT, values);
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so a missing or unreadable asset surfaces as an
            // unchecked exception during creation.
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }
}
