/*
 * Carries two lists of strings taken from the images and videos JSON arrays, and moves them
 * through a Parcel as two lists in a row, images first.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GalleryMedia implements Parcelable{

    /**
     * Both lists start empty, so a Gson result without the images or videos key still yields a
     * list. The Parcel constructor also needs these lists, because readList adds into an existing
     * list.
     */
    @Expose
    @SerializedName("images")
    private List<String> images = new ArrayList<String>();

    @Expose
    @SerializedName("videos")
    private List<String> videos = new ArrayList<String>();

    /**
     * No args constructor for use in serialization
     *
     */
    public GalleryMedia() {
    }

    /**
     * Must read in writeToParcel's order, images then videos, or the two lists come back swapped.
     */
    protected GalleryMedia(Parcel in) {
        in.readList(this.images, (String.class.getClassLoader()));
        in.readList(this.videos, (String.class.getClassLoader()));
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getVideos() {
        return videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(images);
        dest.writeList(videos);
    }

    public static final Creator<GalleryMedia> CREATOR = new Creator<GalleryMedia>() {


        public GalleryMedia createFromParcel(Parcel in) {
            return new GalleryMedia(in);
        }

        public GalleryMedia[] newArray(int size) {
            return (new GalleryMedia[size]);
        }

    }
    ;

}
