/*
 * Lists CatalogBook entries with their catalog details and a request button in each row. A press
 * on that button sends the book and its adapter position to an OnBookRequestListener.
 * onBindViewHolder builds each text from a fixed English label plus the book's field, and wires
 * the button at bind time so that it matches the book now shown. The listener must be set through
 * setListener or the public field before any button is pressed.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;
import app.library.model.catalog.CatalogBook;

import java.util.List;

public class NewBookAdapter extends RecyclerView.Adapter<NewBookAdapter.ViewHolder>{

    List<CatalogBook> books;
    public OnBookRequestListener listener;

    public NewBookAdapter(List<CatalogBook> books, Activity activity){
        this.books = books;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_book_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Declared final, together with position, so that the button handler can pass both.
        final CatalogBook book = books.get(position);
        // The labels are hard-coded. The first three have no colon and the rest use " : ", so an
        // edition of 3 shows as "Edition : 3".
        holder.txtTitleBook.setText("Name "+ book.getBookName());
        holder.txtISBN.setText("ISBN "+book.getIsbn());
        holder.txtAuthor.setText("Author "+book.getAuthor());
        holder.txtEdition.setText("Edition : "+book.getEdition());
        holder.txtPublisher.setText("Publisher : "+book.getPublisher());
        holder.txtNoOfBooks.setText("No. of Books : "+book.getNoOfBooks());
        holder.txtAvailableBooks.setText("Available Books : "+book.getBooksAvailable());
        // Only the button reacts to taps, not the whole row. A new handler is set on each bind, so
        // it refers to the book now shown.
        holder.btnRequestBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this bind along with the book, so the listener
                // can tell which row made the request.
                listener.onBookRequested(book,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public void setListener(OnBookRequestListener listener) {
        // The instanceof test is true for any non-null argument, so only null reaches the throw.
        if (!(listener instanceof OnBookRequestListener)) {
            throw new RuntimeException(listener.toString() + " must implement DealListInteractionListner");
        }
        this.listener = listener;
    }

    public interface OnBookRequestListener {
        void onBookRequested(CatalogBook book,int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtTitleBook)
        TextView txtTitleBook;
        @BindView(R.id.txtISBN)
        TextView txtISBN;
        @BindView(R.id.txtEdition)
        TextView txtEdition;
        @BindView(R.id.txtAuthor)
        TextView txtAuthor;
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
            ButterKnife.bind(this,itemView);
        }
    }
}
