/*
 * Static helpers shared by the circular and gallery tests. One helper aligns Robolectric's
 * external storage with StoragePaths before a test. The others search a view tree or the shown
 * dialogs for exact text, and read the bytes of a served file and of a saved file so that tests
 * can compare them.
 */
package com.dalberex.mlm;

import android.app.Dialog;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import app.common.StoragePaths;
import stub.ErpServer;

/** Test support for the circular, homework and gallery screens: visible text, downloads. */
final class BoardScreens {

    private BoardScreens() {
    }

    /**
     * StoragePaths fixes its folders once per JVM while Robolectric gives each test a new external
     * storage folder: point the test's storage (and the FileProvider's cached roots) at StoragePaths'.
     */
    static void sameExternalStorage() {
        // APP_DIR's parent becomes the external storage root, and the FileProvider's static sCache
        // map is cleared so its roots are rebuilt from that folder and not from one cached by an
        // earlier test.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.APP_DIR).getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The TextView (or Button) under root showing exactly text, or null. */
    static TextView text(View root, String text) {
        // Searches depth-first and returns the first match in child order; the comparison is exact
        // and case-sensitive, so partial text never matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Whether a dialog shown so far holds text. */
    static boolean dialogShows(String text) {
        // getShownDialogs can include dialogs shown earlier and since dismissed, so isShowing
        // keeps only those still on screen.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && text(d.getWindow().getDecorView(), text) != null) return true;
        return false;
    }

    /** The bytes of a file the stand-in serves from stubs/files. */
    static byte[] served(String relative) throws IOException {
        // Resolves relative against ErpServer.filesDir(); a missing file throws IOException
        // instead of returning empty bytes.
        return Files.readAllBytes(ErpServer.filesDir().resolve(relative));
    }

    /**
     * The bytes the app wrote to name in dir, compared with served() to show that a download is
     * byte-identical.
     */
    static byte[] saved(String dir, String name) throws IOException {
        return Files.readAllBytes(new File(dir, name).toPath());
    }
}
