/*
 * Holds one remark entry that Gson parses from JSON, and carries it between Android components as
 * a Parcelable. The JSON object maps through both the numeric-string keys "0" to "15" and named
 * keys, and the fields are declared alternating between the two kinds. writeToParcel writes all 32
 * fields in that interleaved order, and the Parcel constructor, reached through CREATOR, reads
 * them in the same order. Getters expose the created date, remark text, requested status and
 * status, while the remaining fields are simply carried through parceling.
 */
package app.remark.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Fields default to null and stay null when their key is missing or holds JSON null. With no
 * setters, only Gson or the Parcel constructor fills them.
 */
public class RemarkRecord implements Parcelable
{

    /**
     * Gson matches keys exactly: "0" fills entry0, and "Branch_id" with a capital B fills
     * branchId, while a lower-case "branch_id" would not match.
     */
    @SerializedName("0")
    @Expose
    private String entry0;
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("1")
    @Expose
    private String entry1;
    @SerializedName("id")
    @Expose
    private String recordId;
    @SerializedName("2")
    @Expose
    private String entry2;
    @SerializedName("room_id")
    @Expose
    private String roomId;
    @SerializedName("3")
    @Expose
    private String entry3;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("4")
    @Expose
    private String entry4;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("5")
    @Expose
    private String entry5;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("6")
    @Expose
    private String entry6;
    @SerializedName("remark_date")
    @Expose
    private String remarkDate;
    @SerializedName("7")
    @Expose
    private String entry7;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("8")
    @Expose
    private String entry8;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("9")
    @Expose
    private String entry9;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("10")
    @Expose
    private String entry10;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("11")
    @Expose
    private String entry11;
    @SerializedName("requested_status")
    @Expose
    private String requestedStatus;
    @SerializedName("12")
    @Expose
    private String entry12;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * entry13 and remarkAdmin are Object, so each holds whatever JSON type arrives, for instance a
     * Double for a number or a map for an object. Callers must check the type before casting.
     */
    @SerializedName("13")
    @Expose
    private Object entry13;
    @SerializedName("remark_admin")
    @Expose
    private Object remarkAdmin;
    @SerializedName("14")
    @Expose
    private String entry14;
    @SerializedName("opyear")
    @Expose
    private String opYear;
    @SerializedName("15")
    @Expose
    private String entry15;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    /**
     * Android finds this field by the name CREATOR to rebuild RemarkRecord instances from a
     * Parcel.
     */
    public final static Parcelable.Creator<RemarkRecord> CREATOR = new Creator<RemarkRecord>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemarkRecord createFromParcel(Parcel in) {
            return new RemarkRecord(in);
        }

        public RemarkRecord[] newArray(int size) {
            return (new RemarkRecord[size]);
        }

    }

            ;

    /**
     * Reads the 32 values in writeToParcel's interleaved order: entry0, branchId, entry1,
     * recordId, and so on. Swapping or removing a line on only one side shifts each later value
     * into the wrong field, and a non-String value that reaches a String cast throws
     * ClassCastException.
     */
    protected RemarkRecord(Parcel in) {
        // A null written by writeValue reads back as null, and the cast of null to String
        // succeeds, so missing JSON keys survive the round trip.
        this.entry0 = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.entry1 = ((String) in.readValue((String.class.getClassLoader())));
        this.recordId = ((String) in.readValue((String.class.getClassLoader())));
        this.entry2 = ((String) in.readValue((String.class.getClassLoader())));
        this.roomId = ((String) in.readValue((String.class.getClassLoader())));
        this.entry3 = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.entry4 = ((String) in.readValue((String.class.getClassLoader())));
        this.userName = ((String) in.readValue((String.class.getClassLoader())));
        this.entry5 = ((String) in.readValue((String.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        this.entry6 = ((String) in.readValue((String.class.getClassLoader())));
        this.remarkDate = ((String) in.readValue((String.class.getClassLoader())));
        this.entry7 = ((String) in.readValue((String.class.getClassLoader())));
        this.userEmail = ((String) in.readValue((String.class.getClassLoader())));
        this.entry8 = ((String) in.readValue((String.class.getClassLoader())));
        this.userMobile = ((String) in.readValue((String.class.getClassLoader())));
        this.entry9 = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.entry10 = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.entry11 = ((String) in.readValue((String.class.getClassLoader())));
        this.requestedStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.entry12 = ((String) in.readValue((String.class.getClassLoader())));
        this.remark = ((String) in.readValue((String.class.getClassLoader())));
        // These are read as plain Objects, so a changed type only surfaces where the value is used.
        this.entry13 = in.readValue((Object.class.getClassLoader()));
        this.remarkAdmin = in.readValue((Object.class.getClassLoader()));
        this.entry14 = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.entry15 = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson creates instances through this no-argument constructor and then sets fields by
     * reflection.
     */
    public RemarkRecord() {
    }

    /**
     * Each getter returns its field unchanged; expect null when the matching JSON key was absent.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestedStatus() {
        return requestedStatus;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(entry0);
        dest.writeValue(branchId);
        dest.writeValue(entry1);
        dest.writeValue(recordId);
        dest.writeValue(entry2);
        dest.writeValue(roomId);
        dest.writeValue(entry3);
        dest.writeValue(userId);
        dest.writeValue(entry4);
        dest.writeValue(userName);
        dest.writeValue(entry5);
        dest.writeValue(studentId);
        dest.writeValue(entry6);
        dest.writeValue(remarkDate);
        dest.writeValue(entry7);
        dest.writeValue(userEmail);
        dest.writeValue(entry8);
        dest.writeValue(userMobile);
        dest.writeValue(entry9);
        dest.writeValue(createdDate);
        dest.writeValue(entry10);
        dest.writeValue(status);
        dest.writeValue(entry11);
        dest.writeValue(requestedStatus);
        dest.writeValue(entry12);
        dest.writeValue(remark);
        // The Object fields keep the runtime type Gson gave them. Gson's default outputs (String,
        // Double, Boolean, map, list) are all types writeValue can marshal.
        dest.writeValue(entry13);
        dest.writeValue(remarkAdmin);
        dest.writeValue(entry14);
        dest.writeValue(opYear);
        dest.writeValue(entry15);
        dest.writeValue(orgId);
    }
}
