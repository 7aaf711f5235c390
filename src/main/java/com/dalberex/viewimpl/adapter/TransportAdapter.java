/*
 * Lists route stops in a RecyclerView. Each row shows pick-up or drop, the stop name and, once a
 * journey has started, an "On going" status with the driver and vehicle number. The map button
 * opens MapActivity with the stop's coordinates, name and journey id, or shows a snackbar when no
 * journey has started. The stop is captured at bind time, and its journey id is checked again when
 * the button is tapped.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.transport.RouteStop;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.viewimpl.activity.MapActivity;
import com.dalberex.mlm.R;

import java.util.List;

public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.TransportHolder> {
    private List<RouteStop> items;
    private Activity activity;

    /**
     * The list and activity are kept as given; the activity serves as the context for launching
     * the map screen.
     */
    public TransportAdapter(List<RouteStop> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final TransportHolder holder, int position) {
        final RouteStop stop = items.get(position);
        // The value "1", compared ignoring case, means pick-up, and any other value, such as "0",
        // means drop. getPickDrop must not return null, and getJourneyDetails below must not
        // either.
        if (stop.getPickDrop().equalsIgnoreCase("1")) {
            holder.txtPickDrop.setText("Pick Up");
        } else {
            holder.txtPickDrop.setText("Drop");
        }
        holder.txtStopName.setText(stop.getStopName());
        // A journey id is only present once the journey has started
        if (stop.getJourneyDetails().getJourneyId() != null) {
            // Status, driver and vehicle text are set here; for a stop with no journey id they are
            // cleared below, so a recycled row shows no earlier stop's journey.
            holder.txtTransportStatus.setTextColor(Color.BLUE);
            holder.txtTransportStatus.setText("On going");

            holder.txtDriverName.setText(stop.getJourneyDetails().getDriverName());
            holder.txtVehicleNumber.setText(stop.getJourneyDetails().getVehicleNo());
        } else {
            holder.txtTransportStatus.setText("");
            holder.txtDriverName.setText("");
            holder.txtVehicleNumber.setText("");
        }

        // A new listener is set on every bind, so a recycled row's button always refers to the
        // stop it now shows.
        holder.btnViewMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reads the journey id again at tap time from the same stop object, so a
                // journey id set after binding is seen without a rebind.
                if (stop.getJourneyDetails().getJourneyId() != null) {

                    Intent intent = new Intent(activity, MapActivity.class);
                    // The receiving activity must read these exact extra keys: "lat", "lng",
                    // "stop" and "jid".
                    intent.putExtra("lat", stop.getLatitude());
                    intent.putExtra("lng", stop.getLongitude());
                    intent.putExtra("stop", stop.getStopName());
                    intent.putExtra("jid", stop.getJourneyDetails().getJourneyId());
                    activity.startActivity(intent);
                } else {
                    // Snackbar.make takes 2000 as a custom duration in milliseconds, so the
                    // message shows for two seconds.
                    Snackbar.make(view, "Journey not started yet.", 2000).show();
                }
            }
        });
    }

    @Override
    public TransportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_transport, parent, false);
        return new TransportHolder(itemView);
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, before any bind uses them.
     */
    public class TransportHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnViewMap)
        Button btnViewMap;
        @BindView(R.id.txtPickDrop)
        TextView txtPickDrop;
        @BindView(R.id.txtStopName)
        TextView txtStopName;
        @BindView(R.id.txtTransportStatus)
        TextView txtTransportStatus;
        @BindView(R.id.txtDriverName)
        TextView txtDriverName;
        @BindView(R.id.txtVehicleNumber)
        TextView txtVehicleNumber;

        public TransportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
