package app.school.core.view;

import app.fees.model.LoginResponse;

public interface StudentUpdateView {
    void showLoading();

    void showError(int code, String message);

    void showErrorMessage(String message);

    void onLoginSuccess(LoginResponse loginResponse);
}
