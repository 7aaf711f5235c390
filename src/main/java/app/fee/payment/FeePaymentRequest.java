/*
 * Builds a fee payment request: callers set the tag, student, fee ids, branch, amount, payment
 * method and mode through setters, and Gson writes the exposed fields under their JSON keys. It
 * can also be parcelled in an order that differs from the field declarations, with feeIds second,
 * and the constructor must read in that same order.
 */
package app.fee.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeePaymentRequest implements Parcelable {

	@Expose
	@SerializedName("tag")
	private String tag;

	@Expose
	@SerializedName("student_id")
	private String studentId;

	/**
	 * The ids are Long, so Gson writes them as JSON numbers in a fees_id array.
	 */
	@Expose
	@SerializedName("fees_id")
	private List<Long> feeIds;

	@Expose
	@SerializedName("Branch_id")
	private String branchId;

	@Expose
	@SerializedName("amount")
	private String amount;

	@Expose
	@SerializedName("pay_method")
	private String payMethod;

	@Expose
	@SerializedName("payMode")
	private String payMode;

	private boolean processed = false;

	public FeePaymentRequest() {
	}

	@SuppressWarnings("unchecked")
	protected FeePaymentRequest(Parcel in) {
		tag = (String) in.readValue(String.class.getClassLoader());
		feeIds = (List<Long>) in.readValue(Long.class.getClassLoader());
		studentId = (String) in.readValue(String.class.getClassLoader());
		branchId = (String) in.readValue(String.class.getClassLoader());
		amount = (String) in.readValue(String.class.getClassLoader());
		// Unboxes to boolean. writeToParcel always writes a boxed Boolean here, so a value written
		// by this class is never null.
		processed = (Boolean) in.readValue(Boolean.class.getClassLoader());
		payMethod = (String) in.readValue(String.class.getClassLoader());
		payMode = (String) in.readValue(String.class.getClassLoader());
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public void setFeeIds(List<Long> feeIds) {
		this.feeIds = feeIds;
	}

	public void setPaymentMode(String payMode) {
		this.payMode = payMode;
	}

	/**
	 * Fills pay_method, while setPaymentMode fills the separate payMode key.
	 */
	public void setPaymentType(String payMethod) {
		this.payMethod = payMethod;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(tag);
		parcel.writeValue(feeIds);
		parcel.writeValue(studentId);
		parcel.writeValue(branchId);
		parcel.writeValue(amount);
		parcel.writeValue(processed);
		parcel.writeValue(payMethod);
		parcel.writeValue(payMode);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<FeePaymentRequest> CREATOR
			= new Parcelable.Creator<FeePaymentRequest>() {
		@Override
		public FeePaymentRequest createFromParcel(Parcel in) {
			return new FeePaymentRequest(in);
		}

		@Override
		public FeePaymentRequest[] newArray(int size) {
			return new FeePaymentRequest[size];
		}
	};
}
