/*
 * Fee payment screen: on creation it asks DuesApi for the user's due fees and lists them in a
 * RecyclerView, and the pay button totals the checked items and asks PayFeesApi for payment
 * gateway settings. The activity is passed as the view to both APIs, so their results come back
 * through the FeesView and PgDataView callbacks below. A gateway named "intermediate" skips mode
 * selection; any other opens PaymentActivity, whose chosen mode and charges return in
 * onActivityResult. Either path ends in savePgData, and onPgSaved then opens the gateway page in
 * WebViewActivity. The totals, feeIds, studentId, selectedMode and charges fields carry state from
 * one of these steps to the next.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.adapter.PayFeesAdapter;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import app.common.StoragePaths;
import app.fees.model.ConcessionResponse;
import app.fees.model.FeeItem;
import app.fees.model.FeeItemList;
import app.fees.model.DueFeesResponse;
import app.fees.model.PaymentGatewayConfig;
import app.fee.payment.FeePaymentRequest;
import app.core.presenter.DuesApi;
import app.core.presenter.PayFeesApi;
import app.core.view.FeesView;
import app.core.view.PgDataView;

import java.util.ArrayList;
import java.util.List;

public class PayFeesActivity extends AppCompatActivity implements FeesView, PayFeesAdapter.FeeCheckListener,PgDataView {

    static {
        new ArrayList<>();
    }

    @BindView(R.id.recyclerPayFees)
    RecyclerView recyclerPayFees;
    /**
     * Replaced by a new adapter on every non-null fee response.
     */
    private PayFeesAdapter feesAdapter;
    private String paymentMode,studentId;
    String selectedMode="";
    /**
     * Checked items collected by onPayNowClicked; rebuilt from empty on each press.
     */
    List<FeeItem> selectedFees;
    /**
     * Ids of the checked items, rebuilt by onPayNowClicked and sent by savePgData.
     */
    List<Long> feeIds;
    private ProgressDialogFragment progressDialog;
    Button payNowButton;
    SharedPreferences preferences;
    String baseUrl,feesTag ;
    private PaymentGatewayConfig paymentData;
    private SessionManager userSession;
    /**
     * Transaction charge added to payableTotal only when the gateway URL is built; 0.0 for an
     * intermediate gateway, otherwise the value PaymentActivity returns.
     */
    private Double charges = 0.0;
    /**
     * Set by onPayNowClicked; fee, fine and concession go to PaymentActivity, while payableTotal
     * is what is saved and, plus charges, what the URL carries.
     */
    double totalFee, payableTotal, totalFine, totalConcession;

    /**
     * Read once from resources in onCreate; the last three are joined with the transaction values
     * in onPgSaved.
     */
    String dbName, instUrl, pgUrl,pgBranchId,pgAmount;

    /**
     * Reads its own resource strings and a new SessionManager instead of the fields, but uses
     * baseUrl, so onCreate must set baseUrl before calling this.
     */
    private void fetchDues() {
        Resources resources = this.getResources();

        String databaseName = resources.getString(R.string.db_name);

        String institutionname = resources.getString(R.string.inst_url);

        String tagDue = resources.getString(R.string.tag_due);
        SessionManager sess = new SessionManager(PayFeesActivity.this);
        DuesApi api = new DuesApi(this);
        api.getDues(tagDue, sess.getUserDetails().getUsername(), sess.getUserDetails().getGroupName(), sess.getUserDetails().getBranchId(), databaseName, institutionname, sess.getUserDetails().getPassword(), baseUrl);
    }

    /**
     * Uses dbName, instUrl and feesTag from onCreate and is called only from onPayNowClicked,
     * after the totals have been recomputed.
     */
    private void fetchPayFees() {
        PayFeesApi api = new PayFeesApi(this);
        api.getPayFees(feesTag, userSession.getUserDetails().getUsername(), userSession.getUserDetails().getGroupName(), userSession.getUserDetails().getBranchId(), dbName, instUrl, userSession.getUserDetails().getPassword(), baseUrl);
    }
    /**
     * The amount sent is payableTotal (fee + fine - concession) without transaction charges, e.g.
     * 950.0. Charges are added only when the gateway URL is built in onPgSaved. The student id is
     * studentId, the id of the last fee item received.
     */
    private void savePgData() {
        FeePaymentRequest paymentRequest = new FeePaymentRequest();
        paymentRequest.setAmount(String.valueOf(payableTotal));
        paymentRequest.setFeeIds(feeIds);
        paymentRequest.setBranchId(userSession.getUserDetails().getBranchId());
        paymentRequest.setStudentId(studentId);
        paymentRequest.setPaymentType(selectedMode);
        paymentRequest.setPaymentMode(paymentMode);
        paymentRequest.setTag("savePGData");
        PayFeesApi api = new PayFeesApi(this);
        api.savePgData(paymentRequest, baseUrl);
    }
    /**
     * Does nothing; selections are read from the adapter's list when the pay button is pressed,
     * not as each box is ticked.
     */
    @Override
    public void onFeeChecked(FeeItem item, int position) {

    }


    @Override
    public void showProgress() {
        if (progressDialog != null) {
            // The second argument is the fragment tag, not text shown to the user.
            progressDialog.show(getFragmentManager(), "Getting Profile...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void onError(String message) {
        // The passed message is not shown; the dialog carries only this fixed title.
        String title = "Failure in getting pay fees information.";
        DialogUtils.showAlertDialog(this, title, "OK");
        hideProgress();
    }

    @Override
    public void onGenericError(String message) {
        DialogUtils.showAlertDialog(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void onPgDataReceived(PaymentGatewayConfig paymentConfig) {
        paymentData =paymentConfig;
        // Compared case-insensitively; an intermediate gateway is saved at once with zero charge
        // and no mode screen, so paymentMode keeps whatever value it held before.
        if(paymentConfig.getPgName().equalsIgnoreCase("intermediate")){
            charges =0.0;
            selectedMode ="intermediate";
            savePgData();
        }else {
            Intent paymentIntent = new Intent(this, PaymentActivity.class);
            paymentIntent.putExtra("pgData", paymentData);
            paymentIntent.putExtra("totalFee", totalFee);
            paymentIntent.putExtra("totalFine", totalFine);
            paymentIntent.putExtra("totalConcession", totalConcession);
            // Request code 1 is the one onActivityResult accepts.
            startActivityForResult(paymentIntent, 1);
        }
    }



    /**
     * Flattens every due-fee category into one list for the adapter. studentId is overwritten
     * per item, so it keeps the student id of the last item. A null response leaves the current
     * list unchanged.
     */
    @Override
    public void onFeesReceived(DueFeesResponse feesResponse) {
        if (feesResponse != null) {
            List<FeeItemList> dueFeeList = feesResponse.getDueFees();
            List<FeeItem> feesList1 = new ArrayList<>();
            if (dueFeeList.size() > 0) {
                for (int i = 0; i < dueFeeList.size(); i++) {
                    FeeItemList catList = dueFeeList.get(i);
                    for (FeeItem item : catList) {
                        studentId = item.getStudentId();
                        feesList1.add(item);
                    }
                }
            }
            // A new adapter and layout manager are set on each response, replacing the list on
            // screen.
            feesAdapter = new PayFeesAdapter(feesList1, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerPayFees.setLayoutManager(layoutManager);
            feesAdapter.setFeeListener(this);
            recyclerPayFees.setAdapter(feesAdapter);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, only the request code and data; leaving PaymentActivity
        // with Back returns null data, so nothing is saved.
        if (requestCode == 1 && data != null) {
            paymentMode = data.getStringExtra("selectedPaymentMode");
            // The one extra fills both fields, which savePgData sends as payment type and payment
            // mode.
            selectedMode = data.getStringExtra("selectedPaymentMode");
            charges = data.getDoubleExtra("charges",0.0);
            savePgData();
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fees);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.pay_fees);

        userSession = new SessionManager(this);
        preferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        preferences.getString("branch_id", "");
        Resources resources = this.getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        // Must be read before fetchDues runs at the end of onCreate.
        baseUrl = resources.getString(R.string.base_urll);
        feesTag = resources.getString(R.string.tag_fees);
        pgUrl = resources.getString(R.string.pg_url);
        pgBranchId = resources.getString(R.string.pg_branchid);
        pgAmount = resources.getString(R.string.pg_amount);


        payNowButton = findViewById(R.id.btnPayNow);
        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayNowClicked();
            }
        });


        // Binds recyclerPayFees before fetchDues, so the view exists when onFeesReceived uses it.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        fetchDues();
        // Called after the title was already set above, so the title from setupToolbar is the one
        // that stays.
        setupToolbar();
    }

    private void setupToolbar() {
        // Takes the title from the Resources StoragePaths.getResourcesFor returns for
        // StoragePaths.activeDatabase, rather than from this activity's own resources.
        Resources resources = StoragePaths.getResourcesFor(this, StoragePaths.activeDatabase);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(resources.getString(R.string.pay_fees));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onPgSaved(ConcessionResponse pgResponse) {
        Toast.makeText(this, "Pg Data Saved Successfully.", Toast.LENGTH_SHORT).show();
        // E.g. payableTotal 950.0 plus charges 19.0 gives 969.0, appended as "969.0" after pgUrl,
        // transaction id, pgBranchId, the session branch id and pgAmount, with no separators;
        // finish removes this screen from the back stack.
        double paytotal =payableTotal+charges;
        String pgUrlNew = pgUrl+pgResponse.getTxnId()+pgBranchId+userSession.getUserDetails().getBranchId() +pgAmount+paytotal;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", pgUrlNew);
        startActivity(intent);
        finish();

    }



    /**
     * Recomputes every total from zero from the adapter's shared list. Only items whose checked
     * flag is TRUE count, and null counts as unchecked. Each item adds amount + fine - concession:
     * 1000 + 50 - 100 adds 950 to payableTotal and 1000 to totalFee. A missing fine or concession
     * counts as 0; the amount must hold numeric text for parseDouble.
     */
    public void onPayNowClicked() {

        totalFee = 0.0;
        selectedFees = new ArrayList<>();
        payableTotal = 0.0;
        totalFine = 0.0;
        totalConcession = 0.0;
        feeIds = new ArrayList<>();
        // The static list the adapter shares, so the check state set in the list is read here.
        List<FeeItem> feeList = PayFeesAdapter.getFeeList();
        feeIds = new ArrayList<>();
        selectedFees = new ArrayList<>();

        for (FeeItem item : feeList) {
            if (item.getChecked() != null && item.getChecked()) {
                selectedFees.add(item);
                // Ids are collected in list order and a fee appears once per checked item.
                feeIds.add(Long.valueOf(item.getFeesId()));
                Integer fine = item.getHeadFineAmount() == null ? 0 : item.getHeadFineAmount();
                Double concession = item.getTotalConcessionAmount() == null ? 0.0 : item.getTotalConcessionAmount();
                totalFine = totalFine + Double.parseDouble(String.valueOf(fine));
                totalConcession = totalConcession + Double.parseDouble(String.valueOf(concession));
                Double eachAmt = (Double.parseDouble(item.getAmount()) + Double.parseDouble(String.valueOf(fine))) - Double.parseDouble(String.valueOf(concession));
                payableTotal = payableTotal + eachAmt;
                totalFee = totalFee + Double.parseDouble(item.getAmount());
            }
        }
        // Called even when nothing is checked, in which case every total is 0.0 and feeIds is
        // empty.
        fetchPayFees();
    }


}
