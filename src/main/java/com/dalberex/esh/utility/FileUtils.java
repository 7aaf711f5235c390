/*
 * Resolves a chosen Uri to a path in local storage. File Uris pass straight through. Any other
 * scheme is read through the content resolver, named after its display name and copied into the
 * cache directory. getFile wraps that path in a File, or returns null when getPath does.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a file chooser's Uri into a local file. */
public class FileUtils {

    /**
     * A file Uri gives its own path. A content Uri is copied into the cache folder under its
     * display name, and the copy's path is returned; null when it cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "upload";
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName drops any directory part of the display name, so "docs/a.pdf" becomes
                // "a.pdf".
                name = new File(cursor.getString(0)).getName();
            }
            cursor.close();
        }
        // A copy with the same name as an earlier one overwrites it. When no display name is
        // found, the file is called "upload".
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            return null;
        }
        return copy.getPath();
    }

    public static File getFile(Context context, Uri uri) {
        String path = getPath(context, uri);
        return path == null ? null : new File(path);
    }
}
