/*
 * Describes one timetable slot decoded from JSON. It holds its names, course, batch, section,
 * timing, teacher and subject strings, plus an integer under the key "break". Every field
 * round-trips through a Parcel as a nullable value, with writeToParcel and the Parcel constructor
 * walking the fields in the same order; only some of the fields have getters.
 */
package timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lecture implements Parcelable {

    @Expose
    @SerializedName("lecture_name")
    private String lectureName;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("batch_name")
    private String batchName;
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    /**
     * "name" is a separate key from "lecture_name", so the two values are stored independently.
     */
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("lecture_timing")
    private String lectureTiming;
    @Expose
    @SerializedName("teacher_name")
    private String teacherName;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("break")
    private Integer breakTime;

    public Lecture() {
    }

    public String getCourseName() {
        return courseName;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getLectureTiming() {
        return lectureTiming;
    }

    public String getSectionName() {
        return sectionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Field order here must mirror writeToParcel one for one. Swapping two String fields would
     * silently exchange their values, while moving breakTime among them would throw
     * ClassCastException.
     */
    protected Lecture(Parcel in) {
        this.lectureName = ((String) in.readValue((String.class.getClassLoader())));
        this.courseName = ((String) in.readValue((String.class.getClassLoader())));
        this.batchName = ((String) in.readValue((String.class.getClassLoader())));
        this.sectionName = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.lectureTiming = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherName = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectName = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectId = ((String) in.readValue((String.class.getClassLoader())));
        // A missing "break" value stays null through the parcel because readValue, unlike readInt,
        // can return null.
        this.breakTime = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lectureName);
        dest.writeValue(courseName);
        dest.writeValue(batchName);
        dest.writeValue(sectionName);
        dest.writeValue(name);
        dest.writeValue(lectureTiming);
        dest.writeValue(teacherName);
        dest.writeValue(subjectName);
        dest.writeValue(subjectId);
        dest.writeValue(breakTime);
    }

    /**
     * Parcel.readList in DaySchedule and DayTimetable reaches this creator through readValue when
     * lecture lists are restored.
     */
    public static final Creator<Lecture> CREATOR = new Creator<Lecture>() {
        @Override
        public Lecture createFromParcel(Parcel in) {
            return new Lecture(in);
        }

        @Override
        public Lecture[] newArray(int size) {
            return new Lecture[size];
        }
    };

}
