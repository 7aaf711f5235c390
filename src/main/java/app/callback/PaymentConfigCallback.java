/*
 * PayFeesApi calls this on its gateway handler to get the payment configuration, passing baseUrl
 * as url.
 */
package app.callback;

/** A request sent with the common keys. */
public interface PaymentConfigCallback {
    void fetchPaymentConfig(String tag, String username, String groupname, String branch_id,
                              String dbname, String instUrl, String cyear, String url);
}
