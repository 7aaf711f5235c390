/*
 * Top-level reply for a salary request. Gson maps tag, success, error and the empsalarystructure
 * object, whose contents become an EmployeeSalary reached through getSalaryStructure. The class
 * parcels the three scalar values and then the nested EmployeeSalary, and the Parcel constructor
 * reads them back in that order.
 */
package app.model.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalaryResponse implements Parcelable{
    
    @Expose @SerializedName("tag")
    private String tag;
    
    @Expose @SerializedName("success")
    private Integer success;
    
    @Expose @SerializedName("error")
    private Integer error;
    
    @Expose @SerializedName("empsalarystructure")
    private EmployeeSalary salaryStructure;
    
    public EmployeeSalary getSalaryStructure() {
        return salaryStructure;
    }
    
    
    public Integer getSuccess() {
        return success;
    }
    
    
    // --- PARCELABLE STUFF! -----
    
    public SalaryResponse(){}
    
    protected SalaryResponse(Parcel in) {
        this.tag = (String) in.readValue(String.class.getClassLoader());
        this.success = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (Integer) in.readValue(Integer.class.getClassLoader());
        // writeValue stores a Parcelable together with its class name, so readValue rebuilds the
        // EmployeeSalary through its CREATOR using the given class loader; a null structure
        // round-trips as null.
        this.salaryStructure = (EmployeeSalary) in.readValue(EmployeeSalary.class.getClassLoader());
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
        dest.writeValue(salaryStructure);
    }
    
    public static final Parcelable.Creator<SalaryResponse> CREATOR = new Parcelable.Creator<SalaryResponse>() {
        
        @Override
        public SalaryResponse createFromParcel(Parcel source) {
            return new SalaryResponse(source);
        }
        
        @Override
        public SalaryResponse[] newArray(int size) {
            return new SalaryResponse[size];
        }
    };
}
