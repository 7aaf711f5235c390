/*
 * Holds one student row from the student-list JSON and is Parcelable so it can travel inside
 * StudentListResponse's list. Gson maps named keys such as "first_name" and the numeric keys "0"
 * to "3" onto fields. The Parcel constructor reads the ten fields in the same order writeToParcel
 * writes them. enabled and status are the mutable parts, changed through their setters, and both
 * survive parceling.
 */
package app.model.student;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentRecord implements Parcelable {

    /**
     * Values under the numeric keys are kept and parceled, but no getter in this class returns
     * them.
     */
    @Expose
    @SerializedName("0")
    private String code;
    @Expose
    @SerializedName("1")
    private String extra1;
    @Expose
    @SerializedName("2")
    private String extra2;
    @Expose
    @SerializedName("3")
    private String extra3;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("class_roll_no")
    private String rollNo;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    private boolean enabled = true;
    @Expose
    @SerializedName("status")
    private String status = "Y";
    public final static Parcelable.Creator<StudentRecord> CREATOR = new Creator<StudentRecord>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StudentRecord createFromParcel(Parcel in) {
            return new StudentRecord(in);
        }

        public StudentRecord[] newArray(int size) {
            return (new StudentRecord[size]);
        }

    };

    protected StudentRecord(Parcel in) {
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.extra1 = ((String) in.readValue((String.class.getClassLoader())));
        this.extra2 = ((String) in.readValue((String.class.getClassLoader())));
        this.extra3 = ((String) in.readValue((String.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        this.rollNo = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        // The Boolean cast unboxes into the primitive field; this holds because writeToParcel
        // always writes enabled as a non-null boxed boolean at this same position.
        this.enabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));

    }

    public StudentRecord() {
    }
    public String getRollNo() {
        return rollNo;
    }

    public String getFirstName() {
        return this.firstName;
    }
    public String getLastName() {
        return this.lastName;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public int describeContents() {
        return  0;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(extra1);
        dest.writeValue(extra2);
        dest.writeValue(extra3);
        dest.writeValue(studentId);
        dest.writeValue(rollNo);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(enabled);
        dest.writeValue(status);

    }

}
