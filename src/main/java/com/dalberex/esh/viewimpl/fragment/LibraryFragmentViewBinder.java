/*
 * Binds the book search form of a LibraryFragment: a category spinner, four text inputs, five
 * labels and a layout are looked up in a source hierarchy and stored, and two views forward
 * clicks. The search image calls onSearchClick and the request button calls btnGetRequestBook,
 * each with the plain View. Unbind removes those two listeners, clears all thirteen fields and
 * throws if called again.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LibraryFragmentViewBinder<T extends LibraryFragment> implements Unbinder {
  private T target;

  public LibraryFragmentViewBinder(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    target.spBookCategory = finder.findRequiredViewAsType(source, R.id.spBookCategory, "field 'spBookCategory'", Spinner.class);
    // The view with id search is stored as searchView but must be an ImageView, or castView
    // throws.
    view = finder.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSearchClick'");
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener drops clicks that arrive too quickly after a previous one, so a
        // fast double tap does not call onSearchClick twice.
        target.onSearchClick(v);
      }
    });
    target.mEdBookName = finder.findRequiredViewAsType(source, R.id.edBookName, "field 'mEdBookName'", EditText.class);
    target.edAuthor = finder.findRequiredViewAsType(source, R.id.edAuthor, "field 'edAuthor'", EditText.class);
    target.edAccessionNo = finder.findRequiredViewAsType(source, R.id.edAccessionNo, "field 'edAccessionNo'", EditText.class);
    target.edPublisher = finder.findRequiredViewAsType(source, R.id.edPublisher, "field 'edPublisher'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnRequestBook, "field 'btnRequestBook' and method 'btnGetRequestBook'");
    target.btnRequestBook = finder.castView(view, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes the plain View, so no parameter check runs before the call.
        target.btnGetRequestBook(v);
      }
    });
    target.tvBookCategory = finder.findRequiredViewAsType(source, R.id.tvBookCategory, "field 'tvBookCategory'", TextView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvPublisher = finder.findRequiredViewAsType(source, R.id.tvPublisher, "field 'tvPublisher'", TextView.class);
    target.tvAccessionNumber = finder.findRequiredViewAsType(source, R.id.tvAccessionNumber, "field 'tvAccessionNumber'", TextView.class);
    target.tvAuthor = finder.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    // The id here is constarint; a layout without that exact id makes construction throw.
    target.constraintLayout = finder.findRequiredViewAsType(source, R.id.constarint, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only searchView and btnRequestBook hold listeners, and they are detached while their fields
    // still reach the views, so no view keeps a reference to the fragment after unbind.
    target.searchView.setOnClickListener(null);
    target.btnRequestBook.setOnClickListener(null);
    target.spBookCategory = null;
    target.searchView = null;
    target.mEdBookName = null;
    target.edAuthor = null;
    target.edAccessionNo = null;
    target.edPublisher = null;
    target.btnRequestBook = null;
    target.tvBookCategory = null;
    target.tvBookName = null;
    target.tvPublisher = null;
    target.tvAccessionNumber = null;
    target.tvAuthor = null;
    target.constraintLayout = null;
  }
}
