/*
 * Holds one requisition record that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Gson sets each field from its @SerializedName key. The Parcel
 * constructor and writeToParcel move all twenty-six fields in one shared order, so they must be
 * edited together. The getters read back the requisition's date, details, name, type and status.
 */
package app.model.requisition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One requisition record; each value arrives under both a numeric index key and a named key.
 */
public class RequisitionDetail implements Parcelable {

    /**
     * The numeric-key fields slot0 through slot12 each precede a named-key field, and this
     * alternating order is copied exactly in both Parcel methods; keys absent from the JSON leave
     * their fields null.
     */
    @Expose
    @SerializedName("0")
    private String slot0;
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("1")
    private String slot1;
    @Expose
    @SerializedName("req_id")
    private String reqId;
    @Expose
    @SerializedName("2")
    private String slot2;
    @Expose
    @SerializedName("req_name")
    private String reqName;
    @Expose
    @SerializedName("3")
    private String slot3;
    @Expose
    @SerializedName("req_date")
    private String reqDate;
    @Expose
    @SerializedName("4")
    private String slot4;
    @Expose
    @SerializedName("emp_id")
    private String empId;
    @Expose
    @SerializedName("5")
    private String slot5;
    @Expose
    @SerializedName("req_type")
    private String reqType;
    @Expose
    @SerializedName("6")
    private String slot6;
    @Expose
    @SerializedName("req_details")
    private String reqDetails;
    @Expose
    @SerializedName("7")
    private String slot7;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("8")
    private String slot8;
    /**
     * The amount is kept as received text; nothing here converts it to a number, so a caller that
     * needs arithmetic must parse it and handle null.
     */
    @Expose
    @SerializedName("req_amount")
    private String reqAmount;
    @Expose
    @SerializedName("9")
    private String slot9;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    @Expose
    @SerializedName("10")
    private String slot10;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("11")
    private String slot11;
    @Expose
    @SerializedName("fname")
    private String firstName;
    @Expose
    @SerializedName("12")
    private String slot12;
    @Expose
    @SerializedName("lname")
    private String lastName;

    /**
     * No-argument constructor for building an empty record, such as by Gson; every field starts
     * null.
     */
    public RequisitionDetail() {
    }

    /**
     * Reads values in the order writeToParcel wrote them; a line added, dropped or swapped on one
     * side only shifts every later value onto the wrong field.
     */
    protected RequisitionDetail(Parcel in) {
        slot0 = (String) in.readValue(String.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        slot1 = (String) in.readValue(String.class.getClassLoader());
        reqId = (String) in.readValue(String.class.getClassLoader());
        slot2 = (String) in.readValue(String.class.getClassLoader());
        reqName = (String) in.readValue(String.class.getClassLoader());
        slot3 = (String) in.readValue(String.class.getClassLoader());
        reqDate = (String) in.readValue(String.class.getClassLoader());
        slot4 = (String) in.readValue(String.class.getClassLoader());
        empId = (String) in.readValue(String.class.getClassLoader());
        slot5 = (String) in.readValue(String.class.getClassLoader());
        reqType = (String) in.readValue(String.class.getClassLoader());
        slot6 = (String) in.readValue(String.class.getClassLoader());
        reqDetails = (String) in.readValue(String.class.getClassLoader());
        slot7 = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        slot8 = (String) in.readValue(String.class.getClassLoader());
        reqAmount = (String) in.readValue(String.class.getClassLoader());
        slot9 = (String) in.readValue(String.class.getClassLoader());
        opYear = (String) in.readValue(String.class.getClassLoader());
        slot10 = (String) in.readValue(String.class.getClassLoader());
        orgId = (String) in.readValue(String.class.getClassLoader());
        slot11 = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        slot12 = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Getters hand back the raw strings, or null when the JSON lacked the key.
     */
    public String getReqDate() {
        return reqDate;
    }

    public String getReqDetails() {
        return reqDetails;
    }

    public String getReqName() {
        return reqName;
    }

    public String getReqType() {
        return reqType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Writes every field with writeValue, which tags each value so nulls come back as null; flags
     * is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(branchId);
        dest.writeValue(slot1);
        dest.writeValue(reqId);
        dest.writeValue(slot2);
        dest.writeValue(reqName);
        dest.writeValue(slot3);
        dest.writeValue(reqDate);
        dest.writeValue(slot4);
        dest.writeValue(empId);
        dest.writeValue(slot5);
        dest.writeValue(reqType);
        dest.writeValue(slot6);
        dest.writeValue(reqDetails);
        dest.writeValue(slot7);
        dest.writeValue(status);
        dest.writeValue(slot8);
        dest.writeValue(reqAmount);
        dest.writeValue(slot9);
        dest.writeValue(opYear);
        dest.writeValue(slot10);
        dest.writeValue(orgId);
        dest.writeValue(slot11);
        dest.writeValue(firstName);
        dest.writeValue(slot12);
        dest.writeValue(lastName);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling a RequisitionDetail,
     * including as an element of RequisitionListResponse's list.
     */
    @SuppressWarnings("unused")
    public static final Creator<RequisitionDetail> CREATOR = new Creator<RequisitionDetail>() {
        @Override
        public RequisitionDetail createFromParcel(Parcel in) {
            return new RequisitionDetail(in);
        }

        @Override
        public RequisitionDetail[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new RequisitionDetail[size];
        }
    };
}
