/*
 * Holds one library issue record from a JSON object that carries numeric keys "0" to "20" next to
 * named keys such as book_name and due_date. Gson maps every key to its own string field, with the
 * numeric ones going to attr0 through attr20. The five getters read only named fields. The Parcel
 * constructor and writeToParcel copy every field in declaration order, so numeric and named fields
 * are interleaved in the Parcel.
 */
package app.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LibraryIssue implements Parcelable {

    /**
     * The numeric-key fields have no getters, but they still take part in Gson parsing and in the
     * Parcel, so both Parcel methods must keep them in position.
     */
    @SerializedName("0")
    @Expose
    private String attr0;
    @SerializedName("student_fname")
    @Expose
    private String studentFirstName;
    @SerializedName("1")
    @Expose
    private String attr1;
    @SerializedName("student_mname")
    @Expose
    private String studentMiddleName;
    @SerializedName("2")
    @Expose
    private String attr2;
    @SerializedName("student_lname")
    @Expose
    private String studentLastName;
    @SerializedName("3")
    @Expose
    private String attr3;
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("4")
    @Expose
    private String attr4;
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("5")
    @Expose
    private String attr5;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("6")
    @Expose
    private String attr6;
    @SerializedName("student_admission_no")
    @Expose
    private String studentAdmissionNo;
    @SerializedName("7")
    @Expose
    private String attr7;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("8")
    @Expose
    private String attr8;
    @SerializedName("book_name")
    @Expose
    private String bookName;
    @SerializedName("9")
    @Expose
    private String attr9;
    @SerializedName("book_category_id")
    @Expose
    private String bookCategoryId;
    @SerializedName("10")
    @Expose
    private String attr10;
    /**
     * The record's own id key is stored as recordId, apart from studentId and bookId.
     */
    @SerializedName("id")
    @Expose
    private String recordId;
    @SerializedName("11")
    @Expose
    private String attr11;
    @SerializedName("book_id")
    @Expose
    private String bookId;
    /**
     * attr12 is followed directly by attr13 with no named field between them. The Parcel order
     * repeats that pairing, so a new field inserted here must go at the matching point in both
     * Parcel methods.
     */
    @SerializedName("12")
    @Expose
    private String attr12;
    @SerializedName("13")
    @Expose
    private String attr13;
    /**
     * The issued, due, return, created and updated dates are kept as the raw strings received, and
     * no date parsing happens here.
     */
    @SerializedName("issued_date")
    @Expose
    private String issuedDate;
    @SerializedName("14")
    @Expose
    private String attr14;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("15")
    @Expose
    private String attr15;
    /**
     * Kept as text, so any arithmetic on the issue count needs parsing first.
     */
    @SerializedName("no_of_issued")
    @Expose
    private String noOfIssued;
    @SerializedName("16")
    @Expose
    private String attr16;
    @SerializedName("return_date")
    @Expose
    private String returnDate;
    @SerializedName("17")
    @Expose
    private String attr17;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("18")
    @Expose
    private String attr18;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    @SerializedName("19")
    @Expose
    private String attr19;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("20")
    @Expose
    private String attr20;
    /**
     * Also a raw string, returned unchanged by getFineAmount, null when the key was absent.
     */
    @SerializedName("fine_amount")
    @Expose
    private String fineAmount;

    /**
     * createFromParcel passes the parcel to the protected constructor, and newArray returns an
     * array of nulls of the requested length.
     */
    public static final Creator<LibraryIssue> CREATOR = new Creator<LibraryIssue>() {
        @Override
        public LibraryIssue createFromParcel(Parcel in) {
            return new LibraryIssue(in);
        }

        @Override
        public LibraryIssue[] newArray(int size) {
            return new LibraryIssue[size];
        }
    };

    /**
     * None of these getters reads a numeric-key field, and each returns null when its key was
     * missing from the JSON.
     */
    public String getBookName() {
        return bookName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Must read in exactly the order writeToParcel writes, because a Parcel stores values by
     * position only. If the read of attr19 were dropped, status would receive attr19's value, and
     * attr20 and fineAmount would each take the value written for the field before them.
     */
    protected LibraryIssue(Parcel in) {

        // readValue restores null where null was written, so absent keys stay null after the round
        // trip.
        this.attr0 = (String) in.readValue(String.class.getClassLoader());
        this.studentFirstName = (String) in.readValue(String.class.getClassLoader());
        this.attr1 = (String) in.readValue(String.class.getClassLoader());
        this.studentMiddleName = (String) in.readValue(String.class.getClassLoader());
        this.attr2 = (String) in.readValue(String.class.getClassLoader());
        this.studentLastName = (String) in.readValue(String.class.getClassLoader());
        this.attr3 = (String) in.readValue(String.class.getClassLoader());
        this.courseId = (String) in.readValue(String.class.getClassLoader());
        this.attr4 = (String) in.readValue(String.class.getClassLoader());
        this.batchId = (String) in.readValue(String.class.getClassLoader());
        this.attr5 = (String) in.readValue(String.class.getClassLoader());
        this.studentId = (String) in.readValue(String.class.getClassLoader());
        this.attr6 = (String) in.readValue(String.class.getClassLoader());
        this.studentAdmissionNo = (String) in.readValue(String.class.getClassLoader());
        this.attr7 = (String) in.readValue(String.class.getClassLoader());
        this.mobileNo = (String) in.readValue(String.class.getClassLoader());
        this.attr8 = (String) in.readValue(String.class.getClassLoader());
        this.bookName = (String) in.readValue(String.class.getClassLoader());
        this.attr9 = (String) in.readValue(String.class.getClassLoader());
        this.bookCategoryId = (String) in.readValue(String.class.getClassLoader());
        this.attr10 = (String) in.readValue(String.class.getClassLoader());
        this.recordId = (String) in.readValue(String.class.getClassLoader());
        this.attr11 = (String) in.readValue(String.class.getClassLoader());
        this.bookId = (String) in.readValue(String.class.getClassLoader());
        this.attr12 = (String) in.readValue(String.class.getClassLoader());
        this.attr13 = (String) in.readValue(String.class.getClassLoader());
        this.issuedDate = (String) in.readValue(String.class.getClassLoader());
        this.attr14 = (String) in.readValue(String.class.getClassLoader());
        this.dueDate = (String) in.readValue(String.class.getClassLoader());
        this.attr15 = (String) in.readValue(String.class.getClassLoader());
        this.noOfIssued = (String) in.readValue(String.class.getClassLoader());
        this.attr16 = (String) in.readValue(String.class.getClassLoader());
        this.returnDate = (String) in.readValue(String.class.getClassLoader());
        this.attr17 = (String) in.readValue(String.class.getClassLoader());
        this.createdDate = (String) in.readValue(String.class.getClassLoader());
        this.attr18 = (String) in.readValue(String.class.getClassLoader());
        this.updatedDate = (String) in.readValue(String.class.getClassLoader());
        this.attr19 = (String) in.readValue(String.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.attr20 = (String) in.readValue(String.class.getClassLoader());
        this.fineAmount = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson creates instances through this constructor and then sets each field found in the JSON.
     */
    public LibraryIssue() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type marker and then the string or null. Keep this sequence
        // identical to the Parcel constructor when adding or removing a field.
        dest.writeValue(attr0);
        dest.writeValue(studentFirstName);
        dest.writeValue(attr1);
        dest.writeValue(studentMiddleName);
        dest.writeValue(attr2);
        dest.writeValue(studentLastName);
        dest.writeValue(attr3);
        dest.writeValue(courseId);
        dest.writeValue(attr4);
        dest.writeValue(batchId);
        dest.writeValue(attr5);
        dest.writeValue(studentId);
        dest.writeValue(attr6);
        dest.writeValue(studentAdmissionNo);
        dest.writeValue(attr7);
        dest.writeValue(mobileNo);
        dest.writeValue(attr8);
        dest.writeValue(bookName);
        dest.writeValue(attr9);
        dest.writeValue(bookCategoryId);
        dest.writeValue(attr10);
        dest.writeValue(recordId);
        dest.writeValue(attr11);
        dest.writeValue(bookId);
        dest.writeValue(attr12);
        dest.writeValue(attr13);
        dest.writeValue(issuedDate);
        dest.writeValue(attr14);
        dest.writeValue(dueDate);
        dest.writeValue(attr15);
        dest.writeValue(noOfIssued);
        dest.writeValue(attr16);
        dest.writeValue(returnDate);
        dest.writeValue(attr17);
        dest.writeValue(createdDate);
        dest.writeValue(attr18);
        dest.writeValue(updatedDate);
        dest.writeValue(attr19);
        dest.writeValue(status);
        dest.writeValue(attr20);
        dest.writeValue(fineAmount);
    }

}
