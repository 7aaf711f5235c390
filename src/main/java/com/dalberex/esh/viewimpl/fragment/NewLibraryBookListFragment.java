/*
 * Shows the books found by LibraryFragment and lets the user request one. The books and the
 * category label travel in the arguments bundle, and onCreateView reads them back. It hands them
 * to NewBookAdapter with this fragment as the listener. A tap reaches onBookRequested, which calls
 * requestBook. requestBook posts the book id with the category and session fields, then shows the
 * server's message. The recycler view carries the list, and recyclerViewBook is hidden.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.NewBookAdapter;
import app.model.UserProfile;
import app.library.model.Book;
import app.library.model.catalog.CatalogBook;
import app.library.model.catalog.StatusResponse;
import app.network.ApiClient;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The system recreates a fragment through its no-argument constructor, so the books and category
 * travel in the arguments. Lint still flags the constructor with arguments, and this annotation
 * silences the check.
 */
@SuppressLint("ValidFragment")
public class NewLibraryBookListFragment extends Fragment implements NewBookAdapter.OnBookRequestListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Hidden in onCreateView, because the list is shown in recycler.
     */
    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerView;

    /**
     * Set by the constructor and set again from the arguments in onCreateView, so a recreated
     * fragment still has its books.
     */
    List<CatalogBook> books;

    String category;

    // User Session
    private SessionManager userSession;

    // API Params
    String dbName, instUrl, libraryUrl, requestTag, baseUrl;

    /**
     * Used when the system recreates the fragment. The data then comes only from the arguments.
     */
    public NewLibraryBookListFragment() {
    }

    /**
     * books and category are also kept in the arguments, and categoryItem is not stored. category
     * is the spinner label from LibraryFragment.
     */
    public NewLibraryBookListFragment(List<CatalogBook> books, Book categoryItem, String category) {
        this.books = books;
        this.category = category;
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes one, which requires
        // CatalogBook to be Parcelable.
        arguments.putParcelableArrayList("books", new ArrayList<>(books));
        arguments.putString("category", category);
        setArguments(arguments);
    }

    /**
     * Shows no loading dialog, so each tap sends its own request.
     */
    private void requestBook(CatalogBook book) {
        UserProfile userInfo = userSession.getUserDetails();
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname", userInfo.getGroupName());
        map.put("username", userInfo.getEmail());
        map.put("instUrl", instUrl);
        map.put("dbname", dbName);
        map.put("Branch_id", userInfo.getBranchId());
        map.put("org_id", userInfo.getOrgId());
        map.put("cyear", userInfo.getCyear());

        map.put("url", libraryUrl);
        map.put("tag", requestTag);
        // category is the spinner label passed in, and it may be null if no row was reported.
        map.put("category", category);
        map.put("book_id", book.getBookId());

        Call<StatusResponse> call = apiService.getLibraryRecords(map);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if(response.body() != null) {
                    StatusResponse statusResponse = response.body();
                    boolean requestSuccess = statusResponse.getSuccess() == 1;
                    // The server's message is shown whatever the success value is.
                    DialogUtils.showAlertDialog(getActivity(), statusResponse.getSuccessMsg(), "OK");
                } else {
                    // A null body gives a fixed prompt to request the book again.
                    DialogUtils.showAlertDialog(getActivity(), "Try Again For Book Request", "OK");
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable throwable) {
                // A network failure is only printed to the log, and the user sees no message.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onBookRequested(CatalogBook book, int position) {
        requestBook(book);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_book_list, container, false);
        ButterKnife.bind(this, view);
        // Reads back what the constructor stored. After recreation these arguments are the only
        // source of the books and the category.
        books = getArguments().getParcelableArrayList("books");
        category = getArguments().getString("category");
        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        libraryUrl = resources.getString(R.string.library_url);
        requestTag = resources.getString(R.string.tag_library_book_request);
        userSession = new SessionManager(getActivity());
        // Only recycler is used for the list, so the other list view is hidden.
        recyclerView.setVisibility(View.GONE);

        recycler.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        NewBookAdapter libraryBookListAdapter = new NewBookAdapter(books, getActivity());
        // The listener is set before the adapter is attached, so taps reach onBookRequested and
        // then requestBook.
        libraryBookListAdapter.setListener(this);
        recycler.setAdapter(libraryBookListAdapter);
        return view;
    }
}
