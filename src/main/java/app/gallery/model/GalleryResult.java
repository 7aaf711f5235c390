/*
 * A reply that wraps a GalleryMedia under the gallery key together with status fields. Gson reads
 * it from JSON, and it is parcelled as five values in declaration order. The nested GalleryMedia
 * goes through writeValue and readValue, so it is stored as a Parcelable and rebuilt with its own
 * CREATOR.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryResult implements Parcelable{

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("error_msg")
    private String errorMsg;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error")
    private Integer error;

    /**
     * This is null when the JSON lacks a gallery object; writeValue and readValue carry that null
     * through.
     */
    @Expose
    @SerializedName("gallery")
    private GalleryMedia gallery;

    /**
     * No args constructor for use in serialization
     *
     */
    public GalleryResult() {
    }

    protected GalleryResult(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.errorMsg = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        // The GalleryMedia class loader lets Parcel resolve the class name written with the object
        // and reach GalleryMedia.CREATOR. The cast fails if another type was written at this
        // position.
        this.gallery = (GalleryMedia) in.readValue(GalleryMedia.class.getClassLoader());
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public GalleryMedia getGallery() {
        return gallery;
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
        dest.writeValue(gallery);
    }



    /**
     * Android looks up this public static field by reflection, both directly and when a
     * GalleryResult is nested inside another parcel.
     */
    public static final Creator<GalleryResult> CREATOR = new Creator<GalleryResult>() {
        public GalleryResult createFromParcel(Parcel in) {
            return new GalleryResult(in);
        }
        public GalleryResult[] newArray(int size) {
            return new GalleryResult[size];
        }
    };

}
