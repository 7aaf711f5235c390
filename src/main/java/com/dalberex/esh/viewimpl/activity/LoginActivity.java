/*
 * Runs the login screen. A tap on submit checks that both fields are non-empty, then LoginRequest
 * sends the typed credentials with a branch id, tag and database name from resources, and answers
 * through the LoginView callbacks. On success the response is stored in SessionManager, the app
 * folder is made, a second request with the stored credentials is fired, and Parent users go to
 * ChildUserParentActivity while all others go to DashBoardActivity.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.StoragePaths;
import app.model.ChildListResponse;
import app.model.Student;
import app.network.ApiClient;
import app.network.ApiService;
import app.core.presenter.LoginRequest;
import app.shared.core.view.LoginView;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * This is main Login Screen class.
 */

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginView {

    /**
     * Filled from the package info in requestLogin; until a login attempt runs, or if the lookup
     * fails, they keep their previous values (0 and null at start).
     */
    public static int versionCode;
    public static String versionName;
    String passwordAlert;              // Validation Alert Strings
    String usernameAlert;
    /**
     * Read from R.string.base_urll in onCreate and used both by LoginRequest and by the Retrofit
     * client in submitLogin.
     */
    private String baseUrl;

    @BindView(R.id.ed_username)
    EditText mEdUsername;

    @BindView(R.id.ed_password)
    EditText mEdPassword;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @BindView(R.id.txt_forgot_password)
    TextView mTxtFgtPass;

    ProgressDialogFragment progressDialog;  // Class that generates circular loader progress indicator

    SessionManager sessionManager;        // Class that stores User Log In Informations

    @Override
    public void showProgress() {
        // Showing the dialog fragment can throw, for example once the activity state is saved;
        // that exception is printed rather than thrown.
        try {
            if (progressDialog != null)
                progressDialog.show(getFragmentManager(), "Login Progress");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }


    @Override
    public void showError(String errorMessage) {
        // The errorMessage argument is not shown; the user sees the fixed message_failed text.
        DialogUtils.showAlertDialog(this, getApplication().getResources().getString(R.string.message_failed), "OK");
        hideProgress();
    }

    @Override
    public void showGenericError(String errorMessage) {
        DialogUtils.showAlertDialog(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    //Function which is called when a View is clicked in the Layout and throws an Action Event function

    @Override
    public void onClick(View v) {
        // Both views get this listener in onCreate; any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_submit:
                attemptLogin();
                break;
            case R.id.txt_forgot_password:
                onForgotPassword();
                break;
        }
    }

    //Function which is called when the Layout is created to initialise all the layout parameter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        sessionManager = new SessionManager(LoginActivity.this);       // Initializing class that stores user log in info
        Resources resources = getResources();
        baseUrl = resources.getString(R.string.base_urll);

        usernameAlert = resources.getString(R.string.txtAlertUser);
        passwordAlert = resources.getString(R.string.txtAlertPassword);

        mTxtFgtPass.setOnClickListener(this);
        // The listeners are set after ButterKnife.bind, because the bound fields are null before
        // it.
        mBtnSubmit.setOnClickListener(this);
    }


    private void onForgotPassword() {
        // Forgot password is not implemented, this is intentionally blank
    }

    // Check user inputs
    private void attemptLogin() {
        boolean isValid = validateInputs();

        // validateInputs has already shown its toast, so nothing more is needed here.
        if (!isValid) {
            return;
        }
        requestLogin();
    }

    /**
     * Makes the app's folder, where every download goes, with any parents. An existing folder is
     * left as is.
     */
    private void createAppFolder() {

        File folder = new File(StoragePaths.APP_DIR);

        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    //Function called after a successful login
    @Override
    public void onLoginSuccess(ChildListResponse loginResponse) {
        // Must come first: submitLogin and the group check below read their values back from
        // sessionManager.
        sessionManager.saveLoginResponse(loginResponse);         // Saves Login credentials to memory
        Intent intent;
        createAppFolder();
        // The request is queued and not awaited; this activity finishes right after, and the reply
        // is only logged.
        submitLogin();

        // Compared ignoring case, so "parent" also matches; any other group goes to the dashboard.
        if (sessionManager.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            saveSession(loginResponse.getChildren(), loginResponse.getUser().getUsername());
            intent = new Intent(getApplicationContext(), ChildUserParentActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), DashBoardActivity.class);
        }

        startActivity(intent);

        // Finishing removes login from the back stack, so back on the next screen does not return
        // here.
        finish();
    }

    //Function get called when the login credentials are passed to the server

    private void submitLogin() {

        String username = sessionManager.getUserDetails().getUsername();
        String password = sessionManager.getUserDetails().getPassword();
        String branchId = sessionManager.getUserDetails().getBranchId();


        Retrofit retrofit = ApiClient.createRetrofitWithHeaders(null,baseUrl);
        ApiService apiService = retrofit.create(ApiService.class);

        // The stored branch id, username and password are sent under the keys branch_id, username
        // and pass.
        HashMap<String, Object> map = new HashMap<>();
        map.put("branch_id", branchId);
        map.put("username", username);
        map.put("pass", password);

        apiService.callModuleApi(map).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A reply with no body logs the text "null", since Gson turns a null into that.
                Gson gson = new Gson();
                Log.d("MODEL", gson.toJson(response.body()));
            }
        });

    }

    //Function get called when the Login button is clicked and passes the login credentials from layout to Server

    private void requestLogin() {
        // validateInputs rejects only zero-length text, so a field holding spaces is sent as
        // typed.
        String username = mEdUsername.getText().toString();
        String password = mEdPassword.getText().toString();
        // The branch id comes from resources, not from the session, because no session exists
        // before login.
        String branchId = getResources().getString(R.string.branch_id);

        Resources resources = getResources();
        String dbName = resources.getString(R.string.db_name);
        String tag = resources.getString(R.string.tag_login);
        // If the package lookup fails, the error is printed and the login request still goes out.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionCode = pInfo.versionCode;
            versionName = version;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // Results come back to this activity as onLoginSuccess, showError or showGenericError.
        new LoginRequest(this).login(tag, username, password, dbName, branchId, baseUrl);
    }

    //check whether user has entered username and password

    private boolean validateInputs() {

        // The username is checked first: with both fields empty, only usernameAlert is shown and
        // false is returned.
        boolean flag = false;
        String msg = "";

        if (mEdUsername.getText().toString().isEmpty()) {
            msg = this.usernameAlert;
        } else if (mEdPassword.getText().toString().isEmpty()) {
            msg = this.passwordAlert;
        } else
            flag = true;

        if (!flag)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        return flag;
    }

    //SharedPref user data save method

    private void saveSession(List<Student> children, String username) {
        // The children list is stored as JSON under "KEY" (an empty list becomes "[]") with the
        // username beside it; apply writes in the background.
        SharedPreferences.Editor sharedPref = getSharedPreferences("shared prefrance", MODE_PRIVATE).edit();
        String jsonString = new Gson().toJson(children);
        sharedPref.putString("KEY", jsonString);
        sharedPref.putString("username", username);
        sharedPref.apply();

    }

}
