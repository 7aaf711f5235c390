/*
 * Stands between PaidFeesHandler and the PaidFeesView: the handler calls this object's
 * PaidFeesReplyView methods, and each one is renamed onto the screen, with coded errors going to
 * onNetworkError and plain messages to onFetchFailure.
 */
package app.core.presenter;

import com.dalberex.esh.serviceimpl.activity.PaidFeesHandler;

import app.core.base.view.PaidFeesView;
import app.fees.model.FeesResponse;
import app.school.core.view.PaidFeesReplyView;

/** Loads the paid fees through PaidFeesHandler, which sends this request. */
public class PaidFeesRequest implements PaidFeesReplyView {
    private final PaidFeesView view;

    public PaidFeesRequest(PaidFeesView view) {
        this.view = view;
    }

    public void fetchPaidFees(String tag, String username, String userType, String userId, String dbName,
                              String instUrl, String profileId, String baseUrl) {
        // A new handler is made for each call, and the arguments go through unchanged in the same
        // order.
        new PaidFeesHandler(this).fetchData(tag, username, userType, userId, dbName, instUrl, profileId, baseUrl);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, String message) {
        view.onNetworkError(message);
    }

    @Override
    public void showErrorMessage(String message) {
        view.onFetchFailure(message);
    }

    @Override
    public void onFeesLoaded(FeesResponse feesResponse) {
        // Progress is hidden before the paid list is shown.
        view.hideProgress();
        view.onPaidFeesLoaded(feesResponse);
    }
}
