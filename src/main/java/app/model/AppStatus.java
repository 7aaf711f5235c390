/*
 * Holds a server status reply that Gson decodes through the serialized keys and that can pass
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel handle the
 * seven fields in one shared order. Only the success code and the app version can be read through
 * getters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppStatus implements Parcelable
{

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("is_app_active")
    private String isAppActive;
    @Expose
    @SerializedName("app_version")
    private String appVersion;
    @Expose
    @SerializedName("instId")
    private String instId;
    @Expose
    @SerializedName("instname")
    private String instName;

    /**
     * Gson uses this no-argument constructor to create the object before it fills the fields from
     * JSON.
     */
    public AppStatus() {
    }

    public String getAppVersion(){
        return appVersion;
    }

    public Integer getSuccess() {
        return success;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name when unparceling, and it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<AppStatus> CREATOR = new Creator<AppStatus>() {
        @Override
        public AppStatus createFromParcel(Parcel in) {
            return new AppStatus(in);
        }

        @Override
        public AppStatus[] newArray(int size) {
            return new AppStatus[size];
        }
    };

    protected AppStatus(Parcel in) {
        // Reads follow the exact write order below. readValue returns null for any field written
        // as null, so each wrapper field stays null instead of taking a default.
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        this.isAppActive = (String) in.readValue(String.class.getClassLoader());
        this.appVersion = (String) in.readValue(String.class.getClassLoader());
        this.instId = (String) in.readValue(String.class.getClassLoader());
        this.instName = (String) in.readValue(String.class.getClassLoader());
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(isAppActive);
        dest.writeValue(appVersion);
        dest.writeValue(instId);
        dest.writeValue(instName);
    }

}
