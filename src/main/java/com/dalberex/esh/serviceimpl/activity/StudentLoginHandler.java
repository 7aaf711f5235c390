package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import app.fees.model.FeesResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.StudentLoginView;
import e.b_2;
import e.d_2;
import e.l;

/**
 * Loads fee details for a student and passes the result, or an error text, to the
 * StudentLoginView.
 */
public class StudentLoginHandler implements SchoolCallback {
    private StudentLoginView view;

    public StudentLoginHandler(StudentLoginView view) {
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
                .d(ApiService.class);
        b_2<FeesResponse> call = service.getFeeDetails(params);
        // The call is queued and returns at once. The view changes only from the callbacks below.
        call.z(new d_2<FeesResponse>() {
            @Override
            public void a(b_2<FeesResponse> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void b(b_2<FeesResponse> apiCall, l<FeesResponse> apiResponse) {
                if(apiResponse.a() != null){
                    FeesResponse feesResponse = apiResponse.a();
                    // A body with any code other than 1 shows that body's getErrorMsg text instead
                    // of the fees.
                    if(feesResponse.getSuccessCode() == 1){
                        view.onFeesLoaded(feesResponse);
                    } else view.showErrorMessage(feesResponse.getErrorMsg());

                } else {
                    view.showErrorMessage(apiResponse.d());
                }
            }
        });
    }

    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {
    }
}
