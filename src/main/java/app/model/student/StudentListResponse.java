/*
 * Holds a student-list reply that Gson fills from JSON keys such as "studentList" and
 * "studentcount", and passes it between Android components as a Parcelable. CREATOR rebuilds an
 * instance through the Parcel constructor, which reads the fields in exactly the order
 * writeToParcel writes them. The nested StudentRecord list goes through writeList and readList, so
 * each element is written and rebuilt by StudentRecord's own writeToParcel and CREATOR. Only the
 * flag and the student list have getters.
 */
package app.model.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentListResponse implements Parcelable
{

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Long success;
    @Expose
    @SerializedName("error")
    private Long error;
    @Expose
    @SerializedName("studentList")
    private List<StudentRecord> students = null;
    @Expose
    @SerializedName("studentcount")
    private Long studentCount;
    @Expose
    @SerializedName("flag")
    private String flag;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("section_id")
    private String sectionId;
    @Expose
    @SerializedName("date")
    private String date;

    /**
     * Android finds this public static field by its exact name to rebuild instances from a Parcel;
     * newArray only allocates an array of the requested size filled with nulls.
     */
    public final static Parcelable.Creator<StudentListResponse> CREATOR = new Creator<StudentListResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StudentListResponse createFromParcel(Parcel in) {
            return new StudentListResponse(in);
        }

        public StudentListResponse[] newArray(int size) {
            return (new StudentListResponse[size]);
        }

    }
    ;

    /**
     * Reads the eleven values in the same order writeToParcel wrote them: tag, success, error,
     * students, then the remaining scalars. Moving a field on one side only shifts every later
     * value, so a Long can land in a String slot and the cast fails, e.g. studentCount's Long read
     * into flag.
     */
    protected StudentListResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns null when null was written, which is why success, error and
        // studentCount are boxed Long rather than long.
        this.success = ((Long) in.readValue((Long.class.getClassLoader())));
        this.error = ((Long) in.readValue((Long.class.getClassLoader())));
        // readList fills an existing list, so one has to be there first
        this.students = new ArrayList<>();
        in.readList(this.students, (StudentRecord.class.getClassLoader()));
        this.studentCount = ((Long) in.readValue((Long.class.getClassLoader())));
        this.flag = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectId = ((String) in.readValue((String.class.getClassLoader())));
        this.courseId = ((String) in.readValue((String.class.getClassLoader())));
        this.batchId = ((String) in.readValue((String.class.getClassLoader())));
        this.sectionId = ((String) in.readValue((String.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
    }

    public StudentListResponse() {
    }
    public String getFlag() {
        return this.flag;
    }
    public List<StudentRecord> getStudents() {
        return this.students;
    }
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        // writeList writes each StudentRecord as a Parcelable value, so every element must
        // implement Parcelable; a null list is written as a marker and reads back as an empty
        // list.
        dest.writeList(students);
        dest.writeValue(studentCount);
        dest.writeValue(flag);
        dest.writeValue(subjectId);
        dest.writeValue(courseId);
        dest.writeValue(batchId);
        dest.writeValue(sectionId);
        dest.writeValue(date);

    }

}
