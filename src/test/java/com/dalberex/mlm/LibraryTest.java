/*
 * Drives the library screens through LibraryActivity for student1 and teacher1 against ErpServer.
 * setUp resets the server. start logs in and open builds a new activity, keeping its controller so
 * tests can recreate or destroy it. openSearch taps the books tile until the category spinner is
 * filled, and rows lays out a list until it has children. alerts, last and requests count shown
 * dialogs and logged requests by tag. Stopping and starting ErpServer simulates going offline, and
 * LibraryArea exposes the book stock that requests change.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalberex.esh.viewimpl.activity.LibraryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import stub.ErpServer;
import stub.LibraryArea;

/** The library screens, started by the host, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Kept so tests can recreate or destroy the running screen. After recreate, activity must be
     * re-read from it, because the old instance is gone.
     */
    private ActivityController<LibraryActivity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        TestSession.freshServer();
    }

    private void start(String user) {
        TestSession.login(user);
        open();
    }

    /**
     * Does not log in, so a user must already be logged in. The offline test relies on this to
     * stop the server between login and building.
     */
    private void open() {
        controller = Robolectric.buildActivity(LibraryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class)).setup();
        activity = controller.get();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** From the library home: the books tile, until the spinner holds the stand-in's categories. */
    private Spinner openSearch() {
        view(R.id.rel_one).performClick();
        // Both conditions are needed, because the spinner exists before the category reply fills
        // it.
        waitUntil(() -> view(R.id.spBookCategory) != null && ((Spinner) view(R.id.spBookCategory)).getCount() > 0);
        return view(R.id.spBookCategory);
    }

    /** The rows of the shown book or log list, once it has some. */
    private RecyclerView rows(int id) {
        waitUntil(() -> {
            RecyclerView list = view(id);
            if (list == null || list.getAdapter() == null) return false;
            list.measure(0, 0);
            // The lists are laid out at a fixed 1080 by 4000 on each poll, so several rows become
            // children. Without measure and layout the RecyclerView creates none.
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() > 0;
        });
        return view(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** How many of the alerts shown so far say message. */
    private static int alerts(String message) {
        int n = 0;
        // Goes through every dialog recorded as shown, dismissed or not. A repeated alert
        // therefore raises the count instead of replacing an entry.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (text != null && message.equals(text.getText().toString())) n++;
        }
        return n;
    }

    /** Taps OK on the newest alert. */
    private static void ok() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private boolean loading() {
        // The loading dialog is a fragment added under the tag "Loading...". While it is absent,
        // no load is showing as in progress.
        return activity.getFragmentManager().findFragmentByTag("Loading...") != null;
    }

    private static int available(String bookId) {
        return LibraryArea.book(bookId).get("books_available").getAsInt();
    }

    /**
     * found is overwritten on every match, so this returns the newest request with the tag, or
     * null if there is none.
     */
    private static JsonObject last(String tag) {
        JsonObject found = null;
        for (JsonObject r : ErpServer.get().requests()) if (tag.equals(r.get("tag").getAsString())) found = r;
        return found;
    }

    private int requests(String tag) {
        int n = 0;
        for (JsonObject r : ErpServer.get().requests()) if (tag.equals(r.get("tag").getAsString())) n++;
        return n;
    }

    @Test
    public void homeTilesOpenTheBookSearch() {
        start("student1");
        assertEquals("View Books", ((TextView) view(R.id.tvViewBooks)).getText().toString());
        assertEquals("My Logs", ((TextView) view(R.id.tvMyLogs)).getText().toString());
        Spinner categories = openSearch();
        assertEquals(3, categories.getCount());
        assertEquals("Science", categories.getItemAtPosition(0));
        assertEquals("Get Book", ((TextView) view(R.id.btnRequestBook)).getText().toString());
    }

    @Test
    public void getBookListsMatchesRequestsOneAndBackShowsEachCategoryOnce() {
        start("student1");
        openSearch();
        ((EditText) view(R.id.edBookName)).setText("physics");
        ((EditText) view(R.id.edAuthor)).setText("verma");
        view(R.id.btnRequestBook).performClick();
        RecyclerView list = rows(R.id.recycler);
        // The name "physics" together with the author "verma" matches exactly one book.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Name Concepts of Physics", text(row, R.id.txtTitleBook));
        assertEquals("Available Books : 2", text(row, R.id.txtAvailableBooks));

        row.findViewById(R.id.btnRequestBook).performClick();
        waitUntil(() -> Screens.alertText() != null && Screens.alertText().startsWith("Book request for Concepts of Physics is approved"));
        // Availability for book 101 drops from the 2 shown in the row to 1, so the approved
        // request took one copy.
        assertEquals(1, available("101"));
        // Four log entries for ADM1001 afterwards, one more than the three the my-logs test lists
        // before any request.
        assertEquals(4, ErpServer.get().data("library").getAsJsonObject("logs").getAsJsonArray("ADM1001").size());

        // Back (Robolectric's Activity.onBackPressed only finishes, so the platform's pop is made here).
        activity.getFragmentManager().popBackStack();
        // Back reloads the categories. Still 3, not 6, shows the reload replaced the spinner's
        // items instead of appending them.
        waitUntil(() -> view(R.id.spBookCategory) != null && ((Spinner) view(R.id.spBookCategory)).getCount() > 0);
        assertEquals(3, ((Spinner) view(R.id.spBookCategory)).getCount());
    }

    @Test
    public void searchIconListsBooksWithLabelsAndARequestTakesACopy() {
        start("student1");
        Spinner categories = openSearch();
        // Position 1 is the category the request log later reports as Literature.
        categories.setSelection(1);
        ((EditText) view(R.id.edBookName)).setText("wings");
        // Lets the selection and text changes be handled before the search icon is tapped.
        waitUntil(() -> true);
        view(R.id.search).performClick();
        RecyclerView list = rows(R.id.recyclerViewBook);
        View row = list.getChildAt(0);
        assertEquals("Name: Wings of Fire", text(row, R.id.txtTitleBook));
        assertEquals("ISBN: 9788173711466", text(row, R.id.txtISBN));
        assertEquals("Author: A. P. J. Abdul Kalam", text(row, R.id.txtAuthor));
        assertEquals("Edition: 1", text(row, R.id.txtEdition));
        assertEquals("Publisher: Universities Press", text(row, R.id.txtPublisher));
        assertEquals("No. of Books: 2", text(row, R.id.txtNoOfBooks));
        assertEquals("Available Books: 1", text(row, R.id.txtAvailableBooks));

        row.findViewById(R.id.btnRequestBook).performClick();
        waitUntil(() -> Screens.alertText() != null && Screens.alertText().startsWith("Book request for Wings of Fire is approved"));
        // The last copy of book 104 is taken, so its availability reaches 0.
        assertEquals(0, available("104"));
        // The category sent with the book request is the one selected in the spinner.
        assertEquals("Literature", last("library_book_request").get("category").getAsString());
    }

    @Test
    public void noMatchSaysBooksAreNotAvailable() {
        start("student1");
        openSearch();
        ((EditText) view(R.id.edBookName)).setText("astronomy");
        view(R.id.btnRequestBook).performClick();
        waitUntil(() -> "Books are not available".equals(ShadowToast.getTextOfLatestToast()));
        // A search with no match sends exactly one library_books request and then toasts.
        assertEquals(1, requests("library_books"));
    }

    @Test
    public void emptyBookNameIsRefusedAndNothingIsSent() {
        start("student1");
        openSearch();
        view(R.id.btnRequestBook).performClick();
        assertEquals("Please enter book name", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next assertion prove the search icon shows its own
        // toast.
        ShadowToast.reset();
        waitUntil(() -> true);
        view(R.id.search).performClick();
        waitUntil(() -> true);
        assertEquals("Please enter book name", ShadowToast.getTextOfLatestToast());
        // Zero for both tags means neither button reached the server.
        assertEquals(0, requests("library_books") + requests("library"));
    }

    @Test
    public void myLogsShowIssuesWithFinesAndStatus() {
        start("student1");
        view(R.id.rel_two).performClick();
        RecyclerView list = rows(R.id.recycler_my_logs);
        assertEquals(3, list.getAdapter().getItemCount());
        View late = list.getChildAt(0);
        assertEquals("Wings of Fire", text(late, R.id.txtTitle));
        assertEquals("2026-01-05", text(late, R.id.txtIssueDate));
        assertEquals("2026-01-19", text(late, R.id.txtDueDate));
        assertEquals("10", text(late, R.id.txtFineAmount));
        assertEquals("Approved", text(late, R.id.txtStatus));
        // Only the first log carries a fine of 10. The second row shows 0, and the third is
        // rejected.
        assertEquals("0", text(list.getChildAt(1), R.id.txtFineAmount));
        assertEquals("Rejected", text(list.getChildAt(2), R.id.txtStatus));
    }

    @Test
    public void myLogsWithoutEntriesSayThereIsNoLog() {
        start("teacher1");
        view(R.id.rel_two).performClick();
        waitUntil(() -> "There is no log".equals(Screens.alertText()));
        // teacher1 has no logs, so besides the alert the textNoLog view is shown.
        assertEquals(View.VISIBLE, view(R.id.textNoLog).getVisibility());
    }

    @Test
    public void offlineTheHomeAndTheLogsAskOnceAndOkTriesAgain() {
        TestSession.login("student1");
        // With the server stopped before the activity is built, both the home's load and the logs'
        // load fail.
        ErpServer.stop();
        open();
        String oops = activity.getString(R.string.message_oops);
        waitUntil(() -> alerts(oops) == 1);
        view(R.id.rel_two).performClick();
        // One alert for the home and one for the logs. settle and the recount then show no alert
        // is repeated on its own.
        waitUntil(() -> alerts(oops) == 2);
        Screens.settle();
        assertEquals(2, alerts(oops));
        // Loading must not stay up after the failed loads.
        assertFalse(loading());

        ErpServer.start();
        // OK retries the newest failed load. With the server back, the logs list fills with three
        // rows.
        ok();
        assertEquals(3, rows(R.id.recycler_my_logs).getAdapter().getItemCount());
    }

    @Test
    public void aSearchLostOfflineAsksOnceAndOkReloadsEachCategoryOnce() {
        start("student1");
        Spinner categories = openSearch();
        ErpServer.stop();
        ((EditText) view(R.id.edBookName)).setText("physics");
        view(R.id.btnRequestBook).performClick();
        String oops = activity.getString(R.string.message_oops);
        waitUntil(() -> alerts(oops) == 2);   // the search's, then the category reload's
        Screens.settle();
        assertEquals(2, alerts(oops));

        ErpServer.start();
        ok();
        // A single category request logged and no loading afterwards means OK reloaded the
        // categories once.
        waitUntil(() -> requests("library_book_category") == 1 && !loading());
        // The spinner that was reloaded still holds three categories, not a doubled list.
        assertEquals(3, categories.getCount());
    }

    @Test
    public void aCategoryErrorReplyClosesTheLoadingDialogAndTheSearchStillOpens() {
        start("student1");
        // Waits out the home's first category call, so the next count of 2 can only come from the
        // tile tap.
        waitUntil(() -> requests("library_book_category") == 1 && !loading());
        ErpServer.get().data("library").remove("categories");   // the stand-in then answers 500, no body
        view(R.id.rel_one).performClick();
        waitUntil(() -> requests("library_book_category") == 2);
        // Loading must end even though the error reply has no body.
        waitUntil(() -> !loading());

        ((EditText) view(R.id.edBookName)).setText("wings");
        view(R.id.search).performClick();
        // Searching by name still works when the category load has failed.
        assertEquals("Name: Wings of Fire", text(rows(R.id.recyclerViewBook).getChildAt(0), R.id.txtTitleBook));
    }

    @Test
    public void repliesAfterLeavingTheSearchShowNothing() {
        start("student1");
        view(R.id.rel_one).performClick();
        activity.getFragmentManager().executePendingTransactions();   // the categories are asked for
        controller.pause().stop().destroy();                         // Back before the reply
        // Nothing is asserted. The test passes only if replies delivered to the destroyed screen
        // raise nothing.
        Screens.settle();

        start("student1");
        openSearch();
        ((EditText) view(R.id.edBookName)).setText("physics");
        view(R.id.btnRequestBook).performClick();
        // The second case: the book search's reply arrives after the screen is destroyed.
        controller.pause().stop().destroy();
        Screens.settle();
    }

    @Test
    public void bookListsOutliveRecreation() {
        start("student1");
        openSearch();
        ((EditText) view(R.id.edBookName)).setText("physics");
        view(R.id.btnRequestBook).performClick();
        rows(R.id.recycler);
        controller.recreate();
        activity = controller.get();
        // The book list must come back after recreate without searching again.
        assertEquals("Name Concepts of Physics", text(rows(R.id.recycler).getChildAt(0), R.id.txtTitleBook));
        assertEquals(1, ((ViewGroup) view(R.id.fragment_container)).getChildCount());   // no library home over it

        // A fresh screen, since the recreated one still shows the Get Book list.
        open();                                                                        // the search icon's list
        Spinner categories = openSearch();
        categories.setSelection(1);
        ((EditText) view(R.id.edBookName)).setText("wings");
        waitUntil(() -> true);
        view(R.id.search).performClick();
        rows(R.id.recyclerViewBook);
        controller.recreate();
        activity = controller.get();
        // The list opened from the search icon must survive recreate in the same way.
        assertEquals("Name: Wings of Fire", text(rows(R.id.recyclerViewBook).getChildAt(0), R.id.txtTitleBook));
    }
}
