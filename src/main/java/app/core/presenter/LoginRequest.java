/*
 * Sends the login keys once per call and routes the ChildListResponse to the LoginView. Progress
 * is shown before the request is sent and is hidden first on every reply path. Retrofit calls only
 * one of onResponse or onFailure, so the view sees one hide for each request.
 */
package app.core.presenter;

import java.util.HashMap;

import app.model.ChildListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.shared.core.view.LoginView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the login request and hands the reply to the login screen. */
public class LoginRequest {

    private final LoginView view;

    public LoginRequest(LoginView view) {
        this.view = view;
    }

    public void login(String tag, String username, String password, String dbName, String branchId, String baseUrl) {
        view.showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("password", password);
        params.put("dbname", dbName);
        // The login request carries no instUrl or cyear, unlike the later requests, which send the
        // full common set.
        params.put("Branch_id", branchId);
        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.login(params).enqueue(new Callback<ChildListResponse>() {
            @Override
            public void onFailure(Call<ChildListResponse> call, Throwable t) {
                // The stack trace goes to the log, while the screen gets only getMessage, which
                // can be null.
                t.printStackTrace();
                view.hideProgress();
                view.showGenericError(t.getMessage());
            }

            @Override
            public void onResponse(Call<ChildListResponse> call, Response<ChildListResponse> response) {
                ChildListResponse body = response.body();
                view.hideProgress();
                // Success needs a body whose flag is 1. A body with any other flag goes to
                // showError, and a missing body goes to showGenericError; both use the HTTP status
                // message, not text from the body.
                if (body != null && body.getSuccess() != null && body.getSuccess() == 1) {
                    view.onLoginSuccess(body);
                } else if (body != null) {
                    view.showError(response.message());
                } else {
                    view.showGenericError(response.message());
                }
            }
        });
    }
}
