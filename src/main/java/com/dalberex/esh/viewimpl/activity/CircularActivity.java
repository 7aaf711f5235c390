package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import app.circular.Circular;
import app.circular.CircularListResponse;
import app.common.StoragePaths;
import app.core.presenter.CircularListApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.CircularAdapter;

import java.util.List;

import app.school.core.view.CircularListView;

/**
 * Activity that lists available circulars and navigates to detail and download views.
 */
public class CircularActivity extends AppCompatActivity implements CircularListView, CircularAdapter.CircularClickListener {

    @BindView(R.id.recyclerCircular)
    RecyclerView recyclerCircular;
    SharedPreferences prefs;
    private String baseUrl;
    private ProgressDialogFragment progressDialog;

    /**
     * Requests circular list from the backend using current user session details.
     */
    private void fetchCirculars() {
        Resources resources = getResources();
        String dbName = resources.getString(R.string.db_name);
        String instUrl = resources.getString(R.string.inst_url);
        String tagCircularList = resources.getString(R.string.tag_circular_list);

        SessionManager sessionManager = new SessionManager(CircularActivity.this);
        CircularListApi circularListApi = new CircularListApi(this);
        // User name, type, branch and academic year are read from the session on every call, so
        // this fetch follows whichever student is currently active.
        circularListApi.fetchCircularList(tagCircularList, sessionManager.getUserDetails().getUsername(), sessionManager.getUserDetails().getGroupName(),
                sessionManager.getUserDetails().getBranchId(),dbName, instUrl, sessionManager.getUserDetails().getCyear(), baseUrl);
    }

    /**
     * Updates toolbar title based on labels resource file.
     */
    private void setToolbarTitle(){
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);

        //set labels
        getSupportActionBar().setTitle(resources.getString(R.string.circulars));
    }

    /**
     * Called when user taps read more for a circular and you want to navigate to detail view.
     */
    @Override
    public void onReadMoreClicked(Circular circular) {
        // The circular travels as a Parcelable under the key "circular", which
        // CircularDetailActivity reads back with the same key.
        Intent intent = new Intent(this, CircularDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("circular", circular);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows progress dialog while loading data.
     */
    @Override
    public void showProgress() {
        if(progressDialog !=null){
            // Nothing is shown while progressDialog is still null, so it must be created before
            // the first fetch.
            progressDialog.show(getFragmentManager(),"Getting circular details...");
        }
    }

    /**
     * Hides progress dialog once background work is complete.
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
        // The message from the request is shown as is; showFailure shows only a generic text.
        DialogUtils.showAlertDialog(this,message,"Ok");
        hideProgress();
    }

    /**
     * Displays a generic failure message.
     */
    @Override
    public void showFailure(String message) {
        // The message argument is ignored here.
        DialogUtils.showAlertDialog(this,getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    /**
     * Receives loaded circular list and renders it in the RecyclerView.
     */
    @Override
    public void onCircularsLoaded(CircularListResponse circularListResponse) {
        // Each load builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        List<Circular> list = circularListResponse.getCirculars();
        CircularAdapter  circularAdapter = new CircularAdapter(list,this,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerCircular.setLayoutManager(layoutManager);
        recyclerCircular.setAdapter(circularAdapter);

    }

    /**
     * Initializes toolbar, progress dialog, preferences, and triggers initial data load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.circulars);


        prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefs.getString("branch_id", "");
        // Must come before fetchCirculars, because onCircularsLoaded uses recyclerCircular.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();

        // Must be assigned before fetchCirculars, which passes baseUrl to the request.
        baseUrl = getResources().getString(R.string.base_urll);

        fetchCirculars();
        // Runs last, so the label from the active database's resources replaces the title set from
        // the default resource.
        setToolbarTitle();
    }

    /**
     * Handles toolbar back action and fallback to default menu behavior.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
