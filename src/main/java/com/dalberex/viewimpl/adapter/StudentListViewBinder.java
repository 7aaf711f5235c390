package com.dalberex.viewimpl.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

public class StudentListViewBinder<T extends StudentListAdapter.ViewHolder> implements Unbinder {
    public StudentListViewBinder(T target, b_2 finder, Object source) {
      target.txtFirstName = finder.e(source, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
      // These layout ids are txtLatName and check, not the field names. The ids must match the
      // layout as written.
      target.txtLastName = finder.e(source, R.id.txtLatName, "field 'txtLastName'", TextView.class);
      target.txtRollNo = finder.e(source, R.id.txtRollNo, "field 'txtRollNo'", TextView.class);
      target.checkBox = finder.e(source, R.id.check, "field 'checkBox'", CheckBox.class);
    }

  }
