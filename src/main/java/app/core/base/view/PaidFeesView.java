/*
 * PaidFeesRequest maps coded errors to onNetworkError and plain messages to onFetchFailure, and
 * hides progress only before onPaidFeesLoaded.
 */
package app.core.base.view;

import app.fees.model.FeesResponse;

/** The paid-fees screen. */
public interface PaidFeesView {
    void showProgress();

    void hideProgress();

    void onPaidFeesLoaded(FeesResponse feesResponse);

    void onFetchFailure(String error);

    void onNetworkError(String error);
}
