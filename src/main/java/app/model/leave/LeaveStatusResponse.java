/*
 * Holds a server reply to a leave action, with a tag, success and error integers and matching
 * message strings, filled by Gson from JSON and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel share one order that differs from the field declaration
 * order, with errorMsg placed before error.
 */
package app.model.leave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveStatusResponse implements Parcelable {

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
    @SerializedName("success_msg")
    private String successMsg;
    @Expose
    @SerializedName("error_msg")
    private String errorMsg;

    public LeaveStatusResponse() {
    }

    /**
     * Reads tag, success, errorMsg, error, successMsg, the sequence writeToParcel uses rather than
     * declaration order; both methods must change together, otherwise values land in the wrong
     * fields and an Integer cast onto a String slot, or the reverse, throws ClassCastException.
     */
    protected LeaveStatusResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        successMsg = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Each getter returns the raw value, which is null when its key was absent from the JSON.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the Parcel constructor exactly, including errorMsg ahead of
        // error.
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(errorMsg);
        dest.writeValue(error);
        dest.writeValue(successMsg);
    }

    @SuppressWarnings("unused")
    public static final Creator<LeaveStatusResponse> CREATOR = new Creator<LeaveStatusResponse>() {
        @Override
        public LeaveStatusResponse createFromParcel(Parcel in) {
            return new LeaveStatusResponse(in);
        }

        @Override
        public LeaveStatusResponse[] newArray(int size) {
            return new LeaveStatusResponse[size];
        }
    };
}
