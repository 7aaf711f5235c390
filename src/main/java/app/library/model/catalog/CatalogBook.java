/*
 * Holds one catalogue entry, as Gson maps it from JSON: identifiers, bibliographic details, copy
 * counts, shelf location and category. It passes the entry between Android components as a
 * Parcelable. Gson builds it through the no-argument constructor and fills each field by its
 * @SerializedName key. The Parcel constructor and writeToParcel move all twenty-eight fields
 * through a Parcel in one shared order. Eight fields have getters; the rest, including the
 * numerically keyed ones, travel with the object but are not read here.
 */
package app.library.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogBook implements Parcelable {

    @Expose
    @SerializedName("id")
    private String bookId;

    @Expose
    @SerializedName("name")
    private String bookName;

    @Expose
    @SerializedName("isbn")
    private String isbn;

    @Expose
    @SerializedName("author")
    private String author;

    @Expose
    @SerializedName("edition")
    private String edition;

    @Expose
    @SerializedName("publisher")
    private String publisher;

    /**
     * Copy counts arrive as strings. A caller that compares or adds them must parse them and
     * handle null or non-numeric text itself.
     */
    @Expose
    @SerializedName("no_of_books")
    private String noOfBooks;

    @Expose
    @SerializedName("books_available")
    private String booksAvailable;

    @Expose
    @SerializedName("position")
    private String position;

    @Expose
    @SerializedName("accession_no")
    private String accessionNo;

    /**
     * Kept exactly as the JSON sends it; nothing here interprets the value.
     */
    @Expose
    @SerializedName("issuable")
    private String issuable;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("shelf_no")
    private String shelfNo;

    /**
     * Bound to the JSON keys "0" through "13". The annotation text, not the field name, decides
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

    @Expose
    @SerializedName("9")
    private String tenthIndex;

    @Expose
    @SerializedName("10")
    private String eleventhIndex;

    @Expose
    @SerializedName("11")
    private String twelfthIndex;

    @Expose
    @SerializedName("12")
    private String thirteenthIndex;

    @Expose
    @SerializedName("13")
    private String fourteenthIndex;

    /**
     * Android uses CREATOR to unparcel a CatalogBook. newArray returns an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<CatalogBook> CREATOR = new Parcelable.Creator<CatalogBook>() {
        @Override
        public CatalogBook createFromParcel(Parcel in) {
            return new CatalogBook(in);
        }

        @Override
        public CatalogBook[] newArray(int size) {
            return new CatalogBook[size];
        }
    };

    /**
     * Lets Gson create an instance before it sets fields by reflection. Fields whose keys are
     * absent stay null.
     */
    public CatalogBook() {

    }

    /**
     * Reads the twenty-eight values by position only, alternating an index field with a named
     * field, to mirror writeToParcel line for line. The first pair is primaryIndex then category,
     * and the last is fourteenthIndex then issuable. If a line is added, removed or moved on one
     * side only, every later value lands in the wrong field. Every value is a String, so the casts
     * still succeed and the mix-up raises no error.
     */
    protected CatalogBook(Parcel in) {
        this.primaryIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.category = ((String) in.readValue((String.class.getClassLoader())));
        this.secondaryIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.categoryId = ((String) in.readValue((String.class.getClassLoader())));
        this.thirdIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.bookId = ((String) in.readValue((String.class.getClassLoader())));
        this.fourthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.isbn = ((String) in.readValue((String.class.getClassLoader())));
        this.fifthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.bookName = ((String) in.readValue((String.class.getClassLoader())));
        this.sixthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.author = ((String) in.readValue((String.class.getClassLoader())));
        this.seventhIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.edition = ((String) in.readValue((String.class.getClassLoader())));
        this.eighthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.publisher = ((String) in.readValue((String.class.getClassLoader())));
        this.ninthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.noOfBooks = ((String) in.readValue((String.class.getClassLoader())));
        this.tenthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.booksAvailable = ((String) in.readValue((String.class.getClassLoader())));
        this.eleventhIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.position = ((String) in.readValue((String.class.getClassLoader())));
        this.twelfthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.shelfNo = ((String) in.readValue((String.class.getClassLoader())));
        this.thirteenthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.accessionNo = ((String) in.readValue((String.class.getClassLoader())));
        this.fourteenthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.issuable = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Returns the available-copy count as raw text. Compare it with getNoOfBooks only after
     * parsing both.
     */
    public String getBooksAvailable() {
        return booksAvailable;
    }

    public String getEdition() {
        return edition;
    }

    /**
     * Returns the identifier from the JSON key "id", or null if it was absent.
     */
    public String getBookId() {
        return bookId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getBookName() {
        return bookName;
    }

    public String getNoOfBooks() {
        return noOfBooks;
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * writeValue records a type tag with each value, so nulls read back as null. The flags are not
     * used. Keep this sequence in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(primaryIndex);
        dest.writeValue(category);
        dest.writeValue(secondaryIndex);
        dest.writeValue(categoryId);
        dest.writeValue(thirdIndex);
        dest.writeValue(bookId);
        dest.writeValue(fourthIndex);
        dest.writeValue(isbn);
        dest.writeValue(fifthIndex);
        dest.writeValue(bookName);
        dest.writeValue(sixthIndex);
        dest.writeValue(author);
        dest.writeValue(seventhIndex);
        dest.writeValue(edition);
        dest.writeValue(eighthIndex);
        dest.writeValue(publisher);
        dest.writeValue(ninthIndex);
        dest.writeValue(noOfBooks);
        dest.writeValue(tenthIndex);
        dest.writeValue(booksAvailable);
        dest.writeValue(eleventhIndex);
        dest.writeValue(position);
        dest.writeValue(twelfthIndex);
        dest.writeValue(shelfNo);
        dest.writeValue(thirteenthIndex);
        dest.writeValue(accessionNo);
        dest.writeValue(fourteenthIndex);
        dest.writeValue(issuable);
    }

}
