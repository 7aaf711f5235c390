/*
 * Loads a profile from the server at url and reports it to a ProfileReplyView. fetchData shows
 * loading, builds a seven-key string map with the caller's groupname and queues getProfile. The
 * callback later calls one of onProfileLoaded, showErrorMessage or showError. The view passed at
 * construction is the only state, and fetchDataWithContext is empty, so only fetchData sends a
 * request.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import model.StudentProfile;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.ProfileReplyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a student profile through getProfile and shows it, or an error text, on the
 * ProfileReplyView.
 */
public class ProfileHandler implements SchoolCallback {
    private ProfileReplyView view;

    public ProfileHandler(ProfileReplyView view) {
        this.view = view;
    }

    @Override
    public void fetchData(String tag, String username, String groupname,
                                  String branch_id, String dbname, String instUrl,
                                  String cyear, String url) {
        // Loading is shown before the request, because results arrive later through the callback.
        view.showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // groupname is passed through as given, unlike the fee handlers, which always send
        // "Student".
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);
        // ApiClient is asked for a client for url on each call, so each request may go to a
        // different address.
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).create(ApiService.class);
        Call<StudentProfile> call = service.getProfile(params);
        call.enqueue(new Callback<StudentProfile>() {
            @Override
            public void onFailure(Call<StudentProfile> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself are reported with the fixed code 500 and a
                // generic message.
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<StudentProfile> apiCall, Response<StudentProfile> apiResponse) {
                // Retrofit leaves body null for a non-2xx status, so HTTP errors skip the success
                // check.
                if(apiResponse.body() != null) {
                    StudentProfile profile = apiResponse.body();
                    // Success is tested on the string form, so 1 or "1" pass but "1.0" does not.
                    // Otherwise the profile's getErrorMsg text is shown.
                    if(profile.getSuccess().toString().equalsIgnoreCase("1")){
                        view.onProfileLoaded(profile);
                    } else view.showErrorMessage(profile.getErrorMsg());
                } else {
                    // A null body falls back to the text from apiResponse.message().
                    view.showErrorMessage(apiResponse.message());
                }
            }
        });
    }

    /**
     * Empty, so a call here shows no loading and never reaches the view.
     */
    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {

    }

}
