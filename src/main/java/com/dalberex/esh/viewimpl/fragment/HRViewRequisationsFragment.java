/*
 * Fetches the session user's requisitions right after the view is created and, on success, puts
 * them in a list whose taps call back into this fragment. The caption comes from the active
 * database's resources, while the request values use the fragment's own resources. A progress
 * dialog covers the call and is dismissed in both callbacks before any message or list appears.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.StoragePaths;
import app.model.UserProfile;
import app.model.requisition.RequisitionListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.HRViewRequisationAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

/**
 * Lists the user's requisitions when opened. Tapping one shows its name and details.
 */
public class HRViewRequisationsFragment extends Fragment implements HRViewRequisationAdapter.HRViewRequisationInteractionListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtViewRequi)
    TextView txtViewRequi;

    ProgressDialogFragment loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_view_requisition, container, false);
        ButterKnife.bind(this, view);
        // The dialog has to exist before loadRequisitions, which shows it at once.
        loadingDialog = new ProgressDialogFragment();
        Resources labels = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        txtViewRequi.setText(labels.getString(R.string.teacher_hr_view_requisation));
        loadRequisitions();
        return view;
    }

    private void loadRequisitions() {
        // Loading... is the fragment tag the dialog is added under, not its displayed text.
        loadingDialog.show(getFragmentManager(), "Loading...");
        Resources resources = getResources();
        UserProfile userData = new SessionManager(getActivity()).getUserDetails();
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname", userData.getGroupName());
        map.put("username", userData.getEmail());
        map.put("instUrl", resources.getString(R.string.inst_url));
        map.put("dbname", resources.getString(R.string.db_name));
        map.put("Branch_id", userData.getBranchId());
        map.put("org_id", userData.getOrgId());
        map.put("cyear", userData.getCyear());
        map.put("tag", resources.getString(R.string.tag_hr_view_requisition));
        ApiService service = ApiClient.createRetrofitWithHeaders(null, resources.getString(R.string.base_urll)).create(ApiService.class);
        service.getRequisitionList(map).enqueue(new Callback<RequisitionListResponse>() {
            @Override
            public void onFailure(Call<RequisitionListResponse> call, Throwable throwable) {
                loadingDialog.dismiss();
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<RequisitionListResponse> call, Response<RequisitionListResponse> response) {
                loadingDialog.dismiss();
                RequisitionListResponse res = response.body();
                // One guard rejects an undecoded body, a missing success code and any code other
                // than 1, all with the same generic alert.
                if (res == null || res.getSuccess() == null || res.getSuccess() != 1) {
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                // Items come straight from getRequisitDetails; the layout manager is attached only
                // once data has arrived.
                HRViewRequisationAdapter adapter = new HRViewRequisationAdapter(getActivity(), res.getRequisitDetails());
                // Written as HRViewRequisationsFragment.this because a bare this would be the
                // anonymous Callback, which does not implement the listener.
                adapter.setInteractionListener(HRViewRequisationsFragment.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * The adapter passes details before name, but the alert shows name first with a blank line
     * between: name Books and details Two sets give Books, an empty line, then Two sets.
     */
    @Override
    public void onRequisitionClicked(String details, String name) {
        DialogUtils.showAlertDialog(getActivity(), name + "\n\n" + details, "OK");
    }
}
