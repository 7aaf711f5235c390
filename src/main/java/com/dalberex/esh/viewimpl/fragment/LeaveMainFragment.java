/*
 * Menu screen for leave. It fetches the user's leave list each time its view is created and offers
 * two rows. One row swaps in the apply screen and the other the requested-leave list, and each
 * child is handed the fetched data. The fetch runs behind a progress dialog. leaveData stays null
 * until a reply with a body arrives, so a row tapped before then passes null on.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.mlm.R;
import com.google.gson.Gson;

import app.common.StoragePaths;
import app.model.UserProfile;
import app.model.leave.LeaveListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

public class LeaveMainFragment extends Fragment {

    @BindView(R.id.tvApplyLeave)
    TextView tvApplyLeave;

    @BindView(R.id.tvRequestedLeave)
    TextView tvRequestedLeave;


    @BindView(R.id.rel_one)
    RelativeLayout btnApplyLeave;

    @BindView(R.id.rel_two)
    RelativeLayout btnRequestedLeave;

    /**
     * Reused by both row taps. Each tap begins and commits its own transaction.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    /**
     * Filled from string resources in onCreateView before loadLeaves uses them.
     */
    String instUrl,dbName,baseUrl,leaveUrl,tagViewLeave;

    SessionManager sessionManager;
    /**
     * Created in onCreateView and shown by loadLeaves until the list call ends, with a reply or a
     * failure.
     */
    ProgressDialogFragment loadingDialog;
    private LeaveListResponse leaveData;

    /**
     * Each row replaces the container's content with a new child fragment and adds the swap to the
     * back stack, so Back returns to this menu.
     */
    @OnClick({R.id.rel_one, R.id.rel_two})
    void onClicked(RelativeLayout view){

        switch (view.getId()){

            case R.id.rel_one:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container,
                        new LeaveApplyFragment(leaveData));
                transaction.addToBackStack(null);
                transaction.commit();

                break;

            case R.id.rel_two:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container,
                        new LeaveRequestedFragment(leaveData));
                transaction.addToBackStack(null);
                transaction.commit();

                break;

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_leave,container,false);
        sessionManager = new SessionManager(getActivity());
        ButterKnife.bind(this,view);

        // Must exist before loadLeaves shows it.
        loadingDialog = new ProgressDialogFragment();

        Resources res = getResources();
        dbName = res.getString(R.string.db_name);
        instUrl = res.getString(R.string.inst_url);
        baseUrl = res.getString(R.string.base_urll);
        leaveUrl = res.getString(R.string.leave_url);
        tagViewLeave = res.getString(R.string.tag_view_leave);


        // Runs on every view creation, so returning here from a child screen through Back fetches
        // the list again.
        loadLeaves();

        setLabels();
        return view;
    }


    private void loadLeaves(){
        loadingDialog.show(getFragmentManager(),"");
        UserProfile loginUserProfile = sessionManager.getUserDetails();
        ApiService apiService =
                ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();

        // The same identity fields as the leave submit, but with the view tag in place of the
        // request tag.
        hashMap.put("groupname", loginUserProfile.getGroupName());
        hashMap.put("username", loginUserProfile.getUsername());
        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);
        hashMap.put("Branch_id", loginUserProfile.getBranchId());
        hashMap.put("org_id", loginUserProfile.getOrgId());
        hashMap.put("cyear", loginUserProfile.getCyear());

        hashMap.put("url", leaveUrl);
        hashMap.put("tag", tagViewLeave);

        apiService.getLeaveList(hashMap).enqueue(new Callback<LeaveListResponse>() {
            @Override
            public void onFailure(Call<LeaveListResponse> call, Throwable t) {
                // Dismissed before the attach check, so the dialog closes even if the user has
                // already left this screen.
                loadingDialog.dismiss();
                if (!isAdded()) return;
                DialogUtils.showAlertDialog(getActivity(),getResources().getString(R.string.message_oops),
                        "OK");
            }

            @Override
            public void onResponse(Call<LeaveListResponse> call, Response<LeaveListResponse> response) {
                loadingDialog.dismiss();
                // Nothing is shown once the user has left this screen.
                if (!isAdded()) return;

                if (response.body() != null) {
                    // Kept even when success is not 1, so the child screens are handed that reply
                    // as well.
                    leaveData  = response.body();
                    if (leaveData.getSuccess() == 1){
                        leaveData.getLeaves();

                    }else{
                        // The whole refused reply is logged as JSON before the alert is shown.
                        String json = new Gson().toJson(response.body());
                        Log.d("RESPONSE :", json);
                        DialogUtils.showAlertDialog(getActivity(),"No data Found","OK");
                    }
                }else{
                    DialogUtils.showAlertDialog(getActivity(),getResources().getString(R.string.message_oops),
                            "OK");
                }
            }
        });

    }

    /**
     * Label text comes from the active database's resources via StoragePaths.
     */
    private void setLabels(){
        Resources res = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        tvApplyLeave.setText((res.getString(R.string.apply_leave)));
        tvRequestedLeave.setText((res.getString(R.string.leave_requested)));
    }

}
