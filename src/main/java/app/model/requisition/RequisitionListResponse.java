/*
 * Wraps a server reply listing requisitions, holding a tag, success and error integers and a list
 * of RequisitionDetail, filled by Gson and passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel handle the three header values in the same order and then
 * the list, whose elements parcel themselves.
 */
package app.model.requisition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequisitionListResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    /**
     * Gson fills this only when a JSON key matches the annotation text character for character,
     * spacing included; otherwise the list keeps its empty initial value.
     */
    @Expose
    @SerializedName("requisit_deatil ")
    private List<RequisitionDetail> requisitDetails = new ArrayList<>();

    public RequisitionListResponse() {
    }

    /**
     * The field initializer has already created an empty list, so readList appends the parcelled
     * elements into it, using RequisitionDetail's class loader to find its CREATOR.
     */
    protected RequisitionListResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        in.readList(requisitDetails, RequisitionDetail.class.getClassLoader());
    }

    /**
     * Returns the live list, not a copy, so callers that modify it modify this response.
     */
    public List<RequisitionDetail> getRequisitDetails() {
        return requisitDetails;
    }

    public Integer getSuccess() {
        return success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(requisitDetails);
    }

    @SuppressWarnings("unused")
    public static final Creator<RequisitionListResponse> CREATOR = new Creator<RequisitionListResponse>() {
        @Override
        public RequisitionListResponse createFromParcel(Parcel in) {
            return new RequisitionListResponse(in);
        }

        @Override
        public RequisitionListResponse[] newArray(int size) {
            return new RequisitionListResponse[size];
        }
    };
}
