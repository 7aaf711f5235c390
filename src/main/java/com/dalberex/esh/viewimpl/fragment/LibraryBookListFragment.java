/*
 * Lists the library books that match a category and book name passed in by the caller, and lets
 * the user request one. onCreateView restores both filters from the arguments, reads the session
 * profile and config strings, and binds the views. It then shows the first recycler, hides the
 * second and calls loadBooks. loadBooks fills a BookAdapter with this fragment as its listener. A
 * request tap arrives in onBookRequested, which calls requestBook to send the book's id with the
 * same category, and the reply's message is shown in an alert.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.adapter.BookAdapter;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.NewBookAdapter;
import com.google.gson.Gson;

import app.model.UserProfile;
import app.library.model.Book;
import app.library.model.catalog.CatalogBook;
import app.library.model.catalog.LibraryBooksResponse;
import app.library.model.catalog.StatusResponse;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public class LibraryBookListFragment extends Fragment implements BookAdapter.BookRequestListener,
        NewBookAdapter.OnBookRequestListener {

    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerView;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Read once in onCreateView. Both requests take their identity fields from it.
     */
    private UserProfile userInfo;

    private SessionManager sessionManager;
    /**
     * Resource strings set in onCreateView. Both requests use libraryUrl, and each sends its own
     * tag.
     */
    String instUrl,dbName,baseUrl,libraryUrl,tagLibrary,tagBookRequest;
    String bookName,category;


    public LibraryBookListFragment() {
    }

    /**
     * category and book_name go into both requests unchanged. category is also sent with each book
     * request. Both are also kept in the arguments, so the fragment the system recreates through
     * the no-argument constructor sends the same filters.
     */
    public LibraryBookListFragment(Book book,String category,String book_name) {

        this.category = category;
        this.bookName = book_name;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        arguments.putString("bookName", book_name);
        setArguments(arguments);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_library_book_list,container,false);
        // The filters come from the arguments the constructor stored, so they survive recreation.
        category = getArguments().getString("category");
        bookName = getArguments().getString("bookName");

        sessionManager = new SessionManager(getActivity());
        userInfo = sessionManager.getUserDetails();

        Resources res = getResources();
        dbName = res.getString(R.string.db_name);
        instUrl = res.getString(R.string.inst_url);
        baseUrl = res.getString(R.string.base_urll);
        libraryUrl = res.getString(R.string.library_url);
        tagLibrary = res.getString(R.string.tag_library);
        tagBookRequest = res.getString(R.string.tag_library_book_request);

        ButterKnife.bind(this,view);


        // Only recyclerView gets a layout manager and is shown. recycler is hidden.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);

        // Called last, once the strings, the profile and the views it uses are ready.
        loadBooks();

        return view;
    }


    private void loadBooks(){
        ApiService apiService = null;

        apiService = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupname", userInfo.getGroupName());
        hashMap.put("username", userInfo.getUsername());

        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);
        hashMap.put("Branch_id", userInfo.getBranchId());
        hashMap.put("org_id", userInfo.getOrgId());
        hashMap.put("cyear", userInfo.getCyear());

        hashMap.put("url",libraryUrl);
        hashMap.put("tag",tagLibrary);
        hashMap.put("category",category);
        // The filters go out exactly as the caller gave them. A missing one is sent as null.
        hashMap.put("book_name",bookName);


        apiService.getLibraryBooks(hashMap).enqueue(new Callback<LibraryBooksResponse>() {
            @Override
            public void onFailure(Call<LibraryBooksResponse> call, Throwable t) {
            // A failed call is only printed. No alert is shown and the list stays empty.
            t.printStackTrace();
            }
            @Override
            public void onResponse(Call<LibraryBooksResponse> call, Response<LibraryBooksResponse> response) {

                if (response.body() != null) {
                    LibraryBooksResponse libraryBooksResponse= response.body();

                    // An empty list shows an alert instead of setting an adapter.
                    if (libraryBooksResponse.getLibBooks().size() == 0){
                        DialogUtils.showAlertDialog(getActivity(),
                                "Books are not available","OK");
                    }else {

                        String json = new Gson().toJson(libraryBooksResponse.getLibBooks());
                        Log.d("RESPONSE...", json);
                        BookAdapter bookAdapter = new BookAdapter(libraryBooksResponse.getLibBooks(),
                                getActivity());
                        // Request taps in the adapter come back to this fragment's
                        // onBookRequested.
                        bookAdapter.setBookRequestListener(LibraryBookListFragment.this);
                        recyclerView.setAdapter(bookAdapter);

                    }

                }else {

                    // Without a body only the HTTP status message is logged, and nothing is shown
                    // to the user.
                    String json = new Gson().toJson(response.message());
                    Log.d("MESSAGE....", json);


                }
            }
        });

    }

    /**
     * Sends the chosen book's id with the same session fields and category as loadBooks, but with
     * the book-request tag.
     */
    private void requestBook(CatalogBook newBookBean) {
        ApiService apiService = null;

        apiService = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupname", userInfo.getGroupName());
        hashMap.put("username", userInfo.getUsername());

        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);
        hashMap.put("Branch_id", userInfo.getBranchId());
        hashMap.put("org_id", userInfo.getOrgId());
        hashMap.put("cyear", userInfo.getCyear());

        hashMap.put("url",libraryUrl);
        hashMap.put("tag",tagBookRequest);
        hashMap.put("category",category);
        hashMap.put("book_id",newBookBean.getBookId());

        apiService.getLibraryRecords(hashMap).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.body() != null) {
                    StatusResponse statusResponse= response.body();

                    if (statusResponse.getSuccess() == 1){
                        DialogUtils.showAlertDialog(getActivity(),
                                statusResponse.getSuccessMsg(),"OK");


                    }else {
                        DialogUtils.showAlertDialog(getActivity(),
                                statusResponse.getSuccessMsg(),"OK");
                    }

                }else {
                    // A reply without a body gets a fixed retry message.
                    DialogUtils.showAlertDialog(getActivity(),
                            "Try Again For Book Request","OK");
                }
            }
        });
    }


    /**
     * Called with the tapped book and its position. Only the book's id is sent; the position is
     * not used.
     */
    @Override
    public void onBookRequested(CatalogBook newBookBean, int pos) {
        requestBook(newBookBean);
    }
}
