/*
 * Carries the inputs for a leave request (user, date range, reason, contact and institution
 * identifiers) together with the result fields success, error, successMsg and errorMsg, all mapped
 * to JSON keys by Gson. Setters fill the outgoing values, and getSuccess and getErrorMsg expose
 * the results. url, password, userId and orgId have no setter, so they change only through Gson or
 * the Parcel constructor. writeToParcel and the protected Parcel constructor copy all 19 fields in
 * one shared order.
 */
package app.gatepass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveRequest implements Parcelable{
    /**
     * The keys here mix camelCase, lower case and snake_case forms; each must match the JSON
     * exactly, because Gson key lookup is case-sensitive.
     */
    @Expose @SerializedName("userId")
    private String userId;
    @Expose @SerializedName("from")
    private String from;
    @Expose @SerializedName("to")
    private String to;
    /**
     * The JSON key is "cyear" while the Java name is currentYear, so renaming the field leaves the
     * JSON unchanged but editing the annotation does not.
     */
    @Expose @SerializedName("cyear")
    private String currentYear;
    @Expose @SerializedName("url")
    private String url;
    @Expose @SerializedName("tag")
    private String tag;
    @Expose @SerializedName("username")
    private String userName;
    @Expose @SerializedName("password")
    private String password;
    @Expose @SerializedName("reason")
    private String reason;
    @Expose @SerializedName("contact")
    private String contact;
    @Expose @SerializedName("groupname")
    private String groupName;
    @Expose @SerializedName("instUrl")
    private String instUrl;
    @Expose @SerializedName("dbname")
    private String dbName;
    @Expose @SerializedName("Branch_id")
    private String branchId;
    @Expose @SerializedName("org_id")
    private String orgId;
    /**
     * success and error are boxed Integers, so a response without these keys leaves them null, and
     * unboxing getSuccess() into an int would throw NullPointerException.
     */
    @Expose @SerializedName("success")
    private Integer success;
    @Expose @SerializedName("error")
    private Integer error;
    @Expose @SerializedName("success_msg")
    private String successMsg;
    @Expose @SerializedName("error_msg")
    private String errorMsg;

    /**
     * Setters store their argument unchanged, with no null, blank or format checks; from and to
     * are free text, so any agreed date format is not enforced by this class.
     */
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInstUrl(String instUrl) {
        this.instUrl = instUrl;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns null until Gson or the Parcel constructor fills success, because no setter assigns
     * it.
     */
    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The no-argument constructor leaves every field null until setters or Gson assign values.
     */
    public LeaveRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes are positional: the institution and identity values come first, then the date
        // range, reason and contact, and the four result fields come last. The constructor below
        // must read them in this same order.
        dest.writeValue(this.groupName);
        dest.writeValue(this.userName);
        dest.writeValue(this.instUrl);
        dest.writeValue(this.dbName);
        dest.writeValue(this.branchId);
        dest.writeValue(this.orgId);
        dest.writeValue(this.currentYear);
        dest.writeValue(this.url);
        dest.writeValue(this.tag);
        dest.writeValue(this.password);
        dest.writeValue(this.userId);
        dest.writeValue(this.from);
        dest.writeValue(this.to);
        dest.writeValue(this.reason);
        dest.writeValue(this.contact);
        dest.writeValue(this.success);
        dest.writeValue(this.error);
        dest.writeValue(this.successMsg);
        dest.writeValue(this.errorMsg);
    }

    /**
     * Reads mirror the writes one for one. The Integer casts for success and error sit at
     * positions 16 and 17, so if the writes shift, a String lands there and the cast throws
     * ClassCastException.
     */
    protected LeaveRequest(Parcel in) {
        this.groupName = (String) in.readValue(String.class.getClassLoader());
        this.userName = (String) in.readValue(String.class.getClassLoader());
        this.instUrl = (String) in.readValue(String.class.getClassLoader());
        this.dbName = (String) in.readValue(String.class.getClassLoader());
        this.branchId = (String) in.readValue(String.class.getClassLoader());
        this.orgId = (String) in.readValue(String.class.getClassLoader());
        this.currentYear = (String) in.readValue(String.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.password = (String) in.readValue(String.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.from = (String) in.readValue(String.class.getClassLoader());
        this.to = (String) in.readValue(String.class.getClassLoader());
        this.reason = (String) in.readValue(String.class.getClassLoader());
        this.contact = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        this.successMsg = (String) in.readValue(String.class.getClassLoader());
        this.errorMsg = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild a LeaveRequest from a Parcel; newArray
     * returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<LeaveRequest> CREATOR = new Parcelable.Creator<LeaveRequest>() {
        @Override
        public LeaveRequest createFromParcel(Parcel source) {
            return new LeaveRequest(source);
        }

        @Override
        public LeaveRequest[] newArray(int size) {
            return new LeaveRequest[size];
        }
    };
}
