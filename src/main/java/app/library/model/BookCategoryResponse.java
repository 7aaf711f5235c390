/*
 * Wraps a JSON response whose "books_category" array Gson turns into Book objects, along with tag,
 * success and error values, and passes the whole response as a Parcelable. The Parcel constructor
 * reads these four values in the order writeToParcel writes them.
 */
package app.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookCategoryResponse implements Parcelable {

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
     * Starts as an empty list, so a response without this key yields no books instead of null. It
     * also gives readList a list to fill.
     */
    @Expose
    @SerializedName("books_category")
    private List<Book> bookCategories = new ArrayList<>();

    public static final Parcelable.Creator<BookCategoryResponse> CREATOR = new Parcelable.Creator<BookCategoryResponse>() {
        @Override
        public BookCategoryResponse createFromParcel(Parcel in) {
            return new BookCategoryResponse(in);
        }

        @Override
        public BookCategoryResponse[] newArray(int size) {
            return new BookCategoryResponse[size];
        }
    };

    public BookCategoryResponse() {

    }

    protected BookCategoryResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList appends into the list made by the field initializer, which runs before this
        // body. Each element is rebuilt through Book's CREATOR.
        in.readList(this.bookCategories, (Book.class.getClassLoader()));
    }

    public List<Book> getBookCategories() {
        return bookCategories;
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
        dest.writeList(bookCategories);
    }
}
