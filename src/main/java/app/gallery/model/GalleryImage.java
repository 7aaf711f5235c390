/*
 * One entry of the gallery-folders reply, mapped by Gson from JSON and parcelled as six nullable
 * strings. writeToParcel and the Parcel constructor share one fixed order: slot0, slot1, slot2,
 * folderName, folderId, imageId. A field added to one must be added at the same position in the
 * other.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryImage implements Parcelable{

    /**
     * The three slot fields bind the JSON keys "0", "1" and "2" as written.
     */
    @Expose
    @SerializedName("0")
    private String slot0;

    @Expose
    @SerializedName("1")
    private String slot1;

    @Expose
    @SerializedName("2")
    private String slot2;

    @Expose
    @SerializedName("folder_name")
    private String folderName;

    @Expose
    @SerializedName("folder_id")
    private String folderId;

    @Expose
    @SerializedName("image_id")
    private String imageId;

    /**
     * No args constructor for use in serialization
     *
     */
    public GalleryImage() {
    }

    /**
     * This is reached through CREATOR. Each readValue must line up with the writeValue at the same
     * position, or every later field would receive its neighbour's value.
     */
    protected GalleryImage(Parcel in) {
        this.slot0 = (String) in.readValue(String.class.getClassLoader());
        this.slot1 = (String) in.readValue(String.class.getClassLoader());
        this.slot2 = (String) in.readValue(String.class.getClassLoader());
        this.folderName = (String) in.readValue(String.class.getClassLoader());
        this.folderId = (String) in.readValue(String.class.getClassLoader());
        this.imageId = (String) in.readValue(String.class.getClassLoader());
    }

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getImageId() {
        return imageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(slot1);
        dest.writeValue(slot2);
        dest.writeValue(folderName);
        dest.writeValue(folderId);
        dest.writeValue(imageId);
    }

    /**
     * Required by the Parcelable contract; GalleryFoldersResponse relies on it when its folder
     * list is read back.
     */
    public static final Creator<GalleryImage> CREATOR = new Creator<GalleryImage>() {
        public GalleryImage createFromParcel(Parcel in) {
            return new GalleryImage(in);
        }
        public GalleryImage[] newArray(int size) {
            return new GalleryImage[size];
        }
    };

}
