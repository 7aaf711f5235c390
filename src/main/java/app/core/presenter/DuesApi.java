/*
 * Acts as the DueFeesReplyView that DueFeesHandler reports to, and renames each callback onto the
 * FeesView: loading becomes showProgress, a coded error becomes onGenericError, a plain message
 * becomes onError, and loaded dues hide progress and then reach onFeesReceived.
 */
package app.core.presenter;

import com.dalberex.esh.serviceimpl.activity.DueFeesHandler;

import app.core.view.FeesView;
import app.fees.model.DueFeesResponse;
import app.school.core.view.DueFeesReplyView;

/** Loads the due fees through DueFeesHandler, which sends this request. */
public class DuesApi implements DueFeesReplyView {
    private final FeesView view;

    public DuesApi(FeesView view) {
        this.view = view;
    }

    public void getDues(String tag, String username, String groupname, String branchId, String dbName,
                        String instUrl, String password, String baseUrl) {
        // A new handler is made for each call, and the arguments pass through unchanged in the
        // same order.
        new DueFeesHandler(this).fetchData(tag, username, groupname, branchId, dbName, instUrl, password, baseUrl);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, String message) {
        // The numeric code is not passed on to the screen.
        view.onGenericError(message);
    }

    @Override
    public void showErrorMessage(String message) {
        view.onError(message);
    }

    @Override
    public void onDueFeesLoaded(DueFeesResponse dueFeesResponse) {
        view.hideProgress();
        view.onFeesReceived(dueFeesResponse);
    }
}
