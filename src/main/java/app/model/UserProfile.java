/*
 * Holds a user's profile as returned by the server: twenty string fields mapped from JSON keys by
 * Gson, each with a getter and a setter, plus Parcelable support for handing the profile between
 * components. Values arrive through Gson, the setters or the Parcel constructor, and they leave
 * through the getters or writeToParcel. The parcel layout is purely positional, so a new field
 * must be added at the same place in both the read sequence and the write sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {

    /**
     * 'gid' comes first in both parcel sequences, so it anchors the positional layout.
     */
    @Expose
    @SerializedName("gid")
    private String gid;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The key is 'school_admission_no', which differs from the 'admission_no' key used for
     * Student, so the two classes do not share this mapping.
     */
    @Expose
    @SerializedName("school_admission_no")
    private String schoolAdmissionNo;
    @Expose
    @SerializedName("group_name")
    private String groupName;
    /**
     * writeToParcel writes this like every other field, so any Parcel or Bundle carrying this
     * profile also carries this value.
     */
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("org_type")
    private String orgType;
    /**
     * 'stuemail' is read independently of 'email', and a reply may fill either, both or neither.
     */
    @Expose
    @SerializedName("stuemail")
    private String stuEmail;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * The key is 'Branch_id' with a capital B. Gson matches names exactly, so a lowercase
     * 'branch_id' would leave this field null.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    /**
     * 'userId' and 'username' are separate keys that fill separate fields, despite their similar
     * names.
     */
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    /**
     * 'cyear' is kept as a plain string, with no format check.
     */
    @Expose
    @SerializedName("cyear")
    private String cyear;
    /**
     * 'FutureFlag' is capitalised and held as a string, so callers compare text rather than a
     * boolean.
     */
    @Expose
    @SerializedName("FutureFlag")
    private String futureFlag;
    @Expose
    @SerializedName("pic_id")
    private String picId;
    /**
     * Taken as-is from the 'dbname' key; nothing here checks or normalises it.
     */
    @Expose
    @SerializedName("dbname")
    private String dbName;
    @Expose
    @SerializedName("transport_license")
    private String transportLicense;
    @Expose
    @SerializedName("username")
    private String username;



    /**
     * Gson uses this before it sets the fields, and callers use it to build a profile through the
     * setters.
     */
    public UserProfile() {
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }


    public void setPassword(String password) {
        this.password = password;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setSchoolAdmissionNo(String schoolAdmissionNo) {
        this.schoolAdmissionNo = schoolAdmissionNo;
    }

    public void setStuEmail(String stuEmail) {
        this.stuEmail = stuEmail;
    }

    public void setTransportLicense(String transportLicense) {
        this.transportLicense = transportLicense;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCyear() {
        return cyear;
    }

    public String getDbName() {
        return dbName;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFutureFlag() {
        return futureFlag;
    }

    public String getGid() {
        return gid;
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

    public String getOrgId() {
        return orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getPassword() {
        return password;
    }

    public String getPicId() {
        return picId;
    }

    public String getSchoolAdmissionNo() {
        return schoolAdmissionNo;
    }

    public String getStuEmail() {
        return stuEmail;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    /** The login name the server echoes back. */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCyear(String cyear) {
        this.cyear = cyear;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFutureFlag(String futureFlag) {
        this.futureFlag = futureFlag;
    }

    /**
     * Android finds this static CREATOR by name; readValue in ChildListResponse reaches it through
     * UserProfile's class loader.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
    /**
     * All 20 fields are read in the same order writeToParcel writes them. Reordering or inserting
     * in only one place misaligns every following field.
     */
    protected UserProfile(Parcel in) {
        this.gid = (String) in.readValue(String.class.getClassLoader());
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.lastName = (String) in.readValue(String.class.getClassLoader());
        this.mobile = (String) in.readValue(String.class.getClassLoader());
        this.email = (String) in.readValue(String.class.getClassLoader());
        this.schoolAdmissionNo = (String) in.readValue(String.class.getClassLoader());
        this.groupName = (String) in.readValue(String.class.getClassLoader());
        this.password = (String) in.readValue(String.class.getClassLoader());
        this.orgType = (String) in.readValue(String.class.getClassLoader());
        this.stuEmail = (String) in.readValue(String.class.getClassLoader());
        this.address = (String) in.readValue(String.class.getClassLoader());
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.orgId = (String) in.readValue(String.class.getClassLoader());
        this.cyear = (String) in.readValue(String.class.getClassLoader());
        this.futureFlag = (String) in.readValue(String.class.getClassLoader());
        this.picId = (String) in.readValue(String.class.getClassLoader());
        this.dbName = (String) in.readValue(String.class.getClassLoader());
        this.transportLicense = (String) in.readValue(String.class.getClassLoader());
        // username is written last, so it is read last. A field added to the layout goes after
        // this line and after the matching writeValue.
        this.username = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag before the string, so null fields come back as null
        // rather than as empty text.
        dest.writeValue(gid);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(schoolAdmissionNo);
        dest.writeValue(groupName);
        dest.writeValue(password);
        dest.writeValue(orgType);
        dest.writeValue(stuEmail);
        dest.writeValue(address);
        dest.writeValue(branchId);
        dest.writeValue(userId);
        dest.writeValue(orgId);
        dest.writeValue(cyear);
        dest.writeValue(futureFlag);
        dest.writeValue(picId);
        dest.writeValue(dbName);
        dest.writeValue(transportLicense);
        dest.writeValue(username);
    }
}
