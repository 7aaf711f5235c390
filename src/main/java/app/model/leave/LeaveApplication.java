/*
 * Holds one leave record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Gson sets each field from the JSON key in its @SerializedName. The Parcel
 * constructor and writeToParcel move all forty-two fields through a Parcel in one fixed order, so
 * the two methods must list the fields identically. The getters here read back five of the named
 * values: contact number, from and to dates, reason and status.
 */
package app.model.leave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave record; each value arrives under both a numeric index key and a named key.
 */
public class LeaveApplication implements Parcelable {

    /**
     * No-argument constructor, so Gson or any other caller can create an empty record; every field
     * stays null until it is set.
     */
    public LeaveApplication() {
    }

    /**
     * The numeric-key fields slot0 through slot20 each sit directly before a named-key field, and
     * that alternating order is repeated line for line in the Parcel constructor and
     * writeToParcel; a key missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("0")
    private String slot0;
    @Expose
    @SerializedName("fname")
    private String firstName;
    @Expose
    @SerializedName("1")
    private String slot1;
    @Expose
    @SerializedName("lname")
    private String lastName;
    @Expose
    @SerializedName("2")
    private String slot2;
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("3")
    private String slot3;
    /**
     * Filled from the plain key "id" although the Java name is recordId, so a search by JSON key
     * has to go through the annotation.
     */
    @Expose
    @SerializedName("id")
    private String recordId;
    @Expose
    @SerializedName("4")
    private String slot4;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("5")
    private String slot5;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("6")
    private String slot6;
    @Expose
    @SerializedName("user_group")
    private String userGroup;
    @Expose
    @SerializedName("7")
    private String slot7;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("8")
    private String slot8;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("9")
    private String slot9;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("10")
    private String slot10;
    @Expose
    @SerializedName("contact_no")
    private String contactNo;
    @Expose
    @SerializedName("11")
    private String slot11;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("12")
    private String slot12;
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("13")
    private String slot13;
    @Expose
    @SerializedName("to_date")
    private String toDate;
    @Expose
    @SerializedName("14")
    private String slot14;
    /**
     * Day count, dates and creation date are all kept as the strings received; nothing here parses
     * or checks them, so a count arriving as "3" stays the text "3" and callers must convert it
     * and handle null.
     */
    @Expose
    @SerializedName("no_of_days")
    private String noOfDays;
    @Expose
    @SerializedName("15")
    private String slot15;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("16")
    private String slot16;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("17")
    private String slot17;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    @Expose
    @SerializedName("18")
    private String slot18;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("19")
    private String slot19;
    /**
     * These two keys are camel case while the keys above are snake case, and Gson matches each key
     * exactly as written.
     */
    @Expose
    @SerializedName("cName")
    private String className;
    @Expose
    @SerializedName("20")
    private String slot20;
    @Expose
    @SerializedName("bName")
    private String batchName;

    /**
     * Rebuilds a record from a Parcel filled by writeToParcel, reading values in exactly the order
     * they were written; readValue reads a type tag and then the value, so a null written on the
     * other side comes back as null. Adding, removing or reordering one line here without the same
     * change in writeToParcel shifts every later value onto the wrong field.
     */
    protected LeaveApplication(Parcel in) {
        slot0 = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        slot1 = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        slot2 = (String) in.readValue(String.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        slot3 = (String) in.readValue(String.class.getClassLoader());
        recordId = (String) in.readValue(String.class.getClassLoader());
        slot4 = (String) in.readValue(String.class.getClassLoader());
        userName = (String) in.readValue(String.class.getClassLoader());
        slot5 = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
        slot6 = (String) in.readValue(String.class.getClassLoader());
        userGroup = (String) in.readValue(String.class.getClassLoader());
        slot7 = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        slot8 = (String) in.readValue(String.class.getClassLoader());
        courseId = (String) in.readValue(String.class.getClassLoader());
        slot9 = (String) in.readValue(String.class.getClassLoader());
        batchId = (String) in.readValue(String.class.getClassLoader());
        slot10 = (String) in.readValue(String.class.getClassLoader());
        contactNo = (String) in.readValue(String.class.getClassLoader());
        slot11 = (String) in.readValue(String.class.getClassLoader());
        reason = (String) in.readValue(String.class.getClassLoader());
        slot12 = (String) in.readValue(String.class.getClassLoader());
        fromDate = (String) in.readValue(String.class.getClassLoader());
        slot13 = (String) in.readValue(String.class.getClassLoader());
        toDate = (String) in.readValue(String.class.getClassLoader());
        slot14 = (String) in.readValue(String.class.getClassLoader());
        noOfDays = (String) in.readValue(String.class.getClassLoader());
        slot15 = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        slot16 = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        slot17 = (String) in.readValue(String.class.getClassLoader());
        opYear = (String) in.readValue(String.class.getClassLoader());
        slot18 = (String) in.readValue(String.class.getClassLoader());
        orgId = (String) in.readValue(String.class.getClassLoader());
        slot19 = (String) in.readValue(String.class.getClassLoader());
        className = (String) in.readValue(String.class.getClassLoader());
        slot20 = (String) in.readValue(String.class.getClassLoader());
        batchName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Returns the raw string under contact_no, or null when the JSON lacked that key; the other
     * getters behave the same way for their keys.
     */
    public String getContactNo() {
        return contactNo;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * Writes all forty-two fields with writeValue, each tagged with its type so nulls survive the
     * round trip; this order is the contract the Parcel constructor reads back, and flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(firstName);
        dest.writeValue(slot1);
        dest.writeValue(lastName);
        dest.writeValue(slot2);
        dest.writeValue(branchId);
        dest.writeValue(slot3);
        dest.writeValue(recordId);
        dest.writeValue(slot4);
        dest.writeValue(userName);
        dest.writeValue(slot5);
        dest.writeValue(userId);
        dest.writeValue(slot6);
        dest.writeValue(userGroup);
        dest.writeValue(slot7);
        dest.writeValue(studentId);
        dest.writeValue(slot8);
        dest.writeValue(courseId);
        dest.writeValue(slot9);
        dest.writeValue(batchId);
        dest.writeValue(slot10);
        dest.writeValue(contactNo);
        dest.writeValue(slot11);
        dest.writeValue(reason);
        dest.writeValue(slot12);
        dest.writeValue(fromDate);
        dest.writeValue(slot13);
        dest.writeValue(toDate);
        dest.writeValue(slot14);
        dest.writeValue(noOfDays);
        dest.writeValue(slot15);
        dest.writeValue(createdDate);
        dest.writeValue(slot16);
        dest.writeValue(status);
        dest.writeValue(slot17);
        dest.writeValue(opYear);
        dest.writeValue(slot18);
        dest.writeValue(orgId);
        dest.writeValue(slot19);
        dest.writeValue(className);
        dest.writeValue(slot20);
        dest.writeValue(batchName);
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so code never refers to
     * it directly.
     */
    @SuppressWarnings("unused")
    public static final Creator<LeaveApplication> CREATOR = new Creator<LeaveApplication>() {
        @Override
        public LeaveApplication createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new LeaveApplication(in);
        }

        @Override
        public LeaveApplication[] newArray(int size) {
            // Returns an array of the requested size with every element null, for Parcel code that
            // reads arrays of records.
            return new LeaveApplication[size];
        }
    };
}
