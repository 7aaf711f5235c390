/*
 * Wraps the reply to a circular-detail request, holding status fields plus one nested
 * CircularDetail, all parsed by Gson and parcelled as a unit. getSuccess and getErrorMsg expose
 * the status, and getCircularDetail exposes the payload.
 */
package app.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularDetailResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * success and error are Integer, so a missing key leaves them null rather than 0. Unboxing
     * them without a null check would throw a NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("circulardetail")
    private CircularDetail circularDetail;
    public static final Creator<CircularDetailResponse> CREATOR = new Creator<CircularDetailResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CircularDetailResponse createFromParcel(Parcel in) {
            return new CircularDetailResponse(in);
        }

        public CircularDetailResponse[] newArray(int size) {
            return (new CircularDetailResponse[size]);
        }

    };

    /**
     * The nested CircularDetail is written with writeValue, which stores it as a Parcelable
     * together with its class name, so reading it back needs CircularDetail's class loader. A null
     * detail is written as null and read back as null.
     */
    protected CircularDetailResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.circularDetail = ((CircularDetail) in.readValue((CircularDetail.class.getClassLoader())));
    }

    public CircularDetailResponse() {
    }


    public CircularDetail getCircularDetail() {
        return circularDetail;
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
        dest.writeValue(circularDetail);
    }

}
