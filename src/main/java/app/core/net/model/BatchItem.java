/*
 * Represents one batch entry in a teacher batch list, as Gson reads it from JSON and as Android
 * parcels it. Besides the named batch_name, batch_id and teacher_id keys, it keeps the values
 * under keys 0, 1 and 2, which have no getters and travel only through the parcel. setBatchName
 * lets callers replace the name after parsing.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchItem implements Parcelable {

	@Expose
	@SerializedName("0")
	private String firstValue;

	@Expose
	@SerializedName("1")
	private String secondValue;

	@Expose
	@SerializedName("2")
	private String thirdValue;

	@Expose
	@SerializedName("batch_name")
	private String batchName;

	@Expose
	@SerializedName("batch_id")
	private String batchId;

	@Expose
	@SerializedName("teacher_id")
	private String teacherId;

	public BatchItem() {
	}

	/**
	 * Reads the six fields in the order writeToParcel writes them, numeric-key fields first, so
	 * the two methods must change together.
	 */
	protected BatchItem(Parcel in) {
		firstValue = (String) in.readValue(String.class.getClassLoader());
		secondValue = (String) in.readValue(String.class.getClassLoader());
		thirdValue = (String) in.readValue(String.class.getClassLoader());
		batchName = (String) in.readValue(String.class.getClassLoader());
		batchId = (String) in.readValue(String.class.getClassLoader());
		teacherId = (String) in.readValue(String.class.getClassLoader());
	}

	public String getBatchId() {
		return batchId;
	}

	public String getBatchName() {
		return batchName;
	}

	/**
	 * Changes only this instance; a copy already written to a parcel keeps the old name.
	 */
	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(firstValue);
		parcel.writeValue(secondValue);
		parcel.writeValue(thirdValue);
		parcel.writeValue(batchName);
		parcel.writeValue(batchId);
		parcel.writeValue(teacherId);
	}

	public static final Parcelable.Creator<BatchItem> CREATOR
			= new Parcelable.Creator<BatchItem>() {
		@Override
		public BatchItem createFromParcel(Parcel in) {
			return new BatchItem(in);
		}

		@Override
		public BatchItem[] newArray(int size) {
			return new BatchItem[size];
		}
	};
}
