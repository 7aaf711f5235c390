/*
 * Contract for handlers that send one request built from the common keys and a server base URL;
 * the second form receives an Android Context as well, alongside the same keys.
 */
package app.callback;

import android.content.Context;

/** A request sent with the common keys: tag, username, groupname, Branch_id, dbname, instUrl, cyear. */
public interface SchoolCallback {
    void fetchData(String tag, String username, String groupname, String branch_id, String dbname,
                   String instUrl, String cyear, String url);

    void fetchDataWithContext(String tag, String username, String groupname, String branch_id,
                              String dbname, String instUrl, String cyear, String url, Context context);
}
