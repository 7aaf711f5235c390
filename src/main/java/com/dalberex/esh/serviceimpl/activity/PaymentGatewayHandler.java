/*
 * Fetches payment gateway settings from the server at url and hands them to a PaymentView.
 * fetchPaymentConfig builds the seven-key map and queues getPgParams. The callback then calls one
 * of onPaymentConfig, showErrorMessage or showError. Unlike the other handlers it never calls
 * showLoading, so the view gets no loading signal from here.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import java.util.HashMap;

import app.callback.PaymentConfigCallback;
import app.fees.model.PaymentGatewayConfig;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.PaymentView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches payment gateway parameters through getPgParams and passes them to a PaymentView.
 */
public class PaymentGatewayHandler implements PaymentConfigCallback {
    private PaymentView view;

    public PaymentGatewayHandler(PaymentView view) {
        this.view = view;
    }

    @Override
    public void fetchPaymentConfig(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // Unlike the due and paid fee handlers, the caller's groupname is sent unchanged.
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url)
                .create(ApiService.class);
        Call<PaymentGatewayConfig> call = service.getPgParams(params);
        // enqueue returns at once, so fetchPaymentConfig ends before any reply arrives, and the
        // view is updated only from the callbacks.
        call.enqueue(new Callback<PaymentGatewayConfig>() {
            @Override
            public void onFailure(Call<PaymentGatewayConfig> apiCall, Throwable throwable) {
                // Only the log keeps the throwable's text. The view sees the fixed code 500 for
                // every network or parse failure.
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<PaymentGatewayConfig> apiCall, Response<PaymentGatewayConfig> apiResponse) {
                // A non-2xx status leaves the body null, so this check sends HTTP errors to the
                // fallback below.
                if(apiResponse.body() != null) {
                    PaymentGatewayConfig config = apiResponse.body();
                    // Only a success value whose string form is "1" passes. Any other value shows
                    // the config's own getErrorMessage text.
                    if(config.getSuccess().toString().equalsIgnoreCase("1")){
                        view.onPaymentConfig(config);
                    } else view.showErrorMessage(config.getErrorMessage());
                } else {
                    // A null body falls back to the text from apiResponse.message().
                    view.showErrorMessage(apiResponse.message());
                }
            }
        });
    }
}
