/*
 * Gallery screen that requests the signed-in user's folder list through a GalleryPresenter and
 * shows it in a grid through GalleryAdapter. Tapping a folder asks a new presenter for that
 * folder's images. Both presenters are built with this activity as their GalleryView, so results
 * and errors can come back through showFolders, openGalleryDetail, showProgress, hideProgress and
 * the error methods. onCreate has to fill the database, URL and tag fields before fetchFolders
 * runs, because both requests read them.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.StoragePaths;
import app.gallery.model.GalleryFoldersResponse;
import app.gallery.model.GalleryResult;
import app.core.base.presenter.GalleryPresenter;
import app.core.base.view.GalleryView;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.GalleryAdapter;

import java.util.HashMap;

public class GalleryActivity extends AppCompatActivity implements GalleryView, GalleryAdapter.GalleryItemClickListener {

    @BindView(R.id.simpleGridView)
    GridView mGridView;
    /**
     * dbName, instUrl and the two tags are filled from string resources in onCreate and sent with
     * every request from this screen.
     */
    String dbName;
    String instUrl;
    String folderTag;
    String imagesTag;

    private ProgressDialogFragment progressDialog;
    private String galleryPath;
    private String baseUrl;
    private String baseImageUrl;

    SharedPreferences prefs;

    /**
     * Builds a fresh SessionManager and presenter on each call and sends the folder tag with the
     * session's user, group, branch and year and the app's database, institute and base URLs.
     */
    private void fetchFolders() {
        SessionManager session = new SessionManager(GalleryActivity.this);

        GalleryPresenter presenter = new GalleryPresenter(this);
        presenter.loadFolders(
                folderTag,
                session.getUserDetails().getUsername(),
                session.getUserDetails().getGroupName(),
                session.getUserDetails().getBranchId(),
                dbName,
                instUrl,
                session.getUserDetails().getCyear(),
                baseUrl,
                getApplicationContext()
        );
    }

    /**
     * Replaces the title set in onCreate with the same string taken from the active database's
     * Resources, so it runs after the plain title is set.
     */
    private void setupToolbar() {
        Resources resources = StoragePaths.getResourcesFor(
                this,
                StoragePaths.activeDatabase
        );
        getSupportActionBar().setTitle(resources.getString(R.string.gallery));
    }

    /**
     * Called by the adapter with the tapped folder's id. Sends the images tag with that id and the
     * session's branch, user and group, and passes the request to loadGalleryImages on a new
     * presenter.
     */
    @Override
    public void onItemClick(String folderId) {
        SessionManager session = new SessionManager(GalleryActivity.this);

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("tag", imagesTag);
        parameters.put("dbname", dbName);
        parameters.put("Branch_id", session.getUserDetails().getBranchId());
        parameters.put("instUrl", instUrl);
        parameters.put("username", session.getUserDetails().getUsername());
        parameters.put("groupname", session.getUserDetails().getGroupName());
        parameters.put("folder_id", folderId);

        GalleryPresenter presenter = new GalleryPresenter(this);
        presenter.loadGalleryImages(parameters, baseUrl, getApplicationContext());
    }

    @Override
    public void showProgress() {
        // progressDialog is set in onCreate, so the null check matters only before that. The text
        // given is the fragment tag, not a message.
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "Getting Images...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        // Shows the message it receives with an OK button, then removes any progress dialog so the
        // two do not stay on screen together.
        DialogUtils.showAlertDialog(
                GalleryActivity.this,
                message,
                "OK"
        );
        hideProgress();
    }

    @Override
    public void showGenericError(String message) {
        // The message argument is ignored; the user always sees the shared R.string.message_oops
        // text.
        String genericMessage = getApplication().getResources().getString(R.string.message_oops);

        DialogUtils.showAlertDialog(
                GalleryActivity.this,
                genericMessage,
                "OK"
        );
        hideProgress();
    }

    @Override
    public void openGalleryDetail(GalleryResult galleries) {
        // The whole GalleryResult travels to GalleryDetailActivity under the "images" key, which
        // that screen reads back with getParcelable.
        Intent galleryIntent = new Intent(GalleryActivity.this, GalleryDetailActivity.class);
        galleryIntent.putExtra("images", galleries);
        startActivity(galleryIntent);
    }

    @Override
    public void showFolders(GalleryFoldersResponse response) {
        // baseImageUrl is handed to the adapter alongside the folders. This activity is also
        // passed as the click listener, so taps come back to onItemClick.
        GalleryAdapter folderAdapter = new GalleryAdapter(
                GalleryActivity.this,
                response.getFolders(),
                GalleryActivity.this,
                baseImageUrl
        );

        mGridView.setAdapter(folderAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery);

        /*Get important app resource*/
        Resources resources = getResources();

        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        galleryPath = resources.getString(R.string.half_gallery);
        baseImageUrl = instUrl + galleryPath;

        prefs = getSharedPreferences(
                "MyPref", Context.MODE_PRIVATE
        );
        prefs.getString(
                "branch_id", ""
        );

        folderTag = resources.getString(R.string.tag_gallery_folder);
        imagesTag = resources.getString(R.string.tag_gallery_images);

        // Binds mGridView before fetchFolders, so the grid exists when showFolders sets its
        // adapter.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialogFragment();

        fetchFolders();

        // Runs after the plain title set earlier in onCreate and overrides it.
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The action bar's up arrow behaves like the Back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
