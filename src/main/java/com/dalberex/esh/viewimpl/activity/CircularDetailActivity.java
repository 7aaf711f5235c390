/*
 * Shows one circular's description and lets the user download and open its attachment. onCreate
 * binds views, reads the request parameters from app resources, and takes the Circular passed
 * under the "circular" extra to request its detail through CircularDetailApi.
 * onCircularDetailLoaded stores the file URL and derives a file name; the download button later
 * hands both to FileDownloader. onDownloadComplete then offers a View action that opens the saved
 * file from the circulars directory through a FileProvider content URI.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.circular.Circular;
import app.circular.CircularDetail;
import app.circular.CircularDetailResponse;
import app.common.StoragePaths;
import app.core.presenter.CircularDetailApi;
import app.core.presenter.FileDownloader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;

import java.io.File;

import app.school.core.view.CircularDetailView;
import app.core.base.view.DownloadCallback;

/**
 * Activity that shows circular details and provides attachment download/view actions.
 */
public class CircularDetailActivity extends AppCompatActivity implements CircularDetailView, DownloadCallback {

    @BindView(R.id.tvAttachment)
    TextView tvAttachment;
    @BindView(R.id.btnDownloadCircular)
    LinearLayout btnDownloadCircular;
    @BindView(R.id.toolbarCircular)
    Toolbar toolbarCircular;
    @BindView(R.id.circularLayout)
    CoordinatorLayout circularLayout;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    /**
     * dbName, instUrl, detailTag and baseUrl are all read from resources in onCreate. detailTag is
     * used both for the detail request and for the download.
     */
    String dbName;
    String instUrl;
    String detailTag;
    String baseUrl;
    SharedPreferences prefs;
    private ProgressDialogFragment progressDialog;
    private Circular circular;
    /**
     * Set only in onCircularDetailLoaded, as the last path segment of fileUrl. It is the name
     * handed to the downloader.
     */
    private String fileName;
    /**
     * Null until the detail arrives. downloadFile treats null or empty as having nothing to
     * download.
     */
    private String fileUrl;

