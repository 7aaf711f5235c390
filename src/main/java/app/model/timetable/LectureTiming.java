/*
 * Holds one lecture time slot from the timetable JSON: an id and a timing name under named keys,
 * plus the values under the numeric keys "0" and "1" in code and label. It is Parcelable so
 * TimetableResponse can parcel its lecture list, and the Parcel constructor reads the four strings
 * in the order writeToParcel writes them.
 */
package app.model.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LectureTiming implements Parcelable
{

    @Expose
    @SerializedName("0")
    private String code;
    @Expose
    @SerializedName("id")
    private String lectureId;
    @Expose
    @SerializedName("1")
    private String label;
    @Expose
    @SerializedName("timing_name")
    private String timingName;

    public final static Parcelable.Creator<LectureTiming> CREATOR = new Parcelable.Creator<LectureTiming>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LectureTiming createFromParcel(Parcel in) {
            return new LectureTiming(in);
        }

        public LectureTiming[] newArray(int size) {
            return (new LectureTiming[size]);
        }

    }
    ;

    protected LectureTiming(Parcel in) {
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.lectureId = ((String) in.readValue((String.class.getClassLoader())));
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        this.timingName = ((String) in.readValue((String.class.getClassLoader())));

    }

    public LectureTiming() {
    }
    public String getLectureId() {
        return this.lectureId;
    }
    public String getTimingName() {
        return timingName;
    }

    /**
     * timingName is the one field callers can change; code and label have no accessor in this
     * class.
     */
    public void setTimingName(String timingName) {
        this.timingName = timingName;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(lectureId);
        dest.writeValue(label);
        dest.writeValue(timingName);

    }

}
