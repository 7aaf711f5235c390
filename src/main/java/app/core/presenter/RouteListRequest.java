/*
 * Posts the route-list request to baseUrl and sends the single reply to RouteListView. A missing
 * body or a network failure gives the generic error, a success value of 1 hands over the whole
 * response, and any other reply shows the server's error text. Each call builds its own Retrofit
 * client, and the callbacks arrive on the main thread through ApiClient's executor.
 */
package app.core.presenter;

import java.util.HashMap;

import app.core.base.view.RouteListView;
import app.network.ApiClient;
import app.network.ApiService;
import app.transport.RouteListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user's route stops, each with the journey that serves it when one runs.
 */
public class RouteListRequest {
    private RouteListView view;

    public RouteListRequest(RouteListView view) {
        this.view = view;
    }

    public void fetchRouteList(String tag, String username, String groupname, String branchId, String dbName,
                               String instUrl, String cyear, String baseUrl) {
        // Keys are the server's JSON names, so "Branch_id" keeps its capital B.
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.getRouteList(params).enqueue(new Callback<RouteListResponse>() {
            @Override
            public void onResponse(Call<RouteListResponse> call, Response<RouteListResponse> response) {
                RouteListResponse body = response.body();
                // Retrofit leaves body() null for non-2xx replies, so those land here as well.
                if (body == null) {
                    view.showGenericError();
                } else if (body.getSuccess() != null && body.getSuccess() == 1) {
                    view.onRouteListLoaded(body);
                } else {
                    view.showError(body.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Call<RouteListResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                view.showGenericError();
            }
        });
    }
}
