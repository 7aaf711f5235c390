/*
 * Holds a generic server reply of a tag, success and error integers and a success message, filled
 * by Gson from JSON and passed between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel move the four fields in declaration order and must stay in step.
 */
package app.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicResponse implements Parcelable {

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

    /**
     * No-argument constructor for an empty reply, such as one built by Gson; all fields start
     * null.
     */
    public BasicResponse() {
    }

    /**
     * Reads in the order writeToParcel writes; swapping the two Integer reads would silently
     * exchange success and error, and swapping a String with an Integer would throw
     * ClassCastException.
     */
    protected BasicResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        successMsg = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Returns the boxed value, null when the key was absent, so unboxing it directly into an int
     * would throw NullPointerException.
     */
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

    /**
     * writeValue tags each value with its type, so null fields come back as null; flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(successMsg);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so code never refers to it
     * directly.
     */
    @SuppressWarnings("unused")
    public static final Creator<BasicResponse> CREATOR = new Creator<BasicResponse>() {
        @Override
        public BasicResponse createFromParcel(Parcel in) {
            return new BasicResponse(in);
        }

        @Override
        public BasicResponse[] newArray(int size) {
            return new BasicResponse[size];
        }
    };
}
