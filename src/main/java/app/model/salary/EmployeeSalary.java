/*
 * Holds one employee's salary structure: name, department, salary text, two counts, and the
 * Payable and Deductable lists that Gson fills from the Payables and Deductables arrays.
 * SalaryResponse wraps it. Parcelable support writes the five scalar values and then the two
 * lists, and reads them back in that same order.
 */
package app.model.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmployeeSalary implements Parcelable{
    
    @Expose @SerializedName("emp_name")
    private String empName;
    
    @Expose @SerializedName("department")
    private String department;
    
    @Expose @SerializedName("emp_salary")
    private String salary;
    
    /**
     * Both counts are taken as the server sends them; nothing here derives them from the list
     * sizes or checks them against payables.size() or deductables.size().
     */
    @Expose @SerializedName("countPayables")
    private Integer countPayables;
    
    @Expose @SerializedName("countDeductables")
    private Integer countDeductables;
    
    /**
     * Initialised empty, so the getters return an empty list when the array is missing from the
     * JSON, and so the Parcel constructor has a list for readList to append to.
     */
    @Expose @SerializedName("Payables")
    private List<Payable> payables = new ArrayList<>();
    
    @Expose @SerializedName("Deductables")
    private List<Deductable> deductables = new ArrayList<>();
    
    public List<Deductable> getDeductables() {
        return deductables;
    }
    
    public String getDepartment() {
        return department;
    }
    
    public String getEmpName() {
        return empName;
    }
    
    public String getSalary() {
        return salary;
    }
    
    public List<Payable> getPayables() {
        return payables;
    }
    // --- PARCELABLE STUFF! -----
    
    public EmployeeSalary(){}
    
    protected EmployeeSalary(Parcel in) {
        this.empName = (String) in.readValue(String.class.getClassLoader());
        this.department = (String) in.readValue(String.class.getClassLoader());
        this.salary = (String) in.readValue(String.class.getClassLoader());
        this.countPayables = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countDeductables = (Integer) in.readValue(Integer.class.getClassLoader());
        // Payables are read before deductables to mirror writeToParcel. Swapping the order on one
        // side alone would put Deductable objects in the payables list, and that would fail only
        // later, with a ClassCastException when an element is used as a Payable.
        in.readList(payables, Payable.class.getClassLoader());
        in.readList(deductables, Deductable.class.getClassLoader());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(empName);
        dest.writeValue(department);
        dest.writeValue(salary);
        dest.writeValue(countPayables);
        dest.writeValue(countDeductables);
        dest.writeList(payables);
        dest.writeList(deductables);
    }
    
    public static final Parcelable.Creator<EmployeeSalary> CREATOR = new Parcelable.Creator<EmployeeSalary>() {
        
        @Override
        public EmployeeSalary createFromParcel(Parcel source) {
            return new EmployeeSalary(source);
        }
        
        @Override
        public EmployeeSalary[] newArray(int size) {
            return new EmployeeSalary[size];
        }
    };
}
