/*
 * Shows a list of lectures in a RecyclerView, with the row layout chosen by user type. A teacher
 * sees lecture, subject, section, timing and course, with the section line visible. Any other user
 * sees the lecture name with a " : " suffix, the subject and the timing, with course removed and
 * section hidden. Each holder binds its views with ButterKnife when it is created.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.StoragePaths;
import timetable.Lecture;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

import java.util.List;

public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.TimetableHolder> {
    private List<Lecture> items;
    private Activity activity;
    private String userType;

    /**
     * The userType string must be non-null, since onBindViewHolder calls equalsIgnoreCase on it
     * for every row.
     */
    public TimetableAdapter(Activity activity, List<Lecture> items, int colorID, String userType) {
        this.items = items;
        this.activity = activity;
        this.userType = userType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TimetableHolder holder, int position) {
        Lecture lecture = items.get(position);
        // The comparison ignores case, so "teacher" and "TEACHER" both take the teacher layout.
        if (userType.equalsIgnoreCase("Teacher")) {
            holder.linSection.setVisibility(View.VISIBLE);
            holder.txtLectureName.setText(lecture.getLectureName());
            holder.txtSubjectName.setText(lecture.getSubjectName());
            holder.txtSectionName.setText(lecture.getSectionName());
            holder.txtlectureTiming.setText(lecture.getLectureTiming());
            holder.txtCoureName.setText(lecture.getCourseName());
        } else {
            // The suffix joins the name to the subject on one line: "Period 2" shows as "Period 2
            // : ".
            holder.txtLectureName.setText(lecture.getLectureName() + " : ");
            holder.txtSubjectName.setText(lecture.getSubjectName());
            // GONE takes the course line out of the layout entirely, while INVISIBLE hides the
            // section line but keeps the space it takes.
            holder.linCourse.setVisibility(View.GONE);
            holder.linSection.setVisibility(View.INVISIBLE);
            holder.txtlectureTiming.setText(lecture.getLectureTiming());
        }
    }

    @Override
    public TimetableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_time_table_item, parent, false);
        return new TimetableHolder(view);
    }


    /**
     * The holder is a non-static inner class so its constructor can reach the adapter's activity
     * field.
     */
    public class TimetableHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLectureName)
        TextView txtLectureName;
        @BindView(R.id.txtSubjectName)
        TextView txtSubjectName;
        @BindView(R.id.txtSectionName)
        TextView txtSectionName;
        @BindView(R.id.txtlectureTiming)
        TextView txtlectureTiming;
        @BindView(R.id.txtCoureName)
        TextView txtCoureName;
        @BindView(R.id.linCourse)
        LinearLayout linCourse;
        @BindView(R.id.linSection)
        LinearLayout linSection;

        public TimetableHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields from itemView; it must run before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);
            // Called once for each holder created, with the adapter's activity and
            // StoragePaths.activeDatabase; its return value is not kept.
            StoragePaths.getResourcesFor(activity, StoragePaths.activeDatabase);
        }
    }

}
