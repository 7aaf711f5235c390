/*
 * Login screen where the user types a username and password and picks a course from a spinner,
 * whose position sets a branch id. Submitting checks the three inputs, stores the branch id in
 * preferences, and passes the credentials to LoginRequest, which replies through the LoginView
 * methods. On success the response is saved in the session, an app directory is created, the
 * stored credentials are posted to a module API, and the user goes to a parent screen or a
 * dashboard depending on the group name. On failure an alert is shown and the progress dialog is
 * hidden.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.model.ChildListResponse;
import app.model.Student;
import app.network.ApiClient;
import app.network.ApiService;
import app.common.StoragePaths;
import app.core.presenter.LoginRequest;
import app.core.base.view.LoginView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.PreferenceHelper;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiLoginActivity extends AppCompatActivity implements  View.OnClickListener , LoginView {

    //Defining view objects
    @BindView(R.id.ed_username) EditText mEdUsername;
    /**
     * Bound by ButterKnife.bind in onCreate; the fields are null before that call.
     */
    @BindView(R.id.ed_password) EditText mEdPassword;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.txt_forgot_password) TextView mTxtFgtPass;
    @BindView(R.id.spinnerbid) Spinner spinnerBranch;
    /**
     * Toast texts for validateInput, loaded from resources in onCreate.
     */
    String usernameAlert,passwordAlert,schoolAlert;
    /**
     * Single base URL used both for the login request and for the module API call.
     */
    private String baseUrl;

    /**
     * Created in onCreate; onLoginSuccess writes to it first, and sendLoginRequest reads it back.
     */
    SessionManager session;
    /**
     * Called after login succeeds. Credentials are read back from the session written by
     * saveLoginResponse, not from the text fields, and the response is only logged.
     */
    private void sendLoginRequest(){
        String password = session.getUserDetails().getPassword();
        String branch = branchId;
        String username = session.getUserDetails().getUsername();

        //Sending the login details to the module api and logging the response
       ApiService service =
                ApiClient.createRetrofitWithHeaders(null,baseUrl)
                        .create(ApiService.class);

       // The API receives the form keys branch_id, username and pass; branch is the id taken from
       // the spinner selection.
       Map<String, Object> map = new HashMap<String, Object>();


        map.put("branch_id", branch);
        map.put("username", username);
        map.put("pass", password);

        // enqueue runs the call asynchronously; the login flow does not wait for it and moves to
        // the next screen straight away.
        Call<Object> moduleApiCall = service.callModuleApi(map);

        moduleApiCall.enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable throwable) {
                // A failure is only printed, so the user never sees an error from this call.
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                // The body is turned back into JSON just for the debug log; Gson writes "null"
                // when the body is null.
                Log.d("MODEL",gson.toJson(response.body()));
            }
        });

    }
    
    /**
     * Created in onCreate; showProgress and hideProgress check for null before using it.
     */
    ProgressDialogFragment progressDialog;


    /*Forgot password currently does nothing*/
    private void openForgotPassword(){
    }
    private void createAppDirectory(){
        // mkdirs also creates any missing parent directories; nothing happens if the directory is
        // already there.
        File mediaStorageDir = new File(StoragePaths.APP_DIR);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
    }
    /**
     * Set on every spinner selection to the row's text, the prompt row included.
     */
    String selectedBranchName;
    /**
     * Null until a course row is chosen; picking the prompt row later keeps the previous id,
     * because position 0 sets nothing.
     */
    String branchId;

    //Method to call login
    private void performLogin(){

        final String userName = mEdUsername.getText().toString();
        final String password = mEdPassword.getText().toString();
        // branchId stays null until an item other than the prompt is picked; validateInput refuses
        // the login until then.
        final String branchIdpref = branchId;
        // Written before the request goes out, so the branch id is stored even if the login then
        // fails.
        PreferenceHelper.getInstance(this).putString("branch_id", branchId);

        Resources resources = this.getResources();
        // Database name resource, passed to the login request as is.
        final String databaseTag = resources.getString(R.string.db_name);
        String loginTag = resources.getString(R.string.tag_login);

        int app_ver;
        String installed = null;

        // Looks up this package's own version; a NameNotFoundException is only printed and the
        // login still goes ahead.
        try {
            PackageInfo info;
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            installed = info.versionName;
            app_ver = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        LoginRequest loginRequest = new LoginRequest(this);
        // The outcome comes back through the LoginView callbacks on this activity: onLoginSuccess,
        // onLoginFailure or onLoginError.
        loginRequest.login(loginTag,
                userName,password,databaseTag,branchIdpref, baseUrl);
    }

    /*Method to validate input data*/
    private boolean validateInput() {
        // Checks run in the order username, password, branch, and only the first missing item is
        // reported; for example, with both text fields empty the toast shows only usernameAlert.
        String errorMsg = "";
        boolean inputStatus = true;
        if (mEdUsername.getText().toString().isEmpty()) {
            errorMsg = usernameAlert;
            inputStatus = false;
        } else if (mEdPassword.getText().toString().isEmpty()) {
            errorMsg = passwordAlert;
            inputStatus = false;
        } else if (branchId == null) {
            errorMsg = schoolAlert;
            inputStatus = false;
        } else {
            errorMsg = "";
            inputStatus = true;
        }
        if(!inputStatus)
        {
            Toast.makeText(this,errorMsg,Toast.LENGTH_SHORT).show();
        }
        return inputStatus;
    }
    private void validateAndLogin(){
        // Returns early without a request when validation fails; validateInput has already shown
        // the toast.
        if(!validateInput()) return;
        performLogin();
    }


    @Override
    public void showProgress() {
        // Any exception thrown while showing the dialog is printed instead of being passed on.
        try {
            if(progressDialog != null){
                progressDialog.show(getFragmentManager(),"Login Progress");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
      if(progressDialog != null) progressDialog.dismiss();

    }

    @Override
    public void onLoginFailure(String error) {
        // The error text passed in is not shown; the alert uses a fixed resource message.
        DialogUtils.showAlertDialog(this,
                this.getApplication().getResources().getString(R.string.message_failed),"OK");
        hideProgress();
    }

    @Override
    public void onLoginError(String error) {
        // Also ignores the error text and shows the fixed oops message before hiding progress.
        DialogUtils.showAlertDialog(this,
                this.getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    //Overridden Method onClick
    @Override
    public void onClick(View v) {
        //Validating and logging in when the submit button is pressed
        switch (v.getId()){
            // Both views register this activity as their click listener in onCreate; other view
            // ids fall through and do nothing.
            case R.id.btn_submit:
                validateAndLogin();
                break;
            case R.id.txt_forgot_password:
                openForgotPassword();
                break;
        }
    }

    //Overriden method onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multilogin); //the xml activity layout
        // Keeps the soft keyboard hidden when the screen opens, even though it starts with text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Must come before the listener and adapter setup below, which use the bound views.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialogFragment();
        //Getting reference of session manager
        session = new SessionManager(this);
        //In onCreate() we extract our string resources
        Resources resources = this.getResources();
        getSharedPreferences("PREF", MODE_PRIVATE);

        // Base URL is read once here and reused by both performLogin and sendLoginRequest.
        baseUrl = resources.getString(R.string.base_urll);
        usernameAlert =resources.getString(R.string.txtAlertUser);
        passwordAlert =resources.getString(R.string.txtAlertPassword);
        schoolAlert =resources.getString(R.string.txtalertschool);

        mTxtFgtPass.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        String course[] = { "Please Select Courses","EXU Hindi Honours","EXU M.Sc. Ag. (Plant Protection)","EXU M.Sc. Ag. (Food Science & Technology)",
                "EXU Chemistry","EXU M.SC. HOME SCIENCE (FOOD AND NUTRITION)","EXU TOXICOLOGY","EXU M.Sc. (Physics)",
                "EXU Journalism & Mass Communication","EXU Campus","EXU English","EXU Seed Science Technology","EXU Botany",
                "EXU STATISTICS","EXU Department of Genetic & Plant breeding","EXU HORTI CULTURE","EXU GEOLOGY"
                ,"EXU URDU","EXU EDUCATION","EXU SANSKRIT AND YOGA","EXU MATHS","EXU HISTORY","EXU Zoology",
                "EXU Department of biotechnology","EXU Department of Foreign Language"};

        // The array index is the spinner position that the listener below maps to a branch id, so
        // reordering or inserting courses changes which id each one sends.
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,course);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(adapter);


        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Read on every selection, including the initial one the spinner reports for
                // position 0.
                selectedBranchName =  parent.getItemAtPosition(position).toString();

                // Positions 1 to 24 each set a fixed branch id; position 0, the prompt, matches
                // none of them and leaves branchId as it was.
                if(position == 1) {
                    branchId = "1487";
                }else if( position == 2) {
                    branchId = "1486";
                }else if(position == 3){
                    branchId = "1484";
                }else if(position == 4){
                    branchId = "1426";
                }else if(position == 5) {
                    branchId = "1480";
                }else if(position == 6){
                    branchId = "1479";
                }else if(position == 7) {
                    branchId = "1477";
                }else  if(position == 8){
                    branchId = "1478";
                }else if(position == 9){
                    branchId = "1426";
                } else if(position == 10) {
                    branchId = "1491";
                } else if(position == 11) {
                    branchId = "1500";
                } else if(position == 12) {
                    branchId = "1511";
                } else if(position == 13) {
                    branchId = "1501";
                } else if(position == 14) {
                    branchId = "1518";
                } else if(position == 15) {
                    branchId = "1494";
                } else if(position == 16) {
                    branchId = "1495";
                } else if(position == 17) {
                    branchId = "1496";
                } else if(position == 18) {
                    branchId = "1497";
                } else if(position == 19) {
                    branchId = "1498";
                } else if(position == 20) {
                    branchId = "1499";
                } else if(position == 21) {
                    branchId = "1502";
                } else if(position == 22) {
                    branchId = "1811";
                } else if(position == 23) {
                    branchId = "1601";
                } else if(position == 24 ) {
                    branchId = "1957";
                }

            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /*After successful logging in we save user data*/
    @Override
    public void onLoginSuccess(ChildListResponse childListResponse) {

        //Saving user data
        session.saveLoginResponse(childListResponse);
        // Runs after the session is saved, so the directory exists before the next screen opens.
        createAppDirectory();

        // Has to follow saveLoginResponse, because it reads the username and password from the
        // session rather than from the fields.
        sendLoginRequest();

        Intent intent;

        // The group name is compared ignoring case, so "parent" or "PARENT" also leads to the
        // parent screen.
        if(session.getUserDetails().getGroupName().equalsIgnoreCase("Parent")){
            // The children list is stored only for parents, before the child-selection screen
            // opens.
            saveUserSession(childListResponse.getChildren(),childListResponse.getUser().getUsername());
            intent = new Intent(getApplicationContext(),ChildUserParentActivity.class);
        }else {
            intent = new Intent(getApplicationContext(),DashBoardActivity.class);
        }
        startActivity(intent);
        // finish takes the login screen off the back stack, so Back from the next screen does not
        // return here.
        finish();



    }

    private void saveUserSession(List<Student> children,String username){

        // Uses a preferences file separate from the session: the children go under KEY as a JSON
        // array and the username under its own key; apply writes in the background.
        SharedPreferences settings = getSharedPreferences("shared prefrance", MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String childrenJson = gson.toJson(children);

        editor.putString("KEY", childrenJson);
        editor.putString("username",username);
        editor.apply();
    }
}
