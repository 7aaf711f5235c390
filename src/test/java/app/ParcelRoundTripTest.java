/*
 * Writes a model into an Android Parcel, reads it back through that model's CREATOR, and compares
 * the result with the original. FeePaymentRequest is compared field by field through its Gson
 * JSON, and PartnerDetailResponse, which is first built from JSON, is checked on its partner list
 * and success flag.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.fee.payment.FeePaymentRequest;
import app.model.partner.PartnerDetailResponse;

/** The models that travel in a Parcel come back with the values they were written with. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Needs a model whose writeToParcel and CREATOR read the same fields in the same order. Any
     * mismatch shows up here as shifted or wrong values.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so reading would start past it
        // without this rewind.
        parcel.setDataPosition(0);
        T restored = creator.createFromParcel(parcel);
        // The restored object has already been built, so the parcel can go back to the pool before
        // returning.
        parcel.recycle();
        return restored;
    }

    @Test
    public void feePaymentRequestKeepsItsFields() {
        FeePaymentRequest request = new FeePaymentRequest();
        request.setTag("save_pg_data");
        request.setStudentId("101");
        request.setFeeIds(Arrays.asList(3L, 4L));
        request.setBranchId("1");
        request.setAmount("2500.0");
        request.setPaymentType("netbanking");
        request.setPaymentMode("online");
        Gson gson = new Gson();
        // Comparing the Gson output of both objects checks every serialised field, including the
        // fee id list, without needing equals on the model.
        assertEquals(gson.toJson(request), gson.toJson(roundTrip(request, FeePaymentRequest.CREATOR)));
    }

    @Test
    public void partnerDetailResponseKeepsItsPartners() {
        // Built with Gson so that the JSON keys, such as partner_detail and student_fname, fill
        // the fields the same way a server reply would.
        PartnerDetailResponse response = new Gson().fromJson("{\"success\":1,\"studentId\":\"101\","
                + "\"partner_detail\":[{\"student_fname\":\"Ravi\",\"course_name\":\"Class 10\"}]}",
                PartnerDetailResponse.class);
        PartnerDetailResponse restored = roundTrip(response, PartnerDetailResponse.CREATOR);
        assertEquals(1, restored.getPartnerDetails().size());
        assertEquals("Ravi", restored.getPartnerDetails().get(0).getFirstName());
        assertEquals(Integer.valueOf(1), restored.getSuccess());
    }
}
