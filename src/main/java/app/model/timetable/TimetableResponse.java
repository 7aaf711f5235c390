/*
 * Holds a timetable reply parsed by Gson: tag, success and error values plus a list of
 * DepartmentRecord rows under "teacherdept" and LectureTiming rows under "lecture". Both lists are
 * parceled with writeList, so each element goes through its own class's writeToParcel and CREATOR,
 * and the Parcel constructor reads them back in the same order.
 */
package app.model.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimetableResponse implements Parcelable
{

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose 
    @SerializedName("success")
    private Long success;
    @Expose
    @SerializedName("error")
    private Long error;
    /**
     * Created at declaration so the list exists before the Parcel constructor's body runs
     * readList, which only adds into it; when the JSON lacks the key, Gson leaves this list empty.
     */
    @Expose
    @SerializedName("teacherdept")
    private List<DepartmentRecord> teacherDepts = new ArrayList<>();
    @Expose
    @SerializedName("lecture")
    private List<LectureTiming> lectures = new ArrayList<>();
    public final static Parcelable.Creator<TimetableResponse> CREATOR = new Parcelable.Creator<TimetableResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TimetableResponse createFromParcel(Parcel in) {
            return new TimetableResponse(in);
        }

        public TimetableResponse[] newArray(int size) {
            return (new TimetableResponse[size]);
        }

    }
    ;

    protected TimetableResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Long) in.readValue((Long.class.getClassLoader())));
        this.error = ((Long) in.readValue((Long.class.getClassLoader())));
        // teacherDepts is read before lectures to mirror writeToParcel; swapping one side would
        // fill each list with the other's element type.
        in.readList(this.teacherDepts, (DepartmentRecord.class.getClassLoader()));
        in.readList(this.lectures, (LectureTiming.class.getClassLoader()));
    }

    public TimetableResponse() {
    }
    public List<LectureTiming> getLectures() {
        return lectures;
    }

    public  List<DepartmentRecord> getTeacherDepts(){
        return this.teacherDepts;
    }
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(teacherDepts);
        dest.writeList(lectures);
    }

}
