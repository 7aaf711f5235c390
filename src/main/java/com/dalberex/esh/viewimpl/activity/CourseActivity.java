/*
 * Shows the active student's course, batch and name along with a flat list of subjects. onCreate
 * binds views and reads the base URL before loadCourse sends the session's username, group name,
 * branch id and current year through CourseApi, which receives this activity as its CourseView.
 * onCourseLoaded passes any non-null response to showCourseData, which fills the header from the
 * records and flattens every record's subjects into one adapter list. The title and section label
 * come from the resources for the active database.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import app.common.StoragePaths;
import app.core.presenter.CourseApi;
import app.subjects.model.StudentRecord;
import app.subjects.model.SubjectInfo;
import app.subjects.model.SubjectsResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.SubjectsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.school.core.view.CourseView;

/**
 * Activity showing student course metadata and the list of subjects.
 */
public class CourseActivity extends AppCompatActivity implements CourseView {

    @BindView(R.id.recyclerSubjects)
    RecyclerView recyclerSubjects;
    @BindView(R.id.txtCourse)
    TextView txtCourse;
    @BindView(R.id.txtBatch)
    TextView txtBatch;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    SharedPreferences prefs;
    @BindView(R.id.tvSub)
    TextView tvSubjects;
    private ProgressDialogFragment progressDialog;
    /**
     * Read in onCreate before loadCourse, which passes it to the request.
     */
    private String baseUrl;

    /**
     * Loads course data from the presenter API for currently active student context.
     */
    private void loadCourse(){
        SessionManager sessionManager = new SessionManager(CourseActivity.this);
        Resources resources = getResources();
        String dbName = resources.getString(R.string.db_name);
        String instUrl = resources.getString(R.string.inst_url);
        String tagCourse = resources.getString(R.string.tag_course);

        CourseApi courseApi = new CourseApi(this);
        // The tag, database name and institute URL come from app resources; the user fields come
        // from the session.
        courseApi.fetchCourse(tagCourse, sessionManager.getUserDetails().getUsername(),sessionManager.getUserDetails().getGroupName(),
                sessionManager.getUserDetails().getBranchId(),dbName,instUrl,sessionManager.getUserDetails().getCyear(),baseUrl);
    }

    /**
     * Maps course response to header TextViews and subject adapter.
     */
    private void showCourseData(SubjectsResponse response){
        // Each record overwrites the three header TextViews, so when there are several records the
        // last one's values remain.
        List<StudentRecord> studentRecord = response.getSubjects();
        List<List<SubjectInfo>> subjectInfoList = new ArrayList<>();
        ArrayList<SubjectInfo> subjectArrayList = new ArrayList<>();
        // An empty record list skips both loops, which leaves an empty adapter and the header
        // unchanged.
        if(studentRecord.size() > 0){
            for(StudentRecord record : studentRecord){
                subjectInfoList.add(record.getSubjects());
                txtBatch.setText(record.getBatch());
                txtCourse.setText(record.getCourse());
                txtStudentName.setText(record.getStudentName());
            }
            // Subjects are flattened in record order; for example, records with subjects [A, B]
            // and [C] give the list A, B, C.
            if(subjectInfoList.size() > 0){
                for(List<SubjectInfo> subjectInfo : subjectInfoList){
                    for (SubjectInfo subject : subjectInfo){
                        subjectArrayList.add(subject);
                    }
                }
            }
        }
        // The adapter is set even when the list is empty, replacing any earlier adapter.
        SubjectsAdapter subjectsAdapter = new SubjectsAdapter(subjectArrayList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerSubjects.setLayoutManager(layoutManager);
        recyclerSubjects.setAdapter(subjectsAdapter);
    }

    /**
     * Sets toolbar title and section label from labels resource.
     */
    private void setupLabels(){
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);

        //set labels
        getSupportActionBar().setTitle(resources.getString(R.string.menu_course));
        // The section label comes from the same active-database resources as the title.
        tvSubjects.setText(resources.getString(R.string.tv_subjects));
    }

    /**
     * Shows course loading progress UI.
     */
    @Override
    public void showProgress() {
        if(progressDialog !=null){
            progressDialog.show(getFragmentManager(),"Getting course details...");
        }
    }

    /**
     * Hides loading progress indicator.
     */
    @Override
    public void hideProgress() {
        if(progressDialog !=null){
            progressDialog.dismiss();
        }
    }

    /**
     * Displays a specific failure message while fetching course data.
     */
    @Override
    public void showError(String message) {
        // The passed message is not shown; a fixed failure text replaces it.
        DialogUtils.showAlertDialog(this,"Failure in getting course details.","OK");
        hideProgress();
    }

    /**
     * Displays generic failure message for request errors.
     */
    @Override
    public void showFailure(String message) {
        // Here too the message argument is ignored in favour of the oops string from resources.
        DialogUtils.showAlertDialog(this,getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    /**
     * Handles successful course payload and updates UI.
     */
    @Override
    public void onCourseLoaded(SubjectsResponse subjectsResponse) {
        // A null response leaves the screen as it was.
        if(subjectsResponse != null){
            showCourseData(subjectsResponse);
        }
    }

    /**
     * Initializes toolbar, data-binder, preferences, and triggers course load on screen start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_course);

        prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefs.getString("branch_id", "");
        // Binding must come before setupLabels, which sets tvSubjects, and before a loaded
        // response fills the bound views.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        // Read before loadCourse so that the request receives it.
        baseUrl = getResources().getString(R.string.base_urll);
        loadCourse();

        // Runs after loadCourse; its title replaces the one set from R.string.menu_course above.
        setupLabels();
    }

    /**
     * Handles toolbar back action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow enabled in onCreate is treated as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
