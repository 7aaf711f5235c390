/*
 * Models the fees API response: status codes, an error message and the paid fees. The paid fees
 * arrive as a JSON array of arrays, so they map to a list of FeePaymentList. Gson fills it through
 * the no-argument constructor.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeesResponse implements Parcelable
{
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer successCode;
    @SerializedName("error")
    @Expose
    private Integer errorCode;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    /**
     * Starts as an empty list, so getPaidFees returns an empty list rather than null when the JSON
     * has no paid_fees key. It also gives readTypedList in the Parcel constructor a list to fill.
     */
    @SerializedName("paid_fees")
    @Expose
    private List<FeePaymentList> paidFees = new ArrayList<>();

    public final static Creator<FeesResponse> CREATOR = new Creator<FeesResponse>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public FeesResponse createFromParcel(Parcel in)
        {
            return new FeesResponse(in);
        }

        public FeesResponse[] newArray(int size)
        {
            return (new FeesResponse[size]);
        }

    };

    protected FeesResponse(Parcel in)
    {
        // The read order differs from the declaration order but matches writeToParcel, which is
        // all a Parcel needs.
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = (String) in.readValue((String.class.getClassLoader()));
        this.successCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        in.readTypedList(this.paidFees, FeePaymentList.CREATOR);
    }

    public FeesResponse()
    {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<FeePaymentList> getPaidFees() {
        return paidFees;
    }

    /**
     * Returns the boxed value, which is null when the JSON had no success key, so unboxing it
     * directly would throw.
     */
    public Integer getSuccessCode() {
        return successCode;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(successCode);
        dest.writeValue(errorCode);
        // writeTypedList writes the size and then each list without class names, so reading needs
        // FeePaymentList.CREATOR, as the Parcel constructor supplies.
        dest.writeTypedList(paidFees);
    }
}
