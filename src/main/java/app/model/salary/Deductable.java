/*
 * One named deduction line in a salary structure, read from deductable_name and deductable_amount,
 * and passed between components as a Parcelable with the name first and the amount second.
 */
package app.model.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deductable implements Parcelable{
    
    @Expose @SerializedName("deductable_name")
    private String deductableName;
    
    /**
     * Typed Object because Gson stores whatever JSON type arrives: for example, 1500 becomes a
     * Double and "1500" becomes a String. writeValue tags the runtime type, so readValue restores
     * the same kind of value.
     */
    @Expose @SerializedName("deductable_amount")
    private Object deductableAmount;
    
    public Object getDeductableAmount() {
        return deductableAmount;
    }
    
    public String getDeductableName() {
        return deductableName;
    }
    
    
    // --- PARCELABLE STUFF! -----
    
    public Deductable(){}
    
    protected Deductable(Parcel in) {
        this.deductableName = (String) in.readValue(String.class.getClassLoader());
        this.deductableAmount = in.readValue(Object.class.getClassLoader());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deductableName);
        dest.writeValue(deductableAmount);
    }
    
    public static final Parcelable.Creator<Deductable> CREATOR = new Parcelable.Creator<Deductable>() {
        
        @Override
        public Deductable createFromParcel(Parcel source) {
            return new Deductable(source);
        }
        
        @Override
        public Deductable[] newArray(int size) {
            return new Deductable[size];
        }
    };
}
