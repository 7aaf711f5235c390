/*
 * Sends one attendance status request for a course to the server at url and reports the outcome to
 * a CourseView. fetchCourseDetails shows loading first, builds an eight-key map and queues the
 * call. The Retrofit callback then calls either onBatchesLoaded or showError on the view. The view
 * passed at construction is the only state.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import java.util.HashMap;

import app.callback.CourseCallback;
import app.core.net.model.TeacherBatchResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.CourseView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the same request as SchoolBatchHandler but calls getTeacherClgAttendanceStatus,
 * with Object map values.
 */
public class CollegeBatchHandler implements CourseCallback {
    private CourseView presenter;

    public CollegeBatchHandler(CourseView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchCourseDetails(String tag, String username, String groupname,
                                   String branch_id, String dbname, String instUrl,
                                   String course_id, String cyear, String url) {
        presenter.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // course_id goes in alongside the seven keys shared with the other handlers.
        params.put("course_id", course_id);
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        // ApiClient is asked for a client for url on every call, so each request may go to a
        // different address.
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).create(ApiService.class);
        Call<TeacherBatchResponse> call = service.getTeacherClgAttendanceStatus(params);
        call.enqueue(new Callback<TeacherBatchResponse>() {
            @Override
            public void onFailure(Call<TeacherBatchResponse> apiCall, Throwable throwable) {
                // The throwable's text goes only to the log, so the view cannot tell a timeout
                // from a parse failure.
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                presenter.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<TeacherBatchResponse> apiCall, Response<TeacherBatchResponse> apiResponse) {
                // Retrofit leaves body null for a non-2xx status, so an HTTP error shows its own
                // code and status text, for example 404 with its reason phrase, rather than the
                // fixed message.
                if(apiResponse.body() != null) {
                    TeacherBatchResponse batchResponse = apiResponse.body();
                    // This is an int comparison. Only code 1 reaches onBatchesLoaded.
                    if(batchResponse.getSuccessCode() == 1){
                        presenter.onBatchesLoaded(batchResponse);
                    }
                    else presenter.showError(batchResponse.getSuccessCode(), "Oops! Something went wrong. Please try again");
                }
                else presenter.showError(apiResponse.code(), apiResponse.message());
            }
        });
    }
}
