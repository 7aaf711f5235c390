/*
 * Requests fee details for a student from the server at url and reports them to a
 * PaidFeesReplyView. fetchData shows loading, fills seven keys with groupname fixed and queues
 * getFeeDetails. The callback then calls one of onFeesLoaded, showErrorMessage or showError. The
 * view passed at construction is the only state, and fetchDataWithContext is empty.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import app.fees.model.FeesResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.PaidFeesReplyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads fee details for a student and passes the result, or an error text, to the
 * PaidFeesReplyView.
 */
public class PaidFeesHandler implements SchoolCallback {
    private PaidFeesReplyView view;

    public PaidFeesHandler(PaidFeesReplyView view) {
        this.view = view;
    }

    @Override
    public void fetchData(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url) {
        view.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // The groupname argument is ignored here. This request always sends "Student".
        params.put("groupname", "Student");
        // Keys are sent exactly as spelled, including the capital B of Branch_id, in every
        // handler.
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url)
                .create(ApiService.class);
        // getFeeDetails is a different endpoint from the getFees call in the due-fees handler,
        // though the map is built the same way.
        Call<FeesResponse> call = service.getFeeDetails(params);
        // The call is queued and returns at once. The view changes only from the callbacks below.
        call.enqueue(new Callback<FeesResponse>() {
            @Override
            public void onFailure(Call<FeesResponse> apiCall, Throwable throwable) {
                // Network and parse failures land here. Only the log keeps the throwable's text,
                // and the view gets the fixed code 500.
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<FeesResponse> apiCall, Response<FeesResponse> apiResponse) {
                // A null body, as for a non-2xx HTTP status, is reported with
                // apiResponse.message(), because there is no body to read getErrorMsg from.
                if(apiResponse.body() != null){
                    FeesResponse feesResponse = apiResponse.body();
                    // A body with any code other than 1 shows that body's getErrorMsg text instead
                    // of the fees.
                    if(feesResponse.getSuccessCode() == 1){
                        view.onFeesLoaded(feesResponse);
                    } else view.showErrorMessage(feesResponse.getErrorMsg());

                } else {
                    view.showErrorMessage(apiResponse.message());
                }
            }
        });
    }

    /**
     * Empty, so it shows no loading, sends no request and makes no callback. Only fetchData
     * produces a result.
     */
    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {
    }
}
