/*
 * Models one day of a timetable as a Day label under the JSON key "name" plus a list of Lecture
 * entries under "detail", and parcels both: the Day is written as a nested Parcelable, then the
 * lectures as a list.
 */
package timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaySchedule implements Parcelable {

    @Expose
    @SerializedName("detail")
    private List<Lecture> details = null;
    @Expose
    @SerializedName("name")
    private Day day;

    public DaySchedule() {
    }

    public List<Lecture> getDetails() {
        return details;
    }

    public Day getDay() {
        return day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DaySchedule(Parcel in) {
        this.day = ((Day) in.readValue((Day.class.getClassLoader())));
        // readList fills an existing list
        this.details = new ArrayList<>();
        // A details list that was null when written comes back as an empty list, not null, because
        // readList adds nothing for a negative length.
        in.readList(this.details, (timetable.Lecture.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(day);
        dest.writeList(details);
    }

    public static final Creator<DaySchedule> CREATOR = new Creator<DaySchedule>() {
        @Override
        public DaySchedule createFromParcel(Parcel in) {
            return new DaySchedule(in);
        }

        @Override
        public DaySchedule[] newArray(int size) {
            return new DaySchedule[size];
        }
    };

}
