package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import app.fees.model2.LoginResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.StudentUpdateView;
import e.b_2;
import e.d_2;
import e.l;

/**
 * Sends the student request through getFees and reports login success or an error text to the
 * StudentUpdateView.
 */
public class StudentUpdateHandler implements SchoolCallback {
    private StudentUpdateView view;

    public StudentUpdateHandler(StudentUpdateView view) {
        this.view = view;
    }

    @Override
    public void fetchData(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url) {
        view.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // As in StudentLoginHandler, groupname is always "Student", whatever the caller passes.
        params.put("groupname", "Student");
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url)
                .d(ApiService.class);
        b_2<LoginResponse> call = service.getFees(params);
        call.z(new d_2<LoginResponse>() {
            @Override
            public void a(b_2<LoginResponse> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void b(b_2<LoginResponse> apiCall, l<LoginResponse> apiResponse) {
                if(apiResponse.a() != null){
                    LoginResponse loginResponse = apiResponse.a();
                    // Success is tested on the string form. Integer 1 and String "1" both pass,
                    // while "01" or "1.0" do not, and equalsIgnoreCase changes nothing for digits.
                    if(loginResponse.getSuccess().toString().equalsIgnoreCase("1")){
                        view.onLoginSuccess(loginResponse);
                    } else view.showErrorMessage(apiResponse.d());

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
