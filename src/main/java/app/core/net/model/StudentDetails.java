/*
 * Holds a student lookup reply: the status fields tag, error_msg, success and error, the student's
 * roll number, branch, user, group and database names, and a nested AttendanceSummary. Gson fills
 * it from JSON and Android parcels it. Only the attendance, the error message and the success code
 * have getters, so the other fields are reachable only through the parcel.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDetails implements Parcelable {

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
	@SerializedName("rollno")
	private String rollNo;

	@Expose
	@SerializedName("Branch_id")
	private String branchId;

	@Expose
	@SerializedName("username")
	private String username;

	@Expose
	@SerializedName("groupname")
	private String groupName;

	@Expose
	@SerializedName("dbname")
	private String dbName;

	/**
	 * The JSON key is matched exactly, including its trailing space, so a reply that spells the
	 * key without the space leaves attendance null.
	 */
	@Expose
	@SerializedName("attendance ")
	private AttendanceSummary attendance;

	public StudentDetails() {
	}

	/**
	 * Reads the ten fields in writeToParcel's order. The nested summary is restored through
	 * readValue with AttendanceSummary's class loader, which lets the parcel find that class's
	 * CREATOR; a null summary comes back as null.
	 */
	protected StudentDetails(Parcel in) {
		tag = (String) in.readValue(String.class.getClassLoader());
		errorMessage = (String) in.readValue(String.class.getClassLoader());
		successCode = (Integer) in.readValue(Integer.class.getClassLoader());
		errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
		rollNo = (String) in.readValue(String.class.getClassLoader());
		branchId = (String) in.readValue(String.class.getClassLoader());
		username = (String) in.readValue(String.class.getClassLoader());
		groupName = (String) in.readValue(String.class.getClassLoader());
		dbName = (String) in.readValue(String.class.getClassLoader());
		attendance = (AttendanceSummary) in.readValue(AttendanceSummary.class.getClassLoader());
	}

	public AttendanceSummary getAttendance() {
		return attendance;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * This is an Integer rather than an int, so it is null when the reply had no success key.
	 */
	public Integer getSuccessCode() {
		return successCode;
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
		parcel.writeValue(rollNo);
		parcel.writeValue(branchId);
		parcel.writeValue(username);
		parcel.writeValue(groupName);
		parcel.writeValue(dbName);
		parcel.writeValue(attendance);
	}

	public static final Parcelable.Creator<StudentDetails> CREATOR
			= new Parcelable.Creator<StudentDetails>() {
		@Override
		public StudentDetails createFromParcel(Parcel in) {
			return new StudentDetails(in);
		}

		@Override
		public StudentDetails[] newArray(int size) {
			return new StudentDetails[size];
		}
	};
}
