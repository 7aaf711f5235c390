/*
 * A subject's name and id from JSON, parcelled as two strings, name then id. writeToParcel and the
 * Parcel constructor use the same order.
 */
package app.subjects.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectInfo implements Parcelable{

    @Expose
    @SerializedName("subject_name")
    private String subjectName;

    @Expose
    @SerializedName("subject_id")
    private String subjectId;

    /**
     * No args constructor for use in serialization
     *
     */
    public SubjectInfo() {
    }

    /**
     * Each readValue pairs with a writeValue in writeToParcel; reordering only one side would swap
     * name and id.
     */
    protected SubjectInfo(Parcel in) {
        this.subjectName = (String) in.readValue(String.class.getClassLoader());
        this.subjectId = (String) in.readValue(String.class.getClassLoader());
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subjectName);
        dest.writeValue(subjectId);
    }

    /**
     * StudentRecord's readList reaches this through the class loader it passes.
     */
    public static final Creator<SubjectInfo> CREATOR = new Creator<SubjectInfo>() {
        public SubjectInfo createFromParcel(Parcel in) {
            return new SubjectInfo(in);
        }
        public SubjectInfo[] newArray(int size) {
            return new SubjectInfo[size];
        }
    };
}
