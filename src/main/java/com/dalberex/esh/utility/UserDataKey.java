/*
 * Named keys for user session data, each holding a string that getKey returns. Checked one by one,
 * only FIRSTNAME and LASTNAME differ from their constant names.
 */
package com.dalberex.esh.utility;

public enum UserDataKey {
    GID("GID"),
    FIRSTNAME("FIRST_NAME"),
    LASTNAME("LAST_NAME"),
    MOBILE("MOBILE"),
    EMAIL("EMAIL"),
    SCHOOLADMISSIONNO("SCHOOLADMISSIONNO"),
    GROUPNAME("GROUPNAME"),
    PASSWORD("PASSWORD"),
    ORGTYPE("ORGTYPE"),
    STUEMAIL("STUEMAIL"),
    ADDRESS("ADDRESS"),
    BRANCHID("BRANCHID"),
    USERID("USERID"),
    ORGID("ORGID"),
    CYEAR("CYEAR"),
    FUTUREFLAG("FUTUREFLAG"),
    PICID("PICID"),
    DBNAME("DBNAME"),
    STUDENTID("STUDENTID"),

    TRANSPORT_LICENSE("TRANSPORT_LICENSE"),
    USERNAME("USERNAME");

    private String key;

    UserDataKey(String key) {
        this.key = key;
    }

    /**
     * Returns the string fixed by the constructor; for example, FIRSTNAME gives FIRST_NAME and GID
     * gives GID.
     */
    public String getKey() {
        return key;
    }
}
