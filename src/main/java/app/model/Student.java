/*
 * Represents one student record from the server, with its JSON keys mapped by Gson and its eleven
 * string fields flattened into a Parcel for passing between components. Only admissionNo,
 * firstName, branchId and opYear have getters; the other seven are stored and parceled but no
 * accessor here reads them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student implements Parcelable
{

    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("admission_no")
    private String admissionNo;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * The key is 'Branch_id' with a capital B, unlike its neighbours. Gson matches names exactly,
     * so a reply that uses 'branch_id' would leave this field null.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("pic_id")
    private String picId;

    /**
     * Gson needs this no-argument constructor to create the object before it sets the fields.
     */
    public Student() {
    }

    public String getAdmissionNo() {
        return admissionNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getOpYear() {
        return opYear;
    }


    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Android looks up this static CREATOR by name to rebuild Student objects, including the ones
     * that ChildListResponse reads back with readList.
     */
    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel in) {
            return new Student(in);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
    /**
     * Reads must mirror the order in writeToParcel. If the first two reads were swapped, studentId
     * would receive the first name and firstName the id, and nothing would signal the mix-up.
     */
    protected Student(Parcel in) {
        this.studentId = (String) in.readValue(String.class.getClassLoader());
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.lastName = (String) in.readValue(String.class.getClassLoader());
        this.admissionNo = (String) in.readValue(String.class.getClassLoader());
        this.mobile = (String) in.readValue(String.class.getClassLoader());
        this.email = (String) in.readValue(String.class.getClassLoader());
        this.address = (String) in.readValue(String.class.getClassLoader());
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.opYear = (String) in.readValue(String.class.getClassLoader());
        this.orgId = (String) in.readValue(String.class.getClassLoader());
        this.picId = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(studentId);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(admissionNo);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(address);
        dest.writeValue(branchId);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
        dest.writeValue(picId);
    }


}
