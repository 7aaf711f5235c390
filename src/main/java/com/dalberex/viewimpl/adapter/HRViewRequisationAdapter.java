/*
 * Shows requisitions as rows with type, name and date, plus a status color, icon and letter, and
 * passes a tapped row's details and name to an HRViewRequisationInteractionListener. The listener
 * is not a constructor argument: it is set through setInteractionListener or the public field, and
 * one of these must happen before any row is clicked, because the click handler calls it directly.
 * Status "1", "0" and "2" select pending, rejected and approved styling from the activity's
 * resources.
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

import app.common.StoragePaths;
import app.model.requisition.RequisitionDetail;

import java.util.List;

public class HRViewRequisationAdapter extends RecyclerView.Adapter<HRViewRequisationAdapter.ViewHolder> {


    /**
     * Used for color lookups during binding and passed to StoragePaths in each holder's
     * constructor.
     */
    Activity activity;
    List<RequisitionDetail> items;
    public HRViewRequisationInteractionListener listener;

    public HRViewRequisationAdapter(Activity activity,
                                    List<RequisitionDetail> reqList) {

        this.activity = activity;

        this.items = reqList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        final RequisitionDetail requisitionDetail = items.get(i);

        viewHolder.txtRequisitionType.setText(requisitionDetail.getReqType());
        viewHolder.txtTitle.setText(requisitionDetail.getReqName());
        viewHolder.txtDate.setText(requisitionDetail.getReqDate());

        // getStatus must be non-null. "1" gives the pending color on the row and the status image,
        // the pending icon and P; "0" gives the rejected styling and R; "2" gives the approved
        // styling and A. Any other value leaves these views as a recycled holder last had them.
        if (requisitionDetail.getStatus().equalsIgnoreCase("1")) {
            viewHolder.txtStatus.setText("P");
            viewHolder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            viewHolder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            viewHolder.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
        } else if (requisitionDetail.getStatus().equalsIgnoreCase("0")) {
            viewHolder.txtStatus.setText("R");
            viewHolder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            viewHolder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            viewHolder.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        } else if (requisitionDetail.getStatus().equalsIgnoreCase("2")) {
            viewHolder.txtStatus.setText("A");
            viewHolder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            viewHolder.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            viewHolder.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener receives getReqDetails as its id argument and getReqName as its
                // Subject, in that order; both are read at click time.
                listener.onRequisitionClicked(requisitionDetail.getReqDetails(), requisitionDetail.getReqName());

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hr_view_requisition_new_item, parent, false);

        return new ViewHolder(view);

    }

    /**
     * Any non-null argument passes the instanceof test, since its declared type is already
     * HRViewRequisationInteractionListener, and is then stored for use by row clicks.
     */
    public void setInteractionListener(HRViewRequisationInteractionListener listener) {
        if (listener instanceof HRViewRequisationInteractionListener) {
            this.listener = listener;
        } else {
            throw new RuntimeException(listener
                    .toString() + " must implement HRViewRequisationInteractionListner");
        }
    }

    public interface HRViewRequisationInteractionListener {
        public void onRequisitionClicked(String id, String Subject);
    }

    /**
     * Binds seven views from recycler_hr_view_requisition_new_item. It is an inner class so that
     * its constructor can pass the adapter's activity to StoragePaths.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linBackground)
        LinearLayout linBackground;

        @BindView(R.id.imgIconStatus)
        ImageView imgIconStatus;

        @BindView(R.id.imgStatusBack)
        ImageView imgStatusBack;

        @BindView(R.id.txtRequisitionType)
        TextView txtRequisitionType;

        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);

            StoragePaths.getResourcesFor(activity, StoragePaths.activeDatabase);
        }
    }
}
