/*
 * Sends the filled LeaveRequest as the call's payload, reads the reply back into the same type,
 * and hands it to onGatepassRequested only when its success flag is 1.
 */
package app.core.presenter;

import app.gatepass.model.LeaveRequest;
import app.network.ApiClient;
import app.network.ApiService;
import app.school.core.view.GatepassRequestView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a gatepass request and passes the server's answer to the GatepassRequestView.
 */
public class GatepassRequestPresenter {
    private GatepassRequestView view;

    public GatepassRequestPresenter(GatepassRequestView view) {
        this.view = view;
    }

    public void submitGatepass(LeaveRequest model, String baseUrl) {
        view.showProgress();
        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        service.requestGatepass(model).enqueue(new Callback<LeaveRequest>() {
            @Override
            public void onFailure(Call<LeaveRequest> call, Throwable throwable) {
                // Network failures show a fixed message instead of the exception's text.
                view.onError("Oops! Something went wrong. Please try again");
            }

            @Override
            public void onResponse(Call<LeaveRequest> call, Response<LeaveRequest> response) {
                LeaveRequest reply = response.body();
                // The flag is checked for null before it is compared, so a reply without a flag is
                // an error rather than an unboxing exception.
                if (reply != null && reply.getSuccess() != null && reply.getSuccess() == 1) {
                    view.onGatepassRequested(reply);
                } else {
                    // The server's own error text is used when a body came back; otherwise the
                    // fixed message is shown.
                    view.onError(reply != null ? reply.getErrorMsg() : "Oops! Something went wrong. Please try again");
                }
            }
        });
    }
}
