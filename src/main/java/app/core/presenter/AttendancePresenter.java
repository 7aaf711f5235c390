/*
 * Builds one attendance request from the caller's ids and routes the reply three ways: details on
 * success, onAttendanceFailure for a refused or empty reply, and onError for a transport failure.
 */
package app.core.presenter;

import java.util.HashMap;

import app.core.base.view.AttendanceView;
import app.core.net.model.StudentDetails;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks for the logged-in student's lecture counts and reports them to the AttendanceView. */
public class AttendancePresenter {
    private AttendanceView view;

    public AttendancePresenter(AttendanceView view) {
        this.view = view;
    }

    public void requestAttendance(String tag, String userId, String branchId, String academicYear, String dbName,
                                  String instUrl, String loginId, String baseUrl) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        // This request names the student by user_id and login_id, not by the username and
        // groupname keys that most other requests here send.
        params.put("user_id", userId);
        params.put("Branch_id", branchId);
        params.put("cyear", academicYear);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("login_id", loginId);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.getStudentAttendance(params).enqueue(new Callback<StudentDetails>() {
            @Override
            public void onFailure(Call<StudentDetails> call, Throwable throwable) {
                // toString keeps the exception's class name in the text that is shown.
                view.onError(throwable.toString());
            }

            @Override
            public void onResponse(Call<StudentDetails> call, Response<StudentDetails> response) {
                StudentDetails details = response.body();
                // A null or non-1 code counts as failure. The failure text comes from the body's
                // error message when there is a body, and from the HTTP status message when there
                // is none.
                if (details != null && Integer.valueOf(1).equals(details.getSuccessCode())) {
                    view.hideProgress();
                    view.onAttendanceLoaded(details);
                } else view.onAttendanceFailure(details == null ? response.message() : details.getErrorMessage());
            }
        });
    }
}
