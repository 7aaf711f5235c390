/*
 * Wraps the reply that lists a teacher's subjects: a tag, Long success and error codes, and the
 * SubjectItem entries that Gson parses from the teachersubject key. writeToParcel and the Parcel
 * constructor handle the tag, success, error and then the list, in that order.
 */
package app.teacher.subject;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.net.model.SubjectItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherSubjectResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Long success;
    @Expose
    @SerializedName("error")
    private Long error;
    /**
     * Stays null until Gson fills it, so an instance from the no-argument constructor returns null
     * from getTeacherSubjects. An instance rebuilt from a Parcel returns a list, which may be
     * empty.
     */
    @Expose
    @SerializedName("teachersubject")
    private List<SubjectItem> teacherSubjects = null;
    public static final Creator<TeacherSubjectResponse> CREATOR = new Creator<TeacherSubjectResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TeacherSubjectResponse createFromParcel(android.os.Parcel in) {
            return new TeacherSubjectResponse(in);
        }

        public TeacherSubjectResponse[] newArray(int size) {
            return (new TeacherSubjectResponse[size]);
        }

    };

    protected TeacherSubjectResponse(android.os.Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Long) in.readValue((Long.class.getClassLoader())));
        this.error = ((Long) in.readValue((Long.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.teacherSubjects = new ArrayList<>();
        // Entries are appended in the order writeList stored them, and the class loader lets
        // Parcel find SubjectItem when it rebuilds each entry.
        in.readList(this.teacherSubjects, (SubjectItem.class.getClassLoader()));
    }

    public TeacherSubjectResponse() {
    }

    public List<SubjectItem> getTeacherSubjects() {
        return teacherSubjects;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(teacherSubjects);
    }

}
