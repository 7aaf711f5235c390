/*
 * Shows the hostel menu: four cards whose label texts come from the resources of the active
 * database. Each card tap replaces the content of fragment_container with a new instance of the
 * matching request fragment and adds the change to the back stack, so Back returns to this menu.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.StoragePaths;
import com.dalberex.mlm.R;

public class HostelFragment extends Fragment {


    @BindView(R.id.mLinRoomReqst)
    CardView mLinRoomRqst;
    @BindView(R.id.mLinChangeRoomReqst)
    CardView mLinChangeRoomReqst;
    @BindView(R.id.mLinExitReqst)
    CardView mLinExitReqst;
    @BindView(R.id.mLinMyRoomReqst)
    CardView mLinMyRoomRqst;

    @BindView(R.id.tvRoomRequest)
    TextView tvRoomRequest;
    @BindView(R.id.tvChangeRequest)
    TextView tvChangeRequest;

    @BindView(R.id.tvMyRoom)
    TextView tvMyRoom;

    @BindView(R.id.tvExitRoom)
    TextView tvExitRoom;

    /**
     * Reused by every card tap. A new transaction is begun for each tap, since a committed
     * transaction cannot be committed again.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;


    /**
     * One handler covers all four card ids, and the branches differ only in the fragment they
     * create. A new instance is made on every tap, so each screen starts fresh and loads its data
     * again.
     */
    @OnClick({R.id.mLinRoomReqst, R.id.mLinChangeRoomReqst, R.id.mLinExitReqst, R.id.mLinMyRoomReqst})
    void onClicked(CardView cardView) {

        switch (cardView.getId()) {

            case R.id.mLinRoomReqst:

                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new HostelRoomRequest());
                // The entry gets no name; adding it lets Back undo the replace and show this menu
                // again.
                transaction.addToBackStack(null);
                transaction.commit();

                break;

            case R.id.mLinChangeRoomReqst:

                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new HostelChangeRequest());
                transaction.addToBackStack(null);
                transaction.commit();

                break;

            case R.id.mLinExitReqst:

                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new HostelExitRequest());
                transaction.addToBackStack(null);
                transaction.commit();

                break;

            case R.id.mLinMyRoomReqst:

                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new HostelMyRoomRequest());
                transaction.addToBackStack(null);
                transaction.commit();

                break;

        }
    }


    public HostelFragment() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_main_hostel_new, container, false);
        // Binding must come before loadLabels, which writes into the bound TextViews.
        ButterKnife.bind(this, rootView);

        loadLabels();


        return rootView;
    }

    /**
     * Takes label text from the Resources returned for StoragePaths.activeDatabase rather than
     * from getResources, so the card labels follow that setting.
     */
    private void loadLabels() {

        Resources resource = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);

        tvRoomRequest.setText(resource.getString(R.string.hostel_room_request));
        tvChangeRequest.setText(resource.getString(R.string.hostel_change_request));
        tvExitRoom.setText(resource.getString(R.string.hostel_exit_request));
        tvMyRoom.setText(resource.getString(R.string.hostel_my_room));


    }



}
