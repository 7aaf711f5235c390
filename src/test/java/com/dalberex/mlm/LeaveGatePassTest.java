/*
 * Covers the student's leave and gate pass screens, logged in as student1 on a reset server. Tests
 * open an activity through Screens helpers, use rel_one for the form tab and rel_two for the list
 * tab, and drive the date and time pickers. Results are checked twice: in the rows a reopened
 * screen lists, and in the arrays ErpServer keeps for ADM1001, read by stored. Removing the
 * "leaves" entry makes the server fail. That covers error alerts, replies that arrive after a
 * screen is gone, and screens rebuilt by recreate.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.Screens.alertText;
import static com.dalberex.mlm.Screens.click;
import static com.dalberex.mlm.Screens.loading;
import static com.dalberex.mlm.Screens.open;
import static com.dalberex.mlm.Screens.pickDate;
import static com.dalberex.mlm.Screens.pickTime;
import static com.dalberex.mlm.Screens.rows;
import static com.dalberex.mlm.Screens.settle;
import static com.dalberex.mlm.Screens.text;
import static com.dalberex.mlm.Screens.type;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.GatePassActivity;
import com.dalberex.esh.viewimpl.activity.LeaveActivity;
import com.dalberex.esh.viewimpl.fragment.LeaveApplyFragment;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stub.ErpServer;

/** Issue 10: a student's leave (list, apply) and gate pass (request, list) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LeaveGatePassTest {

    @Before
    public void setUp() {
        TestSession.freshServer();
        TestSession.login("student1");
    }

    @Test
    public void leaveListShowsMyLeavesAndARowsReason() {
        Activity activity = open(LeaveActivity.class);
        click(activity, R.id.rel_two);
        // Two rows are expected from the server's seeded leaves. The first is approved and the
        // second rejected.
        RecyclerView list = rows(activity, R.id.recyclerView, 2);
        assertEquals("2026-01-12", text(list.getChildAt(0), R.id.txtFromDate));
        assertEquals("A", text(list.getChildAt(0), R.id.txtStatus));
        assertEquals("R", text(list.getChildAt(1), R.id.txtStatus));
        list.getChildAt(0).performClick();
        // A row click opens a dialog whose title view carries the leave's reason with a "Reason :
        // " prefix.
        assertEquals("Reason : Fever, doctor advised rest", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtTitle));
    }

    @Test
    public void appliedLeaveIsRecordedAndListedWithItsDates() {
        // from is three days ahead and to is two days later. Counted inclusively that is 3 days,
        // which the success alert below reports.
        LocalDate from = LocalDate.now().plusDays(3), to = from.plusDays(2);
        Activity activity = open(LeaveActivity.class);
        click(activity, R.id.rel_one);
        pickDate(activity, R.id.img_from_date, from);
        pickDate(activity, R.id.img_to_date, to);
        assertEquals(from.toString(), text(activity, R.id.ed_from_date));
        type(activity, R.id.edReason, "Grandmother's housewarming");
        type(activity, R.id.ed_contact, "9845012345");
        click(activity, R.id.btn_apply_leave);
        // A successful apply finishes the activity and starts the dashboard, so isFinishing is the
        // sign that the reply was handled.
        waitUntil(activity::isFinishing);
        assertEquals("Leave request submitted for 3 day(s)", alertText());
        assertEquals(DashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Activity again = open(LeaveActivity.class);
        click(again, R.id.rel_two);
        // The reopened list has three rows: the two seeded leaves and the new one, last at index 2
        // with status P.
        RecyclerView list = rows(again, R.id.recyclerView, 3);
        assertEquals(from.toString(), text(list.getChildAt(2), R.id.txtFromDate));
        assertEquals(to.toString(), text(list.getChildAt(2), R.id.txtToDate));
        assertEquals("P", text(list.getChildAt(2), R.id.txtStatus));
    }

    @Test
    public void leaveTheServerRejectsClearsTheFormAndShowsItsError() {
        Activity activity = open(LeaveActivity.class);
        click(activity, R.id.rel_one);
        type(activity, R.id.edReason, "Sports meet");
        type(activity, R.id.ed_contact, "9845012345");
        click(activity, R.id.btn_apply_leave);
        // No dates were picked, so the server refuses the leave, and its own error text is shown
        // as the alert.
        waitUntil(() -> "Missing field: from".equals(alertText()));
        // The form is cleared even though the leave failed.
        assertEquals("", text(activity, R.id.edReason));
        assertFalse(activity.isFinishing());
        // Still two stored leaves, so the refused request added nothing.
        assertEquals(2, stored("leaves").size());
    }

    @Test
    public void gatePassRequestIsRecordedAndListedAsPending() {
        LocalDate day = LocalDate.now().plusDays(1);
        Activity activity = open(GatePassActivity.class);
        click(activity, R.id.rel_one);
        pickDate(activity, R.id.img_from_date, day);
        // Hour 9 and minute 5 are sent as 09:05:00: zero-padded, with seconds 00, joined to the
        // day by a space.
        pickTime(activity, R.id.img_from_clock, 9, 5);
        pickDate(activity, R.id.img_to_date, day.plusDays(1));
        pickTime(activity, R.id.img_to_clock, 17, 30);
        type(activity, R.id.ed_contact, "9845012345");
        type(activity, R.id.edReqstGtpss, "Orthodontist visit");
        click(activity, R.id.btn_request_gatepass);
        waitUntil(() -> "Gatepass request submitted successfully !".equals(alertText()));
        // The loading indicator must already be gone when the success alert shows.
        assertFalse(loading(activity));
        // Index 1 is the new gate pass, after the one already stored for the user.
        JsonObject sent = stored("gatepasses").get(1).getAsJsonObject();
        assertEquals(day + " 09:05:00", sent.get("from_date").getAsString());

        Activity again = open(GatePassActivity.class);
        click(again, R.id.rel_two);
        waitUntil(() -> !loading(again));
        RecyclerView list = rows(again, R.id.recyclerGatepass, 2);
        // The new pass is listed second with status P, after the stored approved one.
        assertEquals(day + " 09:05:00", text(list.getChildAt(1), R.id.tvFromDt));
        assertEquals("P", text(list.getChildAt(1), R.id.tvStatusIcon));
        assertEquals("A", text(list.getChildAt(0), R.id.tvStatusIcon));
        list.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Request Status", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
    }

    @Test
    public void leaveFormClearsAStaleToDateReportsAnHttpErrorAndIgnoresAReplyAfterLeaving() {
        LocalDate from = LocalDate.now().plusDays(3);
        Activity activity = open(LeaveActivity.class);
        click(activity, R.id.rel_one);
        pickDate(activity, R.id.img_from_date, from);
        pickDate(activity, R.id.img_to_date, from.plusDays(1));
        // Moving the from date to from+2, past the chosen to date of from+1, must clear the to
        // field.
        pickDate(activity, R.id.img_from_date, from.plusDays(2));
        assertEquals("", text(activity, R.id.ed_To_Date));
        pickDate(activity, R.id.img_to_date, from.plusDays(3));
        type(activity, R.id.edReason, "Cousin's wedding");
        type(activity, R.id.ed_contact, "9845012345");

        // Kept locally so the leaves can be restored after the failing attempt.
        JsonElement leaves = ErpServer.get().data("leave").remove("leaves"); // the stand-in now fails with HTTP 500
        click(activity, R.id.btn_apply_leave);
        waitUntil(() -> activity.getString(R.string.message_oops).equals(alertText()));
        ErpServer.get().data("leave").add("leaves", leaves);

        // Sent again with the data restored, then the fragment is popped at once, so the reply
        // arrives with no form showing.
        activity.findViewById(R.id.btn_apply_leave).performClick();
        activity.getFragmentManager().popBackStackImmediate(); // Back before the reply
        settle();
        // The late reply still stored the leave (three now), but it must not finish the activity
        // or navigate away.
        assertFalse(activity.isFinishing());
        assertEquals(3, stored("leaves").size());
    }

    @Test
    public void gatePassFormClearsAStaleToDate() {
        LocalDate day = LocalDate.now().plusDays(1);
        Activity activity = open(GatePassActivity.class);
        click(activity, R.id.rel_one);
        pickDate(activity, R.id.img_from_date, day);
        pickDate(activity, R.id.img_to_date, day.plusDays(1));
        pickDate(activity, R.id.img_from_date, day.plusDays(2));
        assertEquals("", text(activity, R.id.ed_To_Date));
    }

    @Test
    public void aFailedLeaveListShowsNoLeavesAndAReplyAfterLeavingShowsNothing() {
        // Failing from the start means the screen's first leave load raises the error alert as
        // soon as it opens.
        ErpServer.get().data("leave").remove("leaves"); // the stand-in now fails with HTTP 500
        Activity activity = open(LeaveActivity.class);
        assertEquals(activity.getString(R.string.message_oops), alertText());
        click(activity, R.id.rel_two);
        // With no leaves loaded, the list tab shows txtTitle instead of rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtTitle).getVisibility());

        // A second screen is destroyed before its failing reply arrives. settle delivers that
        // reply, and the test passes only if nothing is thrown.
        Robolectric.buildActivity(LeaveActivity.class, leaveIntent()).setup().pause().stop().destroy();
        settle();
    }

    @Test
    public void recreatedLeaveScreensKeepTheirLeaves() {
        ActivityController<LeaveActivity> screen = Robolectric.buildActivity(LeaveActivity.class, leaveIntent()).setup();
        waitUntil(() -> !loading(screen.get()));
        click(screen.get(), R.id.rel_two);
        // recreate destroys and rebuilds the activity, and the list tab must come back holding the
        // leaves without being tapped again.
        screen.recreate();
        assertEquals("2026-01-12", text(rows(screen.get(), R.id.recyclerView, 2).getChildAt(0), R.id.txtFromDate));

        ActivityController<LeaveActivity> apply = Robolectric.buildActivity(LeaveActivity.class, leaveIntent()).setup();
        waitUntil(() -> !loading(apply.get()));
        click(apply.get(), R.id.rel_one);
        apply.recreate();
        // The apply form fragment must still be present after recreate, not replaced by another
        // tab.
        assertTrue(apply.get().getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LeaveApplyFragment));
    }

    private static Intent leaveIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), LeaveActivity.class);
    }

    /**
     * Reads the per-user array under the leave data for kind, "leaves" or "gatepasses". ADM1001 is
     * the key the tests expect student1's records under.
     */
    private static JsonArray stored(String kind) {
        return ErpServer.get().data("leave").getAsJsonObject(kind).getAsJsonArray("ADM1001");
    }
}
