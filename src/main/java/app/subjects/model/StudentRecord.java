/*
 * One student's entry in the subjects reply: name, course, batch and a list of SubjectInfo, filled
 * by Gson and passed as a Parcelable. Unlike the other models here, writeToParcel puts the subject
 * list first and the three strings after it, and the Parcel constructor follows that same order.
 */
package app.subjects.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentRecord implements Parcelable{

    @Expose
    @SerializedName("student_name")
    private String studentName;

    @Expose
    @SerializedName("course")
    private String course;

    @Expose
    @SerializedName("batch")
    private String batch;

    /**
     * Starts as an empty list so the Parcel constructor can read into it, and so a reply without a
     * subject key gives an empty list rather than null.
     */
    @Expose
    @SerializedName("subject")
    private List<SubjectInfo> subjects = new ArrayList<SubjectInfo>();

    /**
     * No args constructor for use in serialization
     *
     */
    public StudentRecord() {
    }

    protected StudentRecord(Parcel in) {
        // This must come first because writeToParcel writes the list before the strings. Reading a
        // string first would consume list data as a string value.
        in.readList(this.subjects, SubjectInfo.class.getClassLoader());
        this.studentName = ((String) in.readValue((String.class.getClassLoader())));
        this.course = ((String) in.readValue((String.class.getClassLoader())));
        this.batch = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getBatch() {
        return batch;
    }

    public String getCourse() {
        return course;
    }

    public String getStudentName() {
        return studentName;
    }

    public List<SubjectInfo> getSubjects() {
        return subjects;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(subjects);
        dest.writeValue(studentName);
        dest.writeValue(course);
        dest.writeValue(batch);
    }

    /**
     * Used by SubjectsResponse's readList to rebuild each record.
     */
    public static final Creator<StudentRecord> CREATOR = new Creator<StudentRecord>() {

        public StudentRecord createFromParcel(Parcel in) {
            return new StudentRecord(in);
        }

        public StudentRecord[] newArray(int size) {
            return (new StudentRecord[size]);
        }

    };

}
