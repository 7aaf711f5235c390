/*
 * Shows the gate pass menu with two entries. A tap replaces the contents of the host's
 * fragment_container with either the request form or the list of past requests. Each swap goes on
 * the back stack, so Back returns to this menu. The entry labels come from the resources of the
 * active database.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.mlm.R;
import app.common.StoragePaths;

public class GatepassMainFragment extends Fragment {

    @BindView(R.id.tvReqGatepass)
    TextView tvReqGatepass;

    @BindView(R.id.tvViewGatepassReq)
    TextView tvViewGatepassReq;

    /**
     * Reused and overwritten on every tap; each click begins its own transaction.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_gatepass, container, false);
        ButterKnife.bind(this, view);
        applyLabels();
        return view;
        }

    /**
     * ButterKnife passes the clicked view cast to RelativeLayout, so both ids must be
     * RelativeLayouts in the layout.
     */
    @OnClick({R.id.rel_one, R.id.rel_two})
    void onClicked(RelativeLayout v) {
        switch (v.getId()) {
            case R.id.rel_one:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new GatepassRequestFragment());
                // An unnamed back stack entry lets Back undo the replace and show this menu again.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.rel_two:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container,new GatepassViewRequestFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }

    private void applyLabels() {
        String activeDb = StoragePaths.activeDatabase;
        // Labels use the Resources StoragePaths picks for the active database rather than
        // getResources.
        Resources res = StoragePaths.getResourcesFor(getActivity(), activeDb);
        tvReqGatepass.setText(res.getString(R.string.request_gatepass));
        tvViewGatepassReq.setText(res.getString(R.string.view_request));
    }
}
