/*
 * The top-level reply of the subjects request, mapped by Gson and passed between components as a
 * Parcelable. Its subjects key holds StudentRecord objects, each of which holds SubjectInfo
 * objects. Parcelling one response therefore writes the whole tree through each class's
 * writeToParcel and rebuilds it through each CREATOR. Eight scalar values go first and the list
 * last. Outside parcelling, only the record list and the success value are readable.
 */
package app.subjects.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubjectsResponse implements Parcelable{

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("username")
    private String userName;

    @Expose
    @SerializedName("Branch_id")
    private String branchId;

    @Expose
    @SerializedName("groupname")
    private String groupName;

    @Expose
    @SerializedName("dbname")
    private String dbName;

    @Expose
    @SerializedName("instUrl")
    private String instUrl;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error")
    private Integer error;

    /**
     * Each element is a whole StudentRecord with its own subject list. The empty initial list lets
     * readList fill it and keeps getSubjects non-null when the key is absent.
     */
    @Expose
    @SerializedName("subjects")
    private List<StudentRecord> subjects = new ArrayList<StudentRecord>();

    /**
     * No args constructor for use in serialization
     *
     */
    public SubjectsResponse() {
    }

    // Reads the fields in the order writeToParcel writes them
    protected SubjectsResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.userName = (String) in.readValue(String.class.getClassLoader());
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.groupName = (String) in.readValue(String.class.getClassLoader());
        this.dbName = (String) in.readValue(String.class.getClassLoader());
        this.instUrl = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList adds to the list made by the field initializer, and rebuilds its elements
        // through StudentRecord.CREATOR found via the passed class loader.
        in.readList(this.subjects, StudentRecord.class.getClassLoader());
    }

    public List<StudentRecord> getSubjects() {
        return subjects;
    }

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
        dest.writeValue(userName);
        dest.writeValue(branchId);
        dest.writeValue(groupName);
        dest.writeValue(dbName);
        dest.writeValue(instUrl);
        // success and error are Integer, so writeValue keeps a missing value (null) distinct from
        // zero.
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(subjects);
    }

    /**
     * Android finds this field by reflection to rebuild a SubjectsResponse from a Parcel.
     */
    public static final Creator<SubjectsResponse> CREATOR = new Creator<SubjectsResponse>() {
        public SubjectsResponse createFromParcel(Parcel in) {
            return new SubjectsResponse(in);
        }
        public SubjectsResponse[] newArray(int size) {
            return new SubjectsResponse[size];
        }
    };
}
