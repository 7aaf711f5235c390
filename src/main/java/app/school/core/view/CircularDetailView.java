/*
 * Callbacks a circular-detail loader makes to its screen; showError and showFailure are two
 * separate paths for error text.
 */
package app.school.core.view;

import app.circular.CircularDetailResponse;

public interface CircularDetailView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void showFailure(String message);

    void onCircularDetailLoaded(CircularDetailResponse circularDetailResponse);
}