    /**
     * Starts the attachment download when a file URL is available.
     */
    private void downloadFile() {
        // This covers a tap before the detail has loaded as well as a circular whose file field is
        // empty. Both show the same snackbar.
        if(fileUrl != null && !fileUrl.isEmpty()) {
            FileDownloader circularDownloader = new FileDownloader(this);
            // The same detailTag used for the detail request is passed here, together with the
            // name derived in onCircularDetailLoaded.
            circularDownloader.download(fileUrl, detailTag, fileName, baseUrl, getApplicationContext());
        } else Snackbar.make(circularLayout, "No file to download.", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Fetches circular detail for the selected circular.
     */
    private void loadCircularDetail(String actId) {

        SessionManager sessionManager = new SessionManager(CircularDetailActivity.this);
        CircularDetailApi circularDetailApi = new CircularDetailApi(this);
        // The request combines the session's username, group name, branch id and current year with
        // the circular's id. CircularDetailApi receives this activity as its view.
        circularDetailApi.fetchCircularDetail(detailTag, sessionManager.getUserDetails().getUsername(), sessionManager.getUserDetails().getGroupName(),
                sessionManager.getUserDetails().getBranchId(),dbName, instUrl, actId, sessionManager.getUserDetails().getCyear(), baseUrl);
    }

    /**
     * Updates attachment label from labels resource file.
     */
    private void setAttachmentLabel(){
        // The label comes from the resources for StoragePaths.activeDatabase rather than the
        // default resources.
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);

        //set attachment label
        tvAttachment.setText(resources.getString(R.string.attachment));
    }

    /**
     * Shows progress dialog for detail loading and file operations.
     */
    @Override
    public void showProgress() {
        // progressDialog is null only before onCreate creates it.
        if(progressDialog !=null){
            progressDialog.show(getFragmentManager(),"Please wait...");
        }
    }

    /**
     * Hides progress dialog after request completion.
     */
    @Override
    public void hideProgress() {
        if(progressDialog !=null){
            progressDialog.dismiss();
        }
    }

    /**
     * Displays the given error message.
     */
    @Override
    public void showError(String message) {
        // The server's message is shown as is, unlike in showFailure; the progress dialog is
        // dismissed afterwards.
        DialogUtils.showAlertDialog(this,message,"Ok");
        hideProgress();
    }

    /**
     * Displays generic operation failure message.
     */
    @Override
    public void showFailure(String message) {
        // The message argument is not shown. A fixed oops string from app resources appears
        // instead.
        DialogUtils.showAlertDialog(this,getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    /**
     * Handles circular download button click.
     */
    @OnClick(R.id.btnDownloadCircular)
    public void downloadCircular(View view){
        if(view.getId() == R.id.btnDownloadCircular){
            downloadFile();
        }
    }

    /**
     * Receives circular details and binds description and attachment info to UI.
     */
    @Override
    public void onCircularDetailLoaded(CircularDetailResponse circularDetailResponse) {
        CircularDetail circularDetail = circularDetailResponse.getCircularDetail();
        fileUrl = circularDetail.getCirFile();
        // lastIndexOf gives -1 when there is no slash, so substring(0) keeps the whole string;
        // "docs/files/a.pdf" gives "a.pdf".
        // A circular without a file has no name to take; downloadFile then says so.
        if (fileUrl != null) {
            int lastSlash = fileUrl.lastIndexOf("/");
            fileName = fileUrl.substring(lastSlash+1);
        }
        // The description is set whether or not the circular has an attachment.
        txtDescription.setText(circularDetail.getDescription());

    }

    /**
     * Initializes activity components, reads intent payload, and loads circular detail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_detail);

        ButterKnife.bind(this);
        Resources resources = getResources();
        // These values must be read before loadCircularDetail below, which sends them with the
        // request.
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        detailTag = resources.getString(R.string.tag_circular_detail);

        prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefs.getString("branch_id", "");

        // The dialog is created before the detail request, so the progress callbacks find it set.
        progressDialog = new ProgressDialogFragment();
        // This must precede the getSupportActionBar calls, which then act on this toolbar.
        setSupportActionBar(toolbarCircular);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // Without extras no detail request is made, and the screen shows only the attachment
        // label.
        if (bundle != null) {
            // This is the same key that CircularActivity uses when it starts this screen from a
            // read-more tap.
            circular = bundle.getParcelable("circular");
            getSupportActionBar().setTitle(circular.getTitle());

            Log.e("TAG", "onCreate----------------->: "+circular.getId());
            loadCircularDetail(circular.getId());
        }
        // This runs after ButterKnife.bind because tvAttachment is a bound view.
        setAttachmentLabel();

    }

    /**
     * Handles toolbar back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow enabled above is treated as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called after the downloader completes; offers to open the downloaded file once it is saved.
     */
    @Override
    public void onDownloadComplete(boolean status, final String fileName, String fileType) {
        // A download that was not saved is reported as a failure.
        if (!status) {
            // fileName is passed as the message, but showFailure displays only its generic text.
            showFailure(fileName);
            return;
        }
        Snackbar snackbar = Snackbar
                .make(circularLayout, "Circular downloaded successfully.", 60 * 1000);
        snackbar.setAction("View", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is looked up by the name the callback reported, inside
                // StoragePaths.CIRCULAR_DIR.
                File file = new File(StoragePaths.CIRCULAR_DIR, fileName);
                if (file.exists()) {
                    // For example, "a.pdf" gives the extension "pdf", and the platform map gives
                    // "application/pdf". An unknown extension gives null, which is handled below.
                    final String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                    if (mimeType == null)
                        mimeType = "*/*";

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Another app opens the file, so it receives a content URI from this
                    // FileProvider authority, which must match the provider's declared authority.
                    Uri uri = FileProvider.getUriForFile(CircularDetailActivity.this,
                            "com.dalberex.mlm.provider", file);
                    Log.e("TAG", "onClickPDF------------------->: "+"com.dalberex.mlm.provider"+file);
                    intent.setDataAndType(uri, mimeType);
                    // This grants the receiving app read access to this URI only.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    Toast.makeText(CircularDetailActivity.this, "File does not exist! ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        snackbar.show();
    }
}
