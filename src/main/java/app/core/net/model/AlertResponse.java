/*
 * Holds a server reply that Gson fills from the JSON keys tag, success, error and alert, and lets
 * Android components pass it around as a Parcelable. writeToParcel and the Parcel constructor move
 * the four fields in the same fixed order, and that order is the only contract between them.
 */
package app.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertResponse implements Parcelable {

	@Expose
	@SerializedName("tag")
	private String tag;

	@Expose
	@SerializedName("success")
	private Long successCode;

	@Expose
	@SerializedName("error")
	private Long errorCode;

	@Expose
	@SerializedName("alert")
	private String alert;

	public AlertResponse() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
	 * field means changing both methods.
	 */
	protected AlertResponse(Parcel in) {
		tag = (String) in.readValue(String.class.getClassLoader());
		successCode = (Long) in.readValue(Long.class.getClassLoader());
		errorCode = (Long) in.readValue(Long.class.getClassLoader());
		alert = (String) in.readValue(String.class.getClassLoader());
	}

	public String getAlert() {
		return alert;
	}

	public Long getSuccessCode() {
		return successCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(tag);
		parcel.writeValue(successCode);
		parcel.writeValue(errorCode);
		parcel.writeValue(alert);
	}

	public static final Parcelable.Creator<AlertResponse> CREATOR
			= new Parcelable.Creator<AlertResponse>() {
		@Override
		public AlertResponse createFromParcel(Parcel in) {
			return new AlertResponse(in);
		}

		@Override
		public AlertResponse[] newArray(int size) {
			return new AlertResponse[size];
		}
	};
}
