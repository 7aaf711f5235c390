/*
 * Callbacks for both payment steps on one screen: the gateway configuration arrives in
 * onPgDataReceived, the saved payment's ConcessionResponse in onPgSaved, with shared progress and
 * error methods.
 */
package app.core.view;

import app.fees.model.ConcessionResponse;
import app.fees.model.PaymentGatewayConfig;

/** A screen that asks for the gateway configuration and saves the payment. */
public interface PgDataView {
    void showProgress();

    void hideProgress();

    void onError(String message);

    void onGenericError(String message);

    void onPgDataReceived(PaymentGatewayConfig paymentConfig);

    void onPgSaved(ConcessionResponse pgResponse);
}
