/*
 * Holds a hostel-detail reply that Gson decodes, with a tag, a success flag, an error code, a
 * student id and a list of StudentRecord entries under hostel_detail, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share one order
 * that ends with the list. Each entry in that list is flattened and rebuilt by StudentRecord's own
 * parcel code.
 */
package app.remark.model.hostel.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HostelDetailResponse implements Parcelable {
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer errorCode;
    @Expose
    @SerializedName("studentId")
    private String studentId;
    /**
     * Left null, not empty, so getHostelDetails returns null when the JSON has no hostel_detail
     * key. After a Parcel round trip the field is always a list, because the constructor creates
     * one before reading.
     */
    @Expose
    @SerializedName("hostel_detail")
    private List<StudentRecord> hostelDetails = null;

    public HostelDetailResponse() {
    }

    protected HostelDetailResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so one is needed before reading
        hostelDetails = new ArrayList<>();
        // The class loader lets readList find StudentRecord.CREATOR for each entry.
        in.readList(hostelDetails, StudentRecord.class.getClassLoader());
    }

    public List<StudentRecord> getHostelDetails() {
        return hostelDetails;
    }

    public Integer getSuccess() {
        return success;
    }

    public static final Creator<HostelDetailResponse> CREATOR = new Creator<HostelDetailResponse>() {
        @Override
        public HostelDetailResponse createFromParcel(Parcel in) {
            return new HostelDetailResponse(in);
        }

        @Override
        public HostelDetailResponse[] newArray(int size) {
            return new HostelDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list is written last to match the read order. Each StudentRecord entry inside it is
     * written through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(errorCode);
        dest.writeValue(studentId);
        dest.writeList(hostelDetails);
    }
}
