/*
 * Hosts the hostel screen. onCreate sets the layout, adds a HostelFragment to fragment_container
 * when there is no saved state, and then titles the toolbar; the Up arrow is handled as a back
 * press.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import app.common.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.HostelFragment;
import com.dalberex.mlm.R;

public class HostelMainActivity extends AppCompatActivity {
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    /**
     * Takes the title from the Resources that StoragePaths.getResourcesFor returns for
     * StoragePaths.activeDatabase, not from this activity's own resources.
     */
    private void setToolbarTitle() {
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_hostel));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostel_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);        // Enabling Up / Back navigation
        getSupportActionBar().setTitle(R.string.menu_hostel);

        fragmentManager = getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // A re-created screen gets its fragments back from the saved state.
        if (savedInstanceState == null)
            transaction.add(R.id.fragment_container, new HostelFragment()).commit();

        // Called last so that its title replaces the one set from R.string.menu_hostel above.
        setToolbarTitle();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes through onBackPressed, so it acts like the back key; every other item is
            // passed to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
