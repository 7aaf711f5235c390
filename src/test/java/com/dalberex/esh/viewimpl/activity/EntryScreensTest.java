/*
 * Drives the app's entry flow end to end under Robolectric: the splash screen, the username and
 * branch login screens, the parent's child list, and the dashboard with its navigation drawer and
 * push messaging. Each test starts from TestSession.freshServer, builds activities by hand from
 * the intents the previous screen started, and checks the login outcome both on screen and in what
 * SessionManager or shared preferences hold afterwards. The shared helpers fill and submit a login
 * form, read the next started intent, or log a user in and open the dashboard. Server replies
 * arrive asynchronously, so waitUntil is called between a user action and any check on its
 * outcome.
 */
package com.dalberex.esh.viewimpl.activity;

import static com.dalberex.mlm.TestSession.login;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Collections;

import com.dalberex.esh.notification.PushMessageService;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.mlm.TestSession;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.model.UserProfile;
import stub.ErpServer;

/** Start, the two login screens, the parent's child pick, the dashboard and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    /**
     * Application context, used to resolve string resources and to read the session and shared
     * preferences that the screens write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each test starts from TestSession.freshServer's state and not
     * from one left behind by an earlier test.
     */
    @Before
    public void setUp() {
        TestSession.freshServer();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns from the queue, so each
     * started activity can be read once; it returns null when nothing was started, which the
     * failure tests rely on.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fills both fields and presses submit, then waits until the login screen either finishes
     * (success) or shows an alert (a refused login); the result is null when no next screen was
     * started.
     */
    private static Intent submit(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.ed_username)).setText(user);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
        // The login's progress dialog may show first; wait for the reply's alert.
        waitUntil(() -> login.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return next(login);
    }

    @Test
    public void startSetsTheServerAndOpensLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Creating the splash screen stores the base_urll resource in the static
        // SplashActivity.baseUrl, which later requests read, and then hands off to the login
        // screen.
        assertEquals(app.getString(R.string.base_urll), SplashActivity.baseUrl);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void studentLogsInToTheDashboard() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent intent = submit(login, "student1", "student1");
        assertEquals(DashBoardActivity.class.getName(), intent.getComponent().getClassName());
        // A successful login saves the user in SessionManager; the group name and branch come from
        // the server reply, not from the form.
        UserProfile user = new SessionManager(app).getUserDetails();
        assertEquals("student1", user.getUsername());
        assertEquals("Student", user.getGroupName());
        assertEquals("1426", user.getBranchId());
    }

    @Test
    public void parentLogsInToTheChildListAndPicksAChild() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent intent = submit(login, "parent1", "parent1");
        assertEquals(ChildUserParentActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric does not launch the started intent, so the child list is built directly and
        // reads the parent's session saved by the login above.
        ChildUserParentActivity children = Robolectric.buildActivity(ChildUserParentActivity.class).setup().get();
        assertEquals(2, children.recyclerView.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(1) would return null.
        children.recyclerView.measure(0, 0);
        children.recyclerView.layout(0, 0, 480, 800);
        // Picking the second of the two children makes its admission number the session username,
        // while the group stays Parent.
        children.recyclerView.getChildAt(1).performClick();
        assertEquals(DashBoardActivity.class.getName(), next(children).getComponent().getClassName());
        UserProfile user = new SessionManager(app).getUserDetails();
        assertEquals("ADM1002", user.getUsername());
        assertEquals("Parent", user.getGroupName());
        assertEquals("1426", user.getBranchId());
    }

    @Test
    public void emptyPasswordOrNoSchoolIsRefusedWithoutARequest() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_username)).setText("student1");
        login.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.txtAlertPassword), ShadowToast.getTextOfLatestToast());

        // On the branch login both fields are filled but no school is picked from the spinner,
        // which gives a different toast.
        Activity branchLogin = Robolectric.buildActivity(MultiLoginActivity.class).setup().get();
        ((EditText) branchLogin.findViewById(R.id.ed_username)).setText("teacher1");
        ((EditText) branchLogin.findViewById(R.id.ed_password)).setText("teacher1");
        branchLogin.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.txtalertschool), ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server: its request log is still empty after both clicks.
        assertTrue(ErpServer.get().requests().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheFailedMessage() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password starts no activity, leaves the reply's alert as the latest dialog, and
        // saves no username in the session.
        assertNull(submit(login, "student1", "nope"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.message_failed), message.getText().toString());
        assertNull(new SessionManager(app).getUserDetails().getUsername());
    }

    @Test
    public void branchLoginKeepsTheChosenBranch() {
        Activity login = Robolectric.buildActivity(MultiLoginActivity.class).setup().get();
        ((Spinner) login.findViewById(R.id.spinnerbid)).setSelection(4);
        // Spinner selection listeners run from a posted callback, so this always-true wait only
        // lets that pending work run before the form is submitted.
        waitUntil(() -> true);
        Intent intent = submit(login, "teacher1", "teacher1");
        assertEquals(DashBoardActivity.class.getName(), intent.getComponent().getClassName());
        // After a branch login the chosen branch ends up under branch_id in the MyPref
        // preferences.
        assertEquals("1426", app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("branch_id", null));
    }

    @Test
    public void branchLoginToAnotherBranchFails() {
        Activity login = Robolectric.buildActivity(MultiLoginActivity.class).setup().get();
        ((Spinner) login.findViewById(R.id.spinnerbid)).setSelection(1);
        waitUntil(() -> true);
        // The same teacher credentials are refused once a different spinner entry is chosen, so no
        // next screen is started.
        assertNull(submit(login, "teacher1", "teacher1"));
    }

    /**
     * Logs the user in, grants READ_PHONE_STATE before the activity is created so the dashboard
     * already holds it, then lets pending startup work run.
     */
    private DashBoardActivity dashboard(String user) {
        login(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitUntil(() -> true);
        return activity;
    }

    @Test
    public void studentDashboardShowsFeeTilesAndStudentMenu() {
        DashBoardActivity activity = dashboard("student1");
        // The dashboard shows different tiles for each group: a student sees the fee tiles and not
        // attendance, and the drawer has the course entry but not the all-students one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linPaidFees).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linAttendance).getVisibility());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.nav_course));
        assertNull(nav.getMenu().findItem(R.id.nav_all_student));
        // The drawer header shows the group name in the username field.
        assertEquals("Student", ((TextView) nav.getHeaderView(0).findViewById(R.id.textUsername)).getText().toString());
        activity.findViewById(R.id.linPaidFees).performClick();
        assertEquals(PaidFeesActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void teacherDashboardShowsAttendanceTilesAndRegistersForPush() {
        DashBoardActivity activity = dashboard("teacher1");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linAttendance).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linFeesPay).getVisibility());
        assertNull(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_course));
        // The teacher's dashboard sends its push token to the server; the token saved for teacher1
        // must equal the regId held in the ah_firebase preferences.
        waitUntil(() -> stub.AccountArea.tokens().containsKey("teacher1"));
        assertEquals(app.getSharedPreferences("ah_firebase", 0).getString("regId", null),
                stub.AccountArea.tokens().get("teacher1").get("token_id").getAsString());
        // The dashboard also subscribes to the global topic.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("global"));
    }

    @Test
    public void pushedMessageReachesTheDashboardReceiver() {
        dashboard("teacher1");
        // Confirms the manifest routes the messaging event action to PushMessageService before the
        // service is called directly.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(PushMessageService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // Calls onMessageReceived with a data map holding only a message key; the dashboard's
        // receiver logs that text under the tag checked below.
        Robolectric.setupService(PushMessageService.class).onMessageReceived(
                new RemoteMessage(Collections.singletonMap("message", "School closed tomorrow")));
        waitUntil(() -> ShadowLog.getLogsForTag("PUSH.......").stream()
                .anyMatch(log -> log.msg.equals("School closed tomorrow")));
    }

    @Test
    public void parentMenuLogsOut() {
        DashBoardActivity activity = dashboard("parent1");
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Only a parent's drawer has the all-students entry.
        assertNotNull(nav.getMenu().findItem(R.id.nav_all_student));
        // The handler is called directly with the logout item rather than through a drawer tap; it
        // must open login, clear the session username and finish the dashboard.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertNull(new SessionManager(app).getUserDetails().getUsername());
        assertTrue(activity.isFinishing());
    }
}
