/*
 * Holds one bus position record that Gson fills from the JSON keys named in SerializedName, and
 * carries it between Android components as a Parcelable. Only latitude and longitude have getters.
 * The other fields are kept so they survive a parcel round trip unchanged. writeToParcel and the
 * Parcel constructor must walk the same eleven fields in the same order, and CREATOR is how the
 * platform reaches that constructor.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusLocation implements Parcelable {

    @SerializedName("Branch_id")
    @Expose
    private String branchId;

    @SerializedName("id")
    @Expose
    private String recordId;

    @SerializedName("driver_id")
    @Expose
    private String driverId;

    @SerializedName("bus_id")
    @Expose
    private String busId;

    @SerializedName("cdatetime")
    @Expose
    private String dateTime;

    /**
     * Filled from the JSON key exactly as spelled here; changing the key string would stop Gson
     * from matching the incoming field.
     */
    @SerializedName("latetude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("angle")
    @Expose
    private String angle;

    @SerializedName("opyear")
    @Expose
    private String opYear;

    /**
     * Typed Object rather than String, so it is written and read as a plain value with no cast,
     * whatever type Gson produced for it.
     */
    @SerializedName("org_id")
    @Expose
    private Object orgId;

    @SerializedName("journey_id")
    @Expose
    private String journeyId;

    /**
     * Returns the coordinate as raw text, or null if Gson never set it; callers parse it
     * themselves.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields survive. This sequence must
        // match the reads in the Parcel constructor one for one, or every later field shifts.
        dest.writeValue(branchId);
        dest.writeValue(recordId);
        dest.writeValue(driverId);
        dest.writeValue(busId);
        dest.writeValue(dateTime);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(angle);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
        dest.writeValue(journeyId);
    }

    public BusLocation() {
    }

    protected BusLocation(Parcel in) {
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.recordId = (String) in.readValue(String.class.getClassLoader());
        this.driverId = (String) in.readValue(String.class.getClassLoader());
        this.busId = (String) in.readValue(String.class.getClassLoader());
        this.dateTime = (String) in.readValue(String.class.getClassLoader());
        this.latitude = (String) in.readValue(String.class.getClassLoader());
        this.longitude = (String) in.readValue(String.class.getClassLoader());
        this.angle = (String) in.readValue(String.class.getClassLoader());
        this.opYear = (String) in.readValue(String.class.getClassLoader());
        this.orgId = in.readValue(Object.class.getClassLoader());
        this.journeyId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<BusLocation> CREATOR = new Parcelable.Creator<BusLocation>() {
        @Override
        public BusLocation createFromParcel(Parcel source) {
            return new BusLocation(source);
        }

        @Override
        public BusLocation[] newArray(int size) {
            return new BusLocation[size];
        }
    };
}
