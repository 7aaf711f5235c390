/*
 * Shows a numbered list of subject names, one row per SubjectInfo, in a RecyclerView. Rows are
 * inflated from the course content layout and bound through ButterKnife. There is no click
 * handling.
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
import app.subjects.model.SubjectInfo;

import java.util.List;

public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.SubjectsHolder> {

    private List<SubjectInfo> subjects;

    public SubjectsAdapter(List<SubjectInfo> subjects, Activity activity) {
        this.subjects = subjects;
    }

    @Override
    public SubjectsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.content_course, viewGroup,false);
        return new SubjectsHolder(view);
    }

    @Override
    public void onBindViewHolder(SubjectsHolder subjectsHolder, int i) {
        SubjectInfo subject = subjects.get(i);
        // Java evaluates this left to right, so i+1 is added first and the dot is appended after.
        // Position 0 shows "1." and position 9 shows "10.".
        subjectsHolder.tvSrNo.setText(i+1+".");
        subjectsHolder.tvSubjectName.setText(subject.getSubjectName());
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public class SubjectsHolder extends RecyclerView.ViewHolder{
        /**
         * ButterKnife binds both views once per holder, in the constructor.
         */
        @BindView(R.id.tvSubjectName)
        TextView tvSubjectName;
        @BindView(R.id.tvSrNo)
        TextView tvSrNo;

        public SubjectsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
