/*
 * Callbacks from a login request to its screen; a successful login delivers the ChildListResponse
 * that the login call decodes.
 */
package app.shared.core.view;

import app.model.ChildListResponse;

public interface LoginView {
    void showProgress();

    void hideProgress();

    /** The server refused the login; errorMessage is its text. */
    void showError(String errorMessage);

    /** The request itself failed. */
    void showGenericError(String errorMessage);

    void onLoginSuccess(ChildListResponse loginResponse);
}
