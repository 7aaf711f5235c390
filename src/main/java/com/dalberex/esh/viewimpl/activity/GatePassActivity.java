package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import app.common.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.GatepassMainFragment;
import com.dalberex.mlm.R;

/**
 * Hosts GatepassMainFragment in R.id.fragment_container under a toolbar with Up navigation.
 */
public class GatePassActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    private void setToolbarTitle() {
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_gatepass));

    }

    //Function which is called when the Layout is created to initialise all the layout parameter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gate_pass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);        // Enabling Up / Back navigation
        getSupportActionBar().setTitle(R.string.menu_gatepass);

//          Method that initializes fragments and binds to the activity

        fragmentManager = getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // A re-created screen gets its fragments back from the saved state.
        if (savedInstanceState == null)
            transaction.add(R.id.fragment_container, new GatepassMainFragment()).commit();

        // Runs after the plain setTitle, so the title from the resources of
        // StoragePaths.activeDatabase replaces the default one.
        setToolbarTitle();

    }




    //when the back button is selected, this method is called to return to the parent activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up behaves like the system Back key. Returning true marks the item as handled, so
            // the superclass never sees it.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
