/*
 * Wraps a JSON response whose "lib_books" array Gson turns into CatalogBook objects, along with
 * tag, success and error codes, and passes the whole response as a Parcelable. Values are parceled
 * as tag, success, error, then the list, and read back in the same order.
 */
package app.library.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LibraryBooksResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error")
    private Integer error;

    /**
     * Starts as an empty list, so a response without this key gives an empty list instead of null.
     * It also gives readList a target.
     */
    @Expose
    @SerializedName("lib_books")
    private List<CatalogBook> libBooks = new ArrayList<>();

    public static final Parcelable.Creator<LibraryBooksResponse> CREATOR = new Parcelable.Creator<LibraryBooksResponse>() {
        @Override
        public LibraryBooksResponse createFromParcel(Parcel in) {
            return new LibraryBooksResponse(in);
        }

        @Override
        public LibraryBooksResponse[] newArray(int size) {
            return new LibraryBooksResponse[size];
        }
    };

    public LibraryBooksResponse() {

    }

    protected LibraryBooksResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Appends into the list made by the field initializer. Each element is rebuilt through
        // CatalogBook's CREATOR.
        in.readList(this.libBooks, (CatalogBook.class.getClassLoader()));
    }

    public List<CatalogBook> getLibBooks() {
        return libBooks;
    }

    /**
     * Returns a boxed Integer that is null when the "success" key was absent. Comparing it with an
     * int unboxes it, which throws NullPointerException in that case.
     */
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
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(libBooks);
    }
}
