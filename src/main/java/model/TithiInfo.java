/*
 * Carries one tithi through a Parcel. writeToParcel writes the strings and the number in field
 * order, and CREATOR reads them in the same order into an app.data.TithiInfo.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tithi of a day: its name, paksha ("S" Shukla, else Krishna), number (1 to 15, 30 for
 * Amavasya, 0 when unknown), Hindu month and year.
 */
public class TithiInfo implements Parcelable {
    public final String name;
    public final String paksha;
    public final int number;
    public final String month;
    public final String year;

    public TithiInfo(String name, String paksha, int number, String month, String year) {
        this.name = name;
        this.paksha = paksha;
        this.number = number;
        this.month = month;
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(paksha);
        dest.writeInt(number);
        dest.writeString(month);
        dest.writeString(year);
    }

    public static final Creator<TithiInfo> CREATOR = new Creator<TithiInfo>() {
        @Override
        public TithiInfo createFromParcel(Parcel in) {
            // Argument order must follow the writes: name, paksha, number, month, year. A null
            // string comes back from the round trip as null.
            return new app.data.TithiInfo(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public TithiInfo[] newArray(int size) {
            return new TithiInfo[size];
        }
    };
}
