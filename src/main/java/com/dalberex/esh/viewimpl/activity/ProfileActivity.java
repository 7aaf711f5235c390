/*
 * Shows the signed-in user's profile by placing one fragment in R.id.fragment_container, chosen
 * from the session's group name: StudentProfileFragment for "Student" or "Parent" in any letter
 * case, TeacherProfileFragment for any other group. It uses the framework FragmentManager, not the
 * support library one.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.StudentProfileFragment;
import com.dalberex.esh.viewimpl.fragment.TeacherProfileFragment;
import com.dalberex.mlm.R;

public class ProfileActivity extends AppCompatActivity  {
    private SessionManager session;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        session = new SessionManager(this);
        // A re-created screen gets its fragment back from the saved state.
        if (savedInstanceState != null) return;
        // Group names are compared ignoring case, and "Parent" users get the same student fragment
        // as "Student" users.
        if(session.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new StudentProfileFragment()).commit();
        }else if(session.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new StudentProfileFragment()).commit();
        }else{
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new TeacherProfileFragment()).commit();
        }

    }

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


}
