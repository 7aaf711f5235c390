/*
 * Holds one student record decoded by Gson from a JSON response, with status fields (tag, success,
 * error, error_msg) alongside personal, contact, course and login details. Each field is bound to
 * a JSON key through @SerializedName, and the getters expose a subset of them read-only. The class
 * also implements Parcelable so a decoded profile can be passed between Android components:
 * writeToParcel flattens every field into a Parcel, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in exactly the same sequence. Both methods must be edited
 * together whenever a field is added, removed or moved.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentProfile implements Parcelable
{

    @Expose
    @SerializedName("tag")
    private String tag;
    /**
     * Boxed so that a response without this key leaves null instead of 0; unboxing getSuccess()
     * into an int would then throw NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("error_msg")
    private String errorMsg;
    @Expose
    @SerializedName("batch_name")
    private String batchName;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("empId")
    private String empId;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("groupname")
    private String groupName;
    @Expose
    @SerializedName("instUrl")
    private String instUrl;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("pic_id")
    private String picId;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here (string, number, map, list
     * or null), and writeValue then records its runtime type so that readValue can rebuild it.
     */
    @Expose
    @SerializedName("semester_name")
    private Object semesterName;
    @Expose
    @SerializedName("studentId")
    private String studentId;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("dbname")
    private String dbName;
    @Expose
    @SerializedName("father_mobile")
    private String fatherMobile;
    @Expose
    @SerializedName("mother_mobile")
    private String motherMobile;
    /**
     * The capital B in the key must match the JSON exactly; renaming the Java field is harmless,
     * but changing the string is not.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("school_admission_no")
    private String schoolAdmissionNo;

    /**
     * Gson can create an instance through this no-argument constructor and then fill the private
     * fields by reflection, so no setters are needed.
     */
    public StudentProfile() {
    }

    public String getAddress() {
        return address;
    }

    public String getSchoolAdmissionNo() {
        return schoolAdmissionNo;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Placing these fields among the methods changes nothing: Gson binds by annotation, and the
     * parcel position of these three fields is fixed by the constructor and writeToParcel.
     */
    @Expose
    @SerializedName("cyear")
    private String cYear;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpId() {
        return empId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFatherMobile() {
        return fatherMobile;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMotherMobile() {
        return motherMobile;
    }

    public String getPicId() {
        return picId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Integer getSuccess() {
        return success;
    }

    /**
     * Reads must follow writeToParcel's order because each readValue takes the next type tag and
     * value. For example, if success were written before errorMsg but read after it here, the
     * Integer would be cast to String and throw ClassCastException, and every later field would
     * shift.
     */
    protected StudentProfile(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.schoolAdmissionNo = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        // Using readValue rather than readInt keeps a null success or error as null after the
        // round trip.
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        this.empId = ((String) in.readValue((String.class.getClassLoader())));
        this.picId = ((String) in.readValue((String.class.getClassLoader())));
        this.instUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.courseName = ((String) in.readValue((String.class.getClassLoader())));
        this.batchName = ((String) in.readValue((String.class.getClassLoader())));
        this.semesterName = in.readValue((Object.class.getClassLoader()));
        this.sectionName = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.username = ((String) in.readValue((String.class.getClassLoader())));
        this.groupName = ((String) in.readValue((String.class.getClassLoader())));
        this.mobile = ((String) in.readValue((String.class.getClassLoader())));
        this.email = ((String) in.readValue((String.class.getClassLoader())));
        this.dob = ((String) in.readValue((String.class.getClassLoader())));
        this.address = ((String) in.readValue((String.class.getClassLoader())));
        this.dbName = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
        this.cYear = ((String) in.readValue((String.class.getClassLoader())));
        this.url = ((String) in.readValue((String.class.getClassLoader())));
        this.password = ((String) in.readValue((String.class.getClassLoader())));
        this.fatherMobile = ((String) in.readValue((String.class.getClassLoader())));
        this.motherMobile = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        dest.writeValue(tag);
        dest.writeValue(schoolAdmissionNo);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(studentId);
        dest.writeValue(empId);
        dest.writeValue(picId);
        dest.writeValue(instUrl);
        dest.writeValue(courseName);
        dest.writeValue(batchName);
        dest.writeValue(semesterName);
        dest.writeValue(sectionName);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(username);
        dest.writeValue(groupName);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(dob);
        dest.writeValue(address);
        dest.writeValue(dbName);
        dest.writeValue(branchId);
        dest.writeValue(orgId);
        dest.writeValue(cYear);
        dest.writeValue(url);
        dest.writeValue(password);
        dest.writeValue(fatherMobile);
        dest.writeValue(motherMobile);
    }

    /**
     * Android finds this public static field by reflection when rebuilding a StudentProfile from a
     * Parcel, so it must keep this name.
     */
    public static final Creator<StudentProfile> CREATOR = new Creator<StudentProfile>() {
        @Override
        public StudentProfile createFromParcel(Parcel source) {
            return new StudentProfile(source);
        }

        @Override
        public StudentProfile[] newArray(int size) {
            // Returns an array of nulls, which the Parcel machinery then fills element by element.
            return new StudentProfile[size];
        }
    };
}
