/*
 * Holds one entry of the hostel_detail list as plain strings. Gson binds 28 named fields to
 * descriptive keys and 31 further fields to JSON members named "0" through "30". As a Parcelable,
 * the record writes all 59 values in writeToParcel and reads them back in the constructor in one
 * shared order. Through slot23 that order alternates a numeric-keyed field with a named one. Only
 * the hostel name, issue date, room floor and room number are exposed through getters; every other
 * value only travels through JSON and Parcel.
 */
package app.remark.model.hostel.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentRecord implements Parcelable {
    /**
     * Bound to the key id. It is kept apart from studentId, which comes from student_id.
     */
    @Expose
    @SerializedName("id")
    private String recordId;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("student_admission_no")
    private String studentAdmissionNo;
    @Expose
    @SerializedName("student_fname")
    private String studentFirstName;
    @Expose
    @SerializedName("student_mname")
    private String studentMiddleName;
    @Expose
    @SerializedName("student_lname")
    private String studentLastName;
    @Expose
    @SerializedName("student_father_name")
    private String studentFatherName;
    @Expose
    @SerializedName("student_mother_name")
    private String studentMotherName;
    @Expose
    @SerializedName("student_parent_mobile")
    private String studentParentMobile;
    @Expose
    @SerializedName("student_parent_email")
    private String studentParentEmail;
    @Expose
    @SerializedName("student_parent_phone1")
    private String studentParentPhone1;
    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;
    @Expose
    @SerializedName("student_address")
    private String studentAddress;
    @Expose
    @SerializedName("student_city")
    private String studentCity;
    @Expose
    @SerializedName("student_state")
    private String studentState;
    @Expose
    @SerializedName("student_pin")
    private String studentPin;
    @Expose
    @SerializedName("student_country")
    private String studentCountry;
    @Expose
    @SerializedName("hostel_id")
    private String hostelId;
    @Expose
    @SerializedName("hostel_name")
    private String hostelName;
    @Expose
    @SerializedName("room_id")
    private String roomId;
    @Expose
    @SerializedName("room_floor")
    private String roomFloor;
    @Expose
    @SerializedName("room_no")
    private String roomNo;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("issued_to")
    private String issuedTo;
    @Expose
    @SerializedName("issue_date")
    private String issueDate;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    /**
     * Starting here, each field is bound to a JSON member whose name is a bare number. Gson
     * matches these names as ordinary strings, so "0" fills slot0 and so on up to "30".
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
    @SerializedName("21")
    private String slot21;
    @Expose
    @SerializedName("22")
    private String slot22;
    @Expose
    @SerializedName("23")
    private String slot23;
    @Expose
    @SerializedName("24")
    private String slot24;
    @Expose
    @SerializedName("25")
    private String slot25;
    @Expose
    @SerializedName("26")
    private String slot26;
    @Expose
    @SerializedName("27")
    private String slot27;
    @Expose
    @SerializedName("28")
    private String slot28;
    @Expose
    @SerializedName("29")
    private String slot29;
    @Expose
    @SerializedName("30")
    private String slot30;

    public StudentRecord() {
    }

    /**
     * Restores all 59 values in the exact order writeToParcel writes them. Every field is a
     * String, so an order mismatch throws nothing and instead shifts values. For example, if a
     * read were added at the top with no matching write, it would take slot0's value, slot0 would
     * take studentFirstName's value, and every later field would move along by one.
     */
    protected StudentRecord(Parcel in) {
        // Numeric-keyed and named fields alternate from here through slot23. The pairing itself
        // carries no requirement other than matching the write sequence.
        slot0 = (String) in.readValue(String.class.getClassLoader());
        studentFirstName = (String) in.readValue(String.class.getClassLoader());
        slot1 = (String) in.readValue(String.class.getClassLoader());
        studentMiddleName = (String) in.readValue(String.class.getClassLoader());
        slot2 = (String) in.readValue(String.class.getClassLoader());
        studentLastName = (String) in.readValue(String.class.getClassLoader());
        slot3 = (String) in.readValue(String.class.getClassLoader());
        courseId = (String) in.readValue(String.class.getClassLoader());
        slot4 = (String) in.readValue(String.class.getClassLoader());
        batchId = (String) in.readValue(String.class.getClassLoader());
        slot5 = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        slot6 = (String) in.readValue(String.class.getClassLoader());
        studentAdmissionNo = (String) in.readValue(String.class.getClassLoader());
        slot7 = (String) in.readValue(String.class.getClassLoader());
        mobileNo = (String) in.readValue(String.class.getClassLoader());
        slot8 = (String) in.readValue(String.class.getClassLoader());
        studentFatherName = (String) in.readValue(String.class.getClassLoader());
        slot9 = (String) in.readValue(String.class.getClassLoader());
        studentMotherName = (String) in.readValue(String.class.getClassLoader());
        slot10 = (String) in.readValue(String.class.getClassLoader());
        studentParentMobile = (String) in.readValue(String.class.getClassLoader());
        slot11 = (String) in.readValue(String.class.getClassLoader());
        studentParentEmail = (String) in.readValue(String.class.getClassLoader());
        slot12 = (String) in.readValue(String.class.getClassLoader());
        studentParentPhone1 = (String) in.readValue(String.class.getClassLoader());
        slot13 = (String) in.readValue(String.class.getClassLoader());
        studentAddress = (String) in.readValue(String.class.getClassLoader());
        slot14 = (String) in.readValue(String.class.getClassLoader());
        studentCity = (String) in.readValue(String.class.getClassLoader());
        slot15 = (String) in.readValue(String.class.getClassLoader());
        studentState = (String) in.readValue(String.class.getClassLoader());
        slot16 = (String) in.readValue(String.class.getClassLoader());
        studentPin = (String) in.readValue(String.class.getClassLoader());
        slot17 = (String) in.readValue(String.class.getClassLoader());
        studentCountry = (String) in.readValue(String.class.getClassLoader());
        slot18 = (String) in.readValue(String.class.getClassLoader());
        hostelId = (String) in.readValue(String.class.getClassLoader());
        slot19 = (String) in.readValue(String.class.getClassLoader());
        hostelName = (String) in.readValue(String.class.getClassLoader());
        slot20 = (String) in.readValue(String.class.getClassLoader());
        roomId = (String) in.readValue(String.class.getClassLoader());
        slot21 = (String) in.readValue(String.class.getClassLoader());
        roomFloor = (String) in.readValue(String.class.getClassLoader());
        slot22 = (String) in.readValue(String.class.getClassLoader());
        roomNo = (String) in.readValue(String.class.getClassLoader());
        slot23 = (String) in.readValue(String.class.getClassLoader());
        // recordId is read here, late in the sequence, because this is where writeToParcel places
        // it; its declaration position does not matter.
        recordId = (String) in.readValue(String.class.getClassLoader());
        // The alternation stops here: slot24 to slot27 are read back to back before issueDate,
        // mirroring four consecutive writes.
        slot24 = (String) in.readValue(String.class.getClassLoader());
        slot25 = (String) in.readValue(String.class.getClassLoader());
        slot26 = (String) in.readValue(String.class.getClassLoader());
        slot27 = (String) in.readValue(String.class.getClassLoader());
        issueDate = (String) in.readValue(String.class.getClassLoader());
        slot28 = (String) in.readValue(String.class.getClassLoader());
        updatedDate = (String) in.readValue(String.class.getClassLoader());
        slot29 = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        slot30 = (String) in.readValue(String.class.getClassLoader());
        // issuedTo is the last value belonging to this record, so when records sit in a list, the
        // next entry's data starts right after it.
        issuedTo = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild records, for example when readList in
     * HostelDetailResponse restores each list entry. newArray supplies typed arrays for Parcel's
     * array readers.
     */
    public static final Creator<StudentRecord> CREATOR = new Creator<StudentRecord>() {
        @Override
        public StudentRecord createFromParcel(Parcel in) {
            return new StudentRecord(in);
        }

        @Override
        public StudentRecord[] newArray(int size) {
            return new StudentRecord[size];
        }
    };

    /**
     * Returns null when the JSON entry had no hostel_name key. That null also survives a Parcel
     * round trip, because writeValue carries nulls through.
     */
    public String getHostelName() {
        return hostelName;
    }

    /**
     * Returns the raw issue_date string; no date parsing happens here.
     */
    public String getIssueDate() {
        return issueDate;
    }

    public String getRoomFloor() {
        return roomFloor;
    }

    /**
     * Returns room_no exactly as the server sent it, as text rather than a number.
     */
    public String getRoomNo() {
        return roomNo;
    }

    /**
     * Zero means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each value with writeValue, which accepts null, so no field needs a presence check.
     * The sequence must stay identical to the constructor's reads, so a new field has to be
     * inserted at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(studentFirstName);
        dest.writeValue(slot1);
        dest.writeValue(studentMiddleName);
        dest.writeValue(slot2);
        dest.writeValue(studentLastName);
        dest.writeValue(slot3);
        dest.writeValue(courseId);
        dest.writeValue(slot4);
        dest.writeValue(batchId);
        dest.writeValue(slot5);
        dest.writeValue(studentId);
        dest.writeValue(slot6);
        dest.writeValue(studentAdmissionNo);
        dest.writeValue(slot7);
        dest.writeValue(mobileNo);
        dest.writeValue(slot8);
        dest.writeValue(studentFatherName);
        dest.writeValue(slot9);
        dest.writeValue(studentMotherName);
        dest.writeValue(slot10);
        dest.writeValue(studentParentMobile);
        dest.writeValue(slot11);
        dest.writeValue(studentParentEmail);
        dest.writeValue(slot12);
        dest.writeValue(studentParentPhone1);
        dest.writeValue(slot13);
        dest.writeValue(studentAddress);
        dest.writeValue(slot14);
        dest.writeValue(studentCity);
        dest.writeValue(slot15);
        dest.writeValue(studentState);
        dest.writeValue(slot16);
        dest.writeValue(studentPin);
        dest.writeValue(slot17);
        dest.writeValue(studentCountry);
        dest.writeValue(slot18);
        dest.writeValue(hostelId);
        dest.writeValue(slot19);
        dest.writeValue(hostelName);
        dest.writeValue(slot20);
        dest.writeValue(roomId);
        dest.writeValue(slot21);
        dest.writeValue(roomFloor);
        dest.writeValue(slot22);
        dest.writeValue(roomNo);
        dest.writeValue(slot23);
        // recordId is written in this late position, matching its read.
        dest.writeValue(recordId);
        // slot24 to slot27 are written consecutively, without named fields between them.
        dest.writeValue(slot24);
        dest.writeValue(slot25);
        dest.writeValue(slot26);
        dest.writeValue(slot27);
        dest.writeValue(issueDate);
        dest.writeValue(slot28);
        dest.writeValue(updatedDate);
        dest.writeValue(slot29);
        dest.writeValue(status);
        dest.writeValue(slot30);
        // This is the final value and pairs with the last read in the constructor.
        dest.writeValue(issuedTo);
    }
}
