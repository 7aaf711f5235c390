package com.dalberex.esh.viewimpl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.StoragePaths;
import app.homework.model.Homework;
import app.homework.model.HomeworkListResponse;
import app.core.presenter.FileDownloader;
import app.core.presenter.HomeworkService;
import app.core.base.view.DownloadCallback;
import app.shared.core.view.ProgressView;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.HomeworkAdapter;

import java.io.File;
import java.util.List;

/**
 * This is Homework Screen class. It implements Progress UI, Toolbar, Model Class Access, Adapter Class, Click Listener, Presenter and Downloader
 */


public class HomeworkActivity extends AppCompatActivity implements ProgressView, HomeworkAdapter.HomeworkClickListener, DownloadCallback {

    private ProgressDialogFragment progressDialog;   // Class that generates circular loader progress indicator

    String dbName;
    String instUrl;
    String baseUrl;
    String tagHomework;
    String tagViewHomework;            // Tag Strings required for Download request

    @BindView(R.id.homeworkLayout)
    RelativeLayout homeworkLayout;     // Bind View with layout

    SharedPreferences prefs;           // SharedPreferences Object
    @BindView(R.id.recyclerHomework)
    RecyclerView recyclerHomework;

    /**
     * The role picks the request, compared ignoring case. "Student" loads with tagHomework and
     * "Teacher" with tagViewHomework. Any other role sends nothing, and the list stays empty.
     */
    private void fetchHomework() {

        SessionManager sessionManager = new SessionManager(this);

        if (sessionManager.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {

            new HomeworkService(this).loadStudentHomework(tagHomework, sessionManager.getUserDetails().getUsername(), sessionManager.getUserDetails().getGroupName(), sessionManager.getUserDetails().getBranchId(), dbName, instUrl, sessionManager.getUserDetails().getOrgId(), baseUrl);

        } else if (sessionManager.getUserDetails().getGroupName().equalsIgnoreCase("Teacher")) {

            new HomeworkService(this).loadTeacherHomework(tagViewHomework, sessionManager.getUserDetails().getUsername(), sessionManager.getUserDetails().getGroupName(), sessionManager.getUserDetails().getBranchId(), dbName, instUrl, sessionManager.getUserDetails().getOrgId(), baseUrl);

        }
    }

    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);        // Enabling Up / Back navigation
        getSupportActionBar().setTitle(R.string.menu_homework);
    }

    /**
     * Skips silently while progressDialog is null. onCreate creates it before the first fetch.
     */
    @Override
    public void showProgress() {
        if (progressDialog != null)
            progressDialog.show(getFragmentManager(), "Getting homework details...");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        DialogUtils.showAlertDialog(this, message, "OK");
        hideProgress();
    }

    /**
     * errorMessage is not shown; the user always sees message_oops.
     */
    @Override
    public void showGenericError(String errorMessage) {
        DialogUtils.showAlertDialog(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    /**
     * Each response builds a new adapter and layout manager, which replace whatever list was shown
     * before.
     */
    @Override
    public void showHomeworkList(HomeworkListResponse response) {

        List<Homework> homeworkList = response.getHomeworkList();          // Fetching a list of Homework items from the response received from the server

        HomeworkAdapter adapter = new HomeworkAdapter(homeworkList, this, this);    // Use a list adapter for Homework items

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());    // Setup a layout manager for the list
        recyclerHomework.setLayoutManager(layoutManager);                // Add the adapter and the list manager to the recycler view
        recyclerHomework.setAdapter(adapter);
    }

    //Function which is called when the Layout is created to initialise all the layout parameter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);

        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);

        tagHomework = resources.getString(R.string.tag_homework);
        tagViewHomework = resources.getString(R.string.tag_view_homework);


        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        prefs.getString("branch_id", "");


        setupToolbar();
        // Must run after setContentView and before fetchHomework, because callbacks touch
        // recyclerHomework and homeworkLayout.
        ButterKnife.bind(this);            // Binds views to the activity

        // Created before fetchHomework so showProgress has a dialog for the first request.
        progressDialog = new ProgressDialogFragment();

        fetchHomework();

        // Last, so the activeDatabase title replaces the one set in setupToolbar.
        setToolbarTitle();
    }

    private void setToolbarTitle() {
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_homework));

    }

    //when the back button is selected, this method is called to return to the parent activity

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * After a download, show a snackbar message (with action 'View') that opens the downloaded file
     */
    @Override
    public void onDownloadComplete(boolean success, final String fileName, String tag) {
        // A download that was not saved is reported as a failure.
        if (!success) {
            showGenericError(fileName);
            return;
        }
        // The duration is in milliseconds: 60000 keeps the bar up for one minute unless dismissed.
        Snackbar snackbar = Snackbar.make(homeworkLayout, "Homework downloaded successfully.", 60000);
        snackbar.setAction("View", new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // fileName must match the name the download was saved under in
                // StoragePaths.HOMEWORK_DIR.
                File externalFile = new File(StoragePaths.HOMEWORK_DIR, fileName);         // If the file exists, open it with an available intent

                if (externalFile.exists()) {
                    // For example, "notes.pdf" gives "pdf" and then "application/pdf". Names with
                    // characters the parser rejects give an empty extension and fall to the
                    // wildcard type.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(externalFile.getName());
                    String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                    if (mimetype == null) {       //Set the mimetype as all if the extension is unknown.
                        mimetype = "application/*";
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match a FileProvider declared in the manifest, otherwise
                    // getUriForFile throws IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(HomeworkActivity.this, "com.dalberex.mlm.provider", externalFile);

                    intent.setDataAndType(contentUri, mimetype); //Set the Intent data and mimetype
                    // Lets the chosen viewer read the content URI. setFlags replaces any flags set
                    // earlier.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);                     // Open file with user selected app
                } else {
                    Toast.makeText(HomeworkActivity.this, "File does not exist! ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        snackbar.show();
    }

    @Override
    public void onDownloadClicked(String url) {

        // A missing or empty url means no attachment.
        if (url != null && !url.isEmpty()) {
            // Takes the text after the last slash: ".../files/hw1.pdf" gives "hw1.pdf". With no
            // slash, -1 + 1 = 0 keeps the whole string.
            String name = url.substring(url.lastIndexOf("/") + 1);
            FileDownloader downloader = new FileDownloader(this);
            // The file name is passed along so showDownloadResult can find the same file later.
            downloader.download(url,tagHomework,name,baseUrl,getApplicationContext());                     // Download file

        } else {
            Snackbar.make(homeworkLayout, "No attachment to download.",Snackbar.LENGTH_SHORT).show();
        }

    }

}
