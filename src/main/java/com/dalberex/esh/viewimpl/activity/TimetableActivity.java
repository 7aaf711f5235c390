/*
 * On create, reads the session user and asks one of two handlers for the week, passing session
 * fields and string resources. The handler reports back through the TimetableView callbacks.
 * Either loaded callback dismisses the progress dialog, turns each day into a TimetableFragment
 * page, and hands the adapter to the pager and tabs. Both error callbacks end in one path that
 * dismisses the dialog and shows an alert.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.school.core.view.TimetableView;
import com.dalberex.esh.serviceimpl.activity.StudentTimetableHandler;
import com.dalberex.esh.serviceimpl.activity.TeacherTimetableHandler;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.esh.viewimpl.fragment.TimetableFragment;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.TabFragmentAdapter;
import app.model.UserProfile;
import timetable.DaySchedule;
import timetable.DayTimetable;
import timetable.TimetableResponse;

/**
 * The week's timetable, one tab a day. A teacher's comes through TeacherTimetableHandler, anyone
 * else's (the student's, or a parent's chosen child's) through StudentTimetableHandler.
 */
public class TimetableActivity extends AppCompatActivity implements TimetableView {

    ViewPager viewPager;
    TabLayout tabLayout;
    private ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.timetable);
        progressDialog = new ProgressDialogFragment();

        Resources resources = getResources();
        // With no session every field is null, so getGroupName().equalsIgnoreCase below throws
        // NullPointerException.
        UserProfile user = new SessionManager(this).getUserDetails();
        // The match ignores case, so "teacher" also takes the teacher path; any other group name
        // takes the student path.
        if (user.getGroupName().equalsIgnoreCase("Teacher")) {
            // Both handlers take the same eight arguments in the same order: request tag,
            // username, group, branch, db_name, inst_url, cyear and base URL. Only the tag and the
            // handler differ.
            new TeacherTimetableHandler(this).fetchData(resources.getString(R.string.tag_teacher_timetable), user.getUsername(),
                    user.getGroupName(), user.getBranchId(), resources.getString(R.string.db_name),
                    resources.getString(R.string.inst_url), user.getCyear(), resources.getString(R.string.base_urll));
        } else {
            new StudentTimetableHandler(this).fetchData(resources.getString(R.string.tag_student_timetable), user.getUsername(),
                    user.getGroupName(), user.getBranchId(), resources.getString(R.string.db_name),
                    resources.getString(R.string.inst_url), user.getCyear(), resources.getString(R.string.base_urll));
        }
    }

    @Override
    public void showLoading() {
        progressDialog.show(getFragmentManager(), "Getting timetable...");
    }

    @Override
    public void showError(int code, String message) {
        // The code is dropped; only the message reaches the alert.
        showErrorMessage(message);
    }

    @Override
    public void showErrorMessage(String message) {
        // Dismissing first keeps the spinner from staying over the alert.
        progressDialog.dismiss();
        DialogUtils.showAlertDialog(this, message, "OK");
    }

    @Override
    public void onTimetableLoaded(TimetableResponse timetableResponse) {
        progressDialog.dismiss();
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Tabs follow the order of the response list; for example, a list of Monday, Tuesday and
        // Wednesday gives three pages, each titled by that day's getDay().getDay().
        for (DaySchedule day : timetableResponse.getTimetable()) {
            adapter.addFragment(new TimetableFragment(day.getDetails()), day.getDay().getDay());
        }
        showDays(adapter);
    }

    @Override
    public void onStudentTimetableLoaded(TimetableResponse timetableResponse) {
        progressDialog.dismiss();
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Same as onTimetableLoaded, but reads the student list of DayTimetable entries instead of
        // DaySchedule.
        for (DayTimetable day : timetableResponse.getStudentTimetable()) {
            adapter.addFragment(new TimetableFragment(day.getDetails()), day.getDay().getDay());
        }
        showDays(adapter);
    }

    private void showDays(TabFragmentAdapter adapter) {
        // The adapter is set before setupWithViewPager so the tabs are built from its pages and
        // titles.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
