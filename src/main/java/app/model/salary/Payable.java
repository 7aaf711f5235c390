/*
 * One named earning line in a salary structure, read from payable_name and payable_amount, and
 * sent between components as a Parcelable with the name first and the amount second.
 */
package app.model.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payable implements Parcelable{
    @Expose @SerializedName("payable_name")
    private String payableName;
    
    /**
     * Typed Object because Gson stores the amount as whatever JSON type arrives, for example a
     * Double for 2500 or a String for "2500"; callers must check the type before doing arithmetic.
     */
    @Expose @SerializedName("payable_amount")
    private Object payableAmount;
    
    public Object getPayableAmount() {
        return payableAmount;
    }
    
    public String getPayableName() {
        return payableName;
    }
    
    // --- PARCELABLE STUFF! -----
    
    public Payable(){}
    
    protected Payable(Parcel in) {
        this.payableName = (String) in.readValue(String.class.getClassLoader());
        this.payableAmount = in.readValue(Object.class.getClassLoader());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(payableName);
        dest.writeValue(payableAmount);
    }
    
    public static final Parcelable.Creator<Payable> CREATOR = new Parcelable.Creator<Payable>() {
        
        @Override
        public Payable createFromParcel(Parcel source) {
            return new Payable(source);
        }
        
        @Override
        public Payable[] newArray(int size) {
            return new Payable[size];
        }
    };
}
