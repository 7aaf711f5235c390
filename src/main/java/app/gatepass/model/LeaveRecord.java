/*
 * Models one leave or gate-pass entry as Gson decodes it from snake_case and bare numeric JSON
 * keys, and carries it between Android components as a Parcelable. All 42 fields are Strings. Only
 * createdDate, fromDate, status and toDate have getters; the other fields are set by Gson and
 * copied by the Parcel methods but are not exposed by any accessor here. writeToParcel and the
 * protected Parcel constructor move every field in one shared order, and that order differs from
 * the declaration order.
 */
package app.gatepass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveRecord implements Parcelable{
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("contact_no")
    private String contactNo;
    /**
     * The dates, hours and created date stay raw strings with no parsing or checking, so
     * getFromDate, getToDate and getCreatedDate return whatever text the JSON held, or null when
     * the key is missing.
     */
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("to_date")
    private String toDate;
    @Expose
    @SerializedName("no_of_hours")
    private String noOfHours;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    /**
     * Gson matches keys case-sensitively, so this field is filled only by the capitalised key
     * exactly as written, while orgId above uses the lower-case org_id form.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    /**
     * The keys "0" through "20" are plain numeric JSON keys, each mapped to its own slot field;
     * any key missing from the JSON leaves its slot null, and none of the slots has an accessor.
     */
    @Expose
    @SerializedName("0")
    private String slot0;
    @Expose
    @SerializedName("1")
    private String slot1;
    @Expose
    @SerializedName("2")
    private String slot2;
    @Expose
    @SerializedName("3")
    private String slot3;
    @Expose
    @SerializedName("4")
    private String slot4;
    @Expose
    @SerializedName("5")
    private String slot5;
    @Expose
    @SerializedName("6")
    private String slot6;
    @Expose
    @SerializedName("7")
    private String slot7;
    @Expose
    @SerializedName("8")
    private String slot8;
    @Expose
    @SerializedName("9")
    private String slot9;
    @Expose
    @SerializedName("10")
    private String slot10;
    @Expose
    @SerializedName("11")
    private String slot11;
    @Expose
    @SerializedName("12")
    private String slot12;
    @Expose
    @SerializedName("13")
    private String slot13;
    @Expose
    @SerializedName("14")
    private String slot14;
    @Expose
    @SerializedName("15")
    private String slot15;
    @Expose
    @SerializedName("16")
    private String slot16;
    @Expose
    @SerializedName("17")
    private String slot17;
    @Expose
    @SerializedName("18")
    private String slot18;
    @Expose
    @SerializedName("19")
    private String slot19;
    @Expose
    @SerializedName("20")
    private String slot20;
    @Expose
    @SerializedName("user_group")
    private String userGroup;
    /**
     * lname and fname map to lastName and firstName, so a JSON object with these short keys fills
     * the longer-named fields, and renaming a Java field alone does not change the JSON mapping.
     */
    @Expose
    @SerializedName("lname")
    private String lastName;
    @Expose
    @SerializedName("fname")
    private String firstName;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("cName")
    private String courseName;
    @Expose
    @SerializedName("bName")
    private String branchName;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getStatus() {
        return status;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * Gson can create instances through this no-argument constructor; every field it does not find
     * a key for stays null.
     */
    public LeaveRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so this 42-value sequence must match the reads in
        // LeaveRecord(Parcel) one for one. Inserting, dropping or reordering a write without the
        // same change there moves every later value into the wrong field; for example, swapping
        // the fromDate and toDate writes alone would swap the two dates after a round trip.
        dest.writeValue(this.slot0);
        dest.writeValue(this.slot1);
        dest.writeValue(this.slot2);
        dest.writeValue(this.slot3);
        dest.writeValue(this.slot4);
        dest.writeValue(this.slot5);
        dest.writeValue(this.slot6);
        dest.writeValue(this.slot7);
        dest.writeValue(this.slot8);
        dest.writeValue(this.slot9);
        dest.writeValue(this.slot10);
        dest.writeValue(this.slot11);
        dest.writeValue(this.slot12);
        dest.writeValue(this.slot13);
        dest.writeValue(this.slot14);
        dest.writeValue(this.slot15);
        dest.writeValue(this.slot16);
        dest.writeValue(this.slot17);
        dest.writeValue(this.slot18);
        dest.writeValue(this.slot19);
        dest.writeValue(this.slot20);
        // After the 21 slots, the order follows neither the JSON keys nor the field declarations,
        // so any edit must be checked against the read sequence rather than against the field
        // list.
        dest.writeValue(this.firstName);
        dest.writeValue(this.lastName);
        dest.writeValue(this.branchId);
        dest.writeValue(this.id);
        dest.writeValue(this.userName);
        dest.writeValue(this.userId);
        dest.writeValue(this.userGroup);
        dest.writeValue(this.studentId);
        dest.writeValue(this.courseId);
        dest.writeValue(this.batchId);
        dest.writeValue(this.contactNo);
        dest.writeValue(this.reason);
        dest.writeValue(this.fromDate);
        dest.writeValue(this.toDate);
        dest.writeValue(this.noOfHours);
        dest.writeValue(this.createdDate);
        dest.writeValue(this.status);
        dest.writeValue(this.opYear);
        dest.writeValue(this.orgId);
        dest.writeValue(this.courseName);
        dest.writeValue(this.branchName);
    }

    protected LeaveRecord(Parcel in) {
        // Each readValue returns the next stored value; the String cast holds only while the
        // matching write stored a String or null, so a non-String field added later needs its own
        // cast at the same position.
        this.slot0 = (String) in.readValue(String.class.getClassLoader());
        this.slot1 = (String) in.readValue(String.class.getClassLoader());
        this.slot2 = (String) in.readValue(String.class.getClassLoader());
        this.slot3 = (String) in.readValue(String.class.getClassLoader());
        this.slot4 = (String) in.readValue(String.class.getClassLoader());
        this.slot5 = (String) in.readValue(String.class.getClassLoader());
        this.slot6 = (String) in.readValue(String.class.getClassLoader());
        this.slot7 = (String) in.readValue(String.class.getClassLoader());
        this.slot8 = (String) in.readValue(String.class.getClassLoader());
        this.slot9 = (String) in.readValue(String.class.getClassLoader());
        this.slot10 = (String) in.readValue(String.class.getClassLoader());
        this.slot11 = (String) in.readValue(String.class.getClassLoader());
        this.slot12 = (String) in.readValue(String.class.getClassLoader());
        this.slot13 = (String) in.readValue(String.class.getClassLoader());
        this.slot14 = (String) in.readValue(String.class.getClassLoader());
        this.slot15 = (String) in.readValue(String.class.getClassLoader());
        this.slot16 = (String) in.readValue(String.class.getClassLoader());
        this.slot17 = (String) in.readValue(String.class.getClassLoader());
        this.slot18 = (String) in.readValue(String.class.getClassLoader());
        this.slot19 = (String) in.readValue(String.class.getClassLoader());
        this.slot20 = (String) in.readValue(String.class.getClassLoader());
        // This read is the 22nd value and lines up with the firstName write; the remaining reads
        // continue in the same order as the writes.
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.lastName = (String) in.readValue(String.class.getClassLoader());
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.userName = (String) in.readValue(String.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.userGroup = (String) in.readValue(String.class.getClassLoader());
        this.studentId = (String) in.readValue(String.class.getClassLoader());
        this.courseId = (String) in.readValue(String.class.getClassLoader());
        this.batchId = (String) in.readValue(String.class.getClassLoader());
        this.contactNo = (String) in.readValue(String.class.getClassLoader());
        this.reason = (String) in.readValue(String.class.getClassLoader());
        this.fromDate = (String) in.readValue(String.class.getClassLoader());
        this.toDate = (String) in.readValue(String.class.getClassLoader());
        this.noOfHours = (String) in.readValue(String.class.getClassLoader());
        this.createdDate = (String) in.readValue(String.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.opYear = (String) in.readValue(String.class.getClassLoader());
        this.orgId = (String) in.readValue(String.class.getClassLoader());
        this.courseName = (String) in.readValue(String.class.getClassLoader());
        this.branchName = (String) in.readValue(String.class.getClassLoader());
    }
    /**
     * Android finds this static CREATOR by name to rebuild instances, for example when
     * GatePassResponse's readList meets a parceled LeaveRecord; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<LeaveRecord> CREATOR = new Parcelable.Creator<LeaveRecord>() {
        @Override
        public LeaveRecord createFromParcel(Parcel source) {
            return new LeaveRecord(source);
        }

        @Override
        public LeaveRecord[] newArray(int size) {
            return new LeaveRecord[size];
        }
    };
}
