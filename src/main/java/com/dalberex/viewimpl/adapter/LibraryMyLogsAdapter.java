/*
 * Shows a read-only RecyclerView list of LibraryIssue entries, one row per issue, with the book
 * name, issue date, due date, fine amount and a status word. There is no click handling. The
 * adapter only inflates rows, binds views through ButterKnife and copies fields into them, using
 * the activity to look up the status colors.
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
import app.library.model.LibraryIssue;

import java.util.List;

public class LibraryMyLogsAdapter extends RecyclerView.Adapter<LibraryMyLogsAdapter.ViewHolder> {

    List<LibraryIssue> logs;
    Activity activity;

    public LibraryMyLogsAdapter(List<LibraryIssue> logs,Activity activity){
        this.logs = logs;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_my_logs_library,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LibraryIssue issue = logs.get(position);
        holder.txtTitle.setText(issue.getBookName());
        holder.txtIssueDate.setText(issue.getIssuedDate());
        holder.txtDueDate.setText(issue.getDueDate());
        holder.txtFineAmount.setText(issue.getFineAmount());
        // Only the string 0 counts as rejected. Every other status, including an empty one, shows
        // Approved in the approved color. Both branches set the text and the color, so a reused
        // holder never keeps the previous row's status.
        if(issue.getStatus().equalsIgnoreCase("0")){
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(activity.getResources().getColor(R.color.color_rejected));

        }else{
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(activity.getResources().getColor(R.color.color_approved));
        }
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtIssueDate)
        TextView txtIssueDate;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDueDate)
        TextView txtDueDate;
        @BindView(R.id.txtFineAmount)
        TextView txtFineAmount;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
