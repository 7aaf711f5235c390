/*
 * Holds a decoded reply that carries a list of LeaveRecord entries, a student id, a tag, integer
 * success and error codes and an error message. Gson fills the fields from their serialized keys.
 * The Parcelable methods let the whole object, including every nested LeaveRecord, be passed
 * between Android components, copying the six fields in one fixed order.
 */
package app.gatepass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GatePassResponse implements Parcelable {
    @Expose @SerializedName("gatepass ")
    private List<LeaveRecord> gatePasses = new ArrayList<LeaveRecord>();
    @Expose @SerializedName("studentId")
    private String studentId;
    @Expose @SerializedName("error_msg")
    private String errorMsg;
    /**
     * success and error are boxed, so an absent key leaves null rather than 0, and unboxing
     * getSuccess() to an int would then throw NullPointerException.
     */
    @Expose @SerializedName("success")
    private Integer success;
    @Expose @SerializedName("error")
    private Integer error;
    @Expose @SerializedName("tag")
    private String tag;

    public List<LeaveRecord> getGatePasses() {
        return gatePasses;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public GatePassResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional, so the constructor below must read tag, errorMsg, success,
        // error, studentId and then the list in exactly this order; writeValue stores a type
        // marker, so null fields come back as null.
        dest.writeValue(this.tag);
        dest.writeValue(this.errorMsg);
        dest.writeValue(this.success);
        dest.writeValue(this.error);
        dest.writeValue(this.studentId);
        dest.writeList(this.gatePasses);
    }

    protected GatePassResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.errorMsg = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (String) in.readValue(String.class.getClassLoader());
        // readList appends to the list made by the field initializer, which runs before this
        // constructor body, so the result holds exactly the parceled entries, each rebuilt through
        // LeaveRecord.CREATOR.
        in.readList(this.gatePasses, LeaveRecord.class.getClassLoader());
    }

    public static final Parcelable.Creator<GatePassResponse> CREATOR = new Parcelable.Creator<GatePassResponse>() {
        @Override
        public GatePassResponse createFromParcel(Parcel source) {
            return new GatePassResponse(source);
        }

        @Override
        public GatePassResponse[] newArray(int size) {
            return new GatePassResponse[size];
        }
    };
}
