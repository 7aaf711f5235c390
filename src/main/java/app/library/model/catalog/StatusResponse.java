/*
 * Carries a simple status reply from JSON (a tag, success and error codes, and a success message)
 * and passes it as a Parcelable. The Parcel constructor reads the four values in the order
 * writeToParcel writes them, so the two must change together.
 */
package app.library.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse implements Parcelable {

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

    public static final Parcelable.Creator<StatusResponse> CREATOR = new Parcelable.Creator<StatusResponse>() {
        @Override
        public StatusResponse createFromParcel(Parcel in) {
            return new StatusResponse(in);
        }

        @Override
        public StatusResponse[] newArray(int size) {
            return new StatusResponse[size];
        }
    };

    public StatusResponse() {

    }

    /**
     * Reads the values by position. success and error are both Integers, so swapping them on one
     * side only would silently exchange the two codes.
     */
    protected StatusResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.successMsg = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Returns null when the reply had no "success" key. Unboxing that null to an int throws
     * NullPointerException.
     */
    public Integer getSuccess() {
        return success;
    }

    /**
     * Returns the message text from "success_msg", or null if that key was absent.
     */
    public String getSuccessMsg() {
        return successMsg;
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
        dest.writeValue(successMsg);
    }
}
