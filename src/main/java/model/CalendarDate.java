/*
 * A day that can travel in a Parcel. writeToParcel writes the date as ISO text, the flag as 1 or
 * 0, then the holidays and the tithis. CREATOR reads them back in that order into an
 * app.data.CalendarDate.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.List;

/** One day of the calendar: its date, holiday flag, festivals (holidays) and tithis in order. */
public class CalendarDate implements Parcelable {
    public final LocalDate date;
    public final boolean holiday;
    public final List<String> holidays;
    public final List<TithiInfo> tithis;

    public CalendarDate(LocalDate date, boolean holiday, List<String> holidays, List<TithiInfo> tithis) {
        this.date = date;
        this.holiday = holiday;
        this.holidays = holidays;
        this.tithis = tithis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // LocalDate.toString gives yyyy-MM-dd, the form LocalDate.parse reads back; a null date
        // throws here.
        dest.writeString(date.toString());
        dest.writeInt(holiday ? 1 : 0);
        dest.writeStringList(holidays);
        dest.writeTypedList(tithis);
    }

    public static final Creator<CalendarDate> CREATOR = new Creator<CalendarDate>() {
        @Override
        public CalendarDate createFromParcel(Parcel in) {
            // Reads must match the write order, and a null list written earlier comes back null.
            return new app.data.CalendarDate(LocalDate.parse(in.readString()), in.readInt() != 0,
                    in.createStringArrayList(), in.createTypedArrayList(TithiInfo.CREATOR));
        }

        @Override
        public CalendarDate[] newArray(int size) {
            return new CalendarDate[size];
        }
    };
}
