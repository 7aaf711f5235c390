/*
 * Fetches a homework list from the server at url and reports it to a HomeworkReplyView. fetchData
 * shows loading, builds a seven-key string map and queues getTeacherHomework. The callback then
 * calls one of onHomeworkLoaded, showErrorMessage or showError. fetchDataWithContext is empty, so
 * only fetchData does any work.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import app.homework.model.HomeworkListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.HomeworkReplyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches teacher homework through getTeacherHomework and shows it on the HomeworkReplyView.
 */
public class HomeworkHandler implements SchoolCallback {
    private HomeworkReplyView view;

    public HomeworkHandler(HomeworkReplyView view) {
        this.view = view;
    }

    @Override
    public void fetchData(String tag, String username, String groupname,
                                              String branch_id, String dbname, String instUrl,
                                              String cyear, String url) {
        view.showLoading();
        // Values are typed String here, while the fee handlers use Object, but the same seven keys
        // are sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // The caller's groupname is sent unchanged, unlike the due and paid fee handlers that force
        // "Student".
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).create(ApiService.class);
        Call<HomeworkListResponse> call = service.getTeacherHomework(params);
        call.enqueue(new Callback<HomeworkListResponse>() {
            @Override
            public void onFailure(Call<HomeworkListResponse> apiCall, Throwable throwable) {
                // The throwable is logged and printed, but the view sees only the fixed code 500,
                // so a timeout and a parse error look the same to the user.
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<HomeworkListResponse> apiCall, Response<HomeworkListResponse> apiResponse) {
                // Without a body, as on an HTTP error status, the view gets the status text from
                // apiResponse.message() instead of a message from the server.
                if(apiResponse.body() != null) {
                    HomeworkListResponse homeworkResponse = apiResponse.body();
                    // Success is an int comparison with 1. Any other value shows that body's
                    // getErrorMsg text.
                    if(homeworkResponse.getSuccess() == 1){
                        view.onHomeworkLoaded(homeworkResponse);
                    } else view.showErrorMessage(homeworkResponse.getErrorMsg());
                } else view.showErrorMessage(apiResponse.message());
            }
        });
    }

    /**
     * Empty, so a caller using it gets no loading state, no request and no callback.
     */
    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {
    }
}
