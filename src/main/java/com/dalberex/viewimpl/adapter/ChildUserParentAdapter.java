/*
 * Shows a list of Student rows, each with its admission number and first name, and reports the
 * tapped row's Student to the ChildUserClickListener given at construction. RecyclerView asks
 * getItemCount for the size, inflates rows in onCreateViewHolder, and fills them in
 * onBindViewHolder from the one shared items list.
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

import app.model.Student;

import java.util.List;

public class ChildUserParentAdapter extends RecyclerView.Adapter<ChildUserParentAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference, so changes the caller makes appear only after the
     * adapter is notified of them.
     */
    List<Student> items;
    ChildUserClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Student student = items.get(i);
        viewHolder.txtAdmissionNo.setText(student.getAdmissionNo());
        viewHolder.txtTitle.setText(student.getFirstName());
        // A new click listener replaces the old one on every bind, so a recycled row always
        // reports the student it shows now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChildUserClicked(student);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_child_user_item, viewGroup, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtTitleName)
        TextView txtTitle;

        @BindView(R.id.txtAdmissionNo)
        TextView txtAdmissionNo;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * childList and listner are stored as given; both must be non-null, because getItemCount reads
     * the list's size and each row click calls the listener.
     */
    public ChildUserParentAdapter(Activity activity, List<Student> childList, ChildUserClickListener listner) {
        this.items = childList;
        this.listener = listner;

    }

    public interface ChildUserClickListener {
        public void onChildUserClicked(Student student);
    }
}
