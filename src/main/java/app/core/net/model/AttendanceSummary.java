/*
 * Carries lecture counts that Gson reads from total_lecture, present_lecture and absent_lecture,
 * and that Android can parcel. The total and present counts stay as the server's strings, while
 * the absent count is an Integer, so callers must parse or convert before comparing them.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceSummary implements Parcelable {

	@Expose
	@SerializedName("total_lecture")
	private String totalLectures;

	@Expose
	@SerializedName("present_lecture")
	private String presentLectures;

	@Expose
	@SerializedName("absent_lecture")
	private Integer absentLectures;

	public AttendanceSummary() {
	}

	/**
	 * Must read in the same order as writeToParcel; readValue restores nulls, so a count the reply
	 * left out stays null.
	 */
	protected AttendanceSummary(Parcel in) {
		totalLectures = (String) in.readValue(String.class.getClassLoader());
		presentLectures = (String) in.readValue(String.class.getClassLoader());
		absentLectures = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * Null when the reply lacked absent_lecture, and unboxing it directly would throw.
	 */
	public Integer getAbsentLectures() {
		return absentLectures;
	}

	public String getPresentLectures() {
		return presentLectures;
	}

	public String getTotalLectures() {
		return totalLectures;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(totalLectures);
		parcel.writeValue(presentLectures);
		parcel.writeValue(absentLectures);
	}

	public static final Parcelable.Creator<AttendanceSummary> CREATOR
			= new Parcelable.Creator<AttendanceSummary>() {
		@Override
		public AttendanceSummary createFromParcel(Parcel in) {
			return new AttendanceSummary(in);
		}

		@Override
		public AttendanceSummary[] newArray(int size) {
			return new AttendanceSummary[size];
		}
	};
}
