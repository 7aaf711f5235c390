/*
 * Drives attendance, course and timetable screens under Robolectric against the stub server, with
 * each test starting from TestSession.freshServer() and a login. Helpers wait for asynchronous
 * replies before reading views. pick waits for a spinner row and confirms the selection,
 * fetchStudents goes through the date dialog into AttendanceListActivity, and counts reads the
 * total, present and absent texts. Results are joined into one space-separated string so that each
 * assertion covers several fields.
 */
package com.dalberex.esh.viewimpl.activity;

import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalberex.esh.serviceimpl.activity.AttendanceListActivity;
import com.dalberex.mlm.R;
import com.dalberex.mlm.TestSession;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.model.student.StudentRecord;
import stub.AttendanceArea;
import stub.ErpServer;

/** Attendance (student counts, teacher marking for school and college), courses and timetables. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Before
    public void setUp() {
        TestSession.freshServer();
    }

    @Test
    public void studentSeesLectureCounts() {
        TestSession.login("student1");
        Activity a = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        waitUntil(() -> text(a, R.id.txtTotalLectures).length() > 0);
        // Reads as total lectures, present and absent, so the student's record shows 3 lectures
        // with 2 present and 1 absent.
        assertEquals("3 2 1", text(a, R.id.txtTotalLectures) + " " + text(a, R.id.txtPresent) + " " + text(a, R.id.txtAbsent));
        assertEquals("Present Absent", text(a, R.id.tvPresent) + " " + text(a, R.id.tvAbsent));
    }

    @Test
    public void teacherMarksSchoolAttendanceOnce() {
        TestSession.login("teacher1");
        Activity teacher = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        // Each pick waits for the spinner to fill from the previous pick's reply, so the order
        // course, batch, section, subject is required.
        pick(teacher, R.id.courseSpinner, 1);
        pick(teacher, R.id.batchSpinner, 1);
        pick(teacher, R.id.sectionSpinner, 1);
        pick(teacher, R.id.subjectSpinner, 1);
        Activity list = fetchStudents(teacher);
        // All three students start checked as present, giving 3 3 0 before any change.
        assertEquals("3 3 0", counts(list));

        // Unchecking one row moves a student from present to absent, so the totals after posting
        // read 3 2 1.
        row(list, 0).findViewById(R.id.check).performClick();   // Aarav Sharma (student1) is absent
        list.findViewById(R.id.btnPostAttendance).performClick();
        waitUntil(() -> dialogText() != null && dialogText().contains("2 present, 1 absent"));
        assertEquals("3 2 1", counts(list));
        // The stub's own counts for "1001" are checked after posting, so the record has to reach
        // the server and not just the screen.
        assertArrayEquals(new int[]{4, 2, 2}, AttendanceArea.counts("1001"));

        // Fetching again with the same choices and date must be refused with the already-taken
        // dialog instead of opening the list.
        teacher.findViewById(R.id.btnFetchStudent).performClick();
        waitUntil(() -> "You Have Already Taken Attendance !!!".equals(dialogText()));
    }

    @Test
    public void lecturerMarksCollegeAttendance() {
        TestSession.login("lecturer1");
        Activity lecturer = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        pick(lecturer, R.id.courseSpinner, 1);
        pick(lecturer, R.id.batchSpinner, 1);
        pick(lecturer, R.id.departmentSpinner, 1);          // Physics
        pick(lecturer, R.id.semesterSpinner, 1);
        // Picking a lecture reloads subjects, and the semester spinner has to keep its choice for
        // the subject ids that follow to match.
        pick(lecturer, R.id.lecturesSpinner, 2);            // must leave the semester as picked
        pick(lecturer, R.id.subjectSpinner, 2);             // Thermodynamics
        Activity list = fetchStudents(lecturer);
        assertEquals("2 2 0", counts(list));
        list.findViewById(R.id.btnPostAttendance).performClick();
        waitUntil(() -> dialogText() != null && dialogText().contains("2 present, 0 absent"));
        JsonArray records = ErpServer.get().data("attendance").getAsJsonArray("records");
        JsonObject last = records.get(records.size() - 1).getAsJsonObject();
        // Joins the department, semester and subject ids of the last posted record into one
        // string, so the ids must come from the picks made above.
        assertEquals("7 3 3102", last.get("dept_id").getAsString() + " " + last.get("semester_id").getAsString()
                + " " + last.get("subject_id").getAsString());
    }

    @Test
    public void studentSeesCourseAndSubjects() {
        TestSession.login("student1");
        Activity a = Robolectric.buildActivity(CourseActivity.class).setup().get();
        waitUntil(() -> text(a, R.id.txtStudentName).length() > 0);
        assertEquals("Aarav Sharma Class 10 2026", text(a, R.id.txtStudentName) + " " + text(a, R.id.txtCourse) + " " + text(a, R.id.txtBatch));
        RecyclerView subjects = a.findViewById(R.id.recyclerSubjects);
        assertEquals(2, subjects.getAdapter().getItemCount());
        // The adapter count is known before layout, so the test waits until both rows are actually
        // laid out before reading them.
        waitUntil(() -> subjects.getChildCount() == 2);
        // The row at index 1 shows "2.", the serial number being the position plus one followed by
        // a dot.
        assertEquals("2.", ((TextView) subjects.getChildAt(1).findViewById(R.id.tvSrNo)).getText().toString());
        assertEquals("Science", ((TextView) subjects.getChildAt(1).findViewById(R.id.tvSubjectName)).getText().toString());
    }

    @Test
    public void teacherSeesTimetableByDay() {
        TestSession.login("teacher1");
        Activity a = Robolectric.buildActivity(TimetableActivity.class).setup().get();
        // For a teacher the first lecture shows section and course as well, four visible texts in
        // all.
        assertEquals("Lecture 1 Mathematics A Class 10", firstLecture(a, "Monday Tuesday"));
    }

    @Test
    public void aRecreatedTimetableKeepsItsLectures() {
        TestSession.login("teacher1");
        ActivityController<TimetableActivity> controller = Robolectric.buildActivity(TimetableActivity.class).setup();
        firstLecture(controller.get(), "Monday Tuesday");
        // recreate destroys and rebuilds the activity, and controller.get() then returns the new
        // instance, which must show the same lecture again.
        controller.recreate();
        assertEquals("Lecture 1 Mathematics A Class 10", firstLecture(controller.get(), "Monday Tuesday"));
    }

    @Test
    public void studentSeesTimetableByDay() {
        TestSession.login("student1");
        Activity a = Robolectric.buildActivity(TimetableActivity.class).setup().get();
        // The student's section and course views are hidden, and firstLecture skips hidden views,
        // so only the lecture and subject texts are joined.
        assertEquals("Lecture 1 :  Mathematics", firstLecture(a, "Monday Tuesday"));   // no section, no course
    }

    @Test
    public void aClassOfOneStudentIsListed() {
        TestSession.login("teacher1");
        Activity teacher = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        // Position 2 in the course spinner is a class with a single student, so the list counts 1
        // 1 0.
        pick(teacher, R.id.courseSpinner, 2);               // Class 6 B: Diya Sharma only
        pick(teacher, R.id.batchSpinner, 1);
        pick(teacher, R.id.sectionSpinner, 1);
        pick(teacher, R.id.subjectSpinner, 1);
        assertEquals("1 1 0", counts(fetchStudents(teacher)));
    }

    @Test
    public void anotherClassPickedLaterBringsItsOwnBatchesAndSections() {
        TestSession.login("teacher1");
        Activity teacher = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        pick(teacher, R.id.courseSpinner, 1);               // Class 10
        pick(teacher, R.id.batchSpinner, 1);
        pick(teacher, R.id.sectionSpinner, 1);
        // Changing the course after batch and section were chosen must reload both, or the fetch
        // would use the earlier class and count three students.
        pick(teacher, R.id.courseSpinner, 2);               // then Class 6 B: Diya Sharma only
        pick(teacher, R.id.batchSpinner, 1);
        pick(teacher, R.id.sectionSpinner, 1);
        pick(teacher, R.id.subjectSpinner, 1);
        assertEquals("1 1 0", counts(fetchStudents(teacher)));
    }

    /**
     * Builds the students directly with Gson and passes them as the "list" extra, so this test
     * needs no server reply.
     */
    @Test
    public void nameFilterIgnoresCaseAndCheckAllCountsEveryone() {
        ArrayList<StudentRecord> students = new ArrayList<>();
        for (String name : new String[]{"Aarav", "Ishaan", "Meera"}) {
            students.add(new Gson().fromJson("{\"first_name\":\"" + name + "\",\"last_name\":\"X\"}", StudentRecord.class));
        }
        Intent intent = new Intent().putParcelableArrayListExtra("list", students);
        Activity list = Robolectric.buildActivity(AttendanceListActivity.class, intent).setup().get();
        ((EditText) list.findViewById(R.id.edSearch)).setText("Meer");
        RecyclerView recycler = list.findViewById(R.id.recyclerStudents);
        waitUntil(() -> recycler.getAdapter().getItemCount() == 1);
        assertEquals("Meera", ((TextView) row(list, 0).findViewById(R.id.txtFirstName)).getText().toString());
        ((CheckBox) list.findViewById(R.id.chkAll)).setChecked(false);
        assertEquals("3 0 3", counts(list));
    }

    /**
     * Runs once for a school user and once for a college user because their batch requests differ,
     * and resets the server each time.
     */
    @Test
    public void errorRepliesForCoursesAndBatchesAreShown() {
        for (String user : new String[]{"teacher1", "lecturer1"}) {         // school and college batch requests
            TestSession.freshServer();
            TestSession.login(user);
            Activity teacher = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
            waitUntil(() -> ((Spinner) teacher.findViewById(R.id.courseSpinner)).getCount() > 1);
            JsonArray classes = ErpServer.get().data("attendance").getAsJsonArray("classes");
            while (classes.size() > 0) classes.remove(0);
            Dialog before = ShadowDialog.getLatestDialog();
            pick(teacher, R.id.courseSpinner, 1);
            // Comparing with the dialog captured before the pick makes sure it is a new dialog and
            // not one left from an earlier step.
            waitUntil(() -> ShadowDialog.getLatestDialog() != before && teacher.getString(R.string.message_oops).equals(dialogText()));
        }
        // The classes stay empty after the loop, so a new activity's first course request itself
        // fails and shows the same message.
        Dialog before = ShadowDialog.getLatestDialog();                      // no classes: the course list itself
        Activity teacher = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && teacher.getString(R.string.message_oops).equals(dialogText()));
    }

    // ---- helpers ----

    /** Waits until the spinner has the row, then picks it (its reply fills the next spinner). */
    private static void pick(Activity a, int spinnerId, int position) {
        Spinner spinner = a.findViewById(spinnerId);
        // Position 0 counts as a row too, so a count above position means the wanted row exists.
        waitUntil(() -> spinner.getCount() > position);
        // The row's name is read from the adapter before selecting, so the wait below can tell
        // when the spinner shows that exact row.
        String name = rowName(spinner.getAdapter().getView(position, null, spinner));
        spinner.setSelection(position);
        // Checking the selected view and not only the position waits for the spinner to redraw
        // before the next pick relies on it.
        waitUntil(() -> name.equals(rowName(spinner.getSelectedView())));
    }

    /** Picks today in the date dialog, presses "fetch students" and opens the student list it starts. */
    private static Activity fetchStudents(Activity a) {
        // Opens the date dialog, and its positive button accepts the date the dialog opened with.
        a.findViewById(R.id.dtImg).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(a, R.id.edDate).length() > 0);
        a.findViewById(R.id.btnFetchStudent).performClick();
        // An array holds the intent because the lambda can only assign to an element of an
        // effectively final local.
        Intent[] next = new Intent[1];
        // The fetch starts the list activity asynchronously, so the test polls until an intent is
        // recorded and then builds that activity itself.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(AttendanceListActivity.class, next[0]).setup().get();
    }

    /** Waits for the day tabs, checks their titles and gives the first lecture's visible texts. */
    private static String firstLecture(Activity a, String days) {
        android.support.design.widget.TabLayout tabs = a.findViewById(R.id.tabs);
        // The tabs can appear before any lecture row is inflated, so the wait also requires the
        // lecture name view.
        waitUntil(() -> tabs.getTabCount() > 0 && a.findViewById(R.id.txtLectureName) != null);
        StringBuilder titles = new StringBuilder();
        // Tab titles are joined with single spaces, for example "Monday Tuesday", to match the
        // expected string.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
        assertEquals(days, titles.toString());
        StringBuilder lecture = new StringBuilder();
        for (int id : new int[]{R.id.txtLectureName, R.id.txtSubjectName, R.id.txtSectionName, R.id.txtCoureName}) {
            TextView t = a.findViewById(id);
            // Only views that are shown add their text, which is how teacher and student layouts
            // produce different strings.
            if (t.isShown()) lecture.append(lecture.length() == 0 ? "" : " ").append(t.getText());
        }
        return lecture.toString();
    }

    private static String rowName(android.view.View row) {
        // Returns null when the spinner has nothing selected yet, so pick's wait keeps polling
        // instead of failing.
        return row == null ? null : ((TextView) row.findViewById(R.id.txtClassName)).getText().toString();
    }

    private static android.view.View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recyclerStudents);
        // A view holder exists only after layout, so the test waits for it before returning its
        // item view.
        waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String counts(Activity list) {
        return text(list, R.id.txtTotal) + " " + text(list, R.id.txtPresent) + " " + text(list, R.id.txtAbsent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, when it is dismissed, or when it has no standard
        // message view, so callers check for null before comparing text.
        TextView message = d == null || !d.isShowing() ? null : (TextView) d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
