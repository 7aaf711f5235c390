/*
 * Wraps a JSON reply that carries a list of homework entries beside status fields: a tag, an error
 * message, success and error codes, and a file path. Gson parses the reply, and the object is
 * passed between components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * six fields in the same order, and the list is written element by element through Homework's own
 * parceling.
 */
package app.homework.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListResponse implements Parcelable
{

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("homework_list")
    @Expose
    private List<Homework> homeworkList = null;

    @SerializedName("hw_file_path")
    @Expose
    private String hwFilePath;
    public final static Parcelable.Creator<HomeworkListResponse> CREATOR = new Creator<HomeworkListResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public HomeworkListResponse createFromParcel(Parcel in) {
            return new HomeworkListResponse(in);
        }

        public HomeworkListResponse[] newArray(int size) {
            return (new HomeworkListResponse[size]);
        }

    }

            ;

    protected HomeworkListResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills the given list, so it must exist first
        this.homeworkList = new ArrayList<>();
        // The Homework class loader lets Parcel find Homework.CREATOR for each element. writeList
        // writes a null list as length -1 and readList then reads nothing, so a null list comes
        // back as an empty one.
        in.readList(this.homeworkList, (Homework.class.getClassLoader()));
        this.hwFilePath = ((String) in.readValue((String.class.getClassLoader())));
    }

    public HomeworkListResponse() {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the internal list itself, so any change a caller makes to it also changes this
     * response.
     */
    public List<Homework> getHomeworkList() {
        return homeworkList;
    }

    /**
     * Boxed Integer, so this is null when "success" was absent, and unboxing it would throw.
     */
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
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(homeworkList);
        dest.writeValue(hwFilePath);
    }
}
