/*
 * Fetches a teacher timetable from the server at url and reports it to a TimetableView. fetchData
 * shows loading, builds a seven-key string map and queues getTeacherTimetable. The callback later
 * hands a successful reply to the view or reports an error through showErrorMessage or showError.
 * A view shared with the student handler can tell the two replies apart only by which load method
 * is called.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.callback.SchoolCallback;
import timetable.TimetableResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.TimetableView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the teacher timetable through getTeacherTimetable and passes it to the TimetableView's
 * onTimetableLoaded.
 */
public class TeacherTimetableHandler implements SchoolCallback {
    private TimetableView view;

    public TeacherTimetableHandler(TimetableView view) {
        this.view = view;
    }

    @Override
    public void fetchData(String tag, String username, String groupname,
                                    String branch_id, String dbname, String instUrl,
                                    String cyear, String url) {
        // Loading is shown before the request, because the reply arrives later through the
        // callback.
        view.showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        // groupname is sent exactly as the caller gives it.
        params.put("groupname", groupname);
        params.put("Branch_id", branch_id);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        // A client for url is requested on each call.
        ApiService service = ApiClient.createRetrofitWithHeaders(null, url).create(ApiService.class);
        Call<TimetableResponse> call = service.getTeacherTimetable(params);
        call.enqueue(new Callback<TimetableResponse>() {
            @Override
            public void onFailure(Call<TimetableResponse> apiCall, Throwable throwable) {
                // Only the log keeps the throwable's text, so network and parse failures both show
                // the fixed code 500.
                Log.d("FAILURE....", throwable.toString());
                throwable.printStackTrace();
                // Failures of the request itself show code 500 and a fixed message.
                view.showError(500, "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<TimetableResponse> apiCall, Response<TimetableResponse> apiResponse) {
                // A non-2xx status leaves body null, so the HTTP status text is shown instead of
                // getErrorMsg.
                if(apiResponse.body() != null) {
                    TimetableResponse timetableResponse = apiResponse.body();
                    // Success is tested on the string form, so 1 or "1" pass but "1.0" does not.
                    // Otherwise the body's getErrorMsg text is shown.
                    if(timetableResponse.getSuccess().toString().equalsIgnoreCase( "1")){
                        view.onTimetableLoaded(timetableResponse);
                    } else view.showErrorMessage(timetableResponse.getErrorMsg());
                } else view.showErrorMessage(apiResponse.message());
            }
        });
    }

    /**
     * Empty, so it shows no loading, sends no request and makes no callback.
     */
    @Override
    public void fetchDataWithContext(String tag, String username, String groupname, String branch_id, String dbname, String instUrl, String cyear, String url, Context context) {

    }
}
