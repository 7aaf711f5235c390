/*
 * Shows fee payments already made, one row per FeePayment. Each row has the bill number, fee name,
 * fee, fine and paid amounts, payment status and date. A download area in the row asks the
 * listener for that payment's invoice. Unlike the other adapters here, the listener is passed to
 * the constructor and kept private, so it cannot be replaced after construction. PaidFeesHolder
 * binds the views through ButterKnife, and onBindViewHolder fills them from the list.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;
import app.fees.model.FeePayment;

import java.util.List;

public class PaidFeesAdapter extends RecyclerView.Adapter<PaidFeesAdapter.PaidFeesHolder>{

    private List<FeePayment> fees;
    private OnInvoiceDownloadListener listener;

    public PaidFeesAdapter(List<FeePayment> fees, Activity activity,OnInvoiceDownloadListener listener) {
        this.fees = fees;
        this.listener = listener;
    }

    @Override
    public PaidFeesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.content_paid_fees,viewGroup,false);
        return new PaidFeesHolder(view);
    }

    @Override
    public void onBindViewHolder(PaidFeesHolder paidFeesHolder, int i) {
        // Declared final so that the click handler below passes this exact payment.
        final FeePayment payment = fees.get(i);
        // Each value goes in exactly as FeePayment returns it, with no label or formatting added
        // here.
        paidFeesHolder.txtBillNumber.setText(payment.getBillNumber());
        paidFeesHolder.txtFeesName.setText(payment.getFeesName());
        paidFeesHolder.txtFeesAmount.setText(payment.getFeesAmount());
        paidFeesHolder.txtFineAmount.setText(payment.getFineAmount());
        paidFeesHolder.txtPaidAmount.setText(payment.getPaidAmount());
        paidFeesHolder.txtPaymentStatus.setText(payment.getPayStatus());
        paidFeesHolder.txtPaymentDate.setText(payment.getCreatedDate());
        // The whole downloadInvoice layout is the tap target. It is rebound on each bind, so it
        // refers to the payment now shown.
        paidFeesHolder.downloadInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInvoiceDownload(payment);
            }
        });


    }

    @Override
    public int getItemCount() {
        return fees.size();
    }

    public class PaidFeesHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtBillNumber)
        TextView txtBillNumber;
        @BindView(R.id.txtFeesName)
        TextView txtFeesName;
        @BindView(R.id.txtFeesAmount)
        TextView txtFeesAmount;
        @BindView(R.id.txtFineAmount)
        TextView txtFineAmount;
        @BindView(R.id.txtPaidAmount)
        TextView txtPaidAmount;
        @BindView(R.id.txtPaymentStatus)
        TextView txtPaymentStatus;
        @BindView(R.id.txtPaymentDate)
        TextView txtPaymentDate;
        @BindView(R.id.downloadInvoice)
        LinearLayout downloadInvoice;
        public PaidFeesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the full FeePayment of the row whose download area was tapped.
     */
    public interface OnInvoiceDownloadListener{
        void onInvoiceDownload(FeePayment payment);
    }
}
