/*
 * Extends ArrayList so the whole list of fee items can go into a parcel in one call and come back
 * as this same list type.
 */
package app.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FeeItemList extends ArrayList<FeeItem> implements Parcelable {

    public static final Parcelable.Creator<FeeItemList> CREATOR = new Parcelable.Creator<FeeItemList>() {
        @Override
        public FeeItemList createFromParcel(Parcel in) {
            return new FeeItemList(in);
        }

        @Override
        public FeeItemList[] newArray(int size) {
            return new FeeItemList[size];
        }
    };

    public FeeItemList() {
    }

    /**
     * readTypedList rebuilds each item through FeeItem.CREATOR and adds it to this list, which
     * starts empty.
     */
    protected FeeItemList(Parcel in) {
        in.readTypedList(this, FeeItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size, then each item through FeeItem.writeToParcel.
        dest.writeTypedList(this);
    }
}
