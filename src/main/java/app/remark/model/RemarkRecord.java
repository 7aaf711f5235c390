package app.remark.model;

import android.os.Parcel;
import android.os.Parcelable;

import b.c.b.x.c_2;

/**
 * One remark record. Numbered entries and named fields alternate in declaration order (entry0,
 * branchId, entry1, recordId, and so on). That same alternation is the parcel layout: 32 values in
 * all, 16 numbered and 16 named.
 */
public class RemarkRecord implements Parcelable
{

    @c_2("0")
    @b.c.b.x.a_2
    private String entry0;
    @c_2("Branch_id")
    @b.c.b.x.a_2
    private String branchId;
    @c_2("1")
    @b.c.b.x.a_2
    private String entry1;
    @c_2("id")
    @b.c.b.x.a_2
    private String recordId;
    @c_2("2")
    @b.c.b.x.a_2
    private String entry2;
    @c_2("room_id")
    @b.c.b.x.a_2
    private String roomId;
    @c_2("3")
    @b.c.b.x.a_2
    private String entry3;
    @c_2("user_id")
    @b.c.b.x.a_2
    private String userId;
    @c_2("4")
    @b.c.b.x.a_2
    private String entry4;
    @c_2("user_name")
    @b.c.b.x.a_2
    private String userName;
    @c_2("5")
    @b.c.b.x.a_2
    private String entry5;
    @c_2("student_id")
    @b.c.b.x.a_2
    private String studentId;
    @c_2("6")
    @b.c.b.x.a_2
    private String entry6;
    @c_2("remark_date")
    @b.c.b.x.a_2
    private String remarkDate;
    @c_2("7")
    @b.c.b.x.a_2
    private String entry7;
    @c_2("user_email")
    @b.c.b.x.a_2
    private String userEmail;
    @c_2("8")
    @b.c.b.x.a_2
    private String entry8;
    @c_2("user_mobile")
    @b.c.b.x.a_2
    private String userMobile;
    @c_2("9")
    @b.c.b.x.a_2
    private String entry9;
    @c_2("created_date")
    @b.c.b.x.a_2
    private String createdDate;
    @c_2("10")
    @b.c.b.x.a_2
    private String entry10;
    @c_2("status")
    @b.c.b.x.a_2
    private String status;
    @c_2("11")
    @b.c.b.x.a_2
    private String entry11;
    @c_2("requested_status")
    @b.c.b.x.a_2
    private String requestedStatus;
    @c_2("12")
    @b.c.b.x.a_2
    private String entry12;
    @c_2("remark")
    @b.c.b.x.a_2
    private String remark;
    /**
     * entry13 and remarkAdmin are typed Object, so writeValue must be able to marshal whatever
     * type they hold, or writing the record throws.
     */
    @c_2("13")
    @b.c.b.x.a_2
    private Object entry13;
    @c_2("remark_admin")
    @b.c.b.x.a_2
    private Object remarkAdmin;
    @c_2("14")
    @b.c.b.x.a_2
    private String entry14;
    @c_2("opyear")
    @b.c.b.x.a_2
    private String opYear;
    @c_2("15")
    @b.c.b.x.a_2
    private String entry15;
    @c_2("org_id")
    @b.c.b.x.a_2
    private String orgId;
    /**
     * Android finds this by the field name CREATOR when it unparcels a RemarkRecord.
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
     * Reads alternate between numbered and named slots exactly as writeToParcel writes them.
     * Swapping two adjacent lines raises no error. For example, exchanging the entry1 and recordId
     * reads would silently swap their contents, because both are strings.
     */
    protected RemarkRecord(Parcel in) {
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
        // These Object casts never fail, so a changed type only surfaces where the value is used.
        this.entry13 = ((Object) in.readValue((Object.class.getClassLoader())));
        this.remarkAdmin = ((Object) in.readValue((Object.class.getClassLoader())));
        this.entry14 = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.entry15 = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public RemarkRecord() {
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * requestedStatus and status are separate fields. Neither getter falls back to the other when
     * its own value is null.
     */
    public String getRequestedStatus() {
        return requestedStatus;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout shared with the constructor. Any field added here must be
     * read at the same position there. The flags argument is not used.
     */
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
        dest.writeValue(entry13);
        dest.writeValue(remarkAdmin);
        dest.writeValue(entry14);
        dest.writeValue(opYear);
        dest.writeValue(entry15);
        dest.writeValue(orgId);
    }
}
