/*
 * Drives the homework screen for student, teacher and parent logins, with ErpServer serving the
 * homework data. Each test logs in, builds HomeworkActivity and polls until an expected text is
 * drawn, because the list loads asynchronously. Downloads are started from a row's button. The
 * file written under StoragePaths.HOMEWORK_DIR is then compared byte for byte with what the server
 * serves. ErpServer's request log shows which calls each role's screen made.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.BoardScreens.saved;
import static com.dalberex.mlm.BoardScreens.served;
import static com.dalberex.mlm.BoardScreens.text;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalberex.esh.viewimpl.activity.HomeworkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.StoragePaths;
import stub.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Before
    public void setUp() {
        // Runs before every test. One test edits the server's homework data and others scan its
        // request log, so each test must start from this reset state rather than the previous
        // test's.
        TestSession.freshServer();
        BoardScreens.sameExternalStorage();
    }

    /**
     * The login comes first because the activity loads data for the logged-in user. Waiting for
     * the shown text means the list has arrived before the caller reads rows.
     */
    private static HomeworkActivity homeworkOf(String user, String shown) {
        TestSession.login(user);
        HomeworkActivity activity = Robolectric.buildActivity(HomeworkActivity.class).setup().get();
        waitUntil(() -> text(activity.getWindow().getDecorView(), shown) != null);
        return activity;
    }

    /**
     * getChildAt indexes laid-out children, not adapter positions. A row that is not currently
     * laid out gives null, and the click then throws a NullPointerException.
     */
    private static void download(HomeworkActivity activity, int row) {
        RecyclerView rows = activity.findViewById(R.id.recyclerHomework);
        rows.getChildAt(row).findViewById(R.id.btnHwDownload).performClick();
    }

    @Test
    public void studentDownloadsAnAttachmentAndViewsIt() throws Exception {
        HomeworkActivity activity = homeworkOf("student1", "Mathematics");
        View root = activity.getWindow().getDecorView();
        assertNotNull(text(root, "Solve exercise 4.2, questions 1 to 10 (quadratic equations)."));
        assertNotNull(text(root, "2026-01-12"));
        assertNotNull(text(root, "English"));
        assertNull(text(root, "Science")); // another class's homework

        download(activity, 0);
        waitUntil(() -> text(root, "Homework downloaded successfully.") != null);
        // The byte comparison proves the whole file was written, not only that the success message
        // appeared.
        assertArrayEquals(served("homework/algebra-worksheet.pdf"), saved(StoragePaths.HOMEWORK_DIR, "algebra-worksheet.pdf"));
        text(root, "View").performClick();
        // The View button must start an ACTION_VIEW intent whose URI uses the app's content
        // provider authority rather than a plain file path.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.dalberex.mlm.provider", view.getData().getAuthority());
    }

    @Test
    public void teacherSeesTheHomeworkSetAndARowWithoutAttachmentSaysSo() {
        HomeworkActivity activity = homeworkOf("teacher1", "Mathematics");
        View root = activity.getWindow().getDecorView();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerHomework)).getAdapter().getItemCount()); // with Class 6 B
        // The teacher's rows must come from a request tagged view_homework.
        assertTrue(ErpServer.get().requests().stream().anyMatch(r -> r.get("tag").getAsString().equals("view_homework")));

        download(activity, 1); // English: no attachment
        waitUntil(() -> text(root, "No attachment to download.") != null);
    }

    @Test
    public void parentSendsNoHomeworkRequest() {
        TestSession.login("parent1");
        Robolectric.buildActivity(HomeworkActivity.class).setup();
        // Idling the main looper runs any posted work first, so a homework request the screen
        // queued would already be in the log.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ErpServer.get().requests().stream().noneMatch(r -> r.get("tag").getAsString().contains("homework")));
    }

    @Test
    public void aFailedDownloadIsNotReportedAsDone() {
        // Points the first homework's attachment at a path the server has no file for. The list
        // still loads, but its download fails.
        ErpServer.get().data("board").getAsJsonArray("homework").get(0).getAsJsonObject().addProperty("file", "homework/gone.pdf");
        HomeworkActivity activity = homeworkOf("student1", "Mathematics");
        download(activity, 0);
        waitUntil(() -> BoardScreens.dialogShows(activity.getString(R.string.message_oops)));
        // The error dialog alone would not prove the success message was withheld, so its absence
        // is checked too.
        assertNull(text(activity.getWindow().getDecorView(), "Homework downloaded successfully."));
    }
}
