package app.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import b.c.b.x.a_2;
import b.c.b.x.c_2;

/**
 * Book model that can be passed between Android components. Its parcel holds 18 String values in
 * the order writeToParcel writes them, which is not the order the fields are declared.
 */
public class Book implements Parcelable {

    @a_2
    @c_2("id")
    private String bookId;

    @a_2
    @c_2("name")
    private String bookName;

    @a_2
    @c_2("description")
    private String description;

    @a_2
    @c_2("opyear")
    private String publicationYear;

    @a_2
    @c_2("Branch_id")
    private String branchId;

    @a_2
    @c_2("org_id")
    private String orgId;

    @a_2
    @c_2("created_date")
    private String createdDate;

    @a_2
    @c_2("updated_date")
    private String updatedDate;

    @a_2
    @c_2("status")
    private String status;

    @a_2
    @c_2("0")
    private String primaryIndex;

    @a_2
    @c_2("1")
    private String secondaryIndex;

    @a_2
    @c_2("2")
    private String thirdIndex;

    @a_2
    @c_2("3")
    private String fourthIndex;

    @a_2
    @c_2("4")
    private String fifthIndex;

    @a_2
    @c_2("5")
    private String sixthIndex;

    @a_2
    @c_2("6")
    private String seventhIndex;

    @a_2
    @c_2("7")
    private String eighthIndex;

    @a_2
    @c_2("8")
    private String ninthIndex;

    /**
     * Android finds this static field by name when it rebuilds a Book, or an array of them, from a
     * Parcel.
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

    public Book() {

    }

    /**
     * Reads the values in exactly the order writeToParcel writes them, alternating one index field
     * with one named field. Changing only one of the two sequences moves every later value into
     * the wrong field. Every value is a String, so this fails silently with no cast error.
     */
    protected Book(Parcel in) {
        // readValue gives back null wherever writeValue was given null, so unset fields are still
        // null after a round trip.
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
        this.publicationYear = ((String) in.readValue((String.class.getClassLoader())));
        this.ninthIndex = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getBookName() {
        return bookName;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field written here needs a read at the same position in the Parcel constructor.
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
        dest.writeValue(publicationYear);
        dest.writeValue(ninthIndex);
        dest.writeValue(orgId);
    }

}
