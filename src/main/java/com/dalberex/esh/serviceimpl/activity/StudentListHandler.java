package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import app.homework.model.HomeworkListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.StudentListView;
import e.b_2;
import e.d_2;
import e.l;

/**
 * Fetches teacher homework through getTeacherHomework and shows it on the StudentListView.
 */
public class StudentListHandler implements SchoolCallback {
    private StudentListView view;

    public StudentListHandler(StudentListView view) {
        this.view = view;
    }

    @Override
    public void fetchData(String tag, String username, String groupname,
                                              String branch_id, String dbname, String instUrl,
                                              String cyear, String url) {
        view.showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // The caller's groupname is sent unchanged, unlike the student handlers that force
        // "Student".
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).d(ApiService.class);
        b_2<HomeworkListResponse> call = service.getTeacherHomework(params);
        call.z(new d_2<HomeworkListResponse>() {
            @Override
            public void a(b_2<HomeworkListResponse> apiCall, Throwable throwable) {
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void b(b_2<HomeworkListResponse> apiCall, l<HomeworkListResponse> apiResponse) {
                if(apiResponse.a() != null) {
                    HomeworkListResponse homeworkResponse = apiResponse.a();
                    // Success is an int comparison with 1. Any other value shows that body's
                    // getErrorMsg text.
                    if(homeworkResponse.getSuccess() == 1){
                        view.onHomeworkLoaded(homeworkResponse);
                    } else view.showErrorMessage(homeworkResponse.getErrorMsg());
                } else view.showErrorMessage(apiResponse.d());
            }
        });
    }

    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {
    }
}
