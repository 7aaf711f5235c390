/*
 * Hosts the attendance screen and adds one of two fragments into R.id.fragment_container,
 * depending on the signed-in user. The student fragment is used when the session's group name
 * equals Student in any letter case; every other group gets the teacher fragment. The action bar
 * shows an Up arrow, which acts as Back.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import app.common.StoragePaths;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.AttendanceStudentFragment;
import com.dalberex.esh.viewimpl.fragment.AttendanceTeacherFragment;
import com.dalberex.mlm.R;

public class AttendanceActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private SessionManager sessionManager;


    private void setToolbarTitle(){
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);

        //set labels
        getSupportActionBar().setTitle(resources.getString(R.string.menu_attendance));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        sessionManager = new SessionManager(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This default title is replaced right away by setToolbarTitle with the label from the
        // resources for StoragePaths.activeDatabase.
        getSupportActionBar().setTitle(R.string.menu_attendance);

        setToolbarTitle();

        // A re-created screen gets its fragment back from the saved state.
        if (savedInstanceState != null) return;
        // Because equalsIgnoreCase is used, "student" or "STUDENT" also selects the student
        // fragment. Any other value, such as a teacher's group, falls to the else branch.
        if (sessionManager.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new AttendanceStudentFragment()).commit();
        } else {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new AttendanceTeacherFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the Up arrow enabled in onCreate. It is handled as a back press,
        // and returning true marks the item as consumed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
