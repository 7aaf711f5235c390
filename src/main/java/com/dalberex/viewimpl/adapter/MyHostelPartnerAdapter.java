/*
 * Shows the students sharing a hostel room as a RecyclerView list, one row per StudentDetail, with
 * name, mobile, batch and course. Rows are inflated and bound through ButterKnife.
 * onBindViewHolder puts a label string from resources, looked up through the activity, in front of
 * each value. There is no click handling.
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
import app.model.partner.StudentDetail;

import java.util.List;

public class MyHostelPartnerAdapter extends RecyclerView.Adapter<MyHostelPartnerAdapter.ViewHolder> {

    Activity activity ;
    List<StudentDetail> partners;

    public MyHostelPartnerAdapter(Activity activity, List<StudentDetail> partners){
        this.activity = activity;
        this.partners = partners;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hostel_myroom_partners_new_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StudentDetail detail = partners.get(position);
        // Each line is the label resource followed directly by the value, with no separator added,
        // so any colon or space has to come from the string resource. For example, a label of
        // "Name: " and a first name of "R" give "Name: R". Only the first name is shown.
        holder.txtTitleName.setText(activity.getResources().getString(R.string.name)+detail.getFirstName());
        holder.txtMobileNo.setText(activity.getResources().getString(R.string.mobile)+detail.getMobile());
        holder.txtYearName.setText(activity.getResources().getString(R.string.batch)+detail.getBatchName());
        // The course name goes under the clas label resource.
        holder.txtClassName.setText(activity.getResources().getString(R.string.clas)+detail.getCourseName());
    }

    @Override
    public int getItemCount() {
        return partners.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtYearName)
        TextView txtYearName;
        @BindView(R.id.txtMobileNo)
        TextView txtMobileNo;
        @BindView(R.id.txtTitleName)
        TextView txtTitleName;
        @BindView(R.id.txtClassName)
        TextView txtClassName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
