/*
 * Opens ProfileActivity for each kind of user and checks what it shows: student details with
 * switchable about and contact cards, a parent's currently active child, a teacher's staff
 * details, and the server's error for an unknown student. The profile loads asynchronously, so
 * openProfile waits until the full name is filled before returning. The last two tests recreate
 * activities and check that fragment_container still holds exactly one child, so a configuration
 * change does not add a second fragment.
 */
package com.dalberex.esh.viewimpl.activity;

import static com.dalberex.mlm.TestSession.login;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.mlm.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test logs in itself, because the user differs from test to test.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() {
        TestSession.freshServer();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns only once the full name text is non-empty, meaning the server's profile reply has
     * been applied.
     */
    private static Activity openProfile() {
        Activity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitUntil(() -> text(activity, R.id.txtFullName).length() > 0);
        return activity;
    }

    @Test
    public void studentSeesProfileAndSwitchesToContact() {
        login("student1");
        Activity activity = openProfile();
        assertEquals("Aarav Sharma", text(activity, R.id.txtFullName));
        assertEquals("ADM1001", text(activity, R.id.txtAdmissionNo));
        assertEquals("Class 10", text(activity, R.id.txtCourse));
        // The contact and about cards are mutually exclusive: showing one hides the other.
        assertEquals(View.GONE, activity.findViewById(R.id.cardContact).getVisibility());
        activity.findViewById(R.id.linearContact).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardContact).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardAbout).getVisibility());
        waitUntil(() -> true); // the click debouncer re-enables on the main looper
        activity.findViewById(R.id.linAbout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardAbout).getVisibility());
    }

    @Test
    public void parentSeesTheActiveChild() {
        login("parent1");
        SessionManager session = new SessionManager(org.robolectric.RuntimeEnvironment.getApplication());
        // Makes the second child active for the same user id, so the profile loads that child and
        // not the one the login chose.
        session.updateActiveStudent(session.getUserDetails().getUserId(), "ADM1002", "Parent", "1426");
        Activity activity = openProfile();
        assertEquals("Diya Sharma", text(activity, R.id.txtFullName));
        assertEquals("ADM1002", text(activity, R.id.txtAdmissionNo));
    }

    @Test
    public void teacherSeesStaffProfile() {
        login("teacher1");
        Activity activity = openProfile();
        assertEquals("Lakshmi Iyer", text(activity, R.id.txtFullName));
        assertEquals("EMP204", text(activity, R.id.txtEmpId));
        assertEquals("Teacher", text(activity, R.id.txtGroupName));
    }

    @Test
    public void unknownUserGetsTheServersError() {
        login("student1");
        SessionManager session = new SessionManager(org.robolectric.RuntimeEnvironment.getApplication());
        // Points the session at user id 0 and an admission number the server does not know.
        session.updateActiveStudent("0", "ADM9999", "Student", "1426");
        Robolectric.buildActivity(ProfileActivity.class).setup();
        // The progress dialog may be the latest dialog at first, so the wait also requires a
        // message view before the text is read.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No profile found for ADM9999",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aRecreatedProfileShowsOneProfile() {
        login("student1");
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        waitUntil(() -> text(controller.get(), R.id.txtFullName).length() > 0);
        // Recreation builds a new activity, which loads its profile again, so the name is awaited
        // a second time.
        controller.recreate();
        waitUntil(() -> text(controller.get(), R.id.txtFullName).length() > 0);
        // The recreated activity must hold one profile fragment, not one restored plus one newly
        // added.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void recreatedMenuScreensShowOneMenu() {
        // Every screen that hosts a menu fragment in fragment_container; HRActivity is opened as a
        // teacher and the rest as a student.
        Class<?>[] screens = {DashBoardActivity.class, AttendanceActivity.class, LeaveActivity.class,
                HostelMainActivity.class, GatePassActivity.class, LibraryActivity.class, HRActivity.class};
        for (Class<?> screen : screens) {
            login(screen == HRActivity.class ? "teacher1" : "student1");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // The screen's simple name is the assertion message, so a failure shows which screen
            // added a second fragment.
            assertEquals(screen.getSimpleName(), 1,
                    ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount());
        }
    }
}
