/*
 * Tests the hostel screens reached from HostelMainActivity while logged in as student1. Each test
 * opens a card of the hostel home, waits for the fragment it shows, then reads labels and list
 * rows. All helpers look views up in the one activity built in setUp. open returns to the home
 * when a request screen covers it, and rows forces layout so RecyclerView children exist. submit
 * fills the form and waits for the server's answer dialog. Stored requests are read through
 * HostelArea and ErpServer's request log. Removing the hostel "requests" data makes calls fail.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberex.esh.viewimpl.activity.HostelMainActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stub.ErpServer;
import stub.HostelArea;

/** The hostel screens, started by the host, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HostelTest {

    /**
     * Rebuilt for every test. Helpers always search its current view tree, so after a fragment
     * change they find the new fragment's views.
     */
    private Activity activity;

    @Before
    public void setUp() {
        TestSession.freshServer();
        TestSession.login("student1");
        activity = Robolectric.buildActivity(HostelMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostelMainActivity.class)).setup().get();
    }

    /**
     * Generic so callers need no cast. The unchecked cast throws at the assignment if the id is
     * another view type. It returns null when the id is absent, and open and rows rely on that
     * null.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String label(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens a card of the hostel home; from a request screen, Back first (Robolectric's onBackPressed only finishes). */
    private void open(int card) {
        // A missing card means a request screen has replaced the home, so the back stack is
        // popped. The pop is asynchronous, hence the wait after it.
        if (view(card) == null) activity.getFragmentManager().popBackStack();
        waitUntil(() -> view(card) != null);
        view(card).performClick();
        // Waiting for the card to disappear makes sure the transaction has committed before the
        // caller looks up the request screen's views.
        waitUntil(() -> view(card) == null);
    }

    /** The shown list, laid out, once it has rows. */
    private RecyclerView rows(int id) {
        waitUntil(() -> {
            RecyclerView list = view(id);
            if (list == null || list.getAdapter() == null) return false;
            // The list is measured and laid out at a fixed 1080 by 2000 on every poll, because
            // nothing lays it out in the test. Without this, getChildCount stays 0 even when the
            // adapter has items.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            return list.getChildCount() > 0;
        });
        return view(id);
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the newest one lacks the id, so a waitUntil
        // polling this simply keeps waiting.
        TextView text = dialog == null ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** Picks a date a week ahead in the date picker; returns it as the date field shows it. */
    private String pickDate() {
        view(R.id.img_from_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(7);
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1. For example, March is
        // passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !label(R.id.ed_date).isEmpty());
        // Returned in ISO yyyy-MM-dd form, which submit compares with the date field, so the
        // screen must show the date in that same form.
        return day.toString();
    }

    /** Sends the form and waits for the stand-in's answer. */
    private void submit(String remark, String answer) {
        ((EditText) view(R.id.ed_remark)).setText(remark);
        // The date is picked after the remark is typed, and the field must show exactly the picked
        // day.
        assertEquals(pickDate(), label(R.id.ed_date));
        view(R.id.btn_request).performClick();
        // The send finishes asynchronously, so the answer dialog's message is polled until it
        // matches.
        waitUntil(() -> answer.equals(dialogText(android.R.id.message)));
        // An emptied remark shows the form was reset after a successful send.
        assertEquals("", label(R.id.ed_remark));
    }

    /** After reopening: the form is hidden and the newest request is listed as pending. */
    private RecyclerView assertPendingOnReopen(int card) {
        open(card);
        RecyclerView list = rows(R.id.recyclerView);
        // The form container is GONE once a pending request exists.
        assertEquals(View.GONE, view(R.id.linearParent).getVisibility());
        // Only the first child is checked, so the newest request must be listed at the top.
        assertEquals("P", text(list.getChildAt(0), R.id.txtStatus));
        return list;
    }

    @Test
    public void homeShowsTheFourCards() {
        waitUntil(() -> view(R.id.tvMyRoom) != null);
        assertEquals("Room Request", label(R.id.tvRoomRequest));
        assertEquals("Room Change Request", label(R.id.tvChangeRequest));
        assertEquals("Exit Request", label(R.id.tvExitRoom));
        assertEquals("My Room", label(R.id.tvMyRoom));
    }

    @Test
    public void changeRequestListsPastOnesWithTheirRemarkAndASentOneIsPending() {
        open(R.id.mLinChangeRoomReqst);
        View rejected = rows(R.id.recyclerViewUnderList).getChildAt(0);
        assertEquals("R", text(rejected, R.id.txtStatus));
        assertEquals("2025-11-03", text(rejected, R.id.txtDate));
        rejected.performClick();
        assertEquals("Remark : Would like a room on the ground floor", dialogText(R.id.txtTitle));

        submit("A-101 is too noisy for study", "Your room change request has been sent");
        // Index 2 is the third stored request for ADM1001, so the new one was appended after two
        // earlier entries. The screen sends requested_status "2" for a room change.
        JsonObject sent = HostelArea.requests("ADM1001").get(2).getAsJsonObject();
        assertEquals("2", sent.get("requested_status").getAsString());
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so any time part the
        // server adds is ignored.
        assertEquals(LocalDate.now().plusDays(7).toString(), sent.get("remark_date").getAsString().substring(0, 10));

        // Two rows are listed although at least three requests are stored for the user, so this
        // list shows only some of them: the rejected one and the new one.
        assertEquals(2, assertPendingOnReopen(R.id.mLinChangeRoomReqst).getAdapter().getItemCount());
    }

    @Test
    public void exitRequestWithNoneSaysNoDataThenASentOneIsPending() {
        open(R.id.mLinExitReqst);
        // With no earlier exit requests, the empty-message view becomes visible instead of a list.
        waitUntil(() -> view(R.id.txt).getVisibility() == View.VISIBLE);
        assertEquals("No Data Found", label(R.id.txt));
        assertEquals("Remark", label(R.id.tvRemark));

        submit("Leaving the hostel after the board exams", "Your exit request has been sent");
        assertEquals(1, assertPendingOnReopen(R.id.mLinExitReqst).getAdapter().getItemCount());
    }

    @Test
    public void roomRequestListsMineThenASentOneIsPending() {
        open(R.id.mLinRoomReqst);
        View approved = rows(R.id.recyclerViewUnderList).getChildAt(0);
        assertEquals("A", text(approved, R.id.txtStatus));
        assertEquals("Room Request", label(R.id.txt_Request));
        approved.performClick();
        assertEquals("Remark : Need a hostel room from June", dialogText(R.id.txtTitle));

        submit("A room for the next academic year", "Your room request has been sent");
        assertEquals(2, assertPendingOnReopen(R.id.mLinRoomReqst).getAdapter().getItemCount());
    }

    @Test
    public void emptyRemarkOrDateIsRefusedAndNothingIsSent() {
        open(R.id.mLinChangeRoomReqst);
        // Waiting for the rows makes sure the screen's load has finished before the form is used.
        rows(R.id.recyclerViewUnderList);
        ((EditText) view(R.id.ed_remark)).setText("A-101 is too noisy for study");
        view(R.id.btn_request).performClick();
        // With a remark but no date, the date check fires first and its toast appears
        // synchronously on click.
        assertEquals("Please enter date", ShadowToast.getTextOfLatestToast());
        // Lets queued work run, so a request the click might have started would be in the log
        // before it is scanned.
        waitUntil(() -> true);
        ((EditText) view(R.id.ed_remark)).setText("");
        pickDate();
        view(R.id.btn_request).performClick();
        assertEquals("Please enter remark !!!", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true);
        // Every logged request is scanned, so neither refused click may have sent a room change
        // request.
        for (JsonObject r : ErpServer.get().requests())
            assertEquals(false, r.get("tag").getAsString().equals("hostel_room_change_request"));
    }

    @Test
    public void anHttpErrorEndsTheLoadingAndIsReportedOnlyWhileTheScreenIsShown() {
        String oops = activity.getString(R.string.message_oops);
        // The removed element is kept so the same data can be put back for the second half.
        JsonElement requests = ErpServer.get().data("hostel").remove("requests"); // the stand-in now fails with HTTP 500
        open(R.id.mLinChangeRoomReqst);
        // The loading indicator must go away on the error path too, before the error dialog is
        // checked.
        waitUntil(() -> !Screens.loading(activity));
        assertEquals(oops, dialogText(android.R.id.message));

        // Restored so the exit screen's list loads, then removed again after the empty message
        // shows, so only the submission fails.
        ErpServer.get().data("hostel").add("requests", requests);
        open(R.id.mLinExitReqst);
        waitUntil(() -> view(R.id.txt).getVisibility() == View.VISIBLE);
        ErpServer.get().data("hostel").remove("requests");
        ((EditText) view(R.id.ed_remark)).setText("Leaving the hostel after the board exams");
        pickDate();
        view(R.id.btn_request).performClick();
        waitUntil(() -> !Screens.loading(activity));
        assertEquals(oops, dialogText(android.R.id.message));

        // A second screen is built and destroyed before its reply arrives. settle then delivers
        // the reply, and the test passes only if handling it raises nothing.
        ActivityController<HostelMainActivity> gone = Robolectric.buildActivity(HostelMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostelMainActivity.class)).setup();
        gone.get().findViewById(R.id.mLinChangeRoomReqst).performClick();
        // Committing the transaction now makes the fragment send its list request before the
        // destroy.
        gone.get().getFragmentManager().executePendingTransactions(); // the list is asked for
        gone.pause().stop().destroy(); // the screen goes before the reply
        Screens.settle();
    }

    @Test
    public void myRoomShowsTheAllottedRoomAndTheRoomPartners() {
        open(R.id.mLinMyRoomReqst);
        // rows lays out the room list separately from the partner list below, since each
        // RecyclerView needs its own layout pass.
        View room = rows(R.id.recyclerView_first).getChildAt(0);
        assertEquals("Vidyaniketan Boys Hostel", text(room, R.id.txtHostelName));
        // The expected labels keep the exact spacing of the formatted strings, so a change to
        // those formats breaks these checks.
        assertEquals("Room No  : A-101", text(room, R.id.txtRoomNo));
        assertEquals("Floor No : 1", text(room, R.id.txtFloorNo));
        assertEquals("2025-06-02", text(room, R.id.txtAllotDate));
        assertEquals("My Room", label(R.id.txtMyRoom));

        RecyclerView partners = rows(R.id.recyclerView_second);
        // The partner adapter holds exactly two entries, each laid out with its name, class, batch
        // and mobile labels.
        assertEquals(2, partners.getAdapter().getItemCount());
        View first = partners.getChildAt(0);
        assertEquals("Name: Rohan", text(first, R.id.txtTitleName));
        assertEquals("Class: Class 10", text(first, R.id.txtClassName));
        assertEquals("Batch: 2026", text(first, R.id.txtYearName));
        assertEquals("Mobile: 9845098765", text(first, R.id.txtMobileNo));
        assertEquals("Name: Karthik", text(partners.getChildAt(1), R.id.txtTitleName));
    }
}
