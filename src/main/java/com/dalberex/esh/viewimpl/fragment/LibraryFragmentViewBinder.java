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

import com.dalberex.mlm.R;

/**
 * Binds the book search form: category spinner, name, author, accession number and publisher
 * fields with labels, a search icon and a request button.
 */
public class LibraryFragmentViewBinder<T extends LibraryFragment> implements Unbinder {
  public LibraryFragmentViewBinder(final T target, butterknife.a.b_2 finder, Object source) {
    View view;
    target.spBookCategory = finder.e(source, R.id.spBookCategory, "field 'spBookCategory'", Spinner.class);
    // The search control is an ImageView even though the field is named searchView. onSearchClick
    // receives it as a plain View.
    view = finder.d(source, R.id.search, "field 'searchView' and method 'onSearchClick'");
    target.searchView = finder.b(view, R.id.search, "field 'searchView'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onSearchClick(v);
      }
    });
    target.mEdBookName = finder.e(source, R.id.edBookName, "field 'mEdBookName'", EditText.class);
    target.edAuthor = finder.e(source, R.id.edAuthor, "field 'edAuthor'", EditText.class);
    target.edAccessionNo = finder.e(source, R.id.edAccessionNo, "field 'edAccessionNo'", EditText.class);
    target.edPublisher = finder.e(source, R.id.edPublisher, "field 'edPublisher'", EditText.class);
    // The button's click goes to btnGetRequestBook, a handler whose name does not follow the
    // on...Click pattern.
    view = finder.d(source, R.id.btnRequestBook, "field 'btnRequestBook' and method 'btnGetRequestBook'");
    target.btnRequestBook = finder.b(view, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.btnGetRequestBook(v);
      }
    });
    target.tvBookCategory = finder.e(source, R.id.tvBookCategory, "field 'tvBookCategory'", TextView.class);
    target.tvBookName = finder.e(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvPublisher = finder.e(source, R.id.tvPublisher, "field 'tvPublisher'", TextView.class);
    target.tvAccessionNumber = finder.e(source, R.id.tvAccessionNumber, "field 'tvAccessionNumber'", TextView.class);
    target.tvAuthor = finder.e(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    // The layout id is spelled constarint, while the field is named constraintLayout.
    target.constraintLayout = finder.e(source, R.id.constarint, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
