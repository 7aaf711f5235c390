/*
 * Wraps a server reply about a bus position: a tag, an error message, numeric success and error
 * flags and a nested BusLocation. The nested location is parcelled inside this object, so a single
 * parcel carries both.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;

    @SerializedName("error_msg")
    @Expose
    private String errorMsg;

    /**
     * Boxed Integer, so it is null when the key is absent; unboxing it directly would throw.
     */
    @SerializedName("success")
    @Expose
    private Integer success;

    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("location")
    @Expose
    private BusLocation location;


    public String getErrorMsg() {
        return errorMsg;
    }

    public BusLocation getLocation() {
        return location;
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
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        // writeValue on a Parcelable writes its class name and then calls its writeToParcel.
        dest.writeValue(location);
    }

    public LocationResponse() {
    }

    protected LocationResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.errorMsg = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        // The class loader must be able to load BusLocation, because readValue looks up its
        // CREATOR by the class name written earlier.
        this.location = (BusLocation) in.readValue(BusLocation.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocationResponse> CREATOR = new Parcelable.Creator<LocationResponse>() {
        @Override
        public LocationResponse createFromParcel(Parcel source) {
            return new LocationResponse(source);
        }

        @Override
        public LocationResponse[] newArray(int size) {
            return new LocationResponse[size];
        }
    };
}
