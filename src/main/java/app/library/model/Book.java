/*
 * Holds one book record that Gson parses from JSON, with each field bound to a JSON key by its
 * @SerializedName, and passes it between Android components as a Parcelable. Gson builds it
 * through the no-argument constructor. The Parcel constructor and writeToParcel move all eighteen
 * fields in one shared order. Only the name has a getter; the other fields travel with the object.
 */
package app.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Book implements Parcelable {

    @Expose
    @SerializedName("id")
    private String bookId;

    @Expose
    @SerializedName("name")
    private String bookName;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("opyear")
    private String opYear;

    @Expose
    @SerializedName("Branch_id")
    private String branchId;

    @Expose
    @SerializedName("org_id")
    private String orgId;

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    @Expose
    @SerializedName("updated_date")
    private String updatedDate;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Bound to the JSON keys "0" through "8". The annotation text, not the field name, decides
     * which key fills each field.
     */
    @Expose
    @SerializedName("0")
    private String primaryIndex;

    @Expose
    @SerializedName("1")
    private String secondaryIndex;

    @Expose
    @SerializedName("2")
    private String thirdIndex;

    @Expose
    @SerializedName("3")
    private String fourthIndex;

    @Expose
    @SerializedName("4")
    private String fifthIndex;

    @Expose
    @SerializedName("5")
    private String sixthIndex;

    @Expose
    @SerializedName("6")
    private String seventhIndex;

    @Expose
    @SerializedName("7")
    private String eighthIndex;

    @Expose
    @SerializedName("8")
    private String ninthIndex;

    /**
     * Android uses CREATOR to rebuild a Book from a Parcel. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<Book> CREATOR = new Parcelable.Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    /**
     * Gives Gson a way to create the object before it sets fields by reflection. A field whose key
     * is absent stays null.
     */
    public Book() {

    }

    /**
     * Reads values by position only, alternating an index field with a named field, in exactly the
     * order writeToParcel wrote them. For example, the second value read goes to branchId because
     * branchId was written second. Moving a line here without moving the matching write shifts
     * every later field. Every value is a String, so the casts still succeed and the mix-up raises
     * no error.
     */
    protected Book(Parcel in) {
        this.primaryIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.secondaryIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.bookId = ((String) in.readValue((String.class.getClassLoader())));
        this.thirdIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.bookName = ((String) in.readValue((String.class.getClassLoader())));
        this.fourthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.fifthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.sixthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.seventhIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.eighthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.ninthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Returns the value of the JSON key "name", or null if that key was absent.
     */
    public String getBookName() {
        return bookName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue records a type tag with each value, so nulls read back as null. The flags are not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(primaryIndex);
        dest.writeValue(branchId);
        dest.writeValue(secondaryIndex);
        dest.writeValue(bookId);
        dest.writeValue(thirdIndex);
        dest.writeValue(bookName);
        dest.writeValue(fourthIndex);
        dest.writeValue(createdDate);
        dest.writeValue(fifthIndex);
        dest.writeValue(updatedDate);
        dest.writeValue(sixthIndex);
        dest.writeValue(status);
        dest.writeValue(seventhIndex);
        dest.writeValue(description);
        dest.writeValue(eighthIndex);
        dest.writeValue(opYear);
        dest.writeValue(ninthIndex);
        dest.writeValue(orgId);
    }

}
