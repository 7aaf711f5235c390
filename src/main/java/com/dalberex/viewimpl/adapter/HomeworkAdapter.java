/*
 * Lists homework entries with subject, description, issue date and submission date. When an
 * entry's download button is pressed, it passes that entry's file value to
 * HomeworkClickListener.onDownloadClicked. Each holder sets the download button text and the
 * submission-date label once, from the Resources that StoragePaths returns for the adapter's
 * activity and the active database; the item fields are set on each bind.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

import app.common.StoragePaths;
import app.homework.model.Homework;

import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkHolder> {

    private List<Homework> items;

    private Activity activity;

    private HomeworkClickListener listener;

    public HomeworkAdapter(List<Homework> homeworkList, Activity activity, HomeworkClickListener listener) {

        this.items = homeworkList;

        this.activity = activity;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HomeworkHolder homeworkHolder, int i) {

        final Homework homework = items.get(i);

        homeworkHolder.txthwSubjectName.setText(homework.getSubject());

        homeworkHolder.txthwDesc.setText(homework.getHomeworkDesc());

        homeworkHolder.txthwIssueDt.setText(homework.getIssueDate());

        homeworkHolder.txthwSubmission.setText(homework.getSubmissionDate());

        // The click captures this bind's homework, so a recycled button downloads the file of the
        // entry it now shows. getHwFile is read when the button is clicked, not when the row is
        // bound.
        homeworkHolder.btnHwDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onDownloadClicked(homework.getHwFile());

            }
        });
    }

    @Override
    public HomeworkHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_homework, parent, false);

        return new HomeworkHolder(view);
    }

    public class HomeworkHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txthwSubjectName)
        TextView txthwSubjectName;

        @BindView(R.id.txthwDesc)
        TextView txthwDesc;

        @BindView(R.id.txthwIssueDt)
        TextView txthwIssueDt;

        @BindView(R.id.txthwSubmission)
        TextView txthwSubmission;

        @BindView(R.id.tvSubmissionDt)
        TextView tvSubmissionDt;

        @BindView(R.id.btnHwDownload)
        Button btnHwDownload;

        /**
         * activity is read here through the enclosing adapter; the adapter constructor assigns it
         * before RecyclerView can create any holder.
         */
        public HomeworkHolder(View view) {

            super(view);

            ButterKnife.bind(this, view);

            // These labels are the same for every item, so they are set here rather than in
            // onBindViewHolder.
            Resources resources = StoragePaths.getResourcesFor(activity, StoragePaths.activeDatabase);

            btnHwDownload.setText(resources.getString(R.string.download));

            tvSubmissionDt.setText(resources.getString(R.string.submission_date));

        }
    }

    public interface HomeworkClickListener {

        /**
         * url is the value Homework.getHwFile returned, passed on unchanged.
         */
        public void onDownloadClicked(String url);

    }
}
