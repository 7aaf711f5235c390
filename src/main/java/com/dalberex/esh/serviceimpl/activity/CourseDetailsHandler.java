package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import java.util.HashMap;

import app.callback.EightArgCallback;
import app.core.net.model.TeacherBatchResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.CourseView;
import e.b_2;
import e.d_2;
import e.l;

/**
 * Builds the same request as CoursePostAttendanceHandler but calls getTeacherClgAttendanceStatus,
 * with Object map values.
 */
public class CourseDetailsHandler implements EightArgCallback {
    private CourseView presenter;

    public CourseDetailsHandler(CourseView presenter) {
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

        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).d(ApiService.class);
        b_2<TeacherBatchResponse> call = service.getTeacherClgAttendanceStatus(params);
        call.z(new d_2<TeacherBatchResponse>() {
            @Override
            public void a(b_2<TeacherBatchResponse> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                presenter.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void b(b_2<TeacherBatchResponse> apiCall, l<TeacherBatchResponse> apiResponse) {
                if(apiResponse.a() != null) {
                    TeacherBatchResponse batchResponse = apiResponse.a();
                    // This is an int comparison. Only code 1 reaches onBatchesLoaded.
                    if(batchResponse.getSuccessCode() == 1){
                        presenter.onBatchesLoaded(batchResponse);
                    }
                }
            }
        });
    }
}
