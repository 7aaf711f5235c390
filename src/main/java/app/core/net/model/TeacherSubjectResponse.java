/*
 * Wraps a reply that carries a teacher's subjects and a section array, which Gson turns into a
 * SubjectItem list and a SectionItem list. Both lists are parcelled after the four status fields,
 * subjects first, and the constructor reads them back in that order.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherSubjectResponse implements Parcelable {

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
	@SerializedName("teachersubject")
	private List<SubjectItem> teacherSubjects = null;

	@Expose
	@SerializedName("section")
	private List<SectionItem> sections = null;

	public TeacherSubjectResponse() {
	}

	/**
	 * The subject list must be read before the section list to match writeToParcel; swapping the
	 * two reads would put each kind of item into the other list.
	 */
	protected TeacherSubjectResponse(Parcel in) {
		tag = (String) in.readValue(String.class.getClassLoader());
		errorMessage = (String) in.readValue(String.class.getClassLoader());
		successCode = (Integer) in.readValue(Integer.class.getClassLoader());
		errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
		// readList fills the given lists, so they must exist first
		teacherSubjects = new ArrayList<>();
		in.readList(teacherSubjects, SubjectItem.class.getClassLoader());
		sections = new ArrayList<>();
		in.readList(sections, SectionItem.class.getClassLoader());
	}

	/**
	 * Null when the object came straight from Gson and the reply had no section key; after
	 * unparcelling it is empty, not null.
	 */
	public List<SectionItem> getSections() {
		return sections;
	}

	public Integer getSuccessCode() {
		return successCode;
	}

	public List<SubjectItem> getTeacherSubjects() {
		return teacherSubjects;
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
		// Each list is written with its items' class names, and a null list becomes an empty one
		// on the reading side.
		parcel.writeList(teacherSubjects);
		parcel.writeList(sections);
	}

	public static final Parcelable.Creator<TeacherSubjectResponse> CREATOR
			= new Parcelable.Creator<TeacherSubjectResponse>() {
		@Override
		public TeacherSubjectResponse createFromParcel(Parcel in) {
			return new TeacherSubjectResponse(in);
		}

		@Override
		public TeacherSubjectResponse[] newArray(int size) {
			return new TeacherSubjectResponse[size];
		}
	};
}
