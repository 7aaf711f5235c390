/*
 * Holds one circular entry, with its fields filled by Gson from the JSON keys named in the
 * annotations, and carries it between Android components through a Parcel. The Parcel constructor
 * reads the eight String fields back in exactly the order writeToParcel writes them, so the two
 * must change together. The getters expose only id, title and the two publish dates.
 */
package app.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Circular implements Parcelable {

    /**
     * The fields under numeric keys are parsed and parcelled like the others, but no getter
     * returns them.
     */
    @Expose
    @SerializedName("0")
    private String value0;
    @Expose
    @SerializedName("1")
    private String value1;
    @Expose
    @SerializedName("2")
    private String value2;
    @Expose
    @SerializedName("3")
    private String value3;
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("publish_date")
    private String publishDate;

    @Expose
    @SerializedName("publish_todate")
    private String publishToDate;

    /**
     * Each readValue returns what the matching writeValue stored, null included, so a field absent
     * from the JSON stays null after the round trip. The cast is to String because only Strings
     * are written for these fields.
     */
    protected Circular(Parcel in) {
        this.value0 = ((String) in.readValue((String.class.getClassLoader())));
        this.value1 = ((String) in.readValue((String.class.getClassLoader())));
        this.value2 = ((String) in.readValue((String.class.getClassLoader())));
        this.value3 = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.publishDate = ((String) in.readValue((String.class.getClassLoader())));
        this.publishToDate = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Circular() {
    }

    /**
     * Android looks up this static field by its name when it rebuilds a Circular from a Parcel.
     * newArray returns an array of nulls for the caller to fill.
     */
    public static final Creator<Circular> CREATOR = new Creator<Circular>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Circular createFromParcel(Parcel in) {
            return new Circular(in);
        }

        public Circular[] newArray(int size) {
            return (new Circular[size]);
        }

    };

    public String getId() {
        return id;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishToDate() {
        return publishToDate;
    }

    public String getTitle() {
        return title;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value0);
        dest.writeValue(value1);
        dest.writeValue(value2);
        dest.writeValue(value3);
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(publishDate);
        dest.writeValue(publishToDate);
    }

}
