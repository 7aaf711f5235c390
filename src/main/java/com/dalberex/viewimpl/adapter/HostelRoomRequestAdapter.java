/*
 * Shows RecyclerView rows of RemarkRecord room requests, one row per record, and reports the
 * remark of a tapped row to a registered listener. onCreateViewHolder inflates the row layout, and
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then fills in the date and
 * turns the pair of requested status and status strings into a letter, a color and an icon. The
 * adapter keeps the caller's list object rather than a copy, so the owner must call a notify
 * method after changing it. A listener must be set before any row is tapped, because the click
 * handler calls it directly.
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
import app.remark.model.RemarkRecord;

import java.util.List;

public class HostelRoomRequestAdapter extends RecyclerView.Adapter<HostelRoomRequestAdapter.ViewHolder> {

    /**
     * Used here only to look up the status color resources.
     */
    Activity activity;
    List<RemarkRecord> requests;
    /**
     * Public, so callers can assign it directly as well as through setListener.
     */
    public OnRoomRequestClickListener listener;

    public HostelRoomRequestAdapter(Activity activity, List<RemarkRecord> requests){
        this.activity = activity;
        this.requests = requests;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hostel_room_request_new_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so that the click listener created below can use the record bound at this
        // position.
        final RemarkRecord record = requests.get(position);
        holder.txtDate.setText(record.getCreatedDate());

        // For a requested status of 1, 2 or 3 the badge depends only on getStatus. A status of 1
        // shows P in the pending color, 2 shows A in the approved color and 3 shows R in the
        // rejected color. For example, requested 3 with status 2 gives A. In every branch the same
        // color goes on the row background and on the status image. A pair that matches no branch
        // sets nothing, so a reused holder keeps the letter, colors and icon from the record it
        // showed before.
        if ((record.getRequestedStatus().equalsIgnoreCase("3")) && (record.getStatus().equalsIgnoreCase("2"))){
            //Approved
            holder.txtStatus.setText("A");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);
        }
        //pending
        else if ((record.getRequestedStatus().equalsIgnoreCase("3")) && (record.getStatus().equalsIgnoreCase("1"))){
            holder.txtStatus.setText("P");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
        }
        //rejected
        else if ((record.getRequestedStatus().equalsIgnoreCase("3")) && (record.getStatus().equalsIgnoreCase("3"))){
            //rejected
            holder.txtStatus.setText("R");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        }

        else if ((record.getRequestedStatus().equalsIgnoreCase("1")) && (record.getStatus().equalsIgnoreCase("1"))){
            holder.txtStatus.setText("P");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);

        }else if ((record.getRequestedStatus().equalsIgnoreCase("1")) && (record.getStatus().equalsIgnoreCase("2"))){
            holder.txtStatus.setText("A");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);

        }else if ((record.getRequestedStatus().equalsIgnoreCase("1")) && (record.getStatus().equalsIgnoreCase("3"))){
            holder.txtStatus.setText("R");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        }

        else if ((record.getRequestedStatus().equalsIgnoreCase("2")) && (record.getStatus().equalsIgnoreCase("1"))){
            holder.txtStatus.setText("P");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
        }else if ((record.getRequestedStatus().equalsIgnoreCase("2")) && (record.getStatus().equalsIgnoreCase("2"))){
            holder.txtStatus.setText("A");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);
        }else if ((record.getRequestedStatus().equalsIgnoreCase("2")) && (record.getStatus().equalsIgnoreCase("3"))){
            holder.txtStatus.setText("R");
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        }

        // A new click listener is set on each bind and replaces the one from the holder's earlier
        // record, so a tap reports the record shown now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the remark text, not the whole record. The listener must be non-null
                // by the time a row is tapped.
                listener.onRoomRequestClick(record.getRemark());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, so the count follows whatever list object the adapter
        // holds.
        return requests.size();
    }

    public void setListener(OnRoomRequestClickListener listener) {
        // The instanceof test is true for every non-null argument of the declared type, so only a
        // null argument reaches the throw.
        if (!(listener instanceof OnRoomRequestClickListener)) {
            throw new RuntimeException(listener.toString() + " must implement DealListInteractionListner");
        }
        this.listener = listener;
    }

    /**
     * Implemented by the screen that wants the remark text of a tapped request.
     */
    public interface OnRoomRequestClickListener {
        void onRoomRequestClick(String remarks);

    }

    /**
     * Holds one row's views. ButterKnife looks them up once by the ids on the fields, and each
     * later bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtRemark)
        TextView txtRemark;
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
