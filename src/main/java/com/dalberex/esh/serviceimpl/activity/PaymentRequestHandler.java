/*
 * Submits a fee payment record to a remote endpoint and reports the outcome to a PaymentView.
 * postPaymentDetails signals loading, then sends the request object through a service built for
 * the given base url. The asynchronous callback routes the reply to onPaymentSaved,
 * showPaymentError or showErrorMessage.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import app.callback.RecordCallback;
import app.fees.model.ConcessionResponse;
import app.fee.payment.FeePaymentRequest;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.PaymentView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRequestHandler implements RecordCallback {
    private PaymentView view;

    public PaymentRequestHandler(PaymentView view) {
        this.view = view;
    }

    @Override
    public void postPaymentDetails(FeePaymentRequest feePaymentRequest, String url) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).create(ApiService.class);
        Call<ConcessionResponse> call = service.savePgData(feePaymentRequest);
        call.enqueue(new Callback<ConcessionResponse>() {
            @Override
            public void onFailure(Call<ConcessionResponse> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Transport or conversion failures are reported with a fixed code of 500 and a
                // generic message.
                view.showPaymentError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<ConcessionResponse> apiCall, Response<ConcessionResponse> apiResponse) {
                if(apiResponse.body() != null) {
                    ConcessionResponse response = apiResponse.body();
                    // Only a success value of exactly 1 counts as saved; any other value reports
                    // code 0. A missing body, as on a non-2xx reply, goes to showErrorMessage with
                    // the HTTP message.
                    if(response.getSuccess() == 1){
                        view.onPaymentSaved(response);
                    } else view.showPaymentError(0, "PG Data not saved successfully.");
                } else view.showErrorMessage(apiResponse.message());
            }
        });
    }

}
