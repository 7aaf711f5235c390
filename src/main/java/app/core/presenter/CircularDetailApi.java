/*
 * Sends one circular-detail request and sorts the reply three ways. A missing body or a transport
 * failure goes to showFailure. A body whose success flag is not 1 goes to showError with the
 * server's own message. Only a success hides progress and delivers the body.
 */
package app.core.presenter;

import java.util.HashMap;

import app.circular.CircularDetailResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.CircularDetailView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches one circular's description and attached file.
 */
public class CircularDetailApi {
    private CircularDetailView view;

    public CircularDetailApi(CircularDetailView view) {
        this.view = view;
    }

    public void fetchCircularDetail(String tag, String userName, String userType, String branchId, String dbName,
                                    String instUrl, String circularId, String academicYear, String baseUrl) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", userName);
        params.put("groupname", userType);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        // circular_id picks the circular; the other keys are the common set, with userType sent as
        // groupname.
        params.put("circular_id", circularId);
        params.put("cyear", academicYear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.getCircularDetail(params).enqueue(new Callback<CircularDetailResponse>() {
            @Override
            public void onResponse(Call<CircularDetailResponse> call, Response<CircularDetailResponse> response) {
                CircularDetailResponse body = response.body();
                // Retrofit leaves body() null for a non-2xx reply, so the HTTP status message is
                // used instead.
                if (body == null) {
                    view.showFailure(response.message());
                } else if (body.getSuccess() != null && body.getSuccess() == 1) {
                    view.hideProgress();
                    view.onCircularDetailLoaded(body);
                } else view.showError(body.getErrorMsg());
            }

            @Override
            public void onFailure(Call<CircularDetailResponse> call, Throwable throwable) {
                // getMessage can be null for some exceptions; it is passed on as is.
                view.showFailure(throwable.getMessage());
            }
        });
    }
}
