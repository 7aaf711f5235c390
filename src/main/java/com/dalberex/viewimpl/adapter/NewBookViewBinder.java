package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Binds a new-book row, including the request button. The holder's fields must not be private.
 */
public class NewBookViewBinder<T extends NewBookAdapter.ViewHolder> implements Unbinder {
  public NewBookViewBinder(T target, b_2 finder, Object source) {
    // Each field name matches its layout id, and each label repeats the field name.
    target.txtTitleBook = finder.e(source, R.id.txtTitleBook, "field 'txtTitleBook'", TextView.class);
    target.txtISBN = finder.e(source, R.id.txtISBN, "field 'txtISBN'", TextView.class);
    target.txtAuthor = finder.e(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    target.txtEdition = finder.e(source, R.id.txtEdition, "field 'txtEdition'", TextView.class);
    target.txtPublisher = finder.e(source, R.id.txtPublisher, "field 'txtPublisher'", TextView.class);
    target.txtNoOfBooks = finder.e(source, R.id.txtNoOfBooks, "field 'txtNoOfBooks'", TextView.class);
    target.txtAvailableBooks = finder.e(source, R.id.txtAvailableBooks, "field 'txtAvailableBooks'", TextView.class);
    target.btnRequestBook = finder.e(source, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
  }
}
