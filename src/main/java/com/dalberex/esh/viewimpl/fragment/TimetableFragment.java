/*
 * Shows a list of lectures in a vertical RecyclerView through a TimetableAdapter. The user's group
 * name from the session is passed along to the adapter.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import timetable.Lecture;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.TimetableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the given lectures in a RecyclerView. The list travels in the arguments, which the system
 * keeps when it re-creates the fragment.
 */
public class TimetableFragment extends Fragment {
    private List<Lecture> lectures;

    /**
     * The system re-creates the fragment through this constructor; lectures then come from the
     * arguments.
     */
    public TimetableFragment(){}

    @BindView(R.id.recyclerTt)
    RecyclerView recyclerView;

    @SuppressLint("ValidFragment")
    public TimetableFragment(List<Lecture> lectures) {
        this.lectures = lectures;
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because Bundle.putParcelableArrayList accepts only that type,
        // so Lecture must be Parcelable.
        arguments.putParcelableArrayList("lectures", new ArrayList<>(lectures));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_timetable,container,false);

        ButterKnife.bind(this,v);
        // Replaces the field with the list from the arguments. A fragment built with the empty
        // constructor therefore needs a "lectures" argument before its view is created.
        lectures = getArguments().getParcelableArrayList("lectures");
        String userType = new SessionManager(getActivity()).getUserDetails().getGroupName();

        // The adapter gets the activity, the list, the fixed number 123456 and the session's group
        // name.
        TimetableAdapter adapter = new TimetableAdapter(getActivity(),lectures,123456,userType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
