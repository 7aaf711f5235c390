/*
 * Carries a short JSON status reply made of a tag, integer success and error codes, and a success
 * message. Gson parses the reply, and the object is passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the four fields in the same order.
 */
package app.remark.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class RemarkStatusResponse implements Parcelable
{

    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * Boxed Integer, so a missing "success" key leaves null rather than 0; callers that unbox it
     * must check for null first.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("success_msg")
    @Expose
    private String successMsg;
    public final static Parcelable.Creator<RemarkStatusResponse> CREATOR = new Creator<RemarkStatusResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemarkStatusResponse createFromParcel(Parcel in) {
            return new RemarkStatusResponse(in);
        }

        public RemarkStatusResponse[] newArray(int size) {
            return (new RemarkStatusResponse[size]);
        }

    }

            ;

    protected RemarkStatusResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        // A null Integer written by writeValue reads back as null, and the cast keeps it as null.
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.successMsg = ((String) in.readValue((String.class.getClassLoader())));
    }

    public RemarkStatusResponse() {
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
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(successMsg);
    }
}
