/*
 * Wraps the reply to a circular-list request: status fields, a count and the list of Circular
 * entries, as parsed by Gson. writeToParcel and the Parcel constructor walk the same six fields in
 * the same order, with the list fifth, so a new field has to be inserted at the same position in
 * both.
 */
package app.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CircularListResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("error_msg")
    private String errorMsg;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    /**
     * Stays null until Gson fills it, so getCirculars can return null on an instance built by Gson
     * or by the no-argument constructor. It never returns null on an instance rebuilt from a
     * Parcel.
     */
    @Expose
    @SerializedName("circular")
    private List<Circular> circulars = null;
    @Expose
    @SerializedName("count")
    private Integer count;
    public static final Creator<CircularListResponse> CREATOR = new Creator<CircularListResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CircularListResponse createFromParcel(Parcel in) {
            return new CircularListResponse(in);
        }

        public CircularListResponse[] newArray(int size) {
            return (new CircularListResponse[size]);
        }

    };

    protected CircularListResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.circulars = new ArrayList<>();
        // If circulars was null when written, writeList stores a length of -1 and readList adds
        // nothing, so the null arrives as an empty list. If three entries were written, all three
        // are appended in their original order.
        in.readList(this.circulars, (Circular.class.getClassLoader()));
        this.count = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public CircularListResponse() {
    }

    public List<Circular> getCirculars() {
        return circulars;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getSuccess() {
        return success;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(circulars);
        dest.writeValue(count);
    }

}
