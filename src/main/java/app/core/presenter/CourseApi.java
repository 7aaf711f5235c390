/*
 * Sends the common keys and reports the SubjectsResponse through the CourseView, hiding progress
 * only when the success flag is 1.
 */
package app.core.presenter;

import java.util.HashMap;

import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.CourseView;
import app.subjects.model.SubjectsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks for the student's course, batch and subjects and reports them to the course screen. */
public class CourseApi {
    private CourseView view;

    public CourseApi(CourseView view) {
        this.view = view;
    }

    public void fetchCourse(String tag, String username, String groupname, String branchId, String dbName,
                            String instUrl, String cyear, String baseUrl) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.getCourse(params).enqueue(new Callback<SubjectsResponse>() {
            @Override
            public void onFailure(Call<SubjectsResponse> call, Throwable throwable) {
                // Transport failures go to showFailure with the exception's toString; refused or
                // empty replies go to showError instead.
                view.showFailure(throwable.toString());
            }

            @Override
            public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
                SubjectsResponse subjects = response.body();
                // Integer.valueOf(1).equals accepts a null flag without unboxing. On every other
                // outcome the text shown is response.message(), the HTTP status phrase, whether or
                // not a body arrived.
                if (subjects != null && Integer.valueOf(1).equals(subjects.getSuccess())) {
                    view.hideProgress();
                    view.onCourseLoaded(subjects);
                } else view.showError(response.message());
            }
        });
    }
}
