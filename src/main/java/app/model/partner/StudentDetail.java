/*
 * Describes one student inside PartnerDetailResponse. It has named fields for first, middle and
 * last name, course, batch and mobile, interleaved with six values that Gson fills from the
 * numeric JSON keys 0 to 5. Only batch, course, mobile and first name have getters; the other
 * fields are kept so they survive parceling. writeToParcel and the Parcel constructor both walk
 * the twelve strings in the same fixed order.
 */
package app.model.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDetail implements Parcelable{
    
    /**
     * The JSON keys here are the digits 0 through 5, one placed before each named key; slot0 to
     * slot5 hold those values as strings, whatever they contain.
     */
    @SerializedName("0")
    @Expose
    private String slot0;
    
    @SerializedName("student_fname")
    @Expose
    private String firstName;
    
    @SerializedName("1")
    @Expose
    private String slot1;
    
    @SerializedName("student_mname")
    @Expose
    private String middleName;
    
    @SerializedName("2")
    @Expose
    private String slot2;
    
    @SerializedName("student_lname")
    @Expose
    private String lastName;
    
    @SerializedName("3")
    @Expose
    private String slot3;
    
    @SerializedName("course_name")
    @Expose
    private String courseName;
    
    @SerializedName("4")
    @Expose
    private String slot4;
    
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    
    @SerializedName("5")
    @Expose
    private String slot5;
    
    @SerializedName("mobile")
    @Expose
    private String mobile;
    
    public String getBatchName(){
        return batchName;
    }
    public String getCourseName(){
        return courseName;
    }
    
    public String getMobile(){
        return mobile;
    }
    
    public String getFirstName() {
        return firstName;
    }
    
    // --- PARCELABLE STUFF! -----
    
    public StudentDetail(){}
    
    /**
     * Reads the twelve strings back by position, so the sequence slot0, firstName, slot1 and so on
     * through mobile must match writeToParcel exactly. For example, adding a field before
     * courseName in writeToParcel alone would make courseName receive that new value and shift
     * every later field by one.
     */
    protected StudentDetail(Parcel in) {
        this.slot0 = (String) in.readValue(String.class.getClassLoader());
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.slot1 = (String) in.readValue(String.class.getClassLoader());
        this.middleName = (String) in.readValue(String.class.getClassLoader());
        this.slot2 = (String) in.readValue(String.class.getClassLoader());
        this.lastName = (String) in.readValue(String.class.getClassLoader());
        this.slot3 = (String) in.readValue(String.class.getClassLoader());
        this.courseName = (String) in.readValue(String.class.getClassLoader());
        this.slot4 = (String) in.readValue(String.class.getClassLoader());
        this.batchName = (String) in.readValue(String.class.getClassLoader());
        this.slot5 = (String) in.readValue(String.class.getClassLoader());
        this.mobile = (String) in.readValue(String.class.getClassLoader());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * writeValue stores a type tag with each string, including for null, so values missing from
     * the JSON come back as null rather than as empty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(firstName);
        dest.writeValue(slot1);
        dest.writeValue(middleName);
        dest.writeValue(slot2);
        dest.writeValue(lastName);
        dest.writeValue(slot3);
        dest.writeValue(courseName);
        dest.writeValue(slot4);
        dest.writeValue(batchName);
        dest.writeValue(slot5);
        dest.writeValue(mobile);
    }
    
    public static final Parcelable.Creator<StudentDetail> CREATOR = new Parcelable.Creator<StudentDetail>() {
        
        @Override
        public StudentDetail createFromParcel(Parcel source) {
            return new StudentDetail(source);
        }
        
        @Override
        public StudentDetail[] newArray(int size) {
            return new StudentDetail[size];
        }
    };
}
