/*
 * Wraps the reply that lists a teacher's semesters: a tag, success and error codes, and the
 * TeacherSemester rows that Gson parses from the teachersemester key. All of these are parcelled
 * in declaration order.
 */
package app.teacher.semester;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherSemesterResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;

    /**
     * Because this field is declared Long, writeValue records it with a Long tag and readValue
     * returns a Long. The cast in the Parcel constructor must therefore be to Long, since a cast
     * to Integer would fail with a ClassCastException.
     */
    @Expose
    @SerializedName("success")
    private Long success;

    @Expose
    @SerializedName("error")
    private Long error;

    @Expose
    @SerializedName("teachersemester")
    private List<TeacherSemester> semesters = null;
    public final static Creator<TeacherSemesterResponse> CREATOR = new Creator<TeacherSemesterResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TeacherSemesterResponse createFromParcel(Parcel in) {
            return new TeacherSemesterResponse(in);
        }

        public TeacherSemesterResponse[] newArray(int size) {
            return (new TeacherSemesterResponse[size]);
        }

    };

    protected TeacherSemesterResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Long) in.readValue((Long.class.getClassLoader())));
        this.error = ((Long) in.readValue((Long.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.semesters = new ArrayList<>();
        // Each row is rebuilt through TeacherSemester's CREATOR, which Parcel finds with this
        // class loader. A list that was null when written comes back empty, not null.
        in.readList(this.semesters, (TeacherSemester.class.getClassLoader()));
    }

    public TeacherSemesterResponse() {
    }

    public List<TeacherSemester> getSemesters() {
        return semesters;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(semesters);
    }

}
