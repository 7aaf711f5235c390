/*
 * Sets up two vertical lists and their captions, then fires two independent calls built from one
 * parameter map: one for the user's hostel room details into the first list, one for the room
 * partners into the second. The calls may finish in either order, and each fills only its own
 * list. A failure or rejected reply from either call shows the generic oops alert, so both failing
 * gives two alerts. No progress dialog is shown.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.HostelMyRoomAdapter;
import com.dalberex.viewimpl.adapter.MyHostelPartnerAdapter;
import app.common.StoragePaths;
import app.model.UserProfile;
import app.model.partner.PartnerDetailResponse;
import app.remark.model.hostel.detail.HostelDetailResponse;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

/**
 * The user's allotted hostel room in the first list and the room partners in the second.
 */
public class HostelMyRoomRequest extends Fragment {

    // Bound by HostelMyRoomRequestViewBinder.
    RecyclerView mRecyclerFirst;
    /**
     * Receives the partner list, while mRecyclerFirst receives the room details.
     */
    RecyclerView mRecyclerSecond;
    TextView txtMyRoom;
    TextView txtPartners;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hostel_my_room, container, false);
        ButterKnife.bind(this, rootView);
        // Layout managers are set before the calls, so the callbacks need only attach an adapter.
        mRecyclerFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerSecond.setLayoutManager(new LinearLayoutManager(getActivity()));
        Resources resource = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        txtMyRoom.setText(resource.getString(R.string.hostel_my_room));
        txtPartners.setText(resource.getString(R.string.hostel_partners));

        // Request values come from the fragment's own resources, whereas the captions above come
        // from the active database's.
        Resources resources = getResources();
        UserProfile user = new SessionManager(getActivity()).getUserDetails();
        HashMap<String, Object> builder = new HashMap<>();
        builder.put("groupname", user.getGroupName());
        builder.put("username", user.getEmail());
        builder.put("instUrl", resources.getString(R.string.inst_url));
        builder.put("dbname", resources.getString(R.string.db_name));
        builder.put("Branch_id", user.getBranchId());
        builder.put("org_id", user.getOrgId());
        builder.put("cyear", user.getCyear());
        // Both calls carry the hostel_url string under url in addition to the usual session keys.
        builder.put("url", resources.getString(R.string.hostel_url));
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, resources.getString(R.string.base_urll))
                .create(ApiService.class);

        builder.put("tag", resources.getString(R.string.tag_hostel_detail));
        // A copy is sent because the same map gets the partner tag right afterwards; sharing it
        // would let the detail call go out with the partner tag if the map were read only after
        // that second put.
        apiService.getHostelDetail(new HashMap<>(builder)).enqueue(new Callback<HostelDetailResponse>() {
            @Override
            public void onResponse(Call<HostelDetailResponse> call, Response<HostelDetailResponse> response) {
                // A null body or any success code other than 1 counts as a failure.
                if (response.body() == null || response.body().getSuccess() != 1) {
                    failed();
                    return;
                }
                mRecyclerFirst.setAdapter(new HostelMyRoomAdapter(getActivity(), response.body().getHostelDetails()));
            }

            @Override
            public void onFailure(Call<HostelDetailResponse> call, Throwable t) {
                failed();
            }
        });

        // Overwrites the tag in the original map, which can be passed directly since nothing
        // changes it after this.
        builder.put("tag", resources.getString(R.string.tag_hostel_partner_detail));
        apiService.getRoomPartners(builder).enqueue(new Callback<PartnerDetailResponse>() {
            @Override
            public void onResponse(Call<PartnerDetailResponse> call, Response<PartnerDetailResponse> response) {
                if (response.body() == null || response.body().getSuccess() != 1) {
                    failed();
                    return;
                }
                mRecyclerSecond.setAdapter(new MyHostelPartnerAdapter(getActivity(), response.body().getPartnerDetails()));
            }

            @Override
            public void onFailure(Call<PartnerDetailResponse> call, Throwable t) {
                failed();
            }
        });
        return rootView;
    }

    /**
     * Shared by both calls and both failure kinds, so the alert does not say which call failed.
     */
    private void failed() {
        DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
    }
}
