package app.homework.model;

import android.os.Parcel;
import android.os.Parcelable;

import b.c.b.x.c_2;

/**
 * One homework record carried as 53 separate values: 28 numbered entries (entry0 to entry27) and
 * 25 named fields. None are parsed or checked, and every one may be null.
 */
public class Homework implements Parcelable
{

    @c_2("0")
    @b.c.b.x.a_2
    private String entry0;
    @c_2("1")
    @b.c.b.x.a_2
    private String entry1;
    @c_2("2")
    @b.c.b.x.a_2
    private String entry2;
    @c_2("3")
    @b.c.b.x.a_2
    private String entry3;
    @c_2("4")
    @b.c.b.x.a_2
    private String entry4;
    @c_2("5")
    @b.c.b.x.a_2
    private String entry5;
    @c_2("6")
    @b.c.b.x.a_2
    private String entry6;
    @c_2("7")
    @b.c.b.x.a_2
    private String entry7;
    @c_2("8")
    @b.c.b.x.a_2
    private String entry8;
    @c_2("9")
    @b.c.b.x.a_2
    private String entry9;
    @c_2("10")
    @b.c.b.x.a_2
    private String entry10;
    @c_2("11")
    @b.c.b.x.a_2
    private String entry11;
    @c_2("12")
    @b.c.b.x.a_2
    private String entry12;
    @c_2("13")
    @b.c.b.x.a_2
    private String entry13;
    @c_2("14")
    @b.c.b.x.a_2
    private String entry14;
    @c_2("15")
    @b.c.b.x.a_2
    private String entry15;
    @c_2("16")
    @b.c.b.x.a_2
    private String entry16;
    @c_2("17")
    @b.c.b.x.a_2
    private String entry17;
    @c_2("18")
    @b.c.b.x.a_2
    private String entry18;
    @c_2("19")
    @b.c.b.x.a_2
    private String entry19;
    @c_2("20")
    @b.c.b.x.a_2
    private String entry20;
    @c_2("21")
    @b.c.b.x.a_2
    private String entry21;
    @c_2("22")
    @b.c.b.x.a_2
    private String entry22;
    /**
     * entry23, entry24, departmentId and sessionId are typed Object, so they hold whatever runtime
     * type was assigned. writeValue must be able to marshal that type, or writing the record
     * throws.
     */
    @c_2("23")
    @b.c.b.x.a_2
    private Object entry23;
    @c_2("24")
    @b.c.b.x.a_2
    private Object entry24;
    @c_2("25")
    @b.c.b.x.a_2
    private String entry25;
    @c_2("26")
    @b.c.b.x.a_2
    private String entry26;
    @c_2("27")
    @b.c.b.x.a_2
    private String entry27;
    @c_2("subject_id")
    @b.c.b.x.a_2
    private String subjectId;
    @c_2("course_id")
    @b.c.b.x.a_2
    private String courseId;
    @c_2("batch_id")
    @b.c.b.x.a_2
    private String batchId;
    @c_2("user_fname")
    @b.c.b.x.a_2
    private String userFirstName;
    @c_2("user_lname")
    @b.c.b.x.a_2
    private String userLastName;
    @c_2("batch")
    @b.c.b.x.a_2
    private String batch;
    @c_2("course")
    @b.c.b.x.a_2
    private String course;
    @c_2("subject")
    @b.c.b.x.a_2
    private String subject;
    @c_2("Branch_id")
    @b.c.b.x.a_2
    private String branchId;
    @c_2("id")
    @b.c.b.x.a_2
    private String recordId;
    @c_2("hw_name")
    @b.c.b.x.a_2
    private String hwName;
    @c_2("homework_desc")
    @b.c.b.x.a_2
    private String homeworkDesc;
    @c_2("hw_file")
    @b.c.b.x.a_2
    private String hwFile;
    @c_2("userId")
    @b.c.b.x.a_2
    private String userId;
    @c_2("section_id")
    @b.c.b.x.a_2
    private String sectionId;
    @c_2("issue_date")
    @b.c.b.x.a_2
    private String issueDate;
    @c_2("publish_date")
    @b.c.b.x.a_2
    private String publishDate;
    @c_2("submission_date")
    @b.c.b.x.a_2
    private String submissionDate;
    @c_2("status")
    @b.c.b.x.a_2
    private String status;
    @c_2("student_id")
    @b.c.b.x.a_2
    private String studentId;
    @c_2("department_id")
    @b.c.b.x.a_2
    private Object departmentId;
    @c_2("session_id")
    @b.c.b.x.a_2
    private Object sessionId;
    @c_2("homework_id")
    @b.c.b.x.a_2
    private String homeworkId;
    @c_2("opyear")
    @b.c.b.x.a_2
    private String opYear;
    @c_2("org_id")
    @b.c.b.x.a_2
    private String orgId;
    /**
     * Android finds this by the field name CREATOR when it unparcels a Homework, so the name must
     * not change.
     */
    public final static Parcelable.Creator<Homework> CREATOR = new Creator<Homework>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Homework createFromParcel(Parcel in) {
            return new Homework(in);
        }

        public Homework[] newArray(int size) {
            return (new Homework[size]);
        }

    }

            ;

    /**
     * Reads the 53 values in exactly the order writeToParcel writes them. A field added to or
     * dropped from only one method shifts every later value. For example, skipping entry5 here
     * would put entry6's value into entry5, and so on down to orgId. Null values written by
     * writeValue come back as null.
     */
    protected Homework(Parcel in) {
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
        // The casts to Object cannot fail. A change in the type that was written only shows up
        // where these values are used.
        this.entry23 = ((Object) in.readValue((Object.class.getClassLoader())));
        this.entry24 = ((Object) in.readValue((Object.class.getClassLoader())));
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
        this.departmentId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.sessionId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.homeworkId = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves every field null. Unparceling uses the Parcel constructor instead.
     */
    public Homework() {
    }

    /**
     * Getters return the stored reference as it is, so any of them can return null.
     */
    public String getHomeworkDesc() {
        return homeworkDesc;
    }

    public String getHwFile() {
        return hwFile;
    }

    /**
     * The date fields are kept as raw strings. This class never parses them or checks their
     * format.
     */
    public String getIssueDate() {
        return issueDate;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Zero means the parceled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    /**
     * This write order is the parcel layout and must match the constructor field for field. The
     * flags argument is not used.
     */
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
        // These two slots are written as whatever runtime type they hold at this point.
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
