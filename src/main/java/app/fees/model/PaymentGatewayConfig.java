/*
 * Holds a payment gateway settings reply that Gson fills from JSON through the SerializedName
 * keys, and hands it between Android components as a Parcelable. Values leave the object only
 * through the getters, or through writeToParcel into a Parcel that CREATOR turns back into a new
 * instance through the protected constructor. Thirteen fields have getters, and the rest, such as
 * merchantId, encryptKey and pgUrl, are reachable here only through the parcel. Nothing changes a
 * field after parsing or unparceling.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment gateway settings reply. Commissions and the *_enable flags stay as the raw JSON strings,
 * so callers parse or compare them. All 23 values cross the parcel in writeToParcel's order, which
 * the Parcel constructor must match one-for-one.
 */
public class PaymentGatewayConfig implements Parcelable {
    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly this.
     */
    public static final Parcelable.Creator<PaymentGatewayConfig> CREATOR = new Parcelable.Creator<PaymentGatewayConfig>() {
        @Override
        public PaymentGatewayConfig createFromParcel(Parcel in) {
            return new PaymentGatewayConfig(in);
        }

        @Override
        public PaymentGatewayConfig[] newArray(int size) {
            // Allocates only an array of nulls of the requested size; the elements are created one
            // by one through createFromParcel.
            return new PaymentGatewayConfig[size];
        }
    };

    public String getCashCommission() {
        return cashCommission;
    }

    public String getCashEnable() {
        return cashEnable;
    }

    public String getChequeCommission() {
        return chequeCommission;
    }

