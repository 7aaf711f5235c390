/*
 * Carries a partner lookup reply: Gson maps tag, success, error, studentId and the partner_detail
 * array onto fields, and the StudentDetail entries are exposed through getPartnerDetails. As a
 * Parcelable it writes four boxed values and then the list, and the Parcel constructor reads them
 * back in that same order.
 */
package app.model.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartnerDetailResponse implements Parcelable{
    
    @SerializedName("tag")
    @Expose
    private String tag;
    
    @SerializedName("success")
    @Expose
    private Integer success;
    
    @SerializedName("error")
    @Expose
    private Integer error;
    
    @SerializedName("studentId")
    @Expose
    private String studentId;
    
    /**
     * Starts as null, so getPartnerDetails returns null when the JSON lacks partner_detail, and
     * callers need to check for that before iterating.
     */
    @SerializedName("partner_detail")
    @Expose
    private List<StudentDetail> partnerDetails = null;
    
    public List<StudentDetail> getPartnerDetails(){
        return partnerDetails;
    }
    
    
    public Integer getSuccess() {
        return success;
    }
    
    // --- PARCELABLE STUFF! -----
    
    public PartnerDetailResponse(){}
    
    protected PartnerDetailResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (String) in.readValue(String.class.getClassLoader());
        // readList adds entries to the list it is given, and this field begins as null, so a fresh
        // list is made first; without it readList would throw a NullPointerException.
        this.partnerDetails = new ArrayList<>();
        in.readList(partnerDetails, StudentDetail.class.getClassLoader());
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
        dest.writeValue(studentId);
        dest.writeList(partnerDetails);
    }
    
    public static final Parcelable.Creator<PartnerDetailResponse> CREATOR = new Parcelable.Creator<PartnerDetailResponse>() {
        
        @Override
        public PartnerDetailResponse createFromParcel(Parcel source) {
            return new PartnerDetailResponse(source);
        }
        
        @Override
        public PartnerDetailResponse[] newArray(int size) {
            return new PartnerDetailResponse[size];
        }
    };
}
