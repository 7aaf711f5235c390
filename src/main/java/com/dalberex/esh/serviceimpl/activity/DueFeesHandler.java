/*
 * Requests a student's due fees from the server at url and reports them to a DueFeesReplyView.
 * fetchData shows loading, fills the seven request keys with groupname fixed and queues getFees.
 * The callback later calls exactly one of onDueFeesLoaded, showErrorMessage or showError. Only
 * fetchData sends a request.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import app.fees.model.DueFeesResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.DueFeesReplyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the student request through getFees and reports login success or an error text to the
 * DueFeesReplyView.
 */
public class DueFeesHandler implements SchoolCallback {
    private DueFeesReplyView view;

    public DueFeesHandler(DueFeesReplyView view) {
        this.view = view;
    }

    @Override
    public void fetchData(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url) {
        // Loading is shown before the call is queued, and every later path ends in one of the
        // view's result or error methods.
        view.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // As in PaidFeesHandler, groupname is always "Student", whatever the caller passes.
        params.put("groupname", "Student");
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url)
                .create(ApiService.class);
        Call<DueFeesResponse> call = service.getFees(params);
        call.enqueue(new Callback<DueFeesResponse>() {
            @Override
            public void onFailure(Call<DueFeesResponse> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<DueFeesResponse> apiCall, Response<DueFeesResponse> apiResponse) {
                // Both a null body and a body whose success is not "1" end in showErrorMessage
                // with the HTTP status text, so a well-formed but rejected reply shows no text
                // from the body.
                if(apiResponse.body() != null){
                    DueFeesResponse loginResponse = apiResponse.body();
                    // Success is tested on the string form. Integer 1 and String "1" both pass,
                    // while "01" or "1.0" do not, and equalsIgnoreCase changes nothing for digits.
                    if(loginResponse.getSuccess().toString().equalsIgnoreCase("1")){
                        view.onDueFeesLoaded(loginResponse);
                    } else view.showErrorMessage(apiResponse.message());

                } else {
                    view.showErrorMessage(apiResponse.message());
                }
            }
        });
    }

    /**
     * Left empty, so a call through this method shows no loading, sends no request and never
     * reaches the view.
     */
    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {
    }
}
