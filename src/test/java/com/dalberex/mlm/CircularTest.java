/*
 * Robolectric tests of the circular list, detail, download and view flow as student1, using data
 * served by ErpServer. setUp resets the server, points external storage at StoragePaths and logs
 * in, so downloads land in StoragePaths.CIRCULAR_DIR. detail() builds CircularDetailActivity from
 * a Circular parsed from JSON that has only an id and a title. The tests therefore wait for the
 * description to load before clicking download.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.BoardScreens.saved;
import static com.dalberex.mlm.BoardScreens.served;
import static com.dalberex.mlm.BoardScreens.text;
import static com.dalberex.mlm.TestSession.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalberex.esh.viewimpl.activity.CircularActivity;
import com.dalberex.esh.viewimpl.activity.CircularDetailActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.circular.Circular;
import app.common.StoragePaths;
import stub.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class CircularTest {

    @Before
    public void setUp() {
        TestSession.freshServer();
        BoardScreens.sameExternalStorage();
        TestSession.login("student1");
    }

    private static CircularDetailActivity detail(String id, String title) {
        // The id and title are spliced into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        Circular circular = new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title + "\"}", Circular.class);
        Intent intent = new Intent().putExtra("circular", circular);
        return Robolectric.buildActivity(CircularDetailActivity.class, intent).setup().get();
    }

    @Test
    public void listThenReadMoreShowsTheDetail() {
        CircularActivity list = Robolectric.buildActivity(CircularActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The list fills asynchronously, so the first title is awaited before the other texts are
        // checked.
        waitUntil(() -> text(root, "Annual Day 2026") != null);
        assertNotNull(text(root, "2026-01-31"));
        assertNotNull(text(root, "Winter uniform"));
        assertNull(text(root, "Staff meeting")); // for teachers only
        // Exactly two rows remain for the student: Annual Day 2026 and Winter uniform.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerCircular)).getAdapter().getItemCount());

        RecyclerView rows = list.findViewById(R.id.recyclerCircular);
        // Read More on the first row starts the detail screen, and that intent is built into a
        // real activity to check what it shows.
        rows.getChildAt(0).findViewById(R.id.btnReadMore).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        CircularDetailActivity detail = Robolectric.buildActivity(CircularDetailActivity.class, next).setup().get();
        waitUntil(() -> text(detail.getWindow().getDecorView(), "The Annual Day will be held on 24 January 2026"
                + " in the school auditorium. Parents are invited from 5 pm.") != null);
        // The action bar title comes from the circular passed in the intent.
        assertEquals("Annual Day 2026", detail.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void downloadSavesTheCircularAndViewOpensIt() throws Exception {
        CircularDetailActivity detail = detail("301", "Annual Day 2026");
        View root = detail.getWindow().getDecorView();
        // Download is clicked only once the description is filled, that is, once the circular's
        // details have loaded.
        waitUntil(() -> !((android.widget.TextView) detail.findViewById(R.id.txtDescription)).getText().toString().isEmpty());
        detail.findViewById(R.id.btnDownloadCircular).performClick();
        waitUntil(() -> text(root, "Circular downloaded successfully.") != null);
        // The saved file keeps the served file name and must match the served PDF byte for byte.
        assertArrayEquals(served("circulars/annual-day-2026.pdf"), saved(StoragePaths.CIRCULAR_DIR, "annual-day-2026.pdf"));

        // View opens the saved file through the app's FileProvider authority as a PDF instead of
        // by a file path.
        text(root, "View").performClick();
        Intent view = shadowOf((Activity) detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.dalberex.mlm.provider", view.getData().getAuthority());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aFailedDownloadIsNotReportedAsDone() {
        // The first circular is pointed at a file ErpServer does not serve, so its download ends
        // in the message_oops dialog.
        ErpServer.get().data("board").getAsJsonArray("circulars").get(0).getAsJsonObject().addProperty("file", "circulars/gone.pdf");
        CircularDetailActivity detail = detail("301", "Annual Day 2026");
        waitUntil(() -> !((android.widget.TextView) detail.findViewById(R.id.txtDescription)).getText().toString().isEmpty());
        detail.findViewById(R.id.btnDownloadCircular).performClick();
        waitUntil(() -> BoardScreens.dialogShows(detail.getString(R.string.message_oops)));
        // The success text must not appear alongside the failure dialog.
        assertNull(text(detail.getWindow().getDecorView(), "Circular downloaded successfully."));
    }

    @Test
    public void circularWithoutFileSaysSo() {
        CircularDetailActivity detail = detail("302", "Winter uniform");
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> text(root, "Students may wear the navy blue school sweater from 5 January until the end of February.") != null);
        detail.findViewById(R.id.btnDownloadCircular).performClick();
        waitUntil(() -> text(root, "No file to download.") != null);
        // A circular with no file must show the message and must not create a file named "null"
        // from a missing name.
        assertFalse(new File(StoragePaths.CIRCULAR_DIR, "null").exists());
    }
}
