/*
 * Holds one homework entry that Gson parses from a JSON object, and lets it travel between Android
 * components as a Parcelable. Gson fills the private fields by their @SerializedName keys, which
 * include the numeric-string keys "0" to "27" beside named keys. No setter exists, so only Gson or
 * the Parcel constructor gives fields values. writeToParcel flattens all 53 fields with writeValue
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must stay in step. Five getters expose the description, file,
 * issue date, subject and submission date.
 */
package app.homework.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Any field may be null: Gson leaves a field null when its key is absent or holds JSON null, and
 * the parcel round trip keeps a null as null.
 */
public class Homework implements Parcelable
{

    /**
     * Gson matches keys as exact strings, so the JSON key "0" lands here, and each numbered key
     * maps one to one onto the entry field with the same number.
     */
    @SerializedName("0")
    @Expose
    private String entry0;
    @SerializedName("1")
    @Expose
    private String entry1;
    @SerializedName("2")
    @Expose
    private String entry2;
    @SerializedName("3")
    @Expose
    private String entry3;
    @SerializedName("4")
    @Expose
    private String entry4;
    @SerializedName("5")
    @Expose
    private String entry5;
    @SerializedName("6")
    @Expose
    private String entry6;
    @SerializedName("7")
    @Expose
    private String entry7;
    @SerializedName("8")
    @Expose
    private String entry8;
    @SerializedName("9")
    @Expose
    private String entry9;
    @SerializedName("10")
    @Expose
    private String entry10;
    @SerializedName("11")
    @Expose
    private String entry11;
    @SerializedName("12")
    @Expose
    private String entry12;
    @SerializedName("13")
    @Expose
    private String entry13;
    @SerializedName("14")
    @Expose
    private String entry14;
    @SerializedName("15")
    @Expose
    private String entry15;
    @SerializedName("16")
    @Expose
    private String entry16;
    @SerializedName("17")
    @Expose
    private String entry17;
    @SerializedName("18")
    @Expose
    private String entry18;
    @SerializedName("19")
    @Expose
    private String entry19;
    @SerializedName("20")
    @Expose
    private String entry20;
    @SerializedName("21")
    @Expose
    private String entry21;
    @SerializedName("22")
    @Expose
    private String entry22;
    /**
     * entry23 and entry24 are Object rather than String, so Gson stores whatever JSON type
     * arrives: a string stays a String, a number becomes a Double, and an object becomes a map.
     * Code that reads them must check the runtime type before casting.
     */
    @SerializedName("23")
    @Expose
    private Object entry23;
    @SerializedName("24")
    @Expose
    private Object entry24;
    @SerializedName("25")
    @Expose
    private String entry25;
    @SerializedName("26")
    @Expose
    private String entry26;
    @SerializedName("27")
    @Expose
    private String entry27;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("user_fname")
    @Expose
    private String userFirstName;
    @SerializedName("user_lname")
    @Expose
    private String userLastName;
    @SerializedName("batch")
    @Expose
    private String batch;
    @SerializedName("course")
    @Expose
    private String course;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Key matching is case-sensitive, so the JSON must send "Branch_id" with a capital B; a key
     * spelled "branch_id" would leave this field null.
     */
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("id")
    @Expose
    private String recordId;
    @SerializedName("hw_name")
    @Expose
    private String hwName;
    @SerializedName("homework_desc")
    @Expose
    private String homeworkDesc;
    @SerializedName("hw_file")
    @Expose
    private String hwFile;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("issue_date")
    @Expose
    private String issueDate;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("submission_date")
    @Expose
    private String submissionDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    /**
     * departmentId and sessionId are Object for the same reason as entry23 and entry24, and they
     * go through the parcel as untyped values.
     */
    @SerializedName("department_id")
    @Expose
    private Object departmentId;
    @SerializedName("session_id")
    @Expose
    private Object sessionId;
    @SerializedName("homework_id")
    @Expose
    private String homeworkId;
    @SerializedName("opyear")
    @Expose
    private String opYear;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    /**
     * Android looks up this public static field by the name CREATOR to rebuild a Homework from a
     * Parcel, including once for each element when HomeworkListResponse reads its list.
     */
    public final static Parcelable.Creator<Homework> CREATOR = new Creator<Homework>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Homework createFromParcel(Parcel in) {
            return new Homework(in);
        }

