/*
 * The reply side of a profile fetch; ProfileRequest implements it and hands itself to
 * ProfileHandler.
 */
package app.school.core.view;

import model.StudentProfile;

public interface ProfileReplyView {
    void showLoading();

    void showError(int code, String message);

    void showErrorMessage(String message);

    void onProfileLoaded(StudentProfile profile);
}
