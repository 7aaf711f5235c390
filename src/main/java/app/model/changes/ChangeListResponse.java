/*
 * Holds a server reply that Gson fills from JSON keys such as change_list and pending_count, and
 * lets it travel between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the six fields in the same order, because a Parcel carries values only by
 * position, not by name. CREATOR is the entry point Android uses to rebuild an instance.
 */
package app.model.changes;

import android.os.Parcel;
import android.os.Parcelable;

import app.remark.model.RemarkRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding a change list together with its pending count.
 */
public class ChangeListResponse implements Parcelable {
    
    @Expose @SerializedName("tag")
    private String tag;
    
    @Expose @SerializedName("success")
    private Integer success;
    
    @Expose @SerializedName("error")
    private Integer error;
    
    /**
     * Starts as an empty string, so it stays empty when the JSON has no error_msg key, since Gson
     * builds the object through the public no-argument constructor and only overwrites keys that
     * are present.
     */
    @Expose @SerializedName("error_msg")
    private String errorMsg = "";
    
    @Expose @SerializedName("change_list")
    private List<RemarkRecord> changeList = new ArrayList<>();
    
    @Expose @SerializedName("pending_count")
    private Integer pendingCount;
    
    public List<RemarkRecord> getChangeList() {
        return changeList;
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    public Integer getPendingCount() {
        return pendingCount;
    }
    
    
    public Integer getSuccess() {
        return success;
    }
    
    
    // --- PARCELABLE STUFF! -----
    
    public ChangeListResponse() {}
    
    protected ChangeListResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = (String) in.readValue(String.class.getClassLoader());
        // readList appends into an existing list rather than returning one, so this relies on
        // changeList already holding the empty list from its field initializer, which runs before
        // this constructor body.
        in.readList(changeList, RemarkRecord.class.getClassLoader());
        this.pendingCount = (Integer) in.readValue(Integer.class.getClassLoader());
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
        dest.writeValue(errorMsg);
        dest.writeList(changeList);
        dest.writeValue(pendingCount);
    }
    
    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * delegates to the protected constructor, and newArray sizes arrays for typed Parcel reads.
     */
    public static final Parcelable.Creator<ChangeListResponse> CREATOR = new Parcelable.Creator<ChangeListResponse>() {
        
        @Override
        public ChangeListResponse createFromParcel(Parcel source) {
            return new ChangeListResponse(source);
        }
        
        @Override
        public ChangeListResponse[] newArray(int size) {
            return new ChangeListResponse[size];
        }
    };
}
