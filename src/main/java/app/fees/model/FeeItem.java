/*
 * Models one fee line for a student, parsed by Gson from a JSON object and carried between Android
 * components as a Parcelable. Gson fills the annotated fields by their JSON keys. The checked flag
 * has no key and is changed from code through setChecked. The Parcel constructor and writeToParcel
 * handle the same forty-two fields in the same order, so adding, removing or moving a field needs
 * the same change in both, or every later field is read into the wrong slot.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeItem implements Parcelable {

    /**
     * Amounts and dates are returned as the raw strings from the JSON; no parsing or formatting
     * happens in this class.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Boxes the primitive field on return, so this never yields null, only true or false.
     */
    public Boolean getChecked() {
        return checked;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ids are kept as the strings received, so comparisons between items should use equals rather
     * than numeric checks.
     */
    public String getFeesBaseId() {
        return feesBaseId;
    }

    public String getFeesId() {
        return feesId;
    }

    public String getFeesName() {
        return feesName;
    }

    public String getFeesShortOrder() {
        return feesShortOrder;
    }

    /**
     * Null when the JSON has no head_fine_amount key, because the field is a boxed Integer that
     * Gson leaves untouched.
     */
    public Integer getHeadFineAmount() {
        return headFineAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getStudentId() {
        return studentId;
    }

    /**
     * Typed as a Double, unlike the string amounts, and null when total_concession_amount is
     * absent from the JSON.
     */
    public Double getTotalConcessionAmount() {
        return totalConcessionAmount;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so a caller must pass true or
     * false here.
     */
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    /**
     * Android finds this creator by its name to rebuild items from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<FeeItem> CREATOR = new Parcelable.Creator<FeeItem>() {
        @Override
        public FeeItem createFromParcel(Parcel in) {
            return new FeeItem(in);
        }

        @Override
        public FeeItem[] newArray(int size) {
            return new FeeItem[size];
        }
    };

    /**
     * Gson uses this no-argument constructor when it builds items from JSON, so every field starts
     * null except checked, which starts false.
     */
    public FeeItem() {
    }


    /**
     * Twenty string fields bound to the JSON keys "0" through "19", so object members named by
     * those digits are stored here as strings.
     */
    @Expose
    @SerializedName("0")
    private String value0;
    @Expose
    @SerializedName("1")
    private String value1;
    @Expose
    @SerializedName("2")
    private String value2;
    @Expose
    @SerializedName("3")
    private String value3;
    @Expose
    @SerializedName("4")
    private String value4;
    @Expose
    @SerializedName("5")
    private String value5;
    @Expose
    @SerializedName("6")
    private String value6;
    @Expose
    @SerializedName("7")
    private String value7;
    @Expose
    @SerializedName("8")
    private String value8;
    @Expose
    @SerializedName("9")
    private String value9;
    @Expose
    @SerializedName("10")
    private String value10;
    @Expose
    @SerializedName("11")
    private String value11;
    @Expose
    @SerializedName("12")
    private String value12;
    @Expose
    @SerializedName("13")
    private String value13;
    @Expose
    @SerializedName("14")
    private String value14;
    @Expose
    @SerializedName("15")
    private String value15;
    @Expose
    @SerializedName("16")
    private String value16;
    @Expose
    @SerializedName("17")
    private String value17;
    @Expose
    @SerializedName("18")
    private String value18;
    @Expose
    @SerializedName("19")
    private String value19;
    @Expose
    @SerializedName("feepayid")
    private String feepayId;
    @Expose
    @SerializedName("fees_base_id")
    private String feesBaseId;
    @Expose
    @SerializedName("fees_short_order")
    private String feesShortOrder;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("fees_name")
    private String feesName;
    @Expose
    @SerializedName("fees_amount")
    private String feesAmount;
    @Expose
    @SerializedName("due_date")
    private String dueDate;
    @Expose
    @SerializedName("fees_id")
    private String feesId;
    @Expose
    @SerializedName("paid_amount")
    private String paidAmount;
    @Expose
    @SerializedName("due_amount")
    private String dueAmount;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("online_pay_discount")
    private String onlinePayDiscount;
    @Expose
    @SerializedName("department_id")
    private String departmentId;
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    /**
     * Bound to the capitalised key "Instalments"; Gson matches names exactly by default, so a
     * lowercase key in the JSON would leave this null.
     */
    @Expose
    @SerializedName("Instalments")
    private String instalments;
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * The two numeric fields below are boxed types, so each goes into the parcel with its own type
     * tag and needs the matching cast when read back.
     */
    @Expose
    @SerializedName("total_concession_amount")
    private Double totalConcessionAmount;
    @Expose
    @SerializedName("head_fine_amount")
    private Integer headFineAmount;
    private boolean checked= false;

    /**
     * The class loader argument matters only for parcelable or serializable values, so the String,
     * Double or Integer loader, or null, all work for these built-in types.
     */
    protected FeeItem(Parcel in) {
        value0 = (String) in.readValue(String.class.getClassLoader());
        value1 = (String) in.readValue(String.class.getClassLoader());
        value2 = (String) in.readValue(String.class.getClassLoader());
        value3 = (String) in.readValue(String.class.getClassLoader());
        value4 = (String) in.readValue(String.class.getClassLoader());
        value5 = (String) in.readValue(String.class.getClassLoader());
        value6 = (String) in.readValue(String.class.getClassLoader());
        value7 = (String) in.readValue(String.class.getClassLoader());
        value8 = (String) in.readValue(String.class.getClassLoader());
        value9 = (String) in.readValue(String.class.getClassLoader());
        value10 = (String) in.readValue(String.class.getClassLoader());
        value11 = (String) in.readValue(String.class.getClassLoader());
        value12 = (String) in.readValue(String.class.getClassLoader());
        value13 = (String) in.readValue(String.class.getClassLoader());
        value14 = (String) in.readValue(String.class.getClassLoader());
        value15 = (String) in.readValue(String.class.getClassLoader());
        value16 = (String) in.readValue(String.class.getClassLoader());
        value17 = (String) in.readValue(String.class.getClassLoader());
        value18 = (String) in.readValue(String.class.getClassLoader());
        value19 = (String) in.readValue(String.class.getClassLoader());
        feepayId = (String) in.readValue(String.class.getClassLoader());
        feesBaseId = (String) in.readValue(String.class.getClassLoader());
        feesShortOrder = (String) in.readValue(String.class.getClassLoader());
        batchId = (String) in.readValue(String.class.getClassLoader());
        courseId = (String) in.readValue(String.class.getClassLoader());
        feesName = (String) in.readValue(String.class.getClassLoader());
        feesAmount = (String) in.readValue(String.class.getClassLoader());
        dueDate = (String) in.readValue(String.class.getClassLoader());
        feesId = (String) in.readValue(String.class.getClassLoader());
        paidAmount = (String) in.readValue(String.class.getClassLoader());
        dueAmount = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        onlinePayDiscount = (String) in.readValue(String.class.getClassLoader());
        departmentId = (String) in.readValue(String.class.getClassLoader());
        sessionId = (String) in.readValue(String.class.getClassLoader());
        instalments = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        // Boxed numbers keep a null across the parcel because writeValue records null with its own
        // tag.
        totalConcessionAmount = (Double) in.readValue(Double.class.getClassLoader());
        headFineAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        // writeToParcel boxes the primitive flag before writing it, so this reads back a Boolean
        // holding the value the item had when it was written.
        checked = (Boolean) in.readValue(null);
    }

    /**
     * Writes every field, the selection flag included, so an item that was selected is still
     * selected after a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value0);
        dest.writeValue(value1);
        dest.writeValue(value2);
        dest.writeValue(value3);
        dest.writeValue(value4);
        dest.writeValue(value5);
        dest.writeValue(value6);
        dest.writeValue(value7);
        dest.writeValue(value8);
        dest.writeValue(value9);
        dest.writeValue(value10);
        dest.writeValue(value11);
        dest.writeValue(value12);
        dest.writeValue(value13);
        dest.writeValue(value14);
        dest.writeValue(value15);
        dest.writeValue(value16);
        dest.writeValue(value17);
        dest.writeValue(value18);
        dest.writeValue(value19);
        dest.writeValue(feepayId);
        dest.writeValue(feesBaseId);
        dest.writeValue(feesShortOrder);
        dest.writeValue(batchId);
        dest.writeValue(courseId);
        dest.writeValue(feesName);
        dest.writeValue(feesAmount);
        dest.writeValue(dueDate);
        dest.writeValue(feesId);
        dest.writeValue(paidAmount);
        dest.writeValue(dueAmount);
        dest.writeValue(firstName);
        dest.writeValue(studentId);
        dest.writeValue(lastName);
        dest.writeValue(onlinePayDiscount);
        dest.writeValue(departmentId);
        dest.writeValue(sessionId);
        dest.writeValue(instalments);
        dest.writeValue(amount);
        dest.writeValue(totalConcessionAmount);
        dest.writeValue(headFineAmount);
        dest.writeValue(checked);
    }
}
