/*
 * Top-level reply for a timetable request. It holds status fields (tag, success, error,
 * error_msg), two per-day lists under the keys "student_timetable" and "tt", a count and an
 * untyped section value. Parceling cascades down the model: writeList hands each day entry to
 * writeValue, which writes its Day and then its Lecture list, and the constructor reads the same
 * layout back field by field.
 */
package timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimetableResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Either list stays null when its key is absent from the JSON, so getStudentTimetable and
     * getTimetable can return null before a parcel round trip.
     */
    @Expose
    @SerializedName("student_timetable")
    private List<DayTimetable> studentTimetable = null;
    @Expose
    @SerializedName("tt")
    private List<DaySchedule> timetable = null;
    @Expose
    @SerializedName("count")
    private Integer count;
    /**
     * Typed as Object, so its parcel form depends on the runtime type Gson chose for it.
     */
    @Expose
    @SerializedName("section")
    private Object section;

    public TimetableResponse() {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DayTimetable> getStudentTimetable() {
        return studentTimetable;
    }

    public Integer getSuccess() {
        return success;
    }

    public List<DaySchedule> getTimetable() {
        return timetable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected TimetableResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills existing lists
        this.studentTimetable = new ArrayList<>();
        this.timetable = new ArrayList<>();
        // Each element is rebuilt from the class name written alongside it; the loader argument
        // only serves to locate that class.
        in.readList(this.studentTimetable, (timetable.DaySchedule.class.getClassLoader()));
        in.readList(this.timetable, (timetable.DayTimetable.class.getClassLoader()));
        // count is read after both lists, matching writeToParcel; reordering either side misaligns
        // every field after it.
        this.count = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.section = in.readValue((Object.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(studentTimetable);
        dest.writeList(timetable);
        dest.writeValue(count);
        dest.writeValue(section);
    }

    public static final Creator<TimetableResponse> CREATOR = new Creator<TimetableResponse>() {
        @Override
        public TimetableResponse createFromParcel(Parcel in) {
            return new TimetableResponse(in);
        }

        @Override
        public TimetableResponse[] newArray(int size) {
            return new TimetableResponse[size];
        }
    };

}
