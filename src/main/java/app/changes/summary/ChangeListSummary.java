/*
 * Holds a change-list reply read by Gson through the fields' serialized names. It has the same
 * keys, defaults and parcel layout as ChangeListResponse but is a separate type, so edits to one
 * class do not reach the other. Values go out through writeToParcel and come back through the
 * Parcel constructor in one fixed order, which both methods must keep.
 */
package app.changes.summary;

import android.os.Parcel;
import android.os.Parcelable;

import app.remark.model.RemarkRecord;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangeListSummary implements Parcelable {
    @Expose
    @SerializedName("error")
    private Integer errorCode;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("tag")
    private String tag;
    /**
     * Pre-filled so that readList in the Parcel constructor has an instance to add items into. A
     * reply without change_list also still leaves a list here rather than null.
     */
    @Expose
    @SerializedName("change_list")
    private List<RemarkRecord> changeList = new ArrayList<>();
    /**
     * Starts non-null, so getErrorMsg returns a String even when Gson finds no error_msg key.
     */
    @Expose
    @SerializedName("error_msg")
    private String errorMsg = "";
    @Expose
    @SerializedName("pending_count")
    private Integer pendingCount;
    @Expose
    @SerializedName("studentId")
    private String studentId;

    public ChangeListSummary() {
    }

    /**
     * The read sequence must match writeToParcel value for value; the list sits sixth, between
     * studentId and pendingCount.
     */
    protected ChangeListSummary(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        in.readList(changeList, RemarkRecord.class.getClassLoader());
        pendingCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public List<RemarkRecord> getChangeList() {
        return changeList;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getPendingCount() {
        return pendingCount;
    }

    public Integer getSuccess() {
        return success;
    }

    public static final Creator<ChangeListSummary> CREATOR = new Creator<ChangeListSummary>() {
        @Override
        public ChangeListSummary createFromParcel(Parcel in) {
            return new ChangeListSummary(in);
        }

        @Override
        public ChangeListSummary[] newArray(int size) {
            return new ChangeListSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue call tags its value's type, which lets the boxed Integer fields cross the
     * Parcel as null without a separate presence flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(errorCode);
        dest.writeValue(errorMsg);
        dest.writeValue(studentId);
        dest.writeList(changeList);
        dest.writeValue(pendingCount);
    }
}
