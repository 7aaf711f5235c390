/*
 * Binds and clears the eight view fields of a BookAdapter.ViewHolder in the manner of a
 * ButterKnife Unbinder. The constructor looks up each view by id in source through the Finder and
 * writes it straight into the holder's package-private fields, which is why this class sits in the
 * adapter's package. unbind sets those fields back to null and refuses a second call.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class BookViewHolderBinding<T extends BookAdapter.ViewHolder> implements Unbinder {
    private T target;

    /**
     * findRequiredViewAsType fails when the id is missing or the view has a different type, and
     * the quoted field name goes into that error message.
     */
    public BookViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.txtTitleBook = finder.findRequiredViewAsType(source, R.id.txtTitleBook, "field 'txtTitleBook'", TextView.class);
        target.txtISBN = finder.findRequiredViewAsType(source, R.id.txtISBN, "field 'txtISBN'", TextView.class);
        target.txtAuthor = finder.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
        target.txtEdition = finder.findRequiredViewAsType(source, R.id.txtEdition, "field 'txtEdition'", TextView.class);
        target.txtPublisher = finder.findRequiredViewAsType(source, R.id.txtPublisher, "field 'txtPublisher'", TextView.class);
        target.txtNoOfBooks = finder.findRequiredViewAsType(source, R.id.txtNoOfBooks, "field 'txtNoOfBooks'", TextView.class);
        target.txtAvailableBooks = finder.findRequiredViewAsType( source, R.id.txtAvailableBooks, "field 'txtAvailableBooks'", TextView.class);
        target.btnRequestBook = finder.findRequiredViewAsType(source, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared before the fields are, so only the first unbind succeeds and any
        // repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtTitleBook = null;
        target.txtISBN = null;
        target.txtAuthor = null;
        target.txtEdition = null;
        target.txtPublisher = null;
        target.txtNoOfBooks = null;
        target.txtAvailableBooks = null;
        target.btnRequestBook = null;
    }
}
