/*
 * Loads the current user's gate pass requests as soon as the view is created and lists them in a
 * RecyclerView. fetchRequests passes session details and resource values to GatepassListPresenter,
 * which answers through the GatepassViewRequestView callbacks. A tap on a row comes back from
 * GatepassRequestAdapter through onGatepassClicked, which opens a status dialog.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import app.core.presenter.GatepassListPresenter;
import app.gatepass.model.GatePassResponse;
import app.gatepass.model.LeaveRecord;
import app.school.core.view.GatepassViewRequestView;
import com.dalberex.viewimpl.adapter.GatepassRequestAdapter;

import java.util.List;

public class GatepassViewRequestFragment extends Fragment implements GatepassViewRequestView, GatepassRequestAdapter.GatepassClickListener {

    @BindView(R.id.recyclerGatepass)
    RecyclerView recyclerGatepass;

    String dbName, instUrl, baseUrl;
    String requestTag;
    private ProgressDialogFragment loadingDialog;

    private SessionManager session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_gatepass_req, container, false);
        ButterKnife.bind(this, view);
        Resources res = getResources();
        dbName = res.getString(R.string.db_name);
        instUrl = res.getString(R.string.inst_url);
        baseUrl = res.getString(R.string.base_urll);
        // This tag differs from the one the request form sends, and it is passed as the first
        // argument of the list call.
        requestTag = res.getString(R.string.tag_view_request_gatepass);

        // Both are set before fetchRequests, which reads session and starts the load.
        loadingDialog = new ProgressDialogFragment();
        session = new SessionManager(getActivity());
        fetchRequests();
        return view;
    }

    private void fetchRequests() {
        GatepassListPresenter presenter = new GatepassListPresenter(this);
        // A new presenter per load; the arguments are tag, username, group, branch, database name,
        // institute URL, current year and base URL, in that order.
        presenter.fetchGatepassList(requestTag, session.getUserDetails().getUsername(), session.getUserDetails().getGroupName(), session.getUserDetails().getBranchId(), dbName, instUrl, session.getUserDetails().getCyear(), baseUrl);
    }


    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();

        }
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.show(getFragmentManager(), "Loading...");
        }
    }

    @Override
    public void onError(String error) {
        DialogUtils.showAlertDialog(getActivity(), error, "OK");
        hideProgress();
    }

    @Override
    public void onGatepassListLoaded(GatePassResponse model) {
        hideProgress();
        // With an empty list the RecyclerView gets no adapter or layout manager, so it stays blank
        // and no message is shown.
        List<LeaveRecord> dataList = model.getGatePasses();
        if (dataList.size() > 0) {
            GatepassRequestAdapter adapter = new GatepassRequestAdapter(dataList,getActivity(), this);
            // The layout manager is built from the application context, while the adapter gets the
            // activity.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
            recyclerGatepass.setLayoutManager(layoutManager);
            recyclerGatepass.setAdapter(adapter);
        }

    }

    @Override
    public void onGatepassClicked() {
        // The callback carries no record, so the same dialog opens for every row.
        showStatusDialog();
    }

    private void showStatusDialog() {
        final Dialog dialog = new Dialog(getActivity());
        // A transparent window background lets the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.setTitle("Request Status");
        dialog.show();
        // The views are looked up after setContentView, once the dialog is shown; the layout's
        // title text is hidden.
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        TextView title = (TextView) dialog.findViewById(R.id.txtTitle);
        title.setVisibility(View.GONE);
        // The cancel icon only dismisses the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }
}
