/*
 * Shows a student's hostel room records as rows with hostel name, room number, floor and issue
 * date, with no click handling. getItemCount and onBindViewHolder read the list given to the
 * constructor; the activity argument is not stored.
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

import app.remark.model.hostel.detail.StudentRecord;

import java.util.List;

public class HostelMyRoomAdapter extends RecyclerView.Adapter<HostelMyRoomAdapter.ViewHolder> {


    List<StudentRecord> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        StudentRecord hostelRequest = items.get(i);

        viewHolder.txtHostelName.setText(hostelRequest.getHostelName());

        // Room and floor get fixed English prefixes instead of resource strings. For example, room
        // "12" and floor "3" show as "Room No  : 12" and "Floor No : 3".
        viewHolder.txtRoomNo.setText("Room No  : " + hostelRequest.getRoomNo());

        viewHolder.txtFloorNo.setText("Floor No : " + hostelRequest.getRoomFloor());

        // The allotment date view shows getIssueDate unchanged.
        viewHolder.txtAllotDate.setText(hostelRequest.getIssueDate());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_hostel_myroom_request_new_item, viewGroup, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtAllotDate)
        TextView txtAllotDate;

        @BindView(R.id.txtFloorNo)
        TextView txtFloorNo;

        @BindView(R.id.txtRoomNo)
        TextView txtRoomNo;

        @BindView(R.id.txtHostelName)
        TextView txtHostelName;


        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * The list is stored by reference and must be non-null, because getItemCount reads its size.
     */
    public HostelMyRoomAdapter(Activity activity, List<StudentRecord> hostelMyRoomRequestList) {

        this.items = hostelMyRoomRequestList;
    }
}
