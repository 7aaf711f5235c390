/*
 * Holds the server's gallery-folders reply, which Gson fills from the JSON keys named in
 * @SerializedName, and lets it move between Android components as a Parcelable. writeToParcel
 * writes eleven scalar fields with writeValue and then the folder list, and the Parcel constructor
 * reads them back in that same sequence. That sequence differs from the declaration order, so the
 * two methods must be edited together. Each folder entry is a GalleryImage, which is itself
 * Parcelable and is rebuilt through its own CREATOR. Only the error message, success value and
 * folder list have getters.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GalleryFoldersResponse implements Parcelable{

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("username")
    private String userName;

    @Expose
    @SerializedName("Branch_id")
    private String branchId;

    @Expose
    @SerializedName("groupname")
    private String groupName;

    @Expose
    @SerializedName("error_msg")
    private String errorMsg;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error")
    private Integer error;

    @Expose
    @SerializedName("dbname")
    private String dbName;


    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("instUrl")
    private String instUrl;

    /**
     * Gson builds the object through the no-args constructor, so this stays null when the JSON has
     * no gallery_folder key, and callers of getFolders must allow for null. The Parcel constructor
     * always replaces it with a list.
     */
    @Expose
    @SerializedName("gallery_folder")
    private List<GalleryImage> folders = null;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * No args constructor for use in serialization
     *
     */
    public GalleryFoldersResponse() {
    }

    // Reads the fields in the order writeToParcel writes them
    protected GalleryFoldersResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        this.dbName = (String) in.readValue(String.class.getClassLoader());
        this.userName = (String) in.readValue(String.class.getClassLoader());
        this.password = (String) in.readValue(String.class.getClassLoader());
        this.instUrl = (String) in.readValue(String.class.getClassLoader());
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.groupName = (String) in.readValue(String.class.getClassLoader());
        this.errorMsg = (String) in.readValue(String.class.getClassLoader());
        // readList fills a list the caller supplies rather than returning one, so an empty list is
        // created here first.
        this.folders = new ArrayList<GalleryImage>();
        in.readList(this.folders, (GalleryImage.class.getClassLoader()));
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GalleryImage> getFolders() {
        return folders;
    }

    public Integer getSuccess() {
        return success;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, so a null String or Integer comes back
        // as null rather than as an empty string or zero.
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(url);
        dest.writeValue(dbName);
        dest.writeValue(userName);
        dest.writeValue(password);
        dest.writeValue(instUrl);
        dest.writeValue(branchId);
        dest.writeValue(groupName);
        dest.writeValue(errorMsg);
        // writeList stores each GalleryImage with its class name, so readList can reach
        // GalleryImage.CREATOR through the class loader passed on the read side.
        dest.writeList(folders);
    }

    /**
     * Android finds this public static field by reflection when unparcelling; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<GalleryFoldersResponse> CREATOR = new Creator<GalleryFoldersResponse>() {
        public GalleryFoldersResponse createFromParcel(Parcel in) {
            return new GalleryFoldersResponse(in);
        }
        public GalleryFoldersResponse[] newArray(int size) {
            return new GalleryFoldersResponse[size];
        }

    };
}
