/*
 * Shows the leave requests held in a LeaveListResponse as a RecyclerView list, or a no-data text
 * when there are none. onCreateView restores the data from the arguments, binds the views, builds
 * the adapter and sets the labels. A tapped row is reported by the adapter through
 * onLeaveRequestClick, which opens a small dialog showing the string it was given after "Reason :
 * ".
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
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

import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.LeaveRequestAdapter;

import app.common.StoragePaths;
import app.model.leave.LeaveListResponse;

/**
 * The leave data comes through the constructor, which is why the lint check for non-default
 * fragment constructors is silenced. The constructor also keeps it in the arguments bundle, so a
 * fragment the system recreates with the no-argument constructor has it back.
 */
@SuppressLint("ValidFragment")
public class LeaveRequestedFragment extends Fragment implements LeaveRequestAdapter.OnLeaveRequestClickListener{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txtTitle)
    TextView textView;

    @BindView(R.id.txtReqLeave)
    TextView txtReqLeave;


    /**
     * The constructor argument replaces this default. It is null, or holds no leave list, when the
     * list did not load; onCreateView then shows the no-data text.
     */
    LeaveListResponse leaveData = new LeaveListResponse();


    public LeaveRequestedFragment() {
    }

    public LeaveRequestedFragment(LeaveListResponse leaveData) {
        this.leaveData = leaveData;
        Bundle args = new Bundle();
        args.putParcelable("leaveData", leaveData);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leave_requested,container,false);
        ButterKnife.bind(this,view);
        // When arguments exist they replace the field, so a null passed to the constructor stays
        // null rather than falling back to the empty default.
        if (getArguments() != null)
            leaveData = getArguments().getParcelable("leaveData");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Needs at least one leave. A null response, a null list and an empty list all go to the
        // else branch.
        if (leaveData != null && leaveData.getLeaves() != null && leaveData.getLeaves().size() >= 1){
            LeaveRequestAdapter adapter = new LeaveRequestAdapter(getActivity(),
                    leaveData.getLeaves());

            // The adapter reports a tapped row back through onLeaveRequestClick.
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);

        }else {
            textView.setVisibility(View.VISIBLE);
        }

        setLabels();

        return view;
    }

    @Override
    public void onLeaveRequestClick(String leaveStatus) {
        showReasonDialog(leaveStatus);
    }

    /**
     * Each tap builds a fresh dialog from dialog_hostel. The string from the adapter is shown
     * after "Reason : ", and the close icon dismisses the dialog.
     */
    private void showReasonDialog(String leaveStatus) {

        final Dialog dialog = new Dialog(getActivity());
        // The window background is made transparent, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.setTitle("Custom Dialog");
        dialog.show();
        ImageView closeDialog = (ImageView) dialog.findViewById(R.id.cancel);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Reason : "+leaveStatus);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }


    /**
     * Label text comes from the active database's resources via StoragePaths.
     */
    private void setLabels(){
        Resources res = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        txtReqLeave.setText((res.getString(R.string.leave_requested)));
    }

}