    public String getChequeEnable() {
        return chequeEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getNeftCommission() {
        return neftCommission;
    }

    public String getCcCommission() {
        return ccCommission;
    }

    public String getDcCommission() {
        return dcCommission;
    }

    public String getNbCommission() {
        return nbCommission;
    }

    public String getPgName() {
        return pgName;
    }

    public String getUpCommission() {
        return upCommission;
    }

    /**
     * Boxed, so a missing "success" key gives null, and unboxing it into an int without a check
     * throws a NullPointerException.
     */
    public Integer getSuccess() {
        return success;
    }

    public String getUpiEnable() {
        return upiEnable;
    }

    /**
     * Writes 23 values, code129 first and neftCommission last. Any reordering here must be
     * repeated in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Most slots hold Strings, so swapping two String writes throws nothing and silently moves
        // values into the wrong fields. For example, swapping ccCommission and dcCommission
        // returns each commission from the other's getter.
        dest.writeValue(code129);
        dest.writeValue(errorMessage);
        dest.writeValue(tag);
        // success and errorCode are the only Integer slots. writeValue tags each value with its
        // type, so a null Integer comes back as null rather than 0.
        dest.writeValue(success);
        dest.writeValue(errorCode);
        dest.writeValue(merchantId);
        dest.writeValue(encryptKey);
        dest.writeValue(pgUrl);
        dest.writeValue(ccCommission);
        dest.writeValue(dcCommission);
        dest.writeValue(nbCommission);
        dest.writeValue(upCommission);
        dest.writeValue(pgAction);
        dest.writeValue(instName);
        dest.writeValue(appPgUrl);
        dest.writeValue(pgName);
        dest.writeValue(upiEnable);
        dest.writeValue(chequeEnable);
        dest.writeValue(cashEnable);
        dest.writeValue(neftEnable);
        dest.writeValue(chequeCommission);
        dest.writeValue(cashCommission);
        dest.writeValue(neftCommission);
    }

    /**
     * Bound to the JSON key "129" exactly as it stands.
     */
    @Expose
    @SerializedName(value = "129")
    private String code129;
    @Expose
    @SerializedName(value = "error_msg")
    private String errorMessage;
    @Expose
    @SerializedName(value = "tag")
    private String tag;
    @Expose
    @SerializedName(value = "success")
    private Integer success;
    @Expose
    @SerializedName(value = "error")
    private Integer errorCode;
    @Expose
    @SerializedName(value = "merchantId")
    private String merchantId;
    @Expose
    @SerializedName(value = "encryptKey")
    private String encryptKey;
    /**
     * Gson matches on the annotation string, not the field name, so fields such as pgUrl can be
     * renamed freely while the key "pgURL" must keep its exact case.
     */
    @Expose
    @SerializedName(value = "pgURL")
    private String pgUrl;
    /**
     * These keys spell "Comission" with one m, matching the server's JSON. Correcting the spelling
     * would make the lookups silently yield null.
     */
    @Expose
    @SerializedName(value = "pgCCComission")
    private String ccCommission;
    @Expose
    @SerializedName(value = "pgDCComission")
    private String dcCommission;
    @Expose
    @SerializedName(value = "pgNBComission")
    private String nbCommission;
    @Expose
    @SerializedName(value = "pgUPComission")
    private String upCommission;
    @Expose
    @SerializedName(value = "pgAction")
    private String pgAction;

    /**
     * The key is all lower case, unlike the camel-case "appPgURL" below; each string must match
     * the JSON key character for character.
     */
    @Expose
    @SerializedName(value = "instname")
    private String instName;
    @Expose
    @SerializedName(value = "appPgURL")
    private String appPgUrl;
    /**
     * "" applies only when the key is missing and the no-arg constructor is used. An explicit JSON
     * null, or a parcel built from such an object, leaves null, so getPgName can still return
     * null.
     */
    @Expose
    @SerializedName(value = "pgName")
    private String pgName = "";

    /**
     * The enable flags use snake_case keys while the commissions use a pg prefix. Only the key
     * strings bind to the JSON, so the two styles can stand side by side.
     */
    @Expose
    @SerializedName(value = "upi_enable")
    private String upiEnable;
    @Expose
    @SerializedName(value = "cheque_enable")
    private String chequeEnable;
    @Expose
    @SerializedName(value = "cash_enable")
    private String cashEnable;
    @Expose
    @SerializedName(value = "neft_enable")
    private String neftEnable;
    @Expose
    @SerializedName(value = "pgCHEQUEComission")
    private String chequeCommission;
    @Expose
    @SerializedName(value = "pgCASHComission")
    private String cashCommission;
    @Expose
    @SerializedName(value = "pgNEFTComission")
    private String neftCommission;

    /**
     * Gson uses this constructor when it exists. Without it, Gson builds the object without
     * running field initializers, and pgName would start as null instead of "".
     */
    public PaymentGatewayConfig() {

    }

    /**
     * The value read here replaces the "" default of pgName with whatever was written, including
     * null.
     */
    protected PaymentGatewayConfig(Parcel in) {
        // For String and Integer values, readValue relies on the type tag in the parcel and does
        // not need the class loader argument.
        code129 = (String) in.readValue(String.class.getClassLoader());
        errorMessage = (String) in.readValue(String.class.getClassLoader());
        tag = (String) in.readValue(String.class.getClassLoader());
        // If a changed write order puts a String tag in this slot, the Integer cast throws a
        // ClassCastException while unparceling.
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorCode = (Integer) in.readValue(Integer.class.getClassLoader());
        merchantId = (String) in.readValue(String.class.getClassLoader());
        encryptKey = (String) in.readValue(String.class.getClassLoader());
        pgUrl = (String) in.readValue(String.class.getClassLoader());
        ccCommission = (String) in.readValue(String.class.getClassLoader());
        dcCommission = (String) in.readValue(String.class.getClassLoader());
        nbCommission = (String) in.readValue(String.class.getClassLoader());
        upCommission = (String) in.readValue(String.class.getClassLoader());
        pgAction = (String) in.readValue(String.class.getClassLoader());
        instName = (String) in.readValue(String.class.getClassLoader());
        appPgUrl = (String) in.readValue(String.class.getClassLoader());
        pgName = (String) in.readValue(String.class.getClassLoader());
        upiEnable = (String) in.readValue(String.class.getClassLoader());
        chequeEnable = (String) in.readValue(String.class.getClassLoader());
        cashEnable = (String) in.readValue(String.class.getClassLoader());
        neftEnable = (String) in.readValue(String.class.getClassLoader());
        chequeCommission = (String) in.readValue(String.class.getClassLoader());
        cashCommission = (String) in.readValue(String.class.getClassLoader());
        // Reads the 23rd and final value. A different count than writeToParcel's would misalign
        // anything read after this object from the same parcel.
        neftCommission = (String) in.readValue(String.class.getClassLoader());
    }
}
