/*
 * Holds a change-list reply that Gson fills from JSON by the serialized names on its fields, and
 * lets the result move between Android components as a Parcelable. writeToParcel flattens the
 * seven values, and the Parcel constructor reads them back in the same fixed order, so the two
 * sequences must always change together. Outside code can read only the list, the error message,
 * the pending count and the success flag.
 */
package app.changes;

import android.os.Parcel;
import android.os.Parcelable;

import app.remark.model.RemarkRecord;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangeListResponse implements Parcelable {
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
     * The empty-list initializer runs before the Parcel constructor body, which depends on it
     * because readList appends into an existing list. It also leaves a non-null list when Gson
     * builds the object through the no-arg constructor and the reply has no change_list key.
     */
    @Expose
    @SerializedName("change_list")
    private List<RemarkRecord> changeList = new ArrayList<>();
    @Expose
    @SerializedName("error_msg")
    private String errorMsg = "";
    @Expose
    @SerializedName("pending_count")
    private Integer pendingCount;
    @Expose
    @SerializedName("studentId")
    private String studentId;

    public ChangeListResponse() {
    }

    /**
     * Reads in the written order: tag, success, errorCode, errorMsg, studentId, list,
     * pendingCount. Swapping two reads of the same type, such as success and errorCode, would
     * silently exchange their values instead of failing.
     */
    protected ChangeListResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        in.readList(changeList, RemarkRecord.class.getClassLoader());
        pendingCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns the field itself, so changes a caller makes to this list show up in this object.
     */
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

    public static final Creator<ChangeListResponse> CREATOR = new Creator<ChangeListResponse>() {
        @Override
        public ChangeListResponse createFromParcel(Parcel in) {
            return new ChangeListResponse(in);
        }

        @Override
        public ChangeListResponse[] newArray(int size) {
            return new ChangeListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type marker with each value, so null Integer and String fields come back
     * as null.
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
