/*
 * Same flow as the circular-detail request but without a circular id: show progress, send the
 * common keys, then split the reply into a transport or empty-body failure, a server-reported
 * error, or the loaded list.
 */
package app.core.presenter;

import java.util.HashMap;

import app.circular.CircularListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.CircularListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the circulars the user may read and hands them to the list screen.
 */
public class CircularListApi {
    private CircularListView view;

    public CircularListApi(CircularListView view) {
        this.view = view;
    }

    public void fetchCircularList(String tag, String userName, String userType, String branchId, String dbName,
                                  String instUrl, String academicYear, String baseUrl) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", userName);
        // userType travels under groupname, and together with username it decides which circulars
        // come back.
        params.put("groupname", userType);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear", academicYear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.getCircularList(params).enqueue(new Callback<CircularListResponse>() {
            @Override
            public void onResponse(Call<CircularListResponse> call, Response<CircularListResponse> response) {
                CircularListResponse body = response.body();
                // A non-2xx reply has a null body, so showFailure gets the HTTP status message.
                if (body == null) {
                    view.showFailure(response.message());
                } else if (body.getSuccess() != null && body.getSuccess() == 1) {
                    view.hideProgress();
                    view.onCircularsLoaded(body);
                } else view.showError(body.getErrorMsg());
            }

            @Override
            public void onFailure(Call<CircularListResponse> call, Throwable throwable) {
                // Transport failures share showFailure with empty replies, so the screen cannot
                // tell the two apart by callback.
                view.showFailure(throwable.getMessage());
            }
        });
    }
}
