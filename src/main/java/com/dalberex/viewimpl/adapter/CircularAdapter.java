/*
 * Lists Circular entries with title, publish date and to-date, and hands the tapped entry to
 * CircularClickListener when its Read More button is pressed. The button text and the two static
 * labels are read once per holder from the Resources that StoragePaths returns for the activity
 * and the active database. The item text is set on every bind. The holder is an inner class so
 * that its constructor can read the adapter's activity field for that lookup.
 */
package com.dalberex.viewimpl.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.viewimpl.activity.CircularActivity;
import com.dalberex.mlm.R;

import app.common.StoragePaths;
import app.circular.Circular;

import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.CircularHolder> {

    private List<Circular> items;

    /**
     * Read by each CircularHolder constructor to fetch label strings; it is assigned in the
     * adapter constructor, before RecyclerView can create any holder.
     */
    private CircularActivity activity;

    private CircularClickListener listener;

    public CircularAdapter(List<Circular> circularList, CircularActivity circularActivity, CircularClickListener listener) {

        this.items = circularList;

        this.activity = circularActivity;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CircularHolder holder, int i) {

        final Circular circular = items.get(i);

        holder.txtTitle.setText(circular.getTitle());

        holder.txtPublishDate.setText(circular.getPublishDate());

        holder.txtToDate.setText(circular.getPublishToDate());

        // The listener is replaced on every bind so that a reused holder reports the circular it
        // now shows, not one it showed before.
        holder.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onReadMoreClicked(circular);

            }
        });
    }

    @Override
    public CircularHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_circular, parent, false);

        return new CircularHolder(view);
    }

    public class CircularHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtPublishDate)
        TextView txtPublishDate;

        @BindView(R.id.txtToDate)
        TextView txtToDate;

        @BindView(R.id.tvPublishDate)
        TextView tvPublishDate;

        @BindView(R.id.tvToDate)
        TextView tvToDate;

        @BindView(R.id.btnReadMore)
        Button btnReadMore;

        public CircularHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);

            // Labels come from the Resources that StoragePaths returns for activeDatabase, not
            // from the activity directly; they are set here once because they are the same for
            // every item.
            Resources resources = StoragePaths.getResourcesFor(activity, StoragePaths.activeDatabase);

            btnReadMore.setText(resources.getString(R.string.read_more));

            tvPublishDate.setText(resources.getString(R.string.publish_date));

            tvToDate.setText(resources.getString(R.string.to_date));

        }
    }

    public interface CircularClickListener {

        public void onReadMoreClicked(Circular circular);
    }

}
