/*
 * Callbacks a due-fees loader makes to its screen: progress on and off, two kinds of error text,
 * and the decoded DueFeesResponse.
 */
package app.core.view;

import app.fees.model.DueFeesResponse;

/** The due-fees screen. */
public interface FeesView {
    void showProgress();

    void hideProgress();

    void onError(String message);

    void onGenericError(String message);

    void onFeesReceived(DueFeesResponse feesResponse);
}
