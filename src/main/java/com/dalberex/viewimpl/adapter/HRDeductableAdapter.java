/*
 * Lists salary deductions as rows of name and amount, reusing the payable row layout, with no
 * click handling. The only state is the list passed to the constructor, which getItemCount and
 * onBindViewHolder read.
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

import app.model.salary.Deductable;

import java.util.List;

public class HRDeductableAdapter extends RecyclerView.Adapter<HRDeductableAdapter.ViewHolder> {

    List<Deductable> items;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        Deductable hrDeductable = items.get(i);
        viewHolder.txtTitle.setText(hrDeductable.getDeductableName());
        // A null amount is shown as "0"; any other amount is shown as its String.valueOf text, so
        // an amount of 250 appears as "250".
        if (hrDeductable.getDeductableAmount()==null){
            viewHolder.txtPaidAmount.setText("0");
        }else {
            viewHolder.txtPaidAmount.setText(String.valueOf(hrDeductable.getDeductableAmount()));
        }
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
     * Only hrDeductableList is stored. It must be non-null because getItemCount reads its size.
     */
    public HRDeductableAdapter(Activity activity, List<Deductable> hrDeductableList) {
        this.items = hrDeductableList;
    }
}
