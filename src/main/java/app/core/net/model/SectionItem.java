/*
 * Holds one section entry that Gson fills from section_id, section_name and the keys 0 and 1, and
 * that Android can parcel. The values under 0 and 1 are stored in primaryText and secondaryText
 * but have no getters, so they move only through the parcel.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionItem implements Parcelable {

	@Expose
	@SerializedName("0")
	private String primaryText;

	@Expose
	@SerializedName("1")
	private String secondaryText;

	@Expose
	@SerializedName("section_id")
	private String sectionId;

	@Expose
	@SerializedName("section_name")
	private String sectionName;

	public SectionItem() {
	}

	/**
	 * The order here must match writeToParcel: the two numeric-key fields first, then the id, then
	 * the name.
	 */
	protected SectionItem(Parcel in) {
		primaryText = (String) in.readValue(String.class.getClassLoader());
		secondaryText = (String) in.readValue(String.class.getClassLoader());
		sectionId = (String) in.readValue(String.class.getClassLoader());
		sectionName = (String) in.readValue(String.class.getClassLoader());
	}

	public String getSectionId() {
		return sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	/**
	 * Replaces the name on this object only; the id stays as parsed.
	 */
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(primaryText);
		parcel.writeValue(secondaryText);
		parcel.writeValue(sectionId);
		parcel.writeValue(sectionName);
	}

	public static final Parcelable.Creator<SectionItem> CREATOR
			= new Parcelable.Creator<SectionItem>() {
		@Override
		public SectionItem createFromParcel(Parcel in) {
			return new SectionItem(in);
		}

		@Override
		public SectionItem[] newArray(int size) {
			return new SectionItem[size];
		}
	};
}
