/*
 * Shows leave records as rows with created, from and to dates, and colors each row by its status
 * code. onBindViewHolder maps status "0", "1" and "2" to a rejected, pending or approved color,
 * icon and letter, using the stored activity to look up the colors. Tapping a row calls
 * GatepassClickListener.onGatepassClicked with no argument, so the listener is not told which
 * record was tapped.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

import app.gatepass.model.LeaveRecord;

import java.util.List;

public class GatepassRequestAdapter extends RecyclerView.Adapter<GatepassRequestAdapter.GatepassRequestHolder> {

    private List<LeaveRecord> items;

    /**
     * Used only to reach getResources().getColor while rows are bound.
     */
    private Activity activity;

    private GatepassClickListener listener;

    public GatepassRequestAdapter(List<LeaveRecord> gatepassRequests, Activity activity, GatepassClickListener listener) {

        this.items = gatepassRequests;

        this.activity = activity;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(GatepassRequestHolder gatepassRequestHolder, int i) {

        final LeaveRecord gatepassRequest = items.get(i);

        gatepassRequestHolder.tvCreatedDate.setText(gatepassRequest.getCreatedDate());

        gatepassRequestHolder.tvFromDate.setText(gatepassRequest.getFromDate());

        gatepassRequestHolder.tvToDate.setText(gatepassRequest.getToDate());

        // getStatus must be non-null. Status "0" puts the rejected color on both the row and the
        // status area, with the cancel icon and the letter R. For example, status "2" fails the
        // first two tests and ends with the approved color and A.
        if (gatepassRequest.getStatus().equalsIgnoreCase("0")) {

            gatepassRequestHolder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            gatepassRequestHolder.relativeStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));

            gatepassRequestHolder.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);

            gatepassRequestHolder.tvStatusIcon.setText("R");

        } else if (gatepassRequest.getStatus().equalsIgnoreCase("1")) {

            gatepassRequestHolder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            gatepassRequestHolder.relativeStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));

            gatepassRequestHolder.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);

            gatepassRequestHolder.tvStatusIcon.setText("P");

        } else if (gatepassRequest.getStatus().equalsIgnoreCase("2")) {

            gatepassRequestHolder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            gatepassRequestHolder.relativeStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));

            gatepassRequestHolder.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);

            gatepassRequestHolder.tvStatusIcon.setText("A");
        }


        // A status other than "0", "1" or "2" changes none of the status views, so a recycled
        // holder keeps the color, icon and letter of the record it last showed. The click passes
        // no record or position.
        gatepassRequestHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onGatepassClicked();

            }
        });
    }

    @Override
    public GatepassRequestHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_gatepass_request, viewGroup, false);

        return new GatepassRequestHolder(view);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the ids in
     * recycler_gatepass_request, so that layout must contain all seven ids.
     */
    public class GatepassRequestHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgIconStatus)
        ImageView imgIconStatus;

        @BindView(R.id.linBackground)
        LinearLayout linBackground;

        @BindView(R.id.relStatus)
        RelativeLayout relativeStatus;

        @BindView(R.id.tvCreatedDate)
        TextView tvCreatedDate;

        @BindView(R.id.tvFromDt)
        TextView tvFromDate;

        @BindView(R.id.tvToDate)
        TextView tvToDate;

        @BindView(R.id.tvStatusIcon)
        TextView tvStatusIcon;

        public GatepassRequestHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface GatepassClickListener {

        public void onGatepassClicked();
    }
}
