/*
 * Holds one subject entry that Gson fills from subject_id, name and the keys 0 and 1, and that
 * Android can parcel. The subject name comes from the JSON key name, not subject_name. The
 * numeric-key values have no getters and travel only through the parcel.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectItem implements Parcelable {

	@Expose
	@SerializedName("0")
	private String firstValue;

	@Expose
	@SerializedName("1")
	private String secondValue;

	@Expose
	@SerializedName("subject_id")
	private String subjectId;

	@Expose
	@SerializedName("name")
	private String subjectName;

	public SubjectItem() {
	}

	/**
	 * The order must match writeToParcel: both numeric-key fields first, then the id, then the
	 * name.
	 */
	protected SubjectItem(Parcel in) {
		firstValue = (String) in.readValue(String.class.getClassLoader());
		secondValue = (String) in.readValue(String.class.getClassLoader());
		subjectId = (String) in.readValue(String.class.getClassLoader());
		subjectName = (String) in.readValue(String.class.getClassLoader());
	}

	public String getSubjectName() {
		return subjectName;
	}

	public String getSubjectId() {
		return subjectId;
	}

	/**
	 * Overwrites only this instance's name and leaves the id untouched.
	 */
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(firstValue);
		parcel.writeValue(secondValue);
		parcel.writeValue(subjectId);
		parcel.writeValue(subjectName);
	}

	public static final Parcelable.Creator<SubjectItem> CREATOR
			= new Parcelable.Creator<SubjectItem>() {
		@Override
		public SubjectItem createFromParcel(Parcel in) {
			return new SubjectItem(in);
		}

		@Override
		public SubjectItem[] newArray(int size) {
			return new SubjectItem[size];
		}
	};
}
