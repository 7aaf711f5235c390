/*
 * Sends the common keys and reports the list through onGatepassListLoaded only when the success
 * flag is 1; every other outcome goes to onError.
 */
package app.core.presenter;

import java.util.HashMap;

import app.gatepass.model.GatePassResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.GatepassViewRequestView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user's gatepass requests and passes them to the GatepassViewRequestView.
 */
public class GatepassListPresenter {
    private GatepassViewRequestView view;

    public GatepassListPresenter(GatepassViewRequestView view) {
        this.view = view;
    }

    public void fetchGatepassList(String tag, String username, String groupname, String branchId,
                                  String dbname, String instUrl, String cyear, String baseUrl) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname", dbname);
        params.put("instUrl", instUrl);
        params.put("cyear", cyear);

        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.getGatepassList(params).enqueue(new Callback<GatePassResponse>() {
            @Override
            public void onFailure(Call<GatePassResponse> call, Throwable throwable) {
                // Transport failures use a fixed message, so the exception text never reaches the
                // screen.
                view.onError("Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<GatePassResponse> call, Response<GatePassResponse> response) {
                GatePassResponse reply = response.body();
                // Three checks run in order: a body exists, its flag is set, and the flag equals
                // 1. The null check on the flag keeps a null Integer from being unboxed.
                if (reply != null && reply.getSuccess() != null && reply.getSuccess() == 1) {
                    view.onGatepassListLoaded(reply);
                } else {
                    // A body that reports failure supplies its own error text. A missing body, as
                    // with a non-2xx status, gets the same fixed message as a transport failure.
                    view.onError(reply != null ? reply.getErrorMsg() : "Oops! Something went wrong. Please try again");
                }
            }
        });
    }
}
