package com.dalberex.esh.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Fills each view field of BookAdapter.ViewHolder from the item view by its resource id, passing
 * the field's name along with each lookup.
 */
public class BookViewHolderBinding<T extends BookAdapter.ViewHolder> implements Unbinder {
    public BookViewHolderBinding(T target, Finder finder, Object source) {
        target.txtTitleBook = finder.e(source, R.id.txtTitleBook, "field 'txtTitleBook'", TextView.class);
        target.txtISBN = finder.e(source, R.id.txtISBN, "field 'txtISBN'", TextView.class);
        target.txtAuthor = finder.e(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
        target.txtEdition = finder.e(source, R.id.txtEdition, "field 'txtEdition'", TextView.class);
        target.txtPublisher = finder.e(source, R.id.txtPublisher, "field 'txtPublisher'", TextView.class);
        target.txtNoOfBooks = finder.e(source, R.id.txtNoOfBooks, "field 'txtNoOfBooks'", TextView.class);
        target.txtAvailableBooks = finder.e( source, R.id.txtAvailableBooks, "field 'txtAvailableBooks'", TextView.class);
        target.btnRequestBook = finder.e(source, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
    }
    /**
     * Does nothing, so the holder's fields keep their views after unbinding.
     */
    public void unbind() {}
}
