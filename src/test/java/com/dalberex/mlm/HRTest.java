/*
 * Robolectric tests of HRActivity for staff, logged in as teacher1. Each test opens a section by
 * clicking one of the rel_ rows, fills its form through the Screens helpers, and checks both the
 * screen and what ErpServer now holds through data("hr") or HRArea. Failures are produced by
 * removing the server's "reports" or "leaves" data and restoring it before the retry. The failure
 * tests then send one more request and leave the screen before the reply, checking that the server
 * still records it.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.Screens.alertText;
import static com.dalberex.mlm.Screens.click;
import static com.dalberex.mlm.Screens.loading;
import static com.dalberex.mlm.Screens.open;
import static com.dalberex.mlm.Screens.pickDate;
import static com.dalberex.mlm.Screens.rows;
import static com.dalberex.mlm.Screens.settle;
import static com.dalberex.mlm.Screens.text;
import static com.dalberex.mlm.Screens.type;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.dalberex.esh.viewimpl.activity.HRActivity;
import com.dalberex.esh.viewimpl.activity.SplashActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;

import stub.ErpServer;
import stub.HRArea;

/** Issue 11: HR for staff (salary structure, requisitions, report upload, leave) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HRTest {

    @Before
    public void setUp() {
        TestSession.freshServer();
        TestSession.login("teacher1");
    }

    @Test
    public void salaryStructureIsShown() {
        Activity activity = open(HRActivity.class);
        click(activity, R.id.rel_one);
        // rows waits for the given number of rows in that RecyclerView: three payable and two
        // deductible lines for this employee.
        RecyclerView payables = rows(activity, R.id.recyclerPayable, 3);
        assertEquals("Lakshmi Iyer", text(activity, R.id.txtEmpName));
        assertEquals("Mathematics", text(activity, R.id.txtDepartment));
        // Salary and paid amounts are compared as formatted strings with two decimals.
        assertEquals("42360.00", text(activity, R.id.txtSalary));
        assertEquals("32000.00", text(payables.getChildAt(0), R.id.txtPaidAmount));
        assertEquals("Provident Fund", text(rows(activity, R.id.recyclerDeductable, 2).getChildAt(0), R.id.txtTitle));
    }

    @Test
    public void requisitionIsMadeThenListed() {
        Activity activity = open(HRActivity.class);
        click(activity, R.id.rel_two);
        type(activity, R.id.edRequisationTitle, "Projector bulb for room 12");
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(3);
        type(activity, R.id.edDetailsRequisations, "The bulb went out during the Class 9 lesson");
        type(activity, R.id.edAmountRequisation, "2450");
        click(activity, R.id.btn_request);
        waitUntil(() -> "Requisition submitted".equals(alertText()));
        // A submitted requisition clears the form, shown here by the empty title.
        assertEquals("", text(activity, R.id.edRequisationTitle));

        // A new HRActivity reads the list again, so index 1 holds the requisition just submitted,
        // after the one already stored.
        Activity again = open(HRActivity.class);
        click(again, R.id.rel_five);
        RecyclerView list = rows(again, R.id.recyclerView, 2);
        assertEquals("Projector bulb for room 12", text(list.getChildAt(1), R.id.txtTitle));
        assertEquals("Maintenance", text(list.getChildAt(1), R.id.txtRequisitionType));
        assertEquals("P", text(list.getChildAt(1), R.id.txtStatus));
        list.getChildAt(1).performClick();
        // Tapping a row shows its title and details, separated by a blank line, in an alert.
        assertEquals("Projector bulb for room 12\n\nThe bulb went out during the Class 9 lesson", alertText());
    }

    @Test
    public void reportIsUploadedAndHeldByTheStandIn() throws Exception {
        // Set from R.string.base_urll before the upload because the test starts HRActivity
        // directly, without going through SplashActivity.
        SplashActivity.baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_urll);
        Uri picked = pickedReport();

        Activity activity = open(HRActivity.class);
        click(activity, R.id.rel_three);
        type(activity, R.id.editText, "Term 1 mathematics results");
        pickDate(activity, R.id.img_from_date, LocalDate.now());
        click(activity, R.id.imgUpload);
        // The upload button starts a chooser for result, and the test answers it with the picked
        // content Uri as if a file had been chosen.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The displayed file name is taken from the content Uri.
        assertEquals("term1-maths-report.txt", text(activity, R.id.txtFileName));
        click(activity, R.id.btn_submit);
        // A successful upload finishes the screen, and the success alert is then checked.
        waitUntil(activity::isFinishing);
        assertEquals("Report Upload Successfully", alertText());

        // The stored report, looked up under EMP204, keeps its title, the file name and the file's
        // contents as Base64, which decode back to the text written by pickedReport.
        JsonObject held = HRArea.reports("EMP204").get(0).getAsJsonObject();
        assertEquals("Term 1 mathematics results", held.get("report_title").getAsString());
        assertEquals("term1-maths-report.txt", held.get("file_name").getAsString());
        assertEquals("Class 8 A: average 71%", new String(Base64.getDecoder().decode(held.get("content").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void reportNeedsAFileAndAFailedUploadIsReportedOnlyWhileShown() throws Exception {
        SplashActivity.baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_urll);
        Uri picked = pickedReport();
        ActivityController<HRActivity> screen = Robolectric.buildActivity(HRActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HRActivity.class)).setup();
        Activity activity = screen.get();
        click(activity, R.id.rel_three);
        type(activity, R.id.editText, "Term 1 mathematics results");
        pickDate(activity, R.id.img_from_date, LocalDate.now());
        click(activity, R.id.btn_submit);
        // Submitting without a file only shows a toast and never starts loading.
        assertEquals("Please choose a file", ShadowToast.getTextOfLatestToast());
        assertFalse(loading(activity));

        click(activity, R.id.imgUpload);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        JsonElement reports = ErpServer.get().data("hr").remove("reports"); // the stand-in now fails with HTTP 500
        click(activity, R.id.btn_submit);
        // After the failed request the loading state ends and the alert shows message_oops; the
        // data is then put back so the retry can succeed.
        waitUntil(() -> !loading(activity));
        assertEquals(activity.getString(R.string.message_oops), alertText());
        ErpServer.get().data("hr").add("reports", reports);

        activity.findViewById(R.id.btn_submit).performClick();
        screen.pause().stop().destroy(); // the screen goes before the reply
        settle();
        // settle lets the pending request complete; exactly one stored report shows that the
        // failed attempt stored nothing and the one sent before destroy was stored.
        assertEquals(1, HRArea.reports("EMP204").size());
    }

    @Test
    public void staffLeaveFormClearsAStaleToDateReportsAnHttpErrorAndIgnoresAReplyAfterLeaving() {
        // The dates start two days ahead so they lie in the future whenever the test runs.
        LocalDate from = LocalDate.now().plusDays(2);
        Activity activity = open(HRActivity.class);
        click(activity, R.id.rel_four);
        pickDate(activity, R.id.img_from_date, from);
        pickDate(activity, R.id.img_to_date, from.plusDays(1));
        // Moving the from date to from+2, after the chosen to date of from+1, must clear the to
        // date, which is checked next.
        pickDate(activity, R.id.img_from_date, from.plusDays(2));
        assertEquals("", text(activity, R.id.ed_To_Date));
        pickDate(activity, R.id.img_to_date, from.plusDays(3));
        type(activity, R.id.edReason, "Invigilation duty at the board exam centre");

        JsonElement leaves = ErpServer.get().data("hr").remove("leaves"); // the stand-in now fails with HTTP 500
        click(activity, R.id.btn_apply_leave);
        // The wait ends when the alert shows message_oops, and the leaves data is restored for the
        // retry.
        waitUntil(() -> activity.getString(R.string.message_oops).equals(alertText()));
        ErpServer.get().data("hr").add("leaves", leaves);

        activity.findViewById(R.id.btn_apply_leave).performClick();
        activity.getFragmentManager().popBackStackImmediate(); // Back before the reply
        settle();
        // The reply arriving after Back must not finish the activity, yet the server records the
        // leave as a second entry under EMP204, next to the one already held.
        assertFalse(activity.isFinishing());
        assertEquals(2, ErpServer.get().data("hr").getAsJsonObject("leaves").getAsJsonArray("EMP204").size());
    }

    /** The report file as the chooser hands it back: a content Uri of the app's FileProvider. */
    private static Uri pickedReport() throws Exception {
        java.lang.reflect.Field paths = FileProvider.class.getDeclaredField("sCache"); // holds an earlier test's storage folder
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // The file is written at the root of external storage, where the FileProvider resolves it
        // once its cache is cleared.
        File report = new File(Environment.getExternalStorageDirectory(), "term1-maths-report.txt");
        report.getParentFile().mkdirs();
        Files.write(report.toPath(), "Class 8 A: average 71%".getBytes(StandardCharsets.UTF_8));
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.dalberex.mlm.provider", report);
    }

    @Test
    public void staffLeaveIsRecordedWithItsDates() {
        // A span from the first day to two days later counts inclusively as 3 days, which the
        // alert reports.
        LocalDate from = LocalDate.now().plusDays(2), to = from.plusDays(2);
        Activity activity = open(HRActivity.class);
        click(activity, R.id.rel_four);
        pickDate(activity, R.id.img_from_date, from);
        pickDate(activity, R.id.img_to_date, to);
        type(activity, R.id.edReason, "Invigilation duty at the board exam centre");
        click(activity, R.id.btn_apply_leave);
        waitUntil(activity::isFinishing);
        assertEquals("Leave request submitted for 3 day(s)", alertText());
        JsonArray leaves = ErpServer.get().data("hr").getAsJsonObject("leaves").getAsJsonArray("EMP204");
        // The new leave is the second entry, and its dates are stored as the yyyy-MM-dd strings
        // that LocalDate.toString gives.
        assertEquals(from.toString(), leaves.get(1).getAsJsonObject().get("from_date").getAsString());
        assertEquals(to.toString(), leaves.get(1).getAsJsonObject().get("to_date").getAsString());
    }
}
