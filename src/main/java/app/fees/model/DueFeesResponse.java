/*
 * Gson fills this object from the due-fees reply through the public no-arg constructor, so the
 * field initializers run and a reply without "due_fees" keeps an empty list. Android rebuilds it
 * from a Parcel through CREATOR, which calls the protected Parcel constructor; that constructor
 * and writeToParcel form one pair and must change together.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Due fees reply. The parcel layout follows writeToParcel, not the field declaration order. For
 * example, password is declared after instUrl but written before url.
 */
public class DueFeesResponse implements Parcelable {

    public DueFeesResponse() {
    }

    /**
     * Returns the field itself, not a copy, so changes made through it change this object.
     */
    public List<FeeItemList> getDueFees() {
        return dueFees;
    }


    public Integer getSuccess() {
        return success;
    }

    @Expose
    @SerializedName("success")
    private Integer success;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Parcelable.Creator<DueFeesResponse> CREATOR = new Parcelable.Creator<DueFeesResponse>() {
        @Override
        public DueFeesResponse createFromParcel(Parcel in) {
            return new DueFeesResponse(in);
        }

        @Override
        public DueFeesResponse[] newArray(int size) {
            return new DueFeesResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null strings and integers come back as
        // null; a new field must go in at the same position here and in the Parcel constructor.
        dest.writeValue(tag);
        dest.writeValue(branchId);
        dest.writeValue(username);
        dest.writeValue(groupname);
        dest.writeValue(password);
        dest.writeValue(url);
        dest.writeValue(instUrl);
        dest.writeValue(dbName);
        dest.writeValue(success);
        dest.writeValue(errorCode);
        // The list goes last, as a count followed by each FeeItemList's own parcel.
        dest.writeTypedList(dueFees);
    }

    @Expose
    @SerializedName("tag")
    private String tag;
    /**
     * Case-sensitive key: the capital "B" must match the server's JSON.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("groupname")
    private String groupname;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("instUrl")
    private String instUrl;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * The type expects "due_fees" as a JSON array of arrays, and each inner array becomes one
     * FeeItemList. An explicit JSON null replaces this default list with null.
     */
    @Expose
    @SerializedName("due_fees")
    private List<FeeItemList> dueFees = new ArrayList<>();
    @Expose
    @SerializedName("error")
    private Integer errorCode;
    @Expose
    @SerializedName("dbname")
    private String dbName;

    /**
     * Reads follow writeToParcel's order exactly; swapping two String reads would silently swap
     * their values, since both carry the same type tag.
     */
    protected DueFeesResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        username = (String) in.readValue(String.class.getClassLoader());
        groupname = (String) in.readValue(String.class.getClassLoader());
        password = (String) in.readValue(String.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        instUrl = (String) in.readValue(String.class.getClassLoader());
        dbName = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // Fills the list from the field initializer, which runs before this body, so dueFees is
        // non-null after unparceling.
        in.readTypedList(this.dueFees, FeeItemList.CREATOR);
    }
}
