/*
 * Keeps the logged-in user in the private "session" SharedPreferences file, one string per
 * UserDataKey. saveLoginResponse wipes the file and writes the user from a login reply.
 * updateActiveStudent later overwrites five of those keys when a child is chosen. getUserDetails
 * rebuilds a UserProfile from whatever keys are present, and logout wipes everything. Every
 * SessionManager in the process reads the same named file, so a write through one instance is seen
 * by the others.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.ChildListResponse;
import app.model.UserProfile;

/** The logged-in user's session, kept in SharedPreferences under the {@link UserDataKey} keys. */
public class SessionManager {

    private static final String PREF_NAME = "session";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the user of a successful login reply. */
    public void saveLoginResponse(ChildListResponse response) {
        // A reply whose getUser returns null makes user.getGid() throw NullPointerException before
        // anything is written.
        UserProfile user = response.getUser();
        // The editor applies clear before the puts, so keys no login writes, such as STUDENTID
        // from an earlier updateActiveStudent, are dropped. A getter that returns null leaves its
        // key absent, and getUserDetails then gives null for that field.
        preferences.edit().clear()
                .putString(UserDataKey.GID.getKey(), user.getGid())
                .putString(UserDataKey.FIRSTNAME.getKey(), user.getFirstName())
                .putString(UserDataKey.LASTNAME.getKey(), user.getLastName())
                .putString(UserDataKey.MOBILE.getKey(), user.getMobile())
                .putString(UserDataKey.EMAIL.getKey(), user.getEmail())
                .putString(UserDataKey.SCHOOLADMISSIONNO.getKey(), user.getSchoolAdmissionNo())
                .putString(UserDataKey.GROUPNAME.getKey(), user.getGroupName())
                .putString(UserDataKey.PASSWORD.getKey(), user.getPassword())
                .putString(UserDataKey.ORGTYPE.getKey(), user.getOrgType())
                .putString(UserDataKey.STUEMAIL.getKey(), user.getStuEmail())
                .putString(UserDataKey.ADDRESS.getKey(), user.getAddress())
                .putString(UserDataKey.BRANCHID.getKey(), user.getBranchId())
                .putString(UserDataKey.USERID.getKey(), user.getUserId())
                .putString(UserDataKey.ORGID.getKey(), user.getOrgId())
                .putString(UserDataKey.CYEAR.getKey(), user.getCyear())
                .putString(UserDataKey.FUTUREFLAG.getKey(), user.getFutureFlag())
                .putString(UserDataKey.PICID.getKey(), user.getPicId())
                .putString(UserDataKey.DBNAME.getKey(), user.getDbName())
                .putString(UserDataKey.TRANSPORT_LICENSE.getKey(), user.getTransportLicense())
                .putString(UserDataKey.USERNAME.getKey(), user.getUsername())
                .apply();
    }

    /** The stored user; every field is null when nobody is logged in. */
    public UserProfile getUserDetails() {
        // Each field goes through get, which turns a missing key into null rather than an empty
        // string. STUDENTID is never read here, so a chosen child's admission number shows up only
        // as the username.
        UserProfile user = new UserProfile();
        user.setGid(get(UserDataKey.GID));
        user.setFirstName(get(UserDataKey.FIRSTNAME));
        user.setLastName(get(UserDataKey.LASTNAME));
        user.setMobile(get(UserDataKey.MOBILE));
        user.setEmail(get(UserDataKey.EMAIL));
        user.setSchoolAdmissionNo(get(UserDataKey.SCHOOLADMISSIONNO));
        user.setGroupName(get(UserDataKey.GROUPNAME));
        user.setPassword(get(UserDataKey.PASSWORD));
        user.setOrgType(get(UserDataKey.ORGTYPE));
        user.setStuEmail(get(UserDataKey.STUEMAIL));
        user.setAddress(get(UserDataKey.ADDRESS));
        user.setBranchId(get(UserDataKey.BRANCHID));
        user.setUserId(get(UserDataKey.USERID));
        user.setOrgId(get(UserDataKey.ORGID));
        user.setCyear(get(UserDataKey.CYEAR));
        user.setFutureFlag(get(UserDataKey.FUTUREFLAG));
        user.setPicId(get(UserDataKey.PICID));
        user.setDbName(get(UserDataKey.DBNAME));
        user.setTransportLicense(get(UserDataKey.TRANSPORT_LICENSE));
        user.setUsername(get(UserDataKey.USERNAME));
        return user;
    }

    /**
     * Makes a parent's chosen child the active student: the child's admission number becomes the
     * user that requests are sent for, while the parent's user id and group stay.
     */
    public boolean updateActiveStudent(String userId, String admissionNo, String userType, String branchId) {
        // Unlike saveLoginResponse this does not clear, so name, email and the other keys stay.
        // USERNAME and STUDENTID both take admissionNo, while USERID, GROUPNAME and BRANCHID take
        // the arguments as given. commit writes synchronously, and the returned boolean is its
        // result: false when the write to disk fails.
        return preferences.edit()
                .putString(UserDataKey.USERID.getKey(), userId)
                .putString(UserDataKey.STUDENTID.getKey(), admissionNo)
                .putString(UserDataKey.USERNAME.getKey(), admissionNo)
                .putString(UserDataKey.GROUPNAME.getKey(), userType)
                .putString(UserDataKey.BRANCHID.getKey(), branchId)
                .commit();
    }

    /** Clears the stored session. */
    public void logout() {
        // The in-memory values are cleared at once, so a getUserDetails call right after returns
        // all nulls even before the disk write finishes.
        preferences.edit().clear().apply();
    }

    private String get(UserDataKey key) {
        return preferences.getString(key.getKey(), null);
    }
}
