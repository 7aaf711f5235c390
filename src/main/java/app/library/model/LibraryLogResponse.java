/*
 * Models the library log response: a tag, success and error codes, and the issue records under
 * lib_logs. Gson fills it through the no-argument constructor, and both Parcel methods carry the
 * four values in the same order.
 */
package app.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LibraryLogResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer successCode;
    @SerializedName("error")
    @Expose
    private Integer errorCode;
    /**
     * Starts as null, so getLibLogs returns null when the JSON has no lib_logs key, and callers
     * must check before iterating.
     */
    @SerializedName("lib_logs")
    @Expose
    private List<LibraryIssue> libLogs = null;

    public static final Creator<LibraryLogResponse> CREATOR = new Creator<LibraryLogResponse>() {
        @Override
        public LibraryLogResponse createFromParcel(Parcel in) {
            return new LibraryLogResponse(in);
        }

        @Override
        public LibraryLogResponse[] newArray(int size) {
            return new LibraryLogResponse[size];
        }
    };

    public List<LibraryIssue> getLibLogs() {
        return libLogs;
    }

    public Integer getSuccessCode() {
        return successCode;
    }

    protected LibraryLogResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.successCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList adds into the given list, so it must exist first
        this.libLogs = new ArrayList<>();
        // writeList stores each element with its class name, and readList uses LibraryIssue's
        // class loader to find that class and its CREATOR.
        in.readList(this.libLogs, LibraryIssue.class.getClassLoader());
    }

    public LibraryLogResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(successCode);
        dest.writeValue(errorCode);
        // A null libLogs is written as a length of -1, which readList treats as no elements, so it
        // comes back as an empty list rather than null.
        dest.writeList(libLogs);
    }

}
