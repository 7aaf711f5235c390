/*
 * Reply callbacks for a FeesResponse request: loading, a coded error, a plain message, or the
 * loaded fees.
 */
package app.school.core.view;

import app.fees.model.FeesResponse;

public interface PaidFeesReplyView {
    void showLoading();

    void showError(int code, String message);

    void showErrorMessage(String message);

    void onFeesLoaded(FeesResponse feesResponse);
}
