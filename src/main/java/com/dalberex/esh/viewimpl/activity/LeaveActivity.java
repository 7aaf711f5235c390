/*
 * Hosts the leave screen. onCreate sets the layout, places a LeaveMainFragment in
 * fragment_container on a fresh start, and sets the toolbar title, first from this activity's
 * resources and then from StoragePaths; the Up arrow acts as back.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import app.common.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.LeaveMainFragment;
import com.dalberex.mlm.R;

public class LeaveActivity extends AppCompatActivity {

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    /**
     * The Resources come from StoragePaths.getResourcesFor for StoragePaths.activeDatabase, so the
     * title can differ from the menu_leaves text in this activity's own resources.
     */
    private void setToolbarTitle() {
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_leaves));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);        // Enabling Up / Back navigation
        getSupportActionBar().setTitle(R.string.menu_leaves);

        fragmentManager = getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // A re-created screen gets its fragments back from the saved state.
        if (savedInstanceState == null)
            transaction.add(R.id.fragment_container, new LeaveMainFragment()).commit();

        // Must follow the setTitle call above, since whichever runs last decides the shown title.
        setToolbarTitle();
    }
    //when the back button is selected, this method is called to return to the parent activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is handled here, by calling onBackPressed and returning true; other ids
        // fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
