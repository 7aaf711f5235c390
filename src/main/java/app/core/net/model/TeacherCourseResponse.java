/*
 * Wraps the reply that lists a teacher's courses: tag, error message, success and error codes, and
 * a teachercourse array that Gson turns into CourseItem objects. It can be parcelled, with the
 * four scalars written by writeValue and the list by writeList, and the constructor reads them
 * back in that order.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherCourseResponse implements Parcelable {

	@Expose
	@SerializedName("tag")
	private String tag;

	@Expose
	@SerializedName("error_msg")
	private String errorMessage;

	@Expose
	@SerializedName("success")
	private Integer successCode;

	@Expose
	@SerializedName("error")
	private Integer errorCode;

	/**
	 * Null after Gson parsing when the key is absent; after unparcelling it is a list, which is
	 * empty if null was written.
	 */
	@Expose
	@SerializedName("teachercourse")
	private List<CourseItem> teacherCourses = null;

	public TeacherCourseResponse() {
	}

	protected TeacherCourseResponse(Parcel in) {
		tag = (String) in.readValue(String.class.getClassLoader());
		errorMessage = (String) in.readValue(String.class.getClassLoader());
		successCode = (Integer) in.readValue(Integer.class.getClassLoader());
		errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
		// readList fills the given list, so it must exist first
		teacherCourses = new ArrayList<>();
		in.readList(teacherCourses, CourseItem.class.getClassLoader());
	}

	public Integer getSuccessCode() {
		return successCode;
	}

	/**
	 * Returns the field itself, so changes made through the returned list alter this response.
	 */
	public List<CourseItem> getTeacherCourses() {
		return teacherCourses;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(tag);
		parcel.writeValue(errorMessage);
		parcel.writeValue(successCode);
		parcel.writeValue(errorCode);
		// readList in the constructor relies on CourseItem's class loader to rebuild these items,
		// and a null list here comes back empty.
		parcel.writeList(teacherCourses);
	}

	public static final Parcelable.Creator<TeacherCourseResponse> CREATOR
			= new Parcelable.Creator<TeacherCourseResponse>() {
		@Override
		public TeacherCourseResponse createFromParcel(Parcel in) {
			return new TeacherCourseResponse(in);
		}

		@Override
		public TeacherCourseResponse[] newArray(int size) {
			return new TeacherCourseResponse[size];
		}
	};
}
