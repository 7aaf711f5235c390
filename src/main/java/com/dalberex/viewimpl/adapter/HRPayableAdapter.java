/*
 * Lists salary payables as name and amount rows in recycler_hr_salary_payable_item, with no click
 * handling. It binds rows the same way the deductable list does, but reads getPayableName and
 * getPayableAmount.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

import app.model.salary.Payable;

import java.util.List;

public class HRPayableAdapter extends RecyclerView.Adapter<HRPayableAdapter.ViewHolder> {

    List<Payable> items;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        Payable hrPayable = items.get(i);

        // A null amount shows as "0" and never reaches String.valueOf, which would print "null". A
        // value such as 1200 shows as "1200".
        if (hrPayable.getPayableAmount()==null){
            viewHolder.txtPaidAmount.setText("0");
        }else {
            viewHolder.txtPaidAmount.setText(String.valueOf(hrPayable.getPayableAmount()));
        }
        viewHolder.txtTitle.setText(hrPayable.getPayableName());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_hr_salary_payable_item, viewGroup, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtPaidAmount)
        TextView txtPaidAmount;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * The list is stored by reference and must be non-null for getItemCount.
     */
    public HRPayableAdapter(Activity activity, List<Payable> hrPayableList) {

        this.items = hrPayableList;
    }
}
