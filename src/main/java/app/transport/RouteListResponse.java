/*
 * Holds a reply listing route stops: a tag, an error message, success and error flags, and the
 * RouteStop list. Each RouteStop can carry a DriverJourney, which in turn carries StopDetail
 * entries, so parcelling this object writes that whole tree.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RouteListResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;

    @SerializedName("error_msg")
    @Expose
    private String errorMsg;

    @SerializedName("success")
    @Expose
    private Integer success;

    @SerializedName("error")
    @Expose
    private Integer error;

    /**
     * Starts as an empty list, so readList in the Parcel constructor has a list to add to, and an
     * instance made by the no-arg constructor reports an empty list rather than null.
     */
    @SerializedName("route_list")
    @Expose
    private List<RouteStop> routeList = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the live list, so changes made by a caller show up in this object.
     */
    public List<RouteStop> getRouteList() {
        return routeList;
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
        // Written last; writeList stores the element count and then each RouteStop as a tagged
        // value.
        dest.writeList(routeList);
    }

    public RouteListResponse() {
    }

    protected RouteListResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.errorMsg = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        // Appends into the list the field initializer created; RouteStop's loader lets each
        // element's CREATOR be found.
        in.readList(this.routeList, RouteStop.class.getClassLoader());
    }

    public static final Parcelable.Creator<RouteListResponse> CREATOR = new Parcelable.Creator<RouteListResponse>() {
        @Override
        public RouteListResponse createFromParcel(Parcel source) {
            return new RouteListResponse(source);
        }

        @Override
        public RouteListResponse[] newArray(int size) {
            return new RouteListResponse[size];
        }
    };
}
