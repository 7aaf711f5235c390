/*
 * Callbacks for both payment steps: the config arrives in onPaymentConfig and the save result in
 * onPaymentSaved; showPaymentError is a coded-error path separate from showError.
 */
package app.school.core.view;

import app.fees.model.ConcessionResponse;
import app.fees.model.PaymentGatewayConfig;

public interface PaymentView {
    void showLoading();

    void showError(int code, String message);

    void showPaymentError(int code, String message);

    void showErrorMessage(String message);

    void onPaymentConfig(PaymentGatewayConfig config);

    void onPaymentSaved(ConcessionResponse response);
}
