/*
 * Makes a plain list of FeePayment records Parcelable, so one nested payment list can go straight
 * into a Parcel.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FeePaymentList extends ArrayList<FeePayment> implements Parcelable {


    public static final Creator<FeePaymentList> CREATOR = new Creator<FeePaymentList>() {
        @Override
        public FeePaymentList createFromParcel(Parcel in) {
            return new FeePaymentList(in);
        }

        @Override
        public FeePaymentList[] newArray(int size) {
            return new FeePaymentList[size];
        }
    };

    public FeePaymentList() {
        super();
    }

    protected FeePaymentList(Parcel in) {
        // The list is still empty here, so readTypedList appends each parcelled FeePayment in
        // written order, rebuilding each through FeePayment.CREATOR.
        in.readTypedList(this, FeePayment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }
}
