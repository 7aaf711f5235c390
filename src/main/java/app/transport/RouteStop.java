/*
 * Represents one stop on a route, with the route, the pick or drop value, the stop name, text
 * coordinates and an optional DriverJourney for that stop. Gson fills it from JSON; as a
 * Parcelable, it writes its strings in order and then the nested journey. The journey's own parcel
 * form carries its stop list, so a RouteStop can hold a deep tree.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteStop implements Parcelable {

    @SerializedName("route_id")
    @Expose
    private String routeId;

    @SerializedName("route_name")
    @Expose
    private String routeName;

    @SerializedName("pick_drop")
    @Expose
    private String pickDrop;

    @SerializedName("stop_id")
    @Expose
    private String stopId;

    @SerializedName("stop_name")
    @Expose
    private String stopName;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * May be null. writeValue writes null, and readValue returns it unchanged.
     */
    @SerializedName("journey_details")
    @Expose
    private DriverJourney journeyDetails;

    public DriverJourney getJourneyDetails() {
        return journeyDetails;
    }

    /**
     * Coordinates are kept as the text the server sent; callers must parse them and handle null.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Returned as the raw string from the pick_drop key; the code sets no meaning for its values.
     */
    public String getPickDrop() {
        return pickDrop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStopName() {
        return stopName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(routeId);
        dest.writeValue(routeName);
        dest.writeValue(pickDrop);
        dest.writeValue(stopId);
        dest.writeValue(stopName);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // Nested last and read last; DriverJourney's class loader lets readValue find its CREATOR.
        dest.writeValue(journeyDetails);
    }

    public RouteStop() {
    }

    protected RouteStop(Parcel in) {
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.routeName = (String) in.readValue(String.class.getClassLoader());
        this.pickDrop = (String) in.readValue(String.class.getClassLoader());
        this.stopId = (String) in.readValue(String.class.getClassLoader());
        this.stopName = (String) in.readValue(String.class.getClassLoader());
        this.latitude = (String) in.readValue(String.class.getClassLoader());
        this.longitude = (String) in.readValue(String.class.getClassLoader());
        this.journeyDetails = (DriverJourney) in.readValue(DriverJourney.class.getClassLoader());
    }

    public static final Parcelable.Creator<RouteStop> CREATOR = new Parcelable.Creator<RouteStop>() {
        @Override
        public RouteStop createFromParcel(Parcel source) {
            return new RouteStop(source);
        }

        @Override
        public RouteStop[] newArray(int size) {
            return new RouteStop[size];
        }
    };
}
