/*
 * Holds one row of the "teacherdept" array in TimetableResponse: a department name and id plus
 * branch, course, batch, teacher, subject, session, section and other ids and dates. Next to each
 * named key the row also carries a numeric key "0" to "14", mapped to code and extra1 to extra14.
 * All thirty fields are Strings, written one by one with writeValue and read back by the Parcel
 * constructor in the identical interleaved order. Only deptId and deptName are readable, and
 * deptName can be overwritten.
 */
package app.model.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentRecord implements Parcelable
{
    /**
     * Fields alternate between numeric and named keys, starting with "0" then "dept_name"; both
     * parcel methods follow this declaration order, which is what keeps reading and writing
     * aligned.
     */
    @Expose
    @SerializedName("0")
    private String code;
    @Expose
    @SerializedName("dept_name")
    private String deptName;
    @Expose
    @SerializedName("1")
    private String extra1;
    /**
     * Gson matches "Branch_id" case-sensitively, so a JSON key spelled differently leaves this
     * field null.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("2")
    private String extra2;
    @Expose
    @SerializedName("id")
    private String recordId;
    @Expose
    @SerializedName("3")
    private String extra3;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("4")
    private String extra4;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("5")
    private String extra5;
    @Expose
    @SerializedName("teacher_id")
    private String teacherId;
    @Expose
    @SerializedName("6")
    private String extra6;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("7")
    private String extra7;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("8")
    private String extra8;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    @Expose
    @SerializedName("9")
    private String extra9;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("10")
    private String extra10;
    @Expose
    @SerializedName("dept_id")
    private String deptId;
    @Expose
    @SerializedName("11")
    private String extra11;
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    @Expose
    @SerializedName("12")
    private String extra12;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    @Expose
    @SerializedName("13")
    private String extra13;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("14")
    private String extra14;
    @Expose
    @SerializedName("section_id")
    private String sectionId;

    /**
     * Used when TimetableResponse's readList rebuilds each department row; the Parcel looks it up
     * by this exact public static name.
     */
    public final static Parcelable.Creator<DepartmentRecord> CREATOR = new Creator<DepartmentRecord>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DepartmentRecord createFromParcel(Parcel in) {
            return new DepartmentRecord(in);
        }

        public DepartmentRecord[] newArray(int size) {
            return (new DepartmentRecord[size]);
        }

    };

    /**
     * Reads all thirty values as Strings in declaration order. Since every slot holds a String or
     * null, a misordering here throws nothing but silently swaps data, e.g. branchId receiving
     * extra1's value if the two reads trade places.
     */
    protected DepartmentRecord(Parcel in) {
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.deptName = ((String) in.readValue((String.class.getClassLoader())));
        this.extra1 = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra2 = ((String) in.readValue((String.class.getClassLoader())));
        this.recordId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra3 = ((String) in.readValue((String.class.getClassLoader())));
        this.courseId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra4 = ((String) in.readValue((String.class.getClassLoader())));
        this.batchId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra5 = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra6 = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra7 = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.extra8 = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.extra9 = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.extra10 = ((String) in.readValue((String.class.getClassLoader())));
        this.deptId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra11 = ((String) in.readValue((String.class.getClassLoader())));
        this.sessionId = ((String) in.readValue((String.class.getClassLoader())));
        this.extra12 =((String) in.readValue((String.class.getClassLoader())));



        // opYear, extra13, orgId, extra14 and sectionId close the sequence and must stay last here
        // as they do in writeToParcel.
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.extra13 = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId =((String) in.readValue((String.class.getClassLoader())));

        this.extra14 = ((String) in.readValue((String.class.getClassLoader())));
        this.sectionId = ((String) in.readValue((String.class.getClassLoader())));


    }

    public DepartmentRecord() {
    }
    public String getDeptId() {
        return deptId;
    }
    public String getDeptName() {
        return deptName;
    }

    /**
     * The only setter; a replaced name is also what the next writeToParcel sends.
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Writes the thirty fields in the same order the constructor reads them; a new field has to be
     * inserted at the same position in both methods, or every value after it shifts by one slot.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeValue(this.deptName);
        dest.writeValue(this.extra1);
        dest.writeValue(this.branchId);
        dest.writeValue(this.extra2);
        dest.writeValue(this.recordId);
        dest.writeValue(this.extra3);
        dest.writeValue(this.courseId);
        dest.writeValue(this.extra4);
        dest.writeValue(this.batchId);
        dest.writeValue(this.extra5);
        dest.writeValue(this.teacherId);
        dest.writeValue(this.extra6);
        dest.writeValue(this.subjectId);
        dest.writeValue(this.extra7);
        dest.writeValue(this.createdDate);
        dest.writeValue(this.extra8);
        dest.writeValue(this.updatedDate);
        dest.writeValue(this.extra9);
        dest.writeValue(this.status);
        dest.writeValue(this.extra10);
        dest.writeValue(this.deptId);
        dest.writeValue(this.extra11);
        dest.writeValue(this.sessionId);
        dest.writeValue(this.extra12);
        dest.writeValue(this.opYear);
        dest.writeValue(this.extra13);
        dest.writeValue(this.orgId);
        dest.writeValue(this.extra14);
        dest.writeValue(this.sectionId);

    }

}
