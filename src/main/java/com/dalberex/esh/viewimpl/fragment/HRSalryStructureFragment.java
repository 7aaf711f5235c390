/*
 * Requests the session user's salary structure as soon as the view is created, then fills three
 * text views and two lists from the reply. onCreateView binds the views, creates the loading
 * dialog, sets the captions from the active database's resources and only then starts the call, so
 * the dialog and views exist before the callback can use them. The callback closes the dialog
 * first, then either hands the data to showSalary or shows the generic oops message.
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
import app.model.salary.EmployeeSalary;
import app.model.salary.SalaryResponse;
import app.network.ApiClient;
import app.network.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.HRDeductableAdapter;
import com.dalberex.viewimpl.adapter.HRPayableAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

/**
 * Shows the employee's salary structure: name, department, salary, and the payable and
 * deductible lists. It loads when opened.
 */
public class HRSalryStructureFragment extends Fragment {

    @BindView(R.id.txtEmpName)
    TextView txtEmpName;
    @BindView(R.id.txtDepartment)
    TextView txtDepartment;
    @BindView(R.id.txtSalary)
    TextView txtSalary;
    @BindView(R.id.recyclerPayable)
    RecyclerView recyclerPayable;
    @BindView(R.id.recyclerDeductable)
    RecyclerView recyclerDeductable;
    @BindView(R.id.tvSalStruct)
    TextView tvSalaryStructure;
    @BindView(R.id.tvEmpName)
    TextView tvEmpName;
    @BindView(R.id.tvDept)
    TextView tvDept;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvPayable)
    TextView tvPayable;
    @BindView(R.id.tvDeductable)
    TextView tvDeductable;

    /**
     * Created once per view creation; loadSalary shows it and both callback branches dismiss it,
     * so it stays up until the call ends.
     */
    ProgressDialogFragment loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_salary_structure, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new ProgressDialogFragment();
        applyLabels();
        loadSalary();
        return view;
    }

    /**
     * The request carries only the session and institution keys and the salary-structure tag, with
     * no values from the screen.
     */
    private void loadSalary() {
        // The second argument is the fragment tag under which the dialog is added, not visible
        // text.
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
        map.put("tag", resources.getString(R.string.tag_hr_salary_structure));
        ApiService service = ApiClient.createRetrofitWithHeaders(null, resources.getString(R.string.base_urll)).create(ApiService.class);
        service.getSalaryStructure(map).enqueue(new Callback<SalaryResponse>() {
            @Override
            public void onFailure(Call<SalaryResponse> call, Throwable throwable) {
                // Closed in both outcomes, before any alert is raised.
                loadingDialog.dismiss();
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<SalaryResponse> call, Response<SalaryResponse> response) {
                loadingDialog.dismiss();
                SalaryResponse res = response.body();
                // A reply counts only when it decodes and carries success code 1; a null success
                // code, any other code or a non-success HTTP status all go to the oops branch.
                if (res != null && res.getSuccess() != null && res.getSuccess() == 1) {
                    showSalary(res.getSalaryStructure());
                } else {
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }
        });
    }

    /**
     * Layout managers are set here rather than in onCreateView, so both lists get one just before
     * their adapters; each call replaces the previous adapters.
     */
    private void showSalary(EmployeeSalary es) {
        txtEmpName.setText(es.getEmpName());
        txtDepartment.setText(es.getDepartment());
        txtSalary.setText(es.getSalary());
        recyclerPayable.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Payables and deductibles come from the same EmployeeSalary object, each handed to its
        // own adapter with the activity as context.
        recyclerPayable.setAdapter(new HRPayableAdapter(getActivity(), es.getPayables()));
        recyclerDeductable.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerDeductable.setAdapter(new HRDeductableAdapter(getActivity(), es.getDeductables()));
    }

    private void applyLabels() {
        // Only the captions use the active database's resources; the values set by showSalary come
        // from the server.
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        tvSalaryStructure.setText(resources.getString(R.string.parent_hr_salary_structure));
        tvEmpName.setText(resources.getString(R.string.hr_emp_name));
        tvDept.setText(resources.getString(R.string.hr_department));
        tvSalary.setText(resources.getString(R.string.hr_net_salary));
        tvPayable.setText(resources.getString(R.string.hr_payables));
        tvDeductable.setText(resources.getString(R.string.hr_deductables));
    }
}
