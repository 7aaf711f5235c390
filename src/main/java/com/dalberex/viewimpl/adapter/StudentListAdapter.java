/*
 * Lists students with a checkbox each, lets the user narrow the list by first or last name, and
 * keeps the selection on the StudentRecord objects themselves. Two lists are held: students is the
 * full list from the constructor, and filteredStudents starts as that same list and is replaced by
 * the Filter. Every count and bind reads filteredStudents. A filtered list holds the same record
 * objects as the full one, so a checked state set while filtered is still there when the filter is
 * cleared. checkAll and uncheckAll change the records but do not notify the RecyclerView, so the
 * caller must refresh it.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;
import app.model.student.StudentRecord;

import java.util.ArrayList;
import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder>
        implements Filterable {

    List<StudentRecord> students;
    /**
     * This is the list the RecyclerView shows. It is public and is also returned by
     * getFilteredStudents.
     */
    public List<StudentRecord> filteredStudents;

    /**
     * Overwritten on every bind with the record for the row being bound.
     */
    StudentRecord currentStudent;

    public StudentListAdapter(Activity activity, List<StudentRecord> students){
        this.students = students;
        // Starts as the same list object, not a copy, so before any filter both fields point to
        // one list.
        this.filteredStudents = students;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_attendance_list_itemm,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        currentStudent = filteredStudents.get(position);
        holder.txtFirstName.setText(currentStudent.getFirstName());
        holder.txtLastName.setText(currentStudent.getLastName());
        holder.txtRollNo.setText("Roll No : "+currentStudent.getRollNo());
        // Set from the record on each bind, so a reused holder shows the new record's checked
        // state.
        holder.checkBox.setChecked(currentStudent.isEnabled());
        // The record travels with the checkbox as its tag, so the click handler gets the row's own
        // record instead of currentStudent, which later binds overwrite.
        holder.checkBox.setTag(currentStudent);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                StudentRecord record = (StudentRecord) checkBox.getTag();
                record.setEnabled(checkBox.isChecked());
                // Writes the same state into the record at the bound position of the current
                // filtered list.
                filteredStudents.get(position).setEnabled(checkBox.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredStudents.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on first or last name. For
                // example, the query "An" becomes "an" and keeps a record whose first name is
                // "Bran".
                String query = charSequence.toString().toLowerCase();
                // An empty query restores the full list object itself rather than a copy.
                if (query.isEmpty()){
                    filteredStudents = students;
                }else{
                    List<StudentRecord> newList = new ArrayList<>();
                    for (StudentRecord record : students){
                        if (record.getFirstName().toLowerCase().contains(query) ||
                                record.getLastName().toLowerCase().contains(query)){
                            newList.add(record);
                        }
                    }
                    filteredStudents = newList;
                }
                FilterResults filterResults = new FilterResults();
                // Android runs performFiltering on a worker thread and publishResults on the main
                // thread, where the list is set again and the view is redrawn.
                filterResults.values = filteredStudents;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredStudents = (List<StudentRecord>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Checks every record in the full list, including those hidden by the current filter. The view
     * shows the change only after the caller refreshes it.
     */
    public void checkAll(){
        for (int i = 0; i < students.size(); i++) {
            students.get(i).setEnabled(true);
        }
    }

    /**
     * Clears every record in the full list, with the same refresh rule as checkAll.
     */
    public void uncheckAll(){
        for (int i = 0; i < students.size(); i++) {
            students.get(i).setEnabled(false);
        }
    }

    public List<StudentRecord> getFilteredStudents() {
        return filteredStudents;
    }

    public void setListener(StudentSelectionListener listener) {
        if (!(listener instanceof StudentSelectionListener)) {
            throw new RuntimeException(listener.toString() + " must implement DealListInteractionListner");
        }

    }

    public interface StudentSelectionListener{
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtFirstName)
        TextView txtFirstName;
        /**
         * Bound to the layout id txtLatName.
         */
        @BindView(R.id.txtLatName)
        TextView txtLastName;
        @BindView(R.id.txtRollNo)
        TextView txtRollNo;
        @BindView(R.id.check)
        CheckBox checkBox;

        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
