/*
 * ApiCaller is both the entry point that the teacher screen calls and the CourseView that the
 * handlers call back. Courses come from CourseListHandler and batches from one of two batch
 * handlers. Their replies return through onCoursesLoaded, onBatchesLoaded or showError and are
 * forwarded unchanged to the TeacherAttendanceView. The section list is fetched here and delivered
 * through onSectionsLoaded. Each call is a separate request: getBatchList takes a courseId, and
 * getSubjectList takes a courseId and a batchId, both supplied by the screen.
 */
package app.core.presenter;

import java.util.HashMap;

import app.base.core.view.TeacherAttendanceView;
import app.core.net.model.TeacherBatchResponse;
import app.core.net.model.TeacherCourseResponse;
import app.core.net.model.TeacherSubjectResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.CourseView;
import com.dalberex.esh.serviceimpl.activity.CollegeBatchHandler;
import com.dalberex.esh.serviceimpl.activity.CourseListHandler;
import com.dalberex.esh.serviceimpl.activity.SchoolBatchHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher's attendance requests: the course and batch lists go through the existing handlers,
 * which report back here as their CourseView; the section and subject list is asked for here.
 */
public class ApiCaller implements CourseView {
    private TeacherAttendanceView view;

    public ApiCaller(TeacherAttendanceView view) {
        this.view = view;
    }

    public void getAttendanceData(String tag, String username, String groupname, String branchId, String dbname,
                                  String instUrl, String cyear, String baseUrl) {
        // A new handler is made for each call, with this as its view, so its replies come back
        // through the CourseView methods below.
        new CourseListHandler(this).fetchData(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }

    /** A college teacher's batches come through the college request, everyone else's through the school one. */
    public void getBatchList(String tag, String username, String groupname, String branchId, String dbname,
                             String instUrl, String courseId, String cyear, String userType, String baseUrl) {
        // userType must not be null; the match is exact and case-sensitive, so "college" or
        // "COLLEGE" takes the school branch.
        if (userType.equals("College")) {
            new CollegeBatchHandler(this).fetchCourseDetails(tag, username, groupname, branchId, dbname, instUrl, courseId, cyear, baseUrl);
        } else {
            new SchoolBatchHandler(this).fetchCourseDetails(tag, username, groupname, branchId, dbname, instUrl, courseId, cyear, baseUrl);
        }
    }

    public void getSubjectList(String tag, String username, String groupname, String branchId, String dbname,
                               String instUrl, String courseId, String batchId, String cyear, String baseUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        // The section request adds course_id and batch_id to the common keys, so both ids must be
        // known before it is sent.
        params.put("course_id", courseId);
        params.put("batch_id", batchId);
        params.put("cyear", cyear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.getSubjectList(params).enqueue(new Callback<TeacherSubjectResponse>() {
            @Override
            public void onFailure(Call<TeacherSubjectResponse> call, Throwable throwable) {
                // toString keeps the exception's class name in the text along with its message.
                view.onError(throwable.toString());
            }

            @Override
            public void onResponse(Call<TeacherSubjectResponse> call, Response<TeacherSubjectResponse> response) {
                TeacherSubjectResponse subjectResponse = response.body();
                // Integer.valueOf(1).equals is false for a null code, so a missing flag counts as
                // failure without unboxing; a null body and a non-1 code both report the HTTP
                // status message.
                if (subjectResponse != null && Integer.valueOf(1).equals(subjectResponse.getSuccessCode())) {
                    view.onSectionsLoaded(subjectResponse);
                } else view.onError(response.message());
            }
        });
    }

    /**
     * The handlers' numeric code is dropped and only the message reaches the screen.
     */
    @Override
    public void showError(int code, String message) {
        view.onError(message);
    }

    /**
     * The handler's reply is forwarded as is; this layer adds no progress handling of its own.
     */
    @Override
    public void onCoursesLoaded(TeacherCourseResponse courseResponse) {
        view.onCoursesLoaded(courseResponse);
    }

    @Override
    public void onBatchesLoaded(TeacherBatchResponse batchResponse) {
        view.onBatchesLoaded(batchResponse);
    }
}
