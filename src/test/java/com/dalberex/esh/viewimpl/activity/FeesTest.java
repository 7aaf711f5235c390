/*
 * Exercises the fee screens against the server's fee data for the logged-in student: the due-fee
 * list with its ordering rules, choosing a payment mode with its charges, the hand-off to the
 * gateway page, the paid-fee list with invoice downloads, and the hostel fee page. Several tests
 * edit the server's fee data before opening a screen, so each starts with TestSession.freshServer
 * and a student login. Because Robolectric does not launch started activities, the tests build
 * PaymentActivity and WebViewActivity from the captured intents and feed PaymentActivity's result
 * back to PayFeesActivity themselves. The helpers at the end open the due list and pay the first
 * fee, build a PaymentActivity from a gateway config, press proceed and read the result, and read
 * a row's text.
 */
package com.dalberex.esh.viewimpl.activity;

import static com.dalberex.mlm.TestSession.login;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalberex.mlm.R;
import com.dalberex.mlm.TestSession;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ramotion.foldingcell.FoldingCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.fees.model.PaymentGatewayConfig;
import stub.ErpServer;

/** Due fees, paying through the gateway stand-in, paid fees with invoices, the hostel fee page. */
@RunWith(RobolectricTestRunner.class)
public class FeesTest {

    /**
     * Application context used to build intents and to reach the download manager.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSession.freshServer();
        // Every test runs as student1; the due and paid fee data below belong to this student.
        login("student1");
    }

    @Test
    public void dueFeesFoldAndFollowTheOrderWithinAHead() {
        PayFeesActivity a = Robolectric.buildActivity(PayFeesActivity.class, new Intent(ctx, PayFeesActivity.class)).setup().get();
        RecyclerView list = a.recyclerPayFees;
        // Rows come from an asynchronous request, so the test waits until all four due fees are
        // laid out.
        waitUntil(() -> list.getChildCount() == 4);
        View first = list.getChildAt(0);
        assertEquals("Tuition Fee - Term 1", text(first, R.id.tvfName));
        // The shown amount includes the 250 fine; the next test removes the fine and this amount
        // drops to 11,000.00.
        assertEquals("11,250.00", text(first, R.id.tvdAmount));
        assertEquals("250", text(first, R.id.tvFineAmount));
        assertEquals("1000.0", text(first, R.id.tvConcession));

        CheckBox term1 = first.findViewById(R.id.checkbox);
        CheckBox term2 = list.getChildAt(1).findViewById(R.id.checkbox);
        // Fees within a head must be chosen in order: the second cannot be checked while the first
        // is unchecked, and the first cannot be unchecked while the second is checked, each time
        // with a toast.
        term2.performClick();
        assertFalse(term2.isChecked());
        assertEquals("Please select previous fees first.", ShadowToast.getTextOfLatestToast());
        term1.performClick();
        term2.performClick();
        assertTrue(term1.isChecked() && term2.isChecked());
        term1.performClick();
        assertTrue(term1.isChecked());
        assertEquals("Please uncheck previous fees first.", ShadowToast.getTextOfLatestToast());

        // Tapping the row unfolds the FoldingCell; the unfold is animated, so the main looper
        // clock is advanced three seconds before the state is read.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((FoldingCell) first).isUnfolded());
    }

    @Test
    public void aFeeWithoutFineConcessionOrOrderCountsThemAsZero() {
        // Edits the server's data before the screen loads it: the first fee loses its fine and
        // order, and the second loses its concession.
        JsonArray dues = ErpServer.get().data("fees").getAsJsonObject("dues").getAsJsonArray("ADM1001");
        dues.get(0).getAsJsonObject().remove("head_fine_amount");
        dues.get(0).getAsJsonObject().remove("fees_short_order");
        dues.get(1).getAsJsonObject().remove("total_concession_amount");
        PayFeesActivity a = Robolectric.buildActivity(PayFeesActivity.class, new Intent(ctx, PayFeesActivity.class)).setup().get();
        RecyclerView list = a.recyclerPayFees;
        waitUntil(() -> list.getChildCount() == 4);
        // With no fine the first fee shows 11,250 minus 250, which is 11,000.00; the second fee
        // shows 12,000.00.
        assertEquals("11,000.00", text(list.getChildAt(0), R.id.tvdAmount));
        assertEquals("12,000.00", text(list.getChildAt(1), R.id.tvdAmount));

        CheckBox term1 = list.getChildAt(0).findViewById(R.id.checkbox);
        CheckBox term2 = list.getChildAt(1).findViewById(R.id.checkbox);
        // The in-order rule still holds after the first fee loses its order field.
        term2.performClick();
        assertEquals("Please select previous fees first.", ShadowToast.getTextOfLatestToast());
        term1.performClick();
        term2.performClick();
        assertTrue(term1.isChecked() && term2.isChecked());
        // Pay Now starts PaymentActivity for a result; the test builds it from that intent.
        a.findViewById(R.id.btnPayNow).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        PaymentActivity p = Robolectric.buildActivity(PaymentActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        // The payable amount is the sum of the two checked fees: 11,000 plus 12,000 gives 23000.0.
        assertEquals("23000.0", p.payableAmt.getText().toString());
    }

    @Test
    public void payOnlineThroughPaymentActivityToTheGatewayPage() {
        // Checks the first fee and presses Pay Now; the payable amount is 11250.0, and the cash
        // option is hidden by this branch's gateway config.
        PayFeesActivity a = payNowForTheFirstFee();
        ShadowActivity shadow = shadowOf(a);
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult choose = shadow.getNextStartedActivityForResult();
        PaymentActivity p = Robolectric.buildActivity(PaymentActivity.class, choose.intent).setup().get();
        assertEquals("11250.0", p.payableAmt.getText().toString());
        assertEquals(View.GONE, p.radioCash.getVisibility());
        p.radioCredit.performClick();
        // Credit card adds a charge of 168.75 on top of 11250, giving 11418.75.
        assertEquals("11418.75", p.totalAmt.getText().toString());
        proceed(p);
        assertTrue(p.isFinishing());

        // Passes PaymentActivity's result back to PayFeesActivity, which then records the payment
        // on the server and opens the web page.
        shadow.receiveResult(choose.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        waitUntil(() -> shadow.peekNextStartedActivity() != null);
        // The saved payment is pending and keeps the fee amount without the card charge, while the
        // gateway URL below carries the total with the charge.
        JsonObject payment = payments().get(0).getAsJsonObject();
        assertEquals("pending", payment.get("status").getAsString());
        assertEquals("11250.0", payment.get("amount").getAsString());
        assertEquals("creditcard", payment.get("pay_method").getAsString());
        assertEquals(7101, payment.getAsJsonArray("fees_id").get(0).getAsInt());
        Intent web = shadow.getNextStartedActivity();
        String url = "http://127.0.0.1:8089/gateway?txnid=" + payment.get("txnid").getAsString() + "&branch_id=1426&amount=11418.75";
        assertEquals(url, web.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void anIntermediateGatewaySavesAtOnceWithoutCharges() {
        // Renames the branch's gateway to Intermediate before paying; PayFeesActivity then goes
        // straight to the web page without PaymentActivity.
        ErpServer.get().data("fees").getAsJsonObject("gateways").getAsJsonObject("1426").addProperty("pgName", "Intermediate");
        PayFeesActivity a = payNowForTheFirstFee();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        JsonObject payment = payments().get(0).getAsJsonObject();
        assertEquals("intermediate", payment.get("pay_method").getAsString());
        // With no mode chosen, the payment is saved as intermediate and the URL amount is the
        // plain 11250.0 with no charge added.
        assertTrue(web.getStringExtra("url").endsWith("txnid=" + payment.get("txnid").getAsString() + "&branch_id=1426&amount=11250.0"));
    }

    @Test
    public void paidFeesListAndAnInvoiceHandedToTheDownloadManager() {
        PaidFeesActivity a = Robolectric.buildActivity(PaidFeesActivity.class, new Intent(ctx, PaidFeesActivity.class)).setup().get();
        RecyclerView list = a.recyclerPaidFees;
        waitUntil(() -> list.getChildCount() > 0);
        // The paid list holds three entries; the second row's fields are checked one by one.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("B2026-0412", text(row, R.id.txtBillNumber));
        assertEquals("Library Deposit", text(row, R.id.txtFeesName));
        assertEquals("1500", text(row, R.id.txtPaidAmount));
        assertEquals("Paid", text(row, R.id.txtPaymentStatus));
        assertEquals("2026-04-02", text(row, R.id.txtPaymentDate));

        // The download icon hands a request for the bill's PDF to the system DownloadManager,
        // whose Robolectric shadow records it.
        row.findViewById(R.id.downloadInvoice).performClick();
        DownloadManager downloads = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        waitUntil(() -> shadowOf(downloads).getRequestCount() == 1);
        assertEquals("http://127.0.0.1:8089/inst/esh/reports/Finance/invoices/B2026-0412.pdf",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The invoice the URL points at exists in the server data as PDF content.
        assertTrue(ErpServer.get().data("fees").getAsJsonObject("invoices").get("B2026-0412").getAsString().startsWith("%PDF"));
    }

    @Test
    public void hostelFeePageGetsTheSessionsAdmissionNumber() {
        String url = ErpServer.fileUrl("hostel_fees.html");
        // The page URL comes in as an intent extra and is loaded into the WebView at once.
        PayHostelFeesActivity a = Robolectric.buildActivity(PayHostelFeesActivity.class,
                new Intent(ctx, PayHostelFeesActivity.class).putExtra("url", url)).setup().get();
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // Robolectric's WebView loads no real page, so onPageFinished is called by hand; the
        // client then fills the admission number field with the session's username.
        web.getWebViewClient().onPageFinished(a.webView, url);
        assertEquals("javascript:document.getElementById('admissionNo').value=\"student1\";", web.getLastEvaluatedJavascript());
    }

    @Test
    public void eachModeAddsItsPercentOrFlatCharge() {
        // Percent charges are taken from the fee and flat charges are added as is: credit 2% of
        // 2500 is 50, giving 2550.0; debit 1% is 25, giving 2525.0; net banking adds a flat 25,
        // giving 2525.0.
        PaymentActivity p = payment("{\"pgCCComission\":\"2%\",\"pgDCComission\":\"1%\",\"pgNBComission\":\"25\"}", 2500);
        p.radioCredit.performClick();
        assertEquals("2550.0", p.totalAmt.getText().toString());
        p.radioDebit.performClick();
        assertEquals("2525.0", p.totalAmt.getText().toString());
        p.radioNet.performClick();
        assertEquals("2525.0", p.totalAmt.getText().toString());
        // After a switch from credit to radioMaldives the total is again 2525.0, and the result
        // reports charges of 25.0.
        p.radioCredit.performClick();
        p.radioMaldives.performClick();
        assertEquals("2525.0", p.totalAmt.getText().toString());
        assertEquals(25.0, proceed(p).getDoubleExtra("charges", -1), 0);
    }

    @Test
    public void changingModeDropsThePreviousCharge() {
        // Credit at 2% of 1500 adds 30, giving 1530.0; the switch to debit removes that charge, so
        // the total goes back to 1500.0 and the result has zero charges.
        PaymentActivity p = payment("{\"pgCCComission\":\"2%\",\"pgDCComission\":\"1%\"}", 1500);
        p.radioCredit.performClick();
        assertEquals("1530.0", p.totalAmt.getText().toString());
        p.radioDebit.performClick();
        assertEquals("1500.0", p.totalAmt.getText().toString());
        Intent result = proceed(p);
        assertEquals("debitcard", result.getStringExtra("selectedPaymentMode"));
        assertEquals(0.0, result.getDoubleExtra("charges", -1), 0);

        // Cheque carries no charge, so choosing it after credit also drops the 30.
        p = payment("{\"pgCCComission\":\"2%\",\"cheque_enable\":\"1\"}", 1500);
        p.radioCredit.performClick();
        p.radioCheque.performClick();
        assertEquals("1500.0", p.totalAmt.getText().toString());
        assertEquals(0.0, proceed(p).getDoubleExtra("charges", -1), 0);
    }

    @Test
    public void modesFollowTheirFlagsAndNoneChosenIsRefused() {
        // Each mode's visibility follows its enable flag: upi off, cheque on; cash stays hidden
        // even with a cash charge configured.
        PaymentActivity p = payment("{\"upi_enable\":\"0\",\"cheque_enable\":\"1\",\"pgCASHComission\":\"5\"}", 1500);
        assertEquals(View.GONE, p.radioUpi.getVisibility());
        assertEquals(View.VISIBLE, p.radioCheque.getVisibility());
        assertEquals(View.GONE, p.radioCash.getVisibility());
        // Proceeding with no mode chosen shows a toast and keeps the screen open.
        proceed(p);
        assertEquals("Please select payment type.", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
    }

    /**
     * Waits for the four due rows, checks only the first fee and presses Pay Now, leaving the
     * caller to read what was started.
     */
    private PayFeesActivity payNowForTheFirstFee() {
        PayFeesActivity a = Robolectric.buildActivity(PayFeesActivity.class, new Intent(ctx, PayFeesActivity.class)).setup().get();
        waitUntil(() -> a.recyclerPayFees.getChildCount() == 4);
        a.recyclerPayFees.getChildAt(0).findViewById(R.id.checkbox).performClick();
        a.findViewById(R.id.btnPayNow).performClick();
        return a;
    }

    /**
     * Builds PaymentActivity with the JSON parsed into PaymentGatewayConfig as pgData and the fee
     * as a double totalFee extra.
     */
    private PaymentActivity payment(String config, double fee) {
        Intent i = new Intent(ctx, PaymentActivity.class)
                .putExtra("pgData", new Gson().fromJson(config, PaymentGatewayConfig.class))
                .putExtra("totalFee", fee);
        return Robolectric.buildActivity(PaymentActivity.class, i).setup().get();
    }

    /**
     * Presses proceed and runs the main looper so the click's work finishes; returns the result
     * intent, or null when no result was set.
     */
    private static Intent proceed(PaymentActivity p) {
        p.btnProceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(p).getResultIntent();
    }

    /**
     * The payments array in the server's fee data, where each paid attempt is appended.
     */
    private static com.google.gson.JsonArray payments() {
        return ErpServer.get().data("fees").getAsJsonArray("payments");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
