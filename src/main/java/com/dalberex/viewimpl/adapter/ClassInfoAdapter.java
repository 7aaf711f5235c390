/*
 * Builds the spinner rows for a list of LectureTiming records, writing each lecture id into
 * txtClassId and each timing name into txtClassName of the supplied row layout. The constructor
 * keeps the layout id and the list, and getView and getDropDownView share createItemView so both
 * states of the widget render the same row.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.mlm.R;

import java.util.List;

import app.model.timetable.LectureTiming;

public class ClassInfoAdapter extends ArrayAdapter<String> {
    private final LayoutInflater inflater;
    private final int resourceId;
    private final List<LectureTiming> items;

    // Constructor
    public ClassInfoAdapter(Context context, int textViewResourceId, List items) {
        // The layout id is handed to ArrayAdapter with a text view id of 0, because createItemView
        // fills both text views itself.
        super(context, textViewResourceId, 0, items);
        inflater = LayoutInflater.from(context);
        this.resourceId = textViewResourceId;
        this.items = items;
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row; passing parent with attachToRoot false applies its layout
        // params without adding the row to it.
        final View view = inflater.inflate(resourceId, parent, false);
        TextView txtClassId = (TextView) view.findViewById(R.id.txtClassId);
        TextView txtClassName = (TextView) view.findViewById(R.id.txtClassName);

        // The list read here is the one passed to the constructor, so a position of 0 shows the
        // first LectureTiming.
        final LectureTiming model =   items.get(position);
        txtClassId.setText(model.getLectureId());
        txtClassName.setText(model.getTimingName());

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
}
