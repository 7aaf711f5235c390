/*
 * Pairs a numeric transaction id with a student id from a server reply, and parcels both as tagged
 * values in that order.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentTransaction implements Parcelable
{

    /**
     * Boxed Integer, so the getter can return null when the key is missing; unboxing that into an
     * int throws.
     */
    @SerializedName("txnid")
    @Expose
    private Integer txnId;

    @SerializedName("student_id")
    @Expose
    private String studentId;



    public String getStudentId() {
        return studentId;
    }

    public Integer getTxnId() {
        return txnId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the id first and then the student id; reordering one side
        // only would fail on the cast.
        dest.writeValue(txnId);
        dest.writeValue(studentId);
    }

    public StudentTransaction() {
    }

    protected StudentTransaction(Parcel in) {
        this.txnId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudentTransaction> CREATOR = new Parcelable.Creator<StudentTransaction>() {
        @Override
        public StudentTransaction createFromParcel(Parcel source) {
            return new StudentTransaction(source);
        }

        @Override
        public StudentTransaction[] newArray(int size) {
            return new StudentTransaction[size];
        }
    };
}
