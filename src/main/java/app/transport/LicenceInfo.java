/*
 * Carries a licence summary (fees, a licence value, a bus limit and activation and deactivation
 * dates) decoded from JSON and passed between components as a Parcelable. All values stay as
 * strings, and only the tracking fees have a getter. Fields are parcelled in a sequence that
 * differs from their declaration order.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenceInfo implements Parcelable
{

    /**
     * The JSON key differs from the field name; Gson matches on the key.
     */
    @SerializedName("etracki_fees")
    @Expose
    private String trackingFees;

    @SerializedName("transport_license")
    @Expose
    private String transportLicense;

    @SerializedName("maxNoOfBuses")
    @Expose
    private String maxBuses;

    @SerializedName("licenceActivationDate")
    @Expose
    private String licenceActivationDate;

    @SerializedName("licenceDeactivationDate")
    @Expose
    private String licenceDeactivationDate;

    public String getTrackingFees() {
        return trackingFees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fees, bus limit, the two dates, then the licence value, which is not
        // declaration order. The Parcel constructor reads in this same order, so both lists must
        // change together.
        dest.writeValue(trackingFees);
        dest.writeValue(maxBuses);
        dest.writeValue(licenceActivationDate);
        dest.writeValue(licenceDeactivationDate);
        dest.writeValue(transportLicense);
    }

    public LicenceInfo() {
    }

    protected LicenceInfo(Parcel in) {
        // Each readValue returns the value written at the same position, or null if null was
        // written.
        this.trackingFees = (String) in.readValue(String.class.getClassLoader());
        this.maxBuses = (String) in.readValue(String.class.getClassLoader());
        this.licenceActivationDate = (String) in.readValue(String.class.getClassLoader());
        this.licenceDeactivationDate = (String) in.readValue(String.class.getClassLoader());
        this.transportLicense = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<LicenceInfo> CREATOR = new Parcelable.Creator<LicenceInfo>() {
        @Override
        public LicenceInfo createFromParcel(Parcel source) {
            return new LicenceInfo(source);
        }

        @Override
        public LicenceInfo[] newArray(int size) {
            return new LicenceInfo[size];
        }
    };
}
