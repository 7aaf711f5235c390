/*
 * Wraps a transaction reply with a tag, success and error flags and a nested StudentTransaction.
 * Unlike the other response classes, it has no error message field. The nested object is parcelled
 * inside this one.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;

    /**
     * Null when the key is absent, so callers must check for null before comparing it as a number.
     */
    @SerializedName("success")
    @Expose
    private Integer success;

    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("response")
    @Expose
    private StudentTransaction response;



    public StudentTransaction getResponse() {
        return response;
    }

    public Integer getSuccess() {
        return success;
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
        // writeValue records the StudentTransaction class name before its fields, so the reader
        // can find its CREATOR.
        dest.writeValue(response);
    }

    public TransactionResponse() {
    }

    protected TransactionResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        // Needs StudentTransaction's class loader to resolve the class name written by writeValue;
        // a null response comes back null.
        this.response = (StudentTransaction) in.readValue(StudentTransaction.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransactionResponse> CREATOR = new Parcelable.Creator<TransactionResponse>() {
        @Override
        public TransactionResponse createFromParcel(Parcel source) {
            return new TransactionResponse(source);
        }

        @Override
        public TransactionResponse[] newArray(int size) {
            return new TransactionResponse[size];
        }
    };
}
