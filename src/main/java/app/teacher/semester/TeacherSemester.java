/*
 * Holds one teacher's semester assignment row as parsed by Gson. The row has fifteen String fields
 * under the numeric keys "0" to "14", followed by named columns such as the session, course,
 * batch, subject and organisation ids. The Parcel constructor and writeToParcel each handle the
 * same thirty String fields in declaration order, numbered fields first, and the two must stay in
 * step or every later field shifts into the wrong slot. Only the session id and name are exposed,
 * and the name is the only field that has a setter.
 */
package app.teacher.semester;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherSemester implements Parcelable {

    /**
     * The numbered keys are parsed and carried through the Parcel, but no method here returns
     * them.
     */
    @Expose
    @SerializedName("0")
    private String value0;
    @Expose
    @SerializedName("1")
    private String value1;
    @Expose
    @SerializedName("2")
    private String value2;
    @Expose
    @SerializedName("3")
    private String value3;
    @Expose
    @SerializedName("4")
    private String value4;
    @Expose
    @SerializedName("5")
    private String value5;
    @Expose
    @SerializedName("6")
    private String value6;
    @Expose
    @SerializedName("7")
    private String value7;
    @Expose
    @SerializedName("8")
    private String value8;
    @Expose
    @SerializedName("9")
    private String value9;
    @Expose
    @SerializedName("10")
    private String value10;
    @Expose
    @SerializedName("11")
    private String value11;
    @Expose
    @SerializedName("12")
    private String value12;
    @Expose
    @SerializedName("13")
    private String value13;
    @Expose
    @SerializedName("14")
    private String value14;
    @Expose
    @SerializedName("session_name")
    private String sessionName;
    /**
     * The key starts with an upper-case B, and Gson matches keys case-sensitively, so a payload
     * that spells it branch_id would leave this field null.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("teacher_id")
    private String teacherId;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    /**
     * The status and the dates are kept as raw Strings, and this class does no parsing or
     * validation on them.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("dept_id")
    private String deptId;
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("section_id")
    private String sectionId;

    /**
     * Parcel rebuilds instances through this static CREATOR. newArray only allocates the array and
     * leaves every slot null.
     */
    public static final Creator<TeacherSemester> CREATOR = new Creator<TeacherSemester>() {
        @SuppressWarnings({
                "unchecked"
        })
        public TeacherSemester createFromParcel(Parcel in) {
            return new TeacherSemester(in);
        }

        public TeacherSemester[] newArray(int size) {
            return (new TeacherSemester[size]);
        }

    };

    /**
     * Reads the thirty values in the exact order writeToParcel wrote them. For example,
     * sessionName is the sixteenth value read because fifteen numbered fields come before it on
     * both sides. Any field absent from the JSON was written as null and is read back as null.
     */
    protected TeacherSemester(Parcel in) {
        this.value0 = ((String) in.readValue((String.class.getClassLoader())));
        this.value1 = ((String) in.readValue((String.class.getClassLoader())));
        this.value2 = ((String) in.readValue((String.class.getClassLoader())));
        this.value3 = ((String) in.readValue((String.class.getClassLoader())));
        this.value4 = ((String) in.readValue((String.class.getClassLoader())));
        this.value5 = ((String) in.readValue((String.class.getClassLoader())));
        this.value6 = ((String) in.readValue((String.class.getClassLoader())));
        this.value7 = ((String) in.readValue((String.class.getClassLoader())));
        this.value8 = ((String) in.readValue((String.class.getClassLoader())));
        this.value9 = ((String) in.readValue((String.class.getClassLoader())));
        this.value10 = ((String) in.readValue((String.class.getClassLoader())));
        this.value11 = ((String) in.readValue((String.class.getClassLoader())));
        this.value12 = ((String) in.readValue((String.class.getClassLoader())));
        this.value13 = ((String) in.readValue((String.class.getClassLoader())));
        this.value14 = ((String) in.readValue((String.class.getClassLoader())));
        this.sessionName = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.courseId = ((String) in.readValue((String.class.getClassLoader())));
        this.batchId = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherId = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectId = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.deptId = ((String) in.readValue((String.class.getClassLoader())));
        this.sessionId = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
        this.sectionId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public TeacherSemester() {
    }


    /**
     * Returns the value of the session_id key, or null if the payload lacked it.
     */
    public String getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    /**
     * Replaces the name parsed from JSON. writeToParcel sends the new value on, so a changed name
     * survives a Parcel round trip.
     */
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeValue, which tags each value with its type, so a null stays
     * distinct from an empty string. A new field has to be added at the same position here and in
     * the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value0);
        dest.writeValue(value1);
        dest.writeValue(value2);
        dest.writeValue(value3);
        dest.writeValue(value4);
        dest.writeValue(value5);
        dest.writeValue(value6);
        dest.writeValue(value7);
        dest.writeValue(value8);
        dest.writeValue(value9);
        dest.writeValue(value10);
        dest.writeValue(value11);
        dest.writeValue(value12);
        dest.writeValue(value13);
        dest.writeValue(value14);
        dest.writeValue(sessionName);
        dest.writeValue(branchId);
        dest.writeValue(id);
        dest.writeValue(courseId);
        dest.writeValue(batchId);
        dest.writeValue(teacherId);
        dest.writeValue(subjectId);
        dest.writeValue(createdDate);
        dest.writeValue(updatedDate);
        dest.writeValue(status);
        dest.writeValue(deptId);
        dest.writeValue(sessionId);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
        dest.writeValue(sectionId);
    }

}