        public Homework[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, for code that unpacks a
            // typed array of Homework.
            return (new Homework[size]);
        }

    }

            ;

    /**
     * Reads the 53 values in exactly the order writeToParcel writes them. Each readValue consumes
     * one tagged entry, so adding, dropping or moving a field on one side only shifts every later
     * value into the wrong field; a non-String value that reaches a String cast then throws
     * ClassCastException.
     */
    protected Homework(Parcel in) {
        // readValue returns null when null was written, and casting null to String succeeds. The
        // class loader argument only matters for Parcelable or Serializable values, not for a
        // String.
        this.entry0 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry1 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry2 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry3 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry4 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry5 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry6 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry7 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry8 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry9 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry10 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry11 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry12 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry13 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry14 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry15 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry16 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry17 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry18 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry19 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry20 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry21 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry22 = ((String) in.readValue((String.class.getClassLoader())));
        // These are read as plain Objects. A change in the type that was written only shows up
        // where these values are used.
        this.entry23 = in.readValue((Object.class.getClassLoader()));
        this.entry24 = in.readValue((Object.class.getClassLoader()));
        this.entry25 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry26 = ((String) in.readValue((String.class.getClassLoader())));
        this.entry27 = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectId = ((String) in.readValue((String.class.getClassLoader())));
        this.courseId = ((String) in.readValue((String.class.getClassLoader())));
        this.batchId = ((String) in.readValue((String.class.getClassLoader())));
        this.userFirstName = ((String) in.readValue((String.class.getClassLoader())));
        this.userLastName = ((String) in.readValue((String.class.getClassLoader())));
        this.batch = ((String) in.readValue((String.class.getClassLoader())));
        this.course = ((String) in.readValue((String.class.getClassLoader())));
        this.subject = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.recordId = ((String) in.readValue((String.class.getClassLoader())));
        this.hwName = ((String) in.readValue((String.class.getClassLoader())));
        this.homeworkDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.hwFile = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.sectionId = ((String) in.readValue((String.class.getClassLoader())));
        this.issueDate = ((String) in.readValue((String.class.getClassLoader())));
        this.publishDate = ((String) in.readValue((String.class.getClassLoader())));
        this.submissionDate = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        // An untyped read returns whatever type Parcel recorded. For example, a Double 2.0 written
        // by writeValue comes back as the Double 2.0, not as the String "2.0".
        this.departmentId = in.readValue((Object.class.getClassLoader()));
        this.sessionId = in.readValue((Object.class.getClassLoader()));
        this.homeworkId = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson creates instances through this no-argument constructor and then sets fields by
     * reflection, so every field starts out null.
     */
    public Homework() {
    }

    /**
     * This getter and the ones below return the stored field unchanged; expect null when the
     * matching JSON key was missing.
     */
    public String getHomeworkDesc() {
        return homeworkDesc;
    }

    public String getHwFile() {
        return hwFile;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data holds no file descriptors, which fits since every
        // field is a String or a plain JSON value.
        return 0;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(entry0);
        dest.writeValue(entry1);
        dest.writeValue(entry2);
        dest.writeValue(entry3);
        dest.writeValue(entry4);
        dest.writeValue(entry5);
        dest.writeValue(entry6);
        dest.writeValue(entry7);
        dest.writeValue(entry8);
        dest.writeValue(entry9);
        dest.writeValue(entry10);
        dest.writeValue(entry11);
        dest.writeValue(entry12);
        dest.writeValue(entry13);
        dest.writeValue(entry14);
        dest.writeValue(entry15);
        dest.writeValue(entry16);
        dest.writeValue(entry17);
        dest.writeValue(entry18);
        dest.writeValue(entry19);
        dest.writeValue(entry20);
        dest.writeValue(entry21);
        dest.writeValue(entry22);
        // These Object fields are written with whatever runtime type Gson gave them. Gson's
        // defaults for JSON values (String, Double, Boolean, map, list) are all types writeValue
        // can marshal.
        dest.writeValue(entry23);
        dest.writeValue(entry24);
        dest.writeValue(entry25);
        dest.writeValue(entry26);
        dest.writeValue(entry27);
        dest.writeValue(subjectId);
        dest.writeValue(courseId);
        dest.writeValue(batchId);
        dest.writeValue(userFirstName);
        dest.writeValue(userLastName);
        dest.writeValue(batch);
        dest.writeValue(course);
        dest.writeValue(subject);
        dest.writeValue(branchId);
        dest.writeValue(recordId);
        dest.writeValue(hwName);
        dest.writeValue(homeworkDesc);
        dest.writeValue(hwFile);
        dest.writeValue(userId);
        dest.writeValue(sectionId);
        dest.writeValue(issueDate);
        dest.writeValue(publishDate);
        dest.writeValue(submissionDate);
        dest.writeValue(status);
        dest.writeValue(studentId);
        dest.writeValue(departmentId);
        dest.writeValue(sessionId);
        dest.writeValue(homeworkId);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
    }
}
