/*
 * Reply callbacks for a homework request: loading, a coded error, a plain message, or the decoded
 * HomeworkListResponse.
 */
package app.school.core.view;

import app.homework.model.HomeworkListResponse;

public interface HomeworkReplyView {
    void showLoading();

    void showError(int code, String message);

    void showErrorMessage(String message);

    void onHomeworkLoaded(HomeworkListResponse homeworkResponse);
}
