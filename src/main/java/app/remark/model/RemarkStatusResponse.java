package app.remark.model;

import android.os.Parcel;
import android.os.Parcelable;

import b.c.b.x.c_2;

/**
 * Status-only reply: a tag, success and error codes, and a message, parceled as four values.
 */
public class RemarkStatusResponse implements Parcelable
{

    @c_2("tag")
    @b.c.b.x.a_2
    private String tag;
    @c_2("success")
    @b.c.b.x.a_2
    private Integer success;
    @c_2("error")
    @b.c.b.x.a_2
    private Integer error;
    @c_2("success_msg")
    @b.c.b.x.a_2
    private String successMsg;
    public final static Parcelable.Creator<RemarkStatusResponse> CREATOR = new Creator<RemarkStatusResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RemarkStatusResponse createFromParcel(Parcel in) {
            return new RemarkStatusResponse(in);
        }

        public RemarkStatusResponse[] newArray(int size) {
            return (new RemarkStatusResponse[size]);
        }

    }

            ;

    /**
     * Reads must follow the writeToParcel order: tag, success, error, successMsg.
     */
    protected RemarkStatusResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.successMsg = ((String) in.readValue((String.class.getClassLoader())));
    }

    public RemarkStatusResponse() {
    }

    /**
     * Boxed Integer, so this is null when the value was never set or was written as null.
     */
    public Integer getSuccess() {
        return success;
    }

    public String getSuccessMsg() {
        return successMsg;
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
        dest.writeValue(successMsg);
    }
}
