/*
 * Asks RouteListRequest for the user's routes with session fields and string resources, then shows
 * the reply in a vertical list through TransportAdapter. A server error shows its own message, and
 * other failures show a stock text; both appear as alert dialogs.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.base.view.RouteListView;
import app.core.presenter.RouteListRequest;
import app.model.UserProfile;
import app.transport.RouteListResponse;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.TransportAdapter;

/**
 * Lists the user's bus stops (pick up and drop), each with its running journey's driver and
 * vehicle; a stop's map button follows that journey's bus on MapActivity.
 */
public class TransportActivity extends AppCompatActivity implements RouteListView {

    @BindView(R.id.recyclerTransport)
    RecyclerView recyclerTransport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        ButterKnife.bind(this);

        // The Up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.transport_title);

        Resources resources = getResources();
        // getUserDetails returns nulls when nobody is logged in, and those nulls are passed to the
        // request as they are.
        UserProfile user = new SessionManager(this).getUserDetails();
        new RouteListRequest(this).fetchRouteList(resources.getString(R.string.tag_route_list), user.getUsername(),
                user.getGroupName(), user.getBranchId(), resources.getString(R.string.db_name),
                resources.getString(R.string.inst_url), user.getCyear(), resources.getString(R.string.base_urll));
    }

    @Override
    public void onRouteListLoaded(RouteListResponse response) {
        // The layout manager is attached together with the adapter, so the list is laid out only
        // once a reply arrives. A later reply replaces the earlier adapter.
        recyclerTransport.setLayoutManager(new LinearLayoutManager(this));
        recyclerTransport.setAdapter(new TransportAdapter(response.getRouteList(), this));
    }

    @Override
    public void showError(String message) {
        DialogUtils.showAlertDialog(this, message, "OK");
    }

    @Override
    public void showGenericError() {
        DialogUtils.showAlertDialog(this, getString(R.string.message_oops), "OK");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back, returning to whichever screen opened this one rather than to a
        // declared parent.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
