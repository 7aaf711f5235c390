/*
 * Requests a teacher's course list from a remote endpoint and reports the outcome to a CourseView.
 * fetchData signals loading, packs its string arguments into a parameter map, builds an ApiService
 * against the given base url and enqueues the call asynchronously. Retrofit's callback then routes
 * the result to onCoursesLoaded or to one of the showError paths.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import app.core.net.model.TeacherCourseResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.CourseView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseListHandler implements SchoolCallback {
    /**
     * View that receives the loading, success and error notifications; every outcome of the
     * request is reported through it.
     */
    private CourseView presenter;

    public CourseListHandler(CourseView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchData(String tag, String username, String groupname,
                                    String branch_id, String dbname, String instUrl,
                                    String cyear, String url) {
        presenter.showLoading();
        // Keys are sent exactly as written, including the capitalised "Branch_id", so they must
        // match the field names the server reads.
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        // A fresh Retrofit service is created on every fetch, with url as its base address.
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).create(ApiService.class);
        Call<TeacherCourseResponse> call = service.getTeacherSclAttendanceList(params);
        call.enqueue(new Callback<TeacherCourseResponse>() {
            @Override
            public void onFailure(Call<TeacherCourseResponse> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Network or parsing failures never reach onResponse; they are reported with a
                // fixed code of 500 and a generic message.
                presenter.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<TeacherCourseResponse> apiCall, Response<TeacherCourseResponse> apiResponse) {
                // Retrofit leaves body() null for non-2xx replies, so that case reports the HTTP
                // status code and message instead.
                if(apiResponse.body() != null) {
                    TeacherCourseResponse courseResponse = apiResponse.body();
                    // Success is judged by comparing the code's text form to "1" ignoring case;
                    // for example, a code of 1 loads the courses, while 0 is passed on to
                    // showError.
                    if(courseResponse.getSuccessCode().toString().equalsIgnoreCase("1")){
                        presenter.onCoursesLoaded(courseResponse);
                    }
                    else presenter.showError(courseResponse.getSuccessCode(), "Oops! Something went wrong. Please try again");
                }
                else presenter.showError(apiResponse.code(), apiResponse.message());
            }
        });
    }

    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {

    }

}
