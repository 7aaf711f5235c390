/*
 * Holds the full record of a single route stop: ids, name, address, postal code, landmark data,
 * two sets of coordinates, display order, fee, creation date, status, year and organisation. Every
 * value is a string, and there are no getters, so the data reaches other code only through JSON
 * decoding and parcelling. Gson fills the fields from the keys named in SerializedName, and
 * DriverJourney parcels a list of these. writeToParcel and the Parcel constructor handle the same
 * eighteen values in declaration order.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopDetail implements Parcelable {

    @SerializedName("Branch_id")
    @Expose
    private String branchId;

    @SerializedName("stop_id")
    @Expose
    private String stopId;

    @SerializedName("route_id")
    @Expose
    private String routeId;

    @SerializedName("stop_name")
    @Expose
    private String stopName;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    /**
     * The key is spelled this way in the JSON, and Gson needs that exact spelling to fill the
     * field.
     */
    @SerializedName("lankmark")
    @Expose
    private String landmark;

    @SerializedName("landmark_address")
    @Expose
    private String landmarkAddress;

    /**
     * The stop's own coordinates come from lat and lng, kept apart from the landmark coordinates
     * declared next to them.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("landmark_lat")
    @Expose
    private String landmarkLat;

    @SerializedName("lng")
    @Expose
    private String lng;

    @SerializedName("landmark_lng")
    @Expose
    private String landmarkLng;

    /**
     * Held as text, so comparing two values as strings puts 10 before 2; numeric order needs
     * parsing first.
     */
    @SerializedName("view_order")
    @Expose
    private String viewOrder;

    /**
     * The amount is text from the server, and no arithmetic is done on it here.
     */
    @SerializedName("fees_amount")
    @Expose
    private String feesAmount;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("opyear")
    @Expose
    private String opYear;

    @SerializedName("org_id")
    @Expose
    private String orgId;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eighteen values in declaration order, with stop and landmark coordinates interleaved.
        // The constructor must read the same eighteen in the same order, or each later field takes
        // its neighbour's value.
        dest.writeValue(branchId);
        dest.writeValue(stopId);
        dest.writeValue(routeId);
        dest.writeValue(stopName);
        dest.writeValue(address);
        dest.writeValue(pincode);
        dest.writeValue(landmark);
        dest.writeValue(landmarkAddress);
        dest.writeValue(lat);
        dest.writeValue(landmarkLat);
        dest.writeValue(lng);
        dest.writeValue(landmarkLng);
        dest.writeValue(viewOrder);
        dest.writeValue(feesAmount);
        dest.writeValue(createdDate);
        dest.writeValue(status);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
    }

    public StopDetail() {
    }

    /**
     * Each cast is to String because only strings or nulls were written; a null written here comes
     * back as null.
     */
    protected StopDetail(Parcel in) {
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.stopId = (String) in.readValue(String.class.getClassLoader());
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.stopName = (String) in.readValue(String.class.getClassLoader());
        this.address = (String) in.readValue(String.class.getClassLoader());
        this.pincode = (String) in.readValue(String.class.getClassLoader());
        this.landmark = (String) in.readValue(String.class.getClassLoader());
        this.landmarkAddress = (String) in.readValue(String.class.getClassLoader());
        this.lat = (String) in.readValue(String.class.getClassLoader());
        this.landmarkLat = (String) in.readValue(String.class.getClassLoader());
        this.lng = (String) in.readValue(String.class.getClassLoader());
        this.landmarkLng = (String) in.readValue(String.class.getClassLoader());
        this.viewOrder = (String) in.readValue(String.class.getClassLoader());
        this.feesAmount = (String) in.readValue(String.class.getClassLoader());
        this.createdDate = (String) in.readValue(String.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.opYear = (String) in.readValue(String.class.getClassLoader());
        this.orgId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<StopDetail> CREATOR = new Parcelable.Creator<StopDetail>() {
        @Override
        public StopDetail createFromParcel(Parcel source) {
            return new StopDetail(source);
        }

        @Override
        public StopDetail[] newArray(int size) {
            return new StopDetail[size];
        }
    };
}
