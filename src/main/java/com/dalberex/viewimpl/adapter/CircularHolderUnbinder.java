/*
 * Fills six view fields of a circular row holder from its source view: a title, a publish-date
 * pair, a to-date pair and a read-more button. It keeps the holder so that unbind can null those
 * same six fields later. The held reference is cleared before the fields, so unbind works once per
 * instance and a repeat call throws.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class CircularHolderUnbinder<T extends CircularAdapter.CircularHolder> implements Unbinder {
  private T target;


  /**
   * Each lookup is required, so the row layout must contain all six ids with matching view
   * classes, or construction fails before the holder is usable.
   */
  public CircularHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPublishDate = finder.findRequiredViewAsType(source, R.id.txtPublishDate, "field 'txtPublishDate'", TextView.class);
    target.tvPublishDate = finder.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.txtToDate = finder.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    target.tvToDate = finder.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.btnReadMore = finder.findRequiredViewAsType(source, R.id.btnReadMore, "field 'btnReadMore'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops the fields of a holder from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtTitle = null;
    target.txtPublishDate = null;
    target.tvPublishDate = null;
    target.txtToDate = null;
    target.tvToDate = null;
    target.btnReadMore = null;
  }
}
