/*
 * Shows a list of catalog books in a RecyclerView, one inflated row per book, and passes taps on a
 * row's request button to a listener. onCreateViewHolder inflates the row, and its ViewHolder
 * binds the row's views; onBindViewHolder then fills those views from the book at the given
 * position. The adapter keeps a reference to the list it is given, so a caller that changes that
 * list must notify the adapter. setBookRequestListener must be called before any request button is
 * tapped.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.library.model.catalog.CatalogBook;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {


    /**
     * The adapter uses this list as given: its size is the item count, and each index maps to one
     * row.
     */
    List<CatalogBook> books;
    Activity activity;
    /**
     * The listener is read when a button is clicked, not when the row is bound, so a listener set
     * after binding still receives taps.
     */
    public BookRequestListener listener;

    public BookAdapter(List<CatalogBook> books, Activity activity) {
        this.books = books;
        this.activity = activity;
    }
    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(BookAdapter.ViewHolder holder, int position) {
        final CatalogBook book = books.get(position);
        // Each line is a label from string resources followed directly by the book's value, with
        // no separator added here. A null value appears as the text null.
        holder.txtTitleBook.setText(activity.getResources().getString(R.string.name)+book.getBookName());
        holder.txtISBN.setText(activity.getResources().getString(R.string.isbn)+book.getIsbn());
        holder.txtAuthor.setText(activity.getResources().getString(R.string.author)+book.getAuthor());
        holder.txtEdition.setText(activity.getResources().getString(R.string.edition)+book.getEdition());
        holder.txtPublisher.setText(activity.getResources().getString(R.string.publisher)+book.getPublisher());
        holder.txtNoOfBooks.setText(activity.getResources().getString(R.string.no_of_books)+book.getNoOfBooks());
        holder.txtAvailableBooks.setText(activity.getResources().getString(R.string.available_books)+book.getBooksAvailable());
        // A new click listener is set on every bind and replaces the one from the row's previous
        // book, so a recycled row reports the book it now shows.
        holder.btnRequestBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index at bind time. If items move without a rebind, it can
                // differ from the book's current index.
                listener.onBookRequested(book,position);
            }
        });
    }


    @Override
    public BookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_book_item, parent, false);
        return new BookAdapter.ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitleBook)
        TextView txtTitleBook;
        @BindView(R.id.txtISBN)
        TextView txtISBN;
        @BindView(R.id.txtAuthor)
        TextView txtAuthor;
        @BindView(R.id.txtEdition)
        TextView txtEdition;
        @BindView(R.id.txtPublisher)
        TextView txtPublisher;
        @BindView(R.id.txtNoOfBooks)
        TextView txtNoOfBooks;
        @BindView(R.id.txtAvailableBooks)
        TextView txtAvailableBooks;
        @BindView(R.id.btnRequestBook)
        Button btnRequestBook;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. Each one must exist in recycler_book_item
            // with a matching view type.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BookRequestListener{
        public void onBookRequested(CatalogBook book,int position);

    }
    public void setBookRequestListener(BookRequestListener listener) {
        if (listener instanceof BookRequestListener)
            this.listener = listener;
        else throw new RuntimeException(listener.toString() + " must implement DealListInteractionListner");

    }
}
