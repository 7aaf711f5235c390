/*
 * Uses the same JSON shape and parcel layout as DaySchedule: a Day under "name" and Lecture
 * entries under "detail". It is the element type of the student_timetable list in
 * TimetableResponse.
 */
package timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayTimetable implements Parcelable {

    /**
     * Stays null when Gson finds no "detail" key, so callers of getDetails must check for null on
     * freshly decoded objects.
     */
    @Expose
    @SerializedName("detail")
    private List<Lecture> details = null;
    @Expose
    @SerializedName("name")
    private Day day;

    public DayTimetable() {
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

    protected DayTimetable(Parcel in) {
        this.day = ((Day) in.readValue((Day.class.getClassLoader())));
        // readList fills an existing list
        this.details = new ArrayList<>();
        in.readList(this.details, (timetable.Lecture.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(day);
        // writeList passes each Lecture to writeValue, which stores its class name so that the
        // constructor can recreate it.
        dest.writeList(details);
    }

    public static final Creator<DayTimetable> CREATOR = new Creator<DayTimetable>() {
        @Override
        public DayTimetable createFromParcel(Parcel in) {
            return new DayTimetable(in);
        }

        @Override
        public DayTimetable[] newArray(int size) {
            return new DayTimetable[size];
        }
    };
}
