/*
 * Describes one driver's journey: the driver, the vehicle, the route and the ordered stops, as
 * Gson builds it from JSON and as it is passed around as a Parcelable. Only the driver name,
 * journey id and vehicle number are readable from outside. The parcel form writes eight string
 * values and then the stop list, and the Parcel constructor reads them back in that sequence. Each
 * StopDetail in the list is parcelled through its own CREATOR.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DriverJourney implements Parcelable {

    @SerializedName("driver_id")
    @Expose
    private String driverId;

    @SerializedName("driver_name")
    @Expose
    private String driverName;

    /**
     * The JSON keys for the vehicle fields are spelled this way on the wire and must stay so for
     * Gson to match them.
     */
    @SerializedName("vechile_no")
    @Expose
    private String vehicleNo;

    @SerializedName("vechile_id")
    @Expose
    private String vehicleId;

    @SerializedName("vechile_name")
    @Expose
    private String vehicleName;

    @SerializedName("journey_id")
    @Expose
    private String journeyId;

    @SerializedName("route_id")
    @Expose
    private String routeId;


    /**
     * Stays null after construction unless Gson supplies the array or the Parcel constructor
     * builds a list.
     */
    @SerializedName("stops")
    @Expose
    private List<StopDetail> stops = null;

    @SerializedName("licEnableDisable")
    @Expose
    private String licenceStatus;


    public String getDriverName() {
        return driverName;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(driverId);
        dest.writeValue(driverName);
        dest.writeValue(vehicleNo);
        dest.writeValue(vehicleId);
        dest.writeValue(vehicleName);
        dest.writeValue(journeyId);
        dest.writeValue(routeId);
        dest.writeValue(licenceStatus);
        // The list goes last, after the scalar values, because the Parcel constructor reads it
        // last. A null list is written as a negative count and read back as an empty list, not as
        // null.
        dest.writeList(stops);
    }

    public DriverJourney() {
    }

    protected DriverJourney(Parcel in) {
        this.driverId = (String) in.readValue(String.class.getClassLoader());
        this.driverName = (String) in.readValue(String.class.getClassLoader());
        this.vehicleNo = (String) in.readValue(String.class.getClassLoader());
        this.vehicleId = (String) in.readValue(String.class.getClassLoader());
        this.vehicleName = (String) in.readValue(String.class.getClassLoader());
        this.journeyId = (String) in.readValue(String.class.getClassLoader());
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.licenceStatus = (String) in.readValue(String.class.getClassLoader());
        // readList adds into an existing list, so it must not be null
        this.stops = new ArrayList<>();
        // StopDetail's class loader lets readList find StopDetail.CREATOR for each element.
        in.readList(this.stops, StopDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<DriverJourney> CREATOR = new Parcelable.Creator<DriverJourney>() {
        @Override
        public DriverJourney createFromParcel(Parcel source) {
            return new DriverJourney(source);
        }

        @Override
        public DriverJourney[] newArray(int size) {
            return new DriverJourney[size];
        }
    };
}
