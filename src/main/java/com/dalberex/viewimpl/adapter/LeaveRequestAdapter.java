/*
 * Lists LeaveApplication entries in a RecyclerView, showing the from and to dates, the contact
 * number and a status badge for each row. The reason of a tapped leave is handed to a listener. It
 * uses the same flow as the other adapters here: ButterKnife binds the holder's views by id, and
 * onBindViewHolder fills them from the list item at each position. setListener, or the public
 * field, must supply the click target before any row is tapped.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;
import app.model.leave.LeaveApplication;

import java.util.List;

public class LeaveRequestAdapter extends RecyclerView.Adapter<LeaveRequestAdapter.ViewHolder> {
    Activity activity;
    List<LeaveApplication> requests;
    public OnLeaveRequestClickListener listener;

    public LeaveRequestAdapter(Activity activity, List<LeaveApplication> requests){
        this.activity = activity;
        this.requests = requests;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_leave_requested_new_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so that the click handler below can read this leave's reason.
        final LeaveApplication leave = requests.get(position);

        holder.txtFromDate.setText(leave.getFromDate());
        holder.txtToDate.setText(leave.getToDate());
        holder.txtContactNo.setText(leave.getContactNo());
        // A status of 1 means pending (P), 2 means approved (A) and 0 means rejected (R). Each
        // branch sets the same color on the row background and on the status image. Any other
        // value, for example 3, sets nothing, so a reused holder keeps the badge of the leave it
        // showed before.
        if (leave.getStatus().equalsIgnoreCase("1")){
            holder.txtStatus.setText("P");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
        }
        else if (leave.getStatus().equalsIgnoreCase("2")){
            holder.txtStatus.setText("A");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);
        }else if (leave.getStatus().equalsIgnoreCase("0")){
            holder.txtStatus.setText("R");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        }

        // Set again on every bind so that a tap always refers to the leave now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason string arrives through the parameter the interface calls remarks.
                listener.onLeaveRequestClick(leave.getReason());
            }
        });
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    public void setListener(OnLeaveRequestClickListener listener) {
        // The instanceof test is true for any non-null argument, so only null reaches the throw.
        if (!(listener instanceof OnLeaveRequestClickListener)) {
            throw new RuntimeException(listener.toString() + " must implement DealListInteractionListner");
        }
        this.listener = listener;
    }

    public interface OnLeaveRequestClickListener {
        void onLeaveRequestClick(String remarks);

    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtFromDate)
        TextView txtFromDate;
        @BindView(R.id.txtToDate)
        TextView txtToDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtContactNo)
        TextView txtContactNo;
        @BindView(R.id.linBackground)
        LinearLayout linBackground;
        @BindView(R.id.imgStatusBack)
        ImageView imgStatusBack;
        @BindView(R.id.imgIconStatus)
        ImageView imgIconStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
