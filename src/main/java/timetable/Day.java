/*
 * Wraps a single day label read from the JSON key "day" and passes it through a Parcel as one
 * nullable value, written and read with writeValue and readValue.
 */
package timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Day implements Parcelable {

    @Expose
    @SerializedName("day")
    private String day;

    public Day() {
    }

    public String getDay() {
        return day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Day(Parcel in) {
        // The String cast is fine when null was written, because readValue then returns null.
        this.day = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(day);
    }

    public static final Creator<Day> CREATOR = new Creator<Day>() {
        @Override
        public Day createFromParcel(Parcel in) {
            return new Day(in);
        }

        @Override
        public Day[] newArray(int size) {
            return new Day[size];
        }
    };
}
