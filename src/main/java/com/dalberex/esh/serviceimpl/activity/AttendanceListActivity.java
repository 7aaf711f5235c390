/*
 * Shows the StudentRecord list passed in the Intent under "list", lets the teacher filter it by
 * name and tick students, and posts the result. Each record's isEnabled value is its check state:
 * showCounts counts it, and onClick turns it into the "Y" or "N" status that is sent. The class,
 * subject and date identifiers come from other Intent extras and are sent unchanged, and the
 * server's reply is shown in an alert dialog.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import app.core.net.model.AlertResponse;
import app.model.student.StudentRecord;
import app.network.ApiClient;
import app.network.ApiService;
import butterknife.ButterKnife;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.StudentListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The students fetched for the chosen class, subject and date, each with a check box (checked is
 * present). Shows the total, present and absent counts and posts the attendance.
 */
public class AttendanceListActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txtTotal;
    TextView txtPresent;
    TextView txtAbsent;
    Button btnPostAttendance;

    /**
     * This list must be non-null, since showCounts and onClick iterate over it.
     */
    private List<StudentRecord> students;
    private StudentListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_list);
        ButterKnife.bind(this);
        // getSupportActionBar() returns null when the theme has no action bar, and this line then
        // throws.
        getSupportActionBar().setTitle(R.string.menu_attendance);

        // This returns null when the Intent has no "list" extra, and the adapter and showCounts
        // then fail.
        students = getIntent().getParcelableArrayListExtra("list");
        adapter = new StudentListAdapter(this, students);
        RecyclerView recyclerStudents = findViewById(R.id.recyclerStudents);
        recyclerStudents.setLayoutManager(new LinearLayoutManager(this));
        recyclerStudents.setAdapter(adapter);

        ((EditText) findViewById(R.id.edSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Android's Filter matches off the main thread and publishes the result back on
                // it; a newer keystroke replaces a filter request that is still pending.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((CheckBox) findViewById(R.id.chkAll)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) adapter.checkAll();
                else adapter.uncheckAll();
                // Any row may have changed, so the whole list is redrawn rather than single items.
                adapter.notifyDataSetChanged();
                showCounts();
            }
        });
        btnPostAttendance.setOnClickListener(this);
        // Shows the starting counts: 30 students with 12 already enabled show 30 total, 12 present
        // and 18 absent.
        showCounts();
    }

    /** Counts every student, also those the name filter hides; a checked student is present. */
    private void showCounts() {
        int present = 0;
        for (StudentRecord student : students) {
            if (student.isEnabled()) present++;
        }
        txtTotal.setText(String.valueOf(students.size()));
        txtPresent.setText(String.valueOf(present));
        // Absent is total minus present: with 40 students and 37 checked, 3 is shown.
        txtAbsent.setText(String.valueOf(students.size() - present));
    }

    /** Posts each student's status (Y present, N absent) for the class, subject and date of the list. */
    @Override
    public void onClick(View v) {
        // Refreshes the displayed counts so they match what is about to be posted.
        showCounts();
        // Status is rewritten from the check state on every post, so an earlier status never
        // carries over into the request.
        for (StudentRecord student : students) {
            student.setStatus(student.isEnabled() ? "Y" : "N");
        }
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tag", getString(R.string.tag_post_attendance));
        params.put("username", sessionManager.getUserDetails().getUsername());
        params.put("groupname", sessionManager.getUserDetails().getGroupName());
        params.put("Branch_id", sessionManager.getUserDetails().getBranchId());
        params.put("dbname", getString(R.string.db_name));
        params.put("cyear", sessionManager.getUserDetails().getCyear());
        // Each id is read from the Intent again at post time; an extra that was never set is put
        // in as null.
        params.put("course_id", getIntent().getStringExtra("COURSE_ID"));
        params.put("batch_id", getIntent().getStringExtra("BATCH_ID"));
        params.put("section_id", getIntent().getStringExtra("SECTION_ID"));
        params.put("dept_id", getIntent().getStringExtra("DEPARTMENT_ID"));
        params.put("semester_id", getIntent().getStringExtra("SEMESTER_ID"));
        params.put("subject_id", getIntent().getStringExtra("SUBJECT_ID"));
        params.put("date", getIntent().getStringExtra("DATE"));
        // The list itself goes into the map; Gson writes each StudentRecord's fields, including
        // the status just set, as one JSON array.
        params.put("students", students);

        // Both callbacks run on the main thread through ApiClient's executor, so they can show
        // dialogs directly.
        ApiService apiService = ApiClient.getClient(this, getString(R.string.base_urll)).create(ApiService.class);
        apiService.postAttendance(params).enqueue(new Callback<AlertResponse>() {
            @Override
            public void onFailure(Call<AlertResponse> call, Throwable t) {
                // Network and decoding failures show the generic message; the throwable itself is
                // not shown.
                DialogUtils.showAlertDialog(AttendanceListActivity.this, getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<AlertResponse> call, Response<AlertResponse> response) {
                AlertResponse alert = response.body();
                // A missing body, a null code or any code other than 1 ends in the same generic
                // message; only a success shows the server's own alert text.
                if (alert != null && alert.getSuccessCode() != null && alert.getSuccessCode() == 1) {
                    DialogUtils.showAlertDialog(AttendanceListActivity.this, alert.getAlert(), "OK");
                } else
                    DialogUtils.showAlertDialog(AttendanceListActivity.this, getString(R.string.message_oops), "OK");
            }
        });
    }
}
