/*
 * Main screen after sign-in. onCreate binds the views and builds a SessionManager, then loads
 * bundled certificates, checks Google Play Services, starts an app-version check, starts Firebase
 * token registration, builds the drawer for the user's role and requests the profile picture. Each
 * network step builds an ApiService from baseUrl and enqueues a Retrofit call, so its result
 * arrives later on a callback. Push broadcasts reach pushReceiver only between onResume and
 * onPause, and a "registrationComplete" broadcast runs the token registration again. Drawer clicks
 * show the dashboard fragment or start other screens, and logout clears the session and the task.
 */
package com.dalberex.esh.viewimpl.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.ResponseBody;

import app.common.StoragePaths;
import app.model.AppStatus;
import model.StudentProfile;
import app.network.ApiClient;
import app.network.ApiService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.esh.notification.NotificationRegistrar;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.DashboardFragment;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

public class DashBoardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.toolbarDashboard)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ProgressDialogFragment progressDialog;
    private CircleImageView profileImageView;
    private TextView usernameView;
    private TextView emailView;
    /**
     * Read from R.string.base_urll in onCreate. checkAppVersion, registerDeviceToken and
     * loadProfileImage all build their ApiClient from it, so it has to be set before any of them
     * is called.
     */
    private String baseUrl;
    private SessionManager session;
    /**
     * Filled by loadSslCertificates with one SslCertificate for each entry of certificateResIds
     * that parses as an X.509 certificate. Entries that fail are skipped, so the list can be
     * shorter than the array.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<>();
    /**
     * Raw resource ids that loadSslCertificates reads in this order; a new bundled certificate has
     * to be listed here to be loaded.
     */
    private static final int[] certificateResIds = {
            R.raw.star_dalberex_net
    };

    /**
     * Built in onCreate but registered only in onResume and unregistered in onPause, so push
     * broadcasts are handled only while this screen is in the foreground.
     */
    private BroadcastReceiver pushReceiver;
    /**
     * Firebase token that checkFirebaseRegistration reads from the "ah_firebase" preferences.
     * registerDeviceToken sends whatever value it holds, so that check has to run first.
     */
    private String regId;
    String deviceId;
    SharedPreferences prefs;

    private static final String TAG = "DashboardActivity";

    /**
     * Relies on session and the bound navigationView, so onCreate calls it only after
     * ButterKnife.bind and after creating the SessionManager. The labels sit in the drawer's first
     * header view.
     */
    private void setupNavHeader() {
        View header = navigationView.getHeaderView(0);

        profileImageView = (CircleImageView) header.findViewById(R.id.userImg);
        usernameView = (TextView) header.findViewById(R.id.textUsername);
        emailView = (TextView) header.findViewById(R.id.txtEmailID);

        /*Show role*/
        usernameView.setText(session.getUserDetails().getGroupName());

        /*Show username*/
        emailView.setText(session.getUserDetails().getUsername());
    }

    /*Setup drawer menu for user role*/
    private void setupMenuForRole() {
        // Taken before the Student and Parent branches clear and re-inflate the menu, and used for
        // the findItem lookups that follow.
        Menu menu = navigationView.getMenu();

        // Titles come from the Resources returned for StoragePaths.activeDatabase rather than from
        // getResources(), so the drawer text follows the active database.
        Resources resources = StoragePaths.getResourcesFor(
                this,
                StoragePaths.activeDatabase
        );
        // Assigned in each of the three role branches; any other group name returns before it is
        // used.
        MenuItem privacy;
        // Group names are compared ignoring case, so "teacher" or "TEACHER" also selects this
        // branch. The Teacher branch keeps the items already inflated and only makes group_1
        // visible.
        if (session.getUserDetails().getGroupName().equalsIgnoreCase("Teacher")) {
            /*For Teacher*/
            navigationView.getMenu().setGroupVisible(R.id.group_1, true);

            /*Set menu title from resources*/
            MenuItem dashboard = menu.findItem(R.id.nav_dashboard);
            MenuItem setting = menu.findItem(R.id.nav_setting);
            MenuItem logout = menu.findItem(R.id.nav_logout);
            privacy = menu.findItem(R.id.nav_privacy);

            dashboard.setTitle(resources.getString(R.string.menu_dashboard));
            setting.setTitle(resources.getString(R.string.menu_setting));
            logout.setTitle(resources.getString(R.string.menu_logout));

        } else if (session.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {
            /*For Student*/
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.activity_dash_board_drawer);
            navigationView.getMenu().setGroupVisible(R.id.group_2, true);

            /*Set menu title from resources*/
            MenuItem dashboard = menu.findItem(R.id.nav_dashboard);
            MenuItem course = menu.findItem(R.id.nav_course);
            MenuItem setting = menu.findItem(R.id.nav_setting);
            MenuItem logout = menu.findItem(R.id.nav_logout);
            privacy = menu.findItem(R.id.nav_privacy);

            dashboard.setTitle(resources.getString(R.string.menu_dashboard));
            course.setTitle(resources.getString(R.string.menu_course));
            setting.setTitle(resources.getString(R.string.menu_setting));
            logout.setTitle(resources.getString(R.string.menu_logout));


        } else if (session.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            /*For Parent*/
            navigationView.getMenu().clear();
            navigationView.inflateMenu(R.menu.parent_menu);
            navigationView.getMenu().setGroupVisible(R.id.group_3, true);

            /*Set menu title from resources*/
            MenuItem dashboard = menu.findItem(R.id.nav_dashboard);
            MenuItem course = menu.findItem(R.id.nav_course);
            MenuItem setting = menu.findItem(R.id.nav_setting);
            MenuItem logout = menu.findItem(R.id.nav_logout);
            MenuItem student = menu.findItem(R.id.nav_all_student);
            privacy = menu.findItem(R.id.nav_privacy);

            dashboard.setTitle(resources.getString(R.string.menu_dashboard));
            course.setTitle(resources.getString(R.string.menu_course));
            setting.setTitle(resources.getString(R.string.menu_setting));
            logout.setTitle(resources.getString(R.string.menu_logout));
            student.setTitle(resources.getString(R.string.menu_select_student));

        } else {
            // With an unrecognised group the drawer stays as the layout inflated it: no role group
            // is made visible and no title changes, the privacy title included.
            return;
        }

        /*Common for all roles*/
        privacy.setTitle(resources.getString(R.string.menu_ppolicy));
    }

    /**
     * Posts a "version_verification" request with the user's name, branch and year and the app's
     * database and institute strings. synchronized covers only building and enqueuing the call;
     * the answer arrives later on the Retrofit callback on the main thread.
     */
    private synchronized void checkAppVersion() {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("tag", "version_verification");
        requestBody.put("username", session.getUserDetails().getUsername());
        requestBody.put("Branch_id", session.getUserDetails().getBranchId());
        requestBody.put("dbname", getResources().getString(R.string.db_name));
        requestBody.put("instUrl", getResources().getString(R.string.inst_url));
        requestBody.put("cyear", session.getUserDetails().getCyear());

        ApiService apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);

        Call<AppStatus> versionCall = apiService.verifyVersion(requestBody);
        versionCall.enqueue(new Callback<AppStatus>() {
            @Override
            public void onResponse(Call<AppStatus> call, Response<AppStatus> response) {
                // Retrofit gives a null body for non-2xx replies. Such a reply, like a success
                // flag other than 1, leaves the user on the dashboard with no message.
                if (response.body() != null) {
                    AppStatus status = response.body();
                    if (status.getSuccess() == 1) {
                        System.out.println("App version" + status.getAppVersion());
                        // The dialog appears for any server version that is not exactly "1.0.2". A
                        // reply of "1.0.3" or "1.0.1" shows it, and only "1.0.2" passes.
                        if (!status.getAppVersion().equals("1.0.2")) {
                            /*Show dialog asking to update app from play store*/
                            AlertDialog.Builder builder = new AlertDialog.Builder(DashBoardActivity.this);
                            builder.setMessage("Please update your app inorder to proceed further");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The market: URI opens the store listing for the package,
                                    // then finish() closes the dashboard so the user cannot
                                    // continue in this screen.
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.dalberex.mlm"));
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            // Not cancelable, so Back or a tap outside cannot dismiss it; Ok is
                            // the only way out.
                            builder.setCancelable(false);
                            builder.show();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AppStatus> call, Throwable t) {
                // A network failure is only printed, and the user keeps using the app as if the
                // version matched.
                t.printStackTrace();
            }
        });
    }

    /**
     * Entry point for device-token registration. onCreate calls it, and pushReceiver calls it
     * again on "registrationComplete", which covers a token that was not yet saved at launch.
     */
    private void checkFirebaseRegistration() {
        /*First retrieve firebase from shared preference*/
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        regId = pref.getString("regId", null);
        Log.e("Reg Id", "Firebase reg id: " + regId);

        if (!TextUtils.isEmpty(regId)) {
            /*Now register device id*/
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 9001 is the one onRequestPermissionsResult checks before it retries
                // registerDeviceToken.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                        9001);
            } else {
                registerDeviceToken();
            }
        } else {
            // A missing or empty token only shows a toast; the later "registrationComplete"
            // broadcast calls this method again.
            Toast.makeText(DashBoardActivity.this, "Firebase Reg Id is not receive yet ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks READ_PHONE_STATE again because onRequestPermissionsResult also calls it; without the
     * grant nothing is sent. With it, sends an "insert_token" request that pairs regId with this
     * device's ANDROID_ID.
     */
    private void registerDeviceToken() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            // ANDROID_ID comes from Settings.Secure; it is kept in deviceId and sent as device_id.
            deviceId = Settings.Secure.getString(
                    getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID
            );
            HashMap<String, Object> requestBody = new HashMap<>();
            requestBody.put("tag", "insert_token");
            requestBody.put("token_id", regId);
            requestBody.put("device_id", deviceId);
            // For a Parent the user id is the "username" stored in the "shared prefrance"
            // preferences, or null if that key was never written. Every other group sends the
            // session username.
            requestBody.put("user_id", session.getUserDetails().getGroupName().equalsIgnoreCase("Parent")
                    ? getSharedPreferences("shared prefrance", Context.MODE_PRIVATE).getString("username", null)
                    : session.getUserDetails().getUsername());
            requestBody.put("dbname", getApplication().getResources().getString(R.string.db_name));

            ApiService apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);

            Call<ResponseBody> tokenCall = apiService.sendPushNotifications(requestBody);
            tokenCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The response is only logged as JSON, and neither outcome changes the screen.
                    Log.d("TAG", new Gson().toJson(response.body()));
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Asks the server for the signed-in user's profile using the tag from R.string.tag_profile,
     * then loads the returned picture into the header's profileImageView. setupNavHeader must have
     * bound that view first.
     */
    private void loadProfileImage() {
        Resources resources = getResources();
        String db = resources.getString(R.string.db_name);
        String inst = resources.getString(R.string.inst_url);
        String tag = resources.getString(R.string.tag_profile);

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("tag", tag);
        parameters.put("username", session.getUserDetails().getUsername());
        parameters.put("groupname", session.getUserDetails().getGroupName());
        parameters.put("Branch_id", session.getUserDetails().getBranchId());
        parameters.put("dbname", db);
        parameters.put("instUrl", inst);
        parameters.put("cyear", session.getUserDetails().getCyear());

        ApiService apiService = ApiClient.getClient(null, baseUrl).create(ApiService.class);
        Call<StudentProfile> profileCall = apiService.getProfile(parameters);
        profileCall.enqueue(new Callback<StudentProfile>() {
            @Override
            public void onResponse(Call<StudentProfile> call, Response<StudentProfile> response) {
                if (response.body() != null) {
                    StudentProfile profile = response.body();
                    // getSuccess() is compared through toString() against "1", so a value of 1
                    // passes whether the model holds it as a number or as a string.
                    if (profile.getSuccess().toString().equalsIgnoreCase("1")) {
                        /*Load profile image*/
                        Glide.with(DashBoardActivity.this)
                                .load(profile.getPicId())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // A failed image load shows the generic image icon in the
                                        // header; returning false leaves the rest of the failure
                                        // handling to Glide.
                                        profileImageView.setImageResource(R.drawable.ic_image_black_24dp);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning false lets Glide put the drawable into
                                        // profileImageView itself.
                                        return false;
                                    }
                                })
                                .into(profileImageView);
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentProfile> call, Throwable t) {
                // A failed profile call is only logged, and the header keeps the image the layout
                // gives it.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
            }
        });
    }

    /**
     * Only ConnectionResult.SUCCESS counts. Results such as a required update or disabled services
     * are treated the same as missing services.
     */
    private boolean isPlayServicesAvailable() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        return resultCode == ConnectionResult.SUCCESS;
    }

    /**
     * Parses each raw resource in certificateResIds as X.509 and stores it as an SslCertificate in
     * certificates. A resource that fails to parse, or is not an X509Certificate, is logged with
     * its id and skipped. Each resource's streams are closed in finally.
     */
    private void loadSslCertificates() {

        try {
            InputStream inputStream;
            BufferedInputStream bis;
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int i : certificateResIds) {
                inputStream = getResources().openRawResource(i);
                bis = new BufferedInputStream(inputStream);

                try {
                    Certificate ca = cf.generateCertificate(bis);
                    if (ca instanceof X509Certificate) {
                        X509Certificate cert = (X509Certificate) ca;
                        SslCertificate sslCertificate = new SslCertificate(cert);

                        certificates.add(sslCertificate);
                    } else {
                        Log.w(TAG, "Wrong Certificate format: " + i);
                    }
                } catch (CertificateException e1) {
                    Log.w(TAG, "Cannot read certificate: " + i);
                    // The finally block still runs before the loop moves on, so a skipped entry
                    // also has its streams closed.
                    continue;
                } finally {
                    try {
                        bis.close();
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }


        } catch (CertificateException e) {
            // Reached only if the X.509 CertificateFactory cannot be created, in which case no
            // certificate is loaded.
            e.printStackTrace();
        }

    }

    /**
     * Dashboard adds a new DashboardFragment to fragment_container. Settings, all-students and
     * logout start another screen and finish this one. Course and Privacy Policy open on top, so
     * Back returns here. Every branch ends by closing the drawer and returning true, so the item
     * counts as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_dashboard) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new DashboardFragment()).commit();
        } else if (id == R.id.nav_setting) {
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_course) {
            Intent i = new Intent(DashBoardActivity.this, CourseActivity.class);
            startActivity(i);
        } else if (id == R.id.nav_logout) {
            session.logout();
            Intent logIntent = new Intent(getApplicationContext(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so after session.logout()
            // Back from the login screen cannot return to the dashboard.
            logIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(logIntent);
            finish();
        } else if (id == R.id.nav_all_student) {
            Intent intent = new Intent(DashBoardActivity.this, ChildUserParentActivity.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_privacy) {
            Intent intent = new Intent(this, PrivacyPolicy.class);
            startActivity(intent);
        }

        // Looks up the same drawer_layout view that ButterKnife bound to the drawer field.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and leaves the screen only when the drawer is already
        // closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must come before any use of toolbar, drawer and
        // navigationView. baseUrl and session must be set before the version check, token
        // registration, header, menu and profile steps that read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        prefs = getSharedPreferences(
                "MyPref", Context.MODE_PRIVATE
        );
        prefs.getString(
                "branch_id", ""
        );

        // Created only here; onDestroy dismisses it if it is still present.
        progressDialog = new ProgressDialogFragment();

        baseUrl = getResources().getString(R.string.base_urll);

        session = new SessionManager(DashBoardActivity.this);

        /*Load bundled SSL certificates*/
        loadSslCertificates();

        // Without Google Play Services the screen is finished.
        if (!isPlayServicesAvailable()) {
            finish();
        }

        /*Check for new version*/
        checkAppVersion();

        /*Receiver for push registration and notification broadcasts*/
        pushReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // These are the two action strings onResume registers the receiver for.
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                    checkFirebaseRegistration();
                } else if (intent.getAction().equals("pushNotification")) {

                    String message = intent.getStringExtra("message");
                    // The "message" extra is only logged, and the "global" subscription is
                    // repeated on each push broadcast.
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                    Log.i("PUSH.......", message);
                }
            }
        };

        // First registration attempt at launch; it goes through only if a token is already saved.
        checkFirebaseRegistration();

        /*Setup side drawer*/
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(DashBoardActivity.this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle ties the toolbar's drawer icon to the drawer, and syncState makes the icon
        // match whether the drawer is open.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // A null tint list shows the menu icons in their own colours instead of the default tint.
        navigationView.setItemIconTintList(null);

        setupNavHeader();

        // Runs after setupNavHeader and before the item listener is set, so the role's items are
        // in place before clicks can arrive.
        setupMenuForRole();

        /*Load profile image*/
        loadProfileImage();

        navigationView.setNavigationItemSelectedListener(this);

        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Shows the dashboard on launch, the same way the dashboard menu item does; a re-created
        // screen gets it back from the saved state.
        if (savedInstanceState == null)
            fragmentTransaction.add(R.id.fragment_container, new DashboardFragment()).commit();

        /*ask permission to manage file system if on Api>=23*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Storage access is a runtime permission from API 23, so older versions skip the
            // request.
            int hasPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                // onRequestPermissionsResult does not match request code 1, so the answer to this
                // request leads to no further step in this class.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);
            }
        }
    }

    /**
     * Only students get the drawer menu resource inflated into the options menu as well; other
     * groups get only what the superclass adds.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        if (session.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {
            /*For Student*/
            inflater.inflate(R.menu.activity_dash_board_drawer, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed and cleared so the dialog fragment is not left referenced once the screen is
        // gone.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; without it the receiver would stay registered
        // while the activity is paused or destroyed.
        LocalBroadcastManager.getInstance(getApplicationContext()).
                unregisterReceiver(pushReceiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the phone-state request from checkFirebaseRegistration is handled. A grant retries
        // the token upload, and a denial leaves it unsent.
        if (requestCode == 9001) {
            /*If permission is granted then retry for registration*/
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                registerDeviceToken();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same receiver is registered once for each action, so both broadcasts reach it, and
        // the single unregister call in onPause removes both.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(pushReceiver,
                        new IntentFilter("registrationComplete"));

        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(pushReceiver,
                        new IntentFilter("pushNotification"));

        // Called on every resume, after both receivers are registered.
        NotificationRegistrar.register(getApplicationContext());
    }
}
