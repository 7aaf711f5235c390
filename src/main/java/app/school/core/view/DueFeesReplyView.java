/*
 * Reply callbacks for a due-fees request: loading, a coded error, a plain message, and the decoded
 * response.
 */
package app.school.core.view;

import app.fees.model.DueFeesResponse;

public interface DueFeesReplyView {
    void showLoading();

    void showError(int code, String message);

    void showErrorMessage(String message);

    void onDueFeesLoaded(DueFeesResponse dueFeesResponse);
}
