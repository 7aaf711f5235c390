/*
 * Holds the detail record of a single circular, including the value under the cir_file key, as
 * parsed by Gson. It parcels its four String fields in declaration order so that the protected
 * constructor can read them back the same way.
 */
package app.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularDetail implements Parcelable {

    /**
     * The JSON key is spelled exactly as the annotation shows, so only a payload that uses that
     * spelling fills description.
     */
    @Expose
    @SerializedName("discription")
    private String description;
    /**
     * The key includes a trailing space, and Gson matches it literally.
     */
    @Expose
    @SerializedName("title ")
    private String title;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("cir_file")
    private String cirFile;
    public static final Creator<CircularDetail> CREATOR = new Creator<CircularDetail>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CircularDetail createFromParcel(Parcel in) {
            return new CircularDetail(in);
        }

        public CircularDetail[] newArray(int size) {
            return (new CircularDetail[size]);
        }

    };

    /**
     * The read order matches writeToParcel: description, title, id, cirFile.
     */
    protected CircularDetail(Parcel in) {
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.cirFile = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CircularDetail() {
    }

    public String getCirFile() {
        return cirFile;
    }

    public String getDescription() {
        return description;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(description);
        dest.writeValue(title);
        dest.writeValue(id);
        dest.writeValue(cirFile);
    }

}
