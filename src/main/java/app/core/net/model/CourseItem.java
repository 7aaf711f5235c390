/*
 * Represents one course entry in a teacher course list. Gson fills it from course_name, course_id
 * and teacher_id, plus the values under keys 0, 1 and 2, and components pass it around as a
 * Parcelable. The numeric-key values have no getters and travel only through the parcel, and
 * setCourseName replaces the name after parsing.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseItem implements Parcelable {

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
	@SerializedName("course_name")
	private String courseName;

	@Expose
	@SerializedName("course_id")
	private String courseId;

	@Expose
	@SerializedName("teacher_id")
	private String teacherId;

	public CourseItem() {
	}

	/**
	 * Reads the six fields in writeToParcel's order, numeric-key fields first; a mismatch would
	 * shift every later field into the wrong slot.
	 */
	protected CourseItem(Parcel in) {
		firstValue = (String) in.readValue(String.class.getClassLoader());
		secondValue = (String) in.readValue(String.class.getClassLoader());
		thirdValue = (String) in.readValue(String.class.getClassLoader());
		courseName = (String) in.readValue(String.class.getClassLoader());
		courseId = (String) in.readValue(String.class.getClassLoader());
		teacherId = (String) in.readValue(String.class.getClassLoader());
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	/**
	 * Updates only this instance; a copy already written to a parcel keeps the old name.
	 */
	public void setCourseName(String courseName) {
		this.courseName = courseName;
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
		parcel.writeValue(courseName);
		parcel.writeValue(courseId);
		parcel.writeValue(teacherId);
	}

	public static final Parcelable.Creator<CourseItem> CREATOR
			= new Parcelable.Creator<CourseItem>() {
		@Override
		public CourseItem createFromParcel(Parcel in) {
			return new CourseItem(in);
		}

		@Override
		public CourseItem[] newArray(int size) {
			return new CourseItem[size];
		}
	};
}
