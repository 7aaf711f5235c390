/*
 * Wraps the server reply that lists a teacher's batches: the status fields, a courseId and a
 * teacherbatch array that Gson turns into BatchItem objects. The whole reply can be parcelled,
 * with the scalars written through writeValue and the list through writeList, and the constructor
 * reads them back in the same order.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherBatchResponse implements Parcelable {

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

	@Expose
	@SerializedName("courseId")
	private String courseId;

	/**
	 * Stays null after Gson parsing if the reply has no teacherbatch key. After a parcel round
	 * trip it is always a list, which is empty when null was written.
	 */
	@Expose
	@SerializedName("teacherbatch")
	private List<BatchItem> teacherBatches = null;

	public TeacherBatchResponse() {
	}

	protected TeacherBatchResponse(Parcel in) {
		tag = (String) in.readValue(String.class.getClassLoader());
		errorMessage = (String) in.readValue(String.class.getClassLoader());
		successCode = (Integer) in.readValue(Integer.class.getClassLoader());
		errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
		courseId = (String) in.readValue(String.class.getClassLoader());
		// readList fills the given list, so it must exist first
		teacherBatches = new ArrayList<>();
		in.readList(teacherBatches, BatchItem.class.getClassLoader());
	}

	public Integer getSuccessCode() {
		return successCode;
	}

	public List<BatchItem> getTeacherBatches() {
		return teacherBatches;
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
		parcel.writeValue(courseId);
		// writeList stores each BatchItem with its class name, which is why readList needs
		// BatchItem's class loader; a null list is written as a negative length and read back as
		// an empty list.
		parcel.writeList(teacherBatches);
	}

	public static final Parcelable.Creator<TeacherBatchResponse> CREATOR
			= new Parcelable.Creator<TeacherBatchResponse>() {
		@Override
		public TeacherBatchResponse createFromParcel(Parcel in) {
			return new TeacherBatchResponse(in);
		}

		@Override
		public TeacherBatchResponse[] newArray(int size) {
			return new TeacherBatchResponse[size];
		}
	};
}
