/*
 * Wraps a server reply listing leave records, holding a tag, success and error integers, a student
 * id and the leave array, filled by Gson and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel handle the four header values in the same order and
 * then the nested list, whose elements parcel themselves through LeaveApplication.
 */
package app.model.leave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaveListResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("studentId")
    private String studentId;

    /**
     * Starts as an empty list, so getLeaves gives an empty list rather than null when the key is
     * absent; an explicit JSON null for "leave" would still set it to null.
     */
    @Expose
    @SerializedName("leave")

    private List<LeaveApplication> leaves = new ArrayList<>();

    public LeaveListResponse() {
    }

    /**
     * The field initializer has already made leaves an empty list, so readList appends into it;
     * LeaveApplication's class loader lets each element be rebuilt through its CREATOR.
     */
    protected LeaveListResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        in.readList(leaves, LeaveApplication.class.getClassLoader());
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this response.
     */
    public List<LeaveApplication> getLeaves() {
        return leaves;
    }

    public String getStudentId() {
        return studentId;
    }

    public Integer getSuccess() {
        return success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(studentId);
        dest.writeList(leaves);
    }

    @SuppressWarnings("unused")
    public static final Creator<LeaveListResponse> CREATOR = new Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel in) {
            return new LeaveListResponse(in);
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            return new LeaveListResponse[size];
        }
    };
}
