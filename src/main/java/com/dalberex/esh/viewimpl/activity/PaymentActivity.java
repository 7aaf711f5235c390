/*
 * Lets the user pick a payment mode for an amount passed in the intent and shows the transaction
 * charge that mode adds, then returns the mode and charge to the caller. onCreate computes
 * baseAmount from the totalFee, totalFine and totalConcession extras and, when a "pgData" gateway
 * config is present, wires the radio group and hides UPI, cheque and cash as that config says.
 * Each radio change calls applyCharges, which rewrites the charges field and the total and charge
 * labels. The Proceed button calls submitPaymentMode, which returns the current mode and charges
 * with result code 1 and finishes. The PgDataView callbacks can also replace the config or open
 * the gateway page.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;
import app.fees.model.ConcessionResponse;
import app.fees.model.FeeItem;
import app.fees.model.PaymentGatewayConfig;
import app.core.view.PgDataView;

public class PaymentActivity extends AppCompatActivity implements PgDataView {
    @BindView(R.id.radioMaldives)
    RadioButton radioMaldives;
    @BindView(R.id.relativePayment)
    RelativeLayout relativePayment;
    @BindView(R.id.txnCharges)
    TextView txnCharges;
    @BindView(R.id.payableAmt)
    TextView payableAmt;
    @BindView(R.id.prevBal)
    TextView prevBal;
    @BindView(R.id.totalAmt)
    TextView totalAmt;
    @BindView(R.id.radioUpi)
    RadioButton radioUpi;
    @BindView(R.id.radioCheque)
    RadioButton radioCheque;
    @BindView(R.id.radioCash)
    RadioButton radioCash;
    @BindView(R.id.radioNet)
    RadioButton radioNet;
    @BindView(R.id.radioCredit)
    RadioButton radioCredit;
    @BindView(R.id.radioNeft)
    RadioButton radioNeft;
    @BindView(R.id.radioDebit)
    RadioButton radioDebit;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.btnProceed)
    Button btnProceed;
    @BindView(R.id.tvTxnCharges)
    TextView tvTxnCharges;
    private SessionManager session;
    /**
     * Fee minus concession plus fine, set only in onCreate and only when pgData is present;
     * applyCharges needs it non-null.
     */
    private Double  baseAmount;
    /**
     * Last charge computed by applyCharges and returned by submitPaymentMode; 0.0 until a mode
     * with a commission is picked.
     */
    private Double charges =0.0;
    private String paymentMode;
    String pgBranchId,pgAmount;
    private PaymentGatewayConfig pgData;
    private ProgressDialogFragment progressDialog;
    /**
     * Start of the address built in onPgSaved.
     */
    String pgUrl ="";


    /**
     * Each commission string is either a percentage ending in '%' or a flat amount. With base
     * 1500.0, "2%" gives 30.0 (total 1530.0) and "25" gives 25.0 (total 1525.0). A null commission
     * gives no charge, as does debit card at or below 2000. Modes compare case-insensitively, so
     * "debitCard" from the listener matches "debitcard".
     */
    private void applyCharges(String mode){
        String ccComm = pgData.getCcCommission();
        String nbComm = pgData.getNbCommission();
        String dcComm = pgData.getDcCommission();
        String upComm = pgData.getUpCommission();
        String miComm = pgData.getCashCommission();
        String chComm = pgData.getChequeCommission();
        String neftComm = pgData.getNeftCommission();
        // Every call starts from zero and the bare base amount, so switching to a mode with no
        // commission clears the charge left by the previous one.
        charges = 0.0;
        totalAmt.setText(String.valueOf(baseAmount));
        txnCharges.setText("0.0");
        // A mode matching no branch leaves the charge at 0.0.
        if(mode.equalsIgnoreCase("creditcard")){
            if(ccComm!=null){
                if(ccComm.charAt(ccComm.length() - 1) == '%') {
                    Double ccCommPer = Double.valueOf(ccComm.substring(0,
                            ccComm.length() - 1));
                    charges =(Double.valueOf(baseAmount)*ccCommPer)/100;
                } else {
                    charges = Double.valueOf(ccComm);
                }
                Double totAmount = baseAmount+charges;
                totalAmt.setText(String.valueOf(totAmount));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                // Shows the raw commission text, e.g. "2%", not the computed amount; the total
                // label carries the computed sum.
                txnCharges.setText(ccComm);
            }

        }else if(mode.equalsIgnoreCase("debitcard")){
            if(dcComm!=null) {
                // Debit card charges only apply above 2000
                if (Double.valueOf(baseAmount) > 2000) {
                    if (dcComm.charAt(dcComm.length() - 1) == '%') {
                        Double dcCommPer = Double.valueOf(dcComm.substring(0,
                                dcComm.length() - 1));
                        charges = (Double.valueOf(baseAmount) * dcCommPer) / 100;
                    } else {
                        charges = Double.valueOf(dcComm);
                    }
                    Double totAmount = baseAmount + charges;
                    totalAmt.setText(String.valueOf(totAmount));
                    txnCharges.setVisibility(View.VISIBLE);
                    tvTxnCharges.setVisibility(View.VISIBLE);
                    txnCharges.setText(dcComm);
                } else {
                    totalAmt.setText(String.valueOf(baseAmount));
                    txnCharges.setText("0.0");
                }
            }
        }else if(mode.equalsIgnoreCase("netbanking")){
            if(nbComm!=null){
                if(nbComm.charAt(nbComm.length() - 1) == '%') {
                    Double nbCommPer = Double.valueOf(nbComm.substring(0,
                            nbComm.length() - 1));
                    charges =(Double.valueOf(baseAmount)*nbCommPer)/100;
                } else {
                    charges = Double.valueOf(nbComm);
                }
                Double totAmount = baseAmount+charges;
                totalAmt.setText(String.valueOf(totAmount));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(nbComm);
            }
        }else if(mode.equalsIgnoreCase("upi")){
            if(upComm!=null){
                if(upComm.charAt(upComm.length() - 1) == '%') {
                    Double nbCommPer = Double.valueOf(upComm.substring(0,
                            upComm.length() - 1));
                    charges =(Double.valueOf(baseAmount)*nbCommPer)/100;
                } else {
                    charges = Double.valueOf(upComm);
                }
                Double totAmount = baseAmount+charges;
                totalAmt.setText(String.valueOf(totAmount));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(upComm);
            }
        }else if(mode.equalsIgnoreCase("cheque")){
            if(chComm!=null){
                if(chComm.charAt(chComm.length() - 1) == '%') {
                    Double chCommPer = Double.valueOf(chComm.substring(0,
                            chComm.length() - 1));
                    charges =(Double.valueOf(baseAmount)*chCommPer)/100;
                } else {
                    charges = Double.valueOf(chComm);
                }
                Double totAmount = baseAmount+charges;
                totalAmt.setText(String.valueOf(totAmount));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(chComm);
            }
        }else if(mode.equalsIgnoreCase("cash")){
            if(miComm!=null){
                if(miComm.charAt(miComm.length() - 1) == '%') {
                    Double miCommPer = Double.valueOf(miComm.substring(0,
                            miComm.length() - 1));
                    charges =(Double.valueOf(baseAmount)* miCommPer)/100;
                } else {
                    charges = Double.valueOf(miComm);
                }
                Double totAmount = baseAmount+charges;
                totalAmt.setText(String.valueOf(totAmount));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(miComm);
            }
        }else if(mode.equalsIgnoreCase("neft")){
            if(neftComm!=null){
                if(neftComm.charAt(neftComm.length() - 1) == '%') {
                    Double neftCommPer = Double.valueOf(neftComm.substring(0,
                            neftComm.length() - 1));
                    charges =(Double.valueOf(baseAmount)*neftCommPer)/100;
                } else {
                    charges = Double.valueOf(neftComm);
                }
                Double totAmount = baseAmount+charges;
                totalAmt.setText(String.valueOf(totAmount));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(neftComm);
            }
        }
    }
    /**
     * Reads the checked radio id directly, so the mode returned is the one checked at the moment
     * Proceed is pressed, while charges is what the last radio change computed.
     */
    private void submitPaymentMode(){
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId gives -1 when nothing is checked, which leads to the toast and
        // no result.
        if(selectedId >=0){
            switch(selectedId){
                case R.id.radioCash:
                    paymentMode ="cash";
                    break;
                case R.id.radioCheque:
                    paymentMode ="cheque";
                    break;
                case R.id.radioCredit:
                    paymentMode ="creditcard";
                    break;
                case R.id.radioDebit:
                    paymentMode ="debitcard";
                    break;
                case R.id.radioMaldives:
                // radioMaldives and radioNet both report "netbanking", the same mode applyCharges
                // uses for them.
                case R.id.radioNet:
                    paymentMode ="netbanking";
                    break;
                case R.id.radioNeft:
                    paymentMode ="neft";
                    break;
                case R.id.radioUpi:
                    paymentMode ="upi";
                    break;
            }
            Intent intent = new Intent();
            intent.putExtra("selectedPaymentMode", this.paymentMode);
            intent.putExtra("charges", this.charges);
            // Result code 1 with an intent; PayFeesActivity checks only the request code and that
            // data is non-null.
            setResult(1,intent);
            finish();
        }else{
            Toast.makeText(this,"Please select payment type.",Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "Loading...");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGenericError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * UPI, cheque and cash are shown unless their flag is null or "0".
     */
    @Override
    public void onPgDataReceived(PaymentGatewayConfig paymentConfig) {
        // Replaces the config from the intent; baseAmount and the radio listener are not set here,
        // and only visibility is updated.
        pgData = paymentConfig;
        if(pgData.getUpiEnable()!=null && !pgData.getUpiEnable().equals("0")){
            radioUpi.setVisibility(View.VISIBLE);
        }else {
            radioUpi.setVisibility(View.GONE);
        }
        if(pgData.getChequeEnable()!=null && !pgData.getChequeEnable().equals("0")){
            radioCheque.setVisibility(View.VISIBLE);
        }else {
            radioCheque.setVisibility(View.GONE);
        }
        if(pgData.getCashEnable()!=null && !pgData.getCashEnable().equals("0")){
            radioCash.setVisibility(View.VISIBLE);
        }else {
            radioCash.setVisibility(View.GONE);
        }
    }


    /**
     * ButterKnife routes the Proceed button's clicks here.
     */
    @OnClick({R.id.btnProceed})
    public void onClickProceed(View view) {

        switch (view.getId()) {
            case R.id.btnProceed:
                submitPaymentMode();
                break;
        }
    }

    private FeeItem selectedFee;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        getResources();
        progressDialog = new ProgressDialogFragment();
        session = new SessionManager(this);
        pgData = getIntent().getParcelableExtra("pgData");
        // Without a "pgData" extra nothing past this point runs: no amounts, no listener, and
        // baseAmount stays null.
        if(pgData!=null){
            double amount = getIntent().getDoubleExtra("totalFee",0.0);
            double fineAmount = getIntent().getDoubleExtra("totalFine",0.0);
            double concessionAmount = getIntent().getDoubleExtra("totalConcession",0.0);
            // E.g. fee 1000.0, concession 100.0, fine 50.0 gives 950.0, shown in both the payable
            // and total labels.
            baseAmount =(amount-concessionAmount)+fineAmount;
            payableAmt.setText(String.valueOf(baseAmount));
            totalAmt.setText(String.valueOf(baseAmount));
            // Each mode is priced as soon as its button is checked, so the total shown is current
            // before Proceed.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch(checkedId){
                        case R.id.radioCash:
                            applyCharges("cash");
                            break;
                        case R.id.radioCheque:
                            applyCharges("cheque");
                            break;
                        case R.id.radioCredit:
                            applyCharges("creditcard");
                            break;
                        case R.id.radioDebit:
                            applyCharges("debitCard");
                            break;
                        case R.id.radioNeft:
                            applyCharges("neft");
                            break;
                        case R.id.radioMaldives:
                        case R.id.radioNet:
                            applyCharges("netbanking");
                            break;
                        case R.id.radioUpi:
                            applyCharges("upi");
                            break;
                    }
                }
            });
            // Same rule as onPgDataReceived: hidden when the flag is null or "0", shown for any
            // other value.
            if(pgData.getUpiEnable()!=null && !pgData.getUpiEnable().equals("0")){
                radioUpi.setVisibility(View.VISIBLE);
            }else {
                radioUpi.setVisibility(View.GONE);
            }
            if(pgData.getChequeEnable()!=null && !pgData.getChequeEnable().equals("0")){
                radioCheque.setVisibility(View.VISIBLE);
            }else {
                radioCheque.setVisibility(View.GONE);
            }
            if(pgData.getCashEnable()!=null && !pgData.getCashEnable().equals("0")){
                radioCash.setVisibility(View.VISIBLE);
            }else {
                radioCash.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onPgSaved(ConcessionResponse pgResponse) {
        Toast.makeText(this, "Pg Data Saved Successfully.", Toast.LENGTH_SHORT).show();
        // The amount placed in the address is the total label's text, i.e. base plus the last
        // computed charge, e.g. "969.0".
        String pgUrlNew = pgUrl+pgResponse.getTxnId()+pgBranchId+session.getUserDetails().getBranchId() +pgAmount+totalAmt.getText().toString();
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", pgUrlNew);
        startActivity(intent);
        finish();

    }
}
