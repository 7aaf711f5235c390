/*
 * Hosts the HR screen. onCreate sets the layout, adds an HRMainFragment to fragment_container when
 * there is no saved state, and titles the toolbar. It also keeps the application context in a
 * static field, and sends both the back key and the Up arrow to DashBoardActivity.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import app.common.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.HRMainFragment;
import com.dalberex.mlm.R;

public class HRActivity extends AppCompatActivity {

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Set in onCreate to the application context rather than the activity; getAppContext returns
     * null until some HRActivity has been created.
     */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    private void setToolbarTitle() {
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_hr_teacher));

    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then DashBoardActivity is started and this activity
        // finished, so leaving HR ends on the dashboard; the Up arrow arrives here through
        // onOptionsItemSelected too.
        super.onBackPressed();
        Intent in = new Intent(this, DashBoardActivity.class);
        startActivity(in);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_parent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);        // Enabling Up / Back navigation
        getSupportActionBar().setTitle(R.string.menu_hr_teacher);
        appContext = getApplicationContext();
        fragmentManager = getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // A re-created screen gets its fragments back from the saved state.
        if (savedInstanceState == null)
            transaction.add(R.id.fragment_container, new HRMainFragment()).commit();

        // Runs after the plain setTitle above and replaces that title with the string from the
        // Resources StoragePaths returns for the active database.
        setToolbarTitle();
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

}
