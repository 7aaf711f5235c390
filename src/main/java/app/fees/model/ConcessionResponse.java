/*
 * Holds the server's reply to a concession request. Gson fills it from JSON keys such as
 * "success", "error" and "txnid", and it moves between Android components as a Parcelable. The
 * Parcel constructor reads the seven fields in exactly the order writeToParcel writes them, so
 * both lists must change together or later fields land in the wrong slots.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConcessionResponse implements Parcelable {
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("error_msg")
    private String errorMessage;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer errorCode;

    @Expose
    @SerializedName("tempId")
    private Integer tempId;
    @Expose
    @SerializedName("txnid")
    private String txnId;

    public String getTxnId() {
        return txnId;
    }

    /**
     * Android looks this creator up by the name CREATOR to rebuild instances from a parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ConcessionResponse> CREATOR = new Parcelable.Creator<ConcessionResponse>() {
        @Override
        public ConcessionResponse createFromParcel(Parcel in) {
            return new ConcessionResponse(in);
        }

        @Override
        public ConcessionResponse[] newArray(int size) {
            return new ConcessionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ConcessionResponse() {
    }

    /**
     * writeValue stores a type tag before each value, so fields that were null when written come
     * back as null here rather than failing.
     */
    protected ConcessionResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        errorMessage = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        tempId = (Integer) in.readValue(Integer.class.getClassLoader());
        txnId = (String) in.readValue(String.class.getClassLoader());
        concessionStatus = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getSuccess() {
        return success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMessage);
        dest.writeValue(success);
        dest.writeValue(errorCode);
        dest.writeValue(tempId);
        dest.writeValue(txnId);
        dest.writeValue(concessionStatus);
    }
    /**
     * Declared after the methods but still seventh in the parcel layout, since the constructor
     * reads it last and writeToParcel writes it last.
     */
    @Expose
    @SerializedName(value = "concession_status")
    private String concessionStatus;
}
