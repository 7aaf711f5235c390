/*
 * The two default methods map showError to onLoginFailure and showGenericError to onLoginError, so
 * implementers only write the login-named methods.
 */
package app.core.base.view;

/** The login screen's view under its other error names; LoginRequest serves it as the shared LoginView. */
public interface LoginView extends app.shared.core.view.LoginView {
    void onLoginFailure(String errorMessage);

    void onLoginError(String errorMessage);

    @Override
    default void showError(String errorMessage) {
        onLoginFailure(errorMessage);
    }

    @Override
    default void showGenericError(String errorMessage) {
        onLoginError(errorMessage);
    }
}
