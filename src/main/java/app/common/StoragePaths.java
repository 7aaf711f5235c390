/*
 * Builds fixed folder paths under the external storage root, and records the active database name
 * while returning Resources from a context that ContextHelper builds for it.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import com.dalberex.esh.utility.ContextHelper;

import java.io.File;

public class StoragePaths {

    /**
     * Shared mutable static that is empty until getResourcesFor runs; each call overwrites it.
     */
    public static String activeDatabase = "";

    static {
        Resources.getSystem();
        Resources.getSystem();
    }

    /**
     * Computed once when the class loads; a root of /storage/emulated/0 gives
     * /storage/emulated/0/Schoolbook_app.
     */
    public static final String APP_DIR = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Schoolbook_app";

    public static final String HOMEWORK_DIR = APP_DIR + File.separator + "Homework";
    public static final String INVOICE_DIR = APP_DIR + File.separator + "Invoice";
    public static final String CIRCULAR_DIR = APP_DIR + File.separator + "Circular";
    public static final String IMAGES_DIR = APP_DIR + File.separator + "Schoolbook_Images";
    public static final String VIDEOS_DIR = APP_DIR + File.separator + "Schoolbook_Videos";

    public static Resources getResourcesFor(Context context, String activeDatabase){
        // Assigned before the context is built, so the static holds the new name even if
        // createContext throws.
        StoragePaths.activeDatabase = activeDatabase;
        return ContextHelper.createContext(context, activeDatabase).getResources();
    }

}
