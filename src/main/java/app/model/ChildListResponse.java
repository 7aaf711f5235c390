/*
 * Carries a server reply holding a user profile and that user's list of Student records, decoded
 * by Gson and parceled for passing between components. The nested UserProfile and each Student are
 * themselves Parcelable, so writeToParcel and the Parcel constructor recurse into them in matching
 * order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChildListResponse  implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("user")
    private UserProfile user;
    /**
     * Starts as an empty list, so getChildren is non-null when the 'ChildUser' key is absent; an
     * explicit JSON null would still set it to null.
     */
    @Expose
    @SerializedName("ChildUser")
    private List<Student> children = new ArrayList<Student>();

    public ChildListResponse() {
    }

    public List<Student> getChildren(){
        return children;
    }

    public Integer getSuccess(){
        return success;
    }

    public UserProfile getUser(){
        return user;
    };

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<ChildListResponse> CREATOR = new Creator<ChildListResponse>() {
        @Override
        public ChildListResponse createFromParcel(Parcel in) {
            return new ChildListResponse(in);
        }

        @Override
        public ChildListResponse[] newArray(int size) {
            return new ChildListResponse[size];
        }
    };
    protected ChildListResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        this.user = (UserProfile) in.readValue(UserProfile.class.getClassLoader());
        // readList appends into the existing list, which works because the field initializer
        // creates the list before this constructor body runs.
        in.readList(this.children, Student.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(user);
        dest.writeList(children);
    }

}
