/*
 * Binds a TimetableAdapter.TimetableHolder to its row: the constructor finds five TextViews and
 * two LinearLayouts under source through the Finder and stores them on the holder, and unbind sets
 * those seven fields back to null. The binder drops the holder on the first unbind, so it cannot
 * be unbound twice.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class TimetableViewBinder<T extends TimetableAdapter.TimetableHolder> implements Unbinder {
    /**
     * The holder being bound; it is non-null until unbind.
     */
    private T target;

    public TimetableViewBinder(T target, Finder finder, Object source) {
        this.target = target;
      // Each required lookup needs the id present with the requested type, otherwise it throws
      // using the quoted field description.
      target.txtLectureName = finder.findRequiredViewAsType(source, R.id.txtLectureName, "field 'txtLectureName'", TextView.class);
      target.txtSubjectName = finder.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", TextView.class);
      target.txtSectionName = finder.findRequiredViewAsType(source, R.id.txtSectionName, "field 'txtSectionName'", TextView.class);
      target.txtlectureTiming = finder.findRequiredViewAsType(source, R.id.txtlectureTiming, "field 'txtlectureTiming'", TextView.class);
      target.txtCoureName = finder.findRequiredViewAsType(source, R.id.txtCoureName, "field 'txtCoureName'", TextView.class);
      // linCourse and linSection must be LinearLayouts in the row, not TextViews like the fields
      // above.
      target.linCourse = finder.findRequiredViewAsType(source, R.id.linCourse, "field 'linCourse'", LinearLayout.class);
      target.linSection = finder.findRequiredViewAsType(source, R.id.linSection, "field 'linSection'", LinearLayout.class);
    }
  

    @Override
    public void unbind() {
        // this.target is cleared before the holder fields, so a second unbind fails at the null
        // check.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtLectureName = null;
        target.txtSubjectName = null;
        target.txtSectionName = null;
        target.txtlectureTiming = null;
        target.txtCoureName = null;
        target.linCourse = null;
        target.linSection = null;
    }
}
