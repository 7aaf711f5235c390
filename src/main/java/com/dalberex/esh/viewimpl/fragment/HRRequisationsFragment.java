/*
 * Fills the spinner from the hr_requisition_types string array and sets the visible captions from
 * the resources StoragePaths gives for the active database, while request values come from the
 * fragment's own resources. A tap on the request button packs the session user's identifiers, the
 * institution and database strings, an add-requisition tag and the four form values into one map,
 * then posts it asynchronously through ApiService.addRequisition. The reply alone decides whether
 * the three text fields are emptied.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.StoragePaths;
import app.model.UserProfile;
import app.model.response.BasicResponse;
import app.network.ApiClient;
import app.network.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

/**
 * Form that raises a requisition: title, type from the spinner, details and amount. The server
 * checks the fields; its message is shown either way, and an accepted request clears the form.
 */
public class HRRequisationsFragment extends Fragment {

    @BindView(R.id.edRequisationTitle)
    EditText edRequisationTitle;
    @BindView(R.id.edAmountRequisation)
    EditText edAmountRequisation;
    @BindView(R.id.edDetailsRequisations)
    EditText edDetailsRequisations;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    @BindView(R.id.btn_request)
    Button btn_request;
    @BindView(R.id.tvRegRequisition)
    TextView tvRegRequisition;
    @BindView(R.id.tvRequiTitle)
    TextView tvRequiTitle;
    @BindView(R.id.tvRequiType)
    TextView tvRequiType;
    @BindView(R.id.tvRequiDetails)
    TextView tvRequiDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_requisition, container, false);
        ButterKnife.bind(this, view);
        // The adapter holds the array's strings, so getSelectedItem later returns one of them and
        // its toString is what goes out as req_type.
        ArrayAdapter<String> types = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.hr_requisition_types));
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(types);
        applyLabels();
        return view;
    }

    @OnClick(R.id.btn_request)
    void btnRequest(View v) {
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
        map.put("tag", resources.getString(R.string.tag_hr_add_requisition));
        map.put("req_name", edRequisationTitle.getText().toString());
        map.put("req_type", spinner.getSelectedItem().toString());
        map.put("req_details", edDetailsRequisations.getText().toString());
        map.put("req_amount", edAmountRequisation.getText().toString());
        // A new Retrofit client and service are built on every tap, with null as the first
        // argument and the base_urll string as the base address.
        ApiService service = ApiClient.createRetrofitWithHeaders(null, resources.getString(R.string.base_urll)).create(ApiService.class);
        service.addRequisition(map).enqueue(new Callback<BasicResponse>() {
            @Override
            public void onFailure(Call<BasicResponse> call, Throwable throwable) {
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                BasicResponse res = response.body();
                // Retrofit gives a null body for a non-success HTTP status, so that case falls
                // back to the generic message like a transport failure.
                if (res == null) {
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                // The server's message is shown for any decoded reply, including a rejection; in
                // that case the fields are left as typed.
                DialogUtils.showAlertDialog(getActivity(), res.getSuccessMsg(), "OK");
                // The null check comes first because comparing a null Integer with 1 would unbox
                // and throw; the spinner keeps its choice after a success.
                if (res.getSuccess() != null && res.getSuccess() == 1) {
                    edRequisationTitle.setText("");
                    edDetailsRequisations.setText("");
                    edAmountRequisation.setText("");
                }
            }
        });
    }

    private void applyLabels() {
        // Captions come from StoragePaths for the active database, whereas the request values in
        // btnRequest use getResources.
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        tvRegRequisition.setText(resources.getString(R.string.parent_hr_requisation));
        tvRequiTitle.setText(resources.getString(R.string.hr_requisition_title));
        tvRequiType.setText(resources.getString(R.string.hr_requisition_type));
        tvRequiDetails.setText(resources.getString(R.string.hr_requisition_details));
        btn_request.setText(resources.getString(R.string.submit));
    }
}
