/*
 * Progress, two kinds of error message, and the loaded StudentProfile for the profile screen.
 */
package app.core.base.view;

import model.StudentProfile;

public interface ProfileView {
    void showProgress();

    void hideProgress();

    void showErrorMessage(String message);

    void showGenericError(String message);

    void showProfile(StudentProfile studentProfile);
}
