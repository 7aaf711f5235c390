/*
 * Progress on and off, a refusal message or a failure message, and the decoded
 * HomeworkListResponse.
 */
package app.shared.core.view;

import app.homework.model.HomeworkListResponse;

/** The homework screen as its loader sees it. */
public interface ProgressView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void showGenericError(String errorMessage);

    void showHomeworkList(HomeworkListResponse response);
}
