/*
 * Holds one fee payment record that Gson parses from JSON, and lets it pass between Android
 * components as a Parcelable. Gson fills the fields by their serialized names through the
 * no-argument constructor. writeToParcel and the protected Parcel constructor copy the same
 * seventeen strings out and back in one fixed order. Amounts, dates and status all stay as raw
 * strings, and nothing here parses or checks them.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeePayment implements Parcelable
{

    @SerializedName("fees_amount")
    @Expose
    private String feesAmount;
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    @SerializedName("due_amount")
    @Expose
    private String dueAmount;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("admission_no")
    @Expose
    private String admissionNo;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("fees_name")
    @Expose
    private String feesName;
    @SerializedName("bill_number")
    @Expose
    private String billNumber;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("transaction_number")
    @Expose
    private String transactionNumber;
    @SerializedName("pay_status")
    @Expose
    private String payStatus;
    @SerializedName("paid_from")
    @Expose
    private String paidFrom;
    @SerializedName("fine_amount")
    @Expose
    private String fineAmount;
    @SerializedName("total_paid_amount")
    @Expose
    private String totalPaidAmount;
    @SerializedName("receipt_download")
    @Expose
    private String receiptDownload;
    @SerializedName("fees_receipt")
    @Expose
    private String feesReceipt;

    /**
     * Android calls this to rebuild instances from a Parcel; createFromParcel hands the whole
     * parcel to the protected constructor.
     */
    public final static Creator<FeePayment> CREATOR = new Creator<FeePayment>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public FeePayment createFromParcel(Parcel in)
        {
            return new FeePayment(in);
        }

        // Returns an array of the requested length whose slots are all null, as the Creator
        // contract expects.
        public FeePayment[] newArray(int size)
        {
            return (new FeePayment[size]);
        }

    };


    /**
     * Reads the values back in exactly the order writeToParcel wrote them, because a Parcel holds
     * no field names. Swapping two lines would put, say, the paid amount into dueAmount. Adding a
     * field means adding it at the same position in both methods.
     */
    protected FeePayment(Parcel in)
    {
        // readValue gives back null where null was written, so keys missing from the JSON stay
        // null after the round trip.
        this.feesAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.paidAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.dueAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.admissionNo = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.feesName = ((String) in.readValue((String.class.getClassLoader())));
        this.billNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.payStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.paidFrom = ((String) in.readValue((String.class.getClassLoader())));
        this.fineAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.totalPaidAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.receiptDownload = ((String) in.readValue((String.class.getClassLoader())));
        this.feesReceipt = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson builds instances through this constructor and then sets only the fields whose keys
     * appear in the JSON.
     */
    public FeePayment()
    {
    }

    /**
     * Getters cover eight of the fields and return the raw strings unchanged, null if the key was
     * absent.
     */
    public String getBillNumber() {
        return billNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFeesAmount() {
        return feesAmount;
    }

    public String getFeesName() {
        return feesName;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getStudentId() {
        return studentId;
    }

    @Override
    public int describeContents()
    {
        // Nothing written is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue writes a type marker before each string, which is what lets it write null;
        // this sequence is the contract the Parcel constructor reads by.
        dest.writeValue(feesAmount);
        dest.writeValue(paidAmount);
        dest.writeValue(dueAmount);
        dest.writeValue(studentId);
        dest.writeValue(firstName);
        dest.writeValue(admissionNo);
        dest.writeValue(lastName);
        dest.writeValue(feesName);
        dest.writeValue(billNumber);
        dest.writeValue(createdDate);
        dest.writeValue(transactionNumber);
        dest.writeValue(payStatus);
        dest.writeValue(paidFrom);
        dest.writeValue(fineAmount);
        dest.writeValue(totalPaidAmount);
        dest.writeValue(receiptDownload);
        dest.writeValue(feesReceipt);
    }

}
