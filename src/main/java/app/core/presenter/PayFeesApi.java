/*
 * One object serves as the PaymentView for two handlers, so replies from the configuration fetch
 * and from the payment save arrive through the same methods. getPayFees shows progress itself
 * before it delegates, while savePgData shows nothing itself; any progress for the save comes only
 * through showLoading.
 */
package app.core.presenter;

import com.dalberex.esh.serviceimpl.activity.PaymentRequestHandler;
import com.dalberex.esh.serviceimpl.activity.PaymentGatewayHandler;

import app.core.view.PgDataView;
import app.fee.payment.FeePaymentRequest;
import app.fees.model.ConcessionResponse;
import app.fees.model.PaymentGatewayConfig;
import app.school.core.view.PaymentView;

/**
 * Gets the gateway configuration through PaymentGatewayHandler and saves the payment through
 * PaymentRequestHandler, the handlers that send these requests.
 */
public class PayFeesApi implements PaymentView {
    private final PgDataView view;

    public PayFeesApi(PgDataView view) {
        this.view = view;
    }

    public void getPayFees(String tag, String username, String groupname, String branchId, String dbName,
                           String instUrl, String password, String baseUrl) {
        view.showProgress();
        new PaymentGatewayHandler(this).fetchPaymentConfig(tag, username, groupname, branchId, dbName, instUrl, password, baseUrl);
    }

    public void savePgData(FeePaymentRequest request, String baseUrl) {
        new PaymentRequestHandler(this).postPaymentDetails(request, baseUrl);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, String message) {
        // Coded errors from either handler go to onGenericError. showPaymentError and
        // showErrorMessage both end in onError, and the codes are dropped.
        view.onGenericError(message);
    }

    @Override
    public void showPaymentError(int code, String message) {
        view.onError(message);
    }

    @Override
    public void showErrorMessage(String message) {
        view.onError(message);
    }

    @Override
    public void onPaymentConfig(PaymentGatewayConfig config) {
        // Both success callbacks hide progress before they pass the result on to the screen.
        view.hideProgress();
        view.onPgDataReceived(config);
    }

    @Override
    public void onPaymentSaved(ConcessionResponse response) {
        view.hideProgress();
        view.onPgSaved(response);
    }
}
