/*
 * Callbacks for loading the circular list: progress on and off, two error paths with a message
 * each, and the decoded response.
 */
package app.school.core.view;

import app.circular.CircularListResponse;

public interface CircularListView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void showFailure(String message);

    void onCircularsLoaded(CircularListResponse circularListResponse);
}
