/*
 * PayFeesApi passes the request object and its base URL straight through.
 */
package app.callback;

import app.fee.payment.FeePaymentRequest;

/** Saves a payment record. */
public interface RecordCallback {
    void postPaymentDetails(FeePaymentRequest feePaymentRequest, String url);
}
