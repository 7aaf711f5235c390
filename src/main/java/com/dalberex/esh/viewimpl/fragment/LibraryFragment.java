/*
 * Provides a library search form. On creation it reads the request parameters from string
 * resources and the session user, binds the views, fetches book categories into a spinner and sets
 * the labels from the active database's resource set. The spinner selection fills
 * selectedCategory, which both buttons pass onward. The request button checks the book name and
 * posts a search built from the form fields. When that reply lists books, it replaces the
 * container with NewLibraryBookListFragment. The search icon also checks the name, but it opens
 * LibraryBookListFragment directly without a search here. Each network call shows the shared
 * loading dialog, and its callback dismisses it.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.google.gson.Gson;
import app.common.StoragePaths;
import app.model.UserProfile;
import app.library.model.Book;
import app.library.model.BookCategoryResponse;
import app.library.model.catalog.CatalogBook;
import app.library.model.catalog.LibraryBooksResponse;
import app.network.ApiClient;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment registers itself as the spinner listener only after a category reply has set the
 * adapter, so no selection reaches it before then.
 */
public class LibraryFragment extends Fragment implements AdapterView.OnItemSelectedListener{
    @BindView(R.id.btnRequestBook)
    Button btnRequestBook;

    @BindView(R.id.constarint)
    ConstraintLayout constraintLayout;

    @BindView(R.id.edAccessionNo)
    EditText edAccessionNo;

    @BindView(R.id.edAuthor)
    EditText edAuthor;

    @BindView(R.id.edPublisher)
    EditText edPublisher;

    /**
     * Filled from the category response, and empty until it comes. The spinner shows each entry's
     * getBookName() value through categoryNames.
     */
    List<Book> bookCategories = new ArrayList<>();

    /**
     * Holds the label of the spinner row last reported by onItemSelected, and is null before any
     * report. It is sent as the category parameter and passed to both list screens.
     */
    private String selectedCategory;

    /**
     * Assigned inside the category loop, so after a reply it holds the last Book of that reply,
     * whatever row the spinner shows. It is null if no reply has come.
     */
    Book selectedCategoryItem;

    private FragmentManager fragmentManager;

    private FragmentTransaction fragmentTransaction;

    private SessionManager userSession;

    /**
     * One dialog instance is shared by both requests. It is created in onCreateView before the
     * first call shows it.
     */
    private ProgressDialogFragment loadingDialog;

    @BindView(R.id.edBookName)
    EditText mEdBookName;

    /**
     * Read once from the session in onCreateView. Both requests take the group, email, branch, org
     * and year from it.
     */
    UserProfile userInfo;

    // API Params
    String dbName, instUrl, libraryUrl, libraryBooksTag, categoryTag, baseUrl;

    @BindView(R.id.search)
    ImageView searchView;

    @BindView(R.id.spBookCategory)
    Spinner spBookCategory;

    @BindView(R.id.tvAccessionNumber)
    TextView tvAccessionNumber;

    @BindView(R.id.tvAuthor)
    TextView tvAuthor;

    @BindView(R.id.tvBookCategory)
    TextView tvBookCategory;

    @BindView(R.id.tvBookName)
    TextView tvBookName;

    @BindView(R.id.tvPublisher)
    TextView tvPublisher;


    /**
     * author, publisher and accessionNo keep the form values that requestBook last copied. They
     * start empty, and those fields are optional.
     */
    String author = "";

    String publisher = "";

    String accessionNo = "";

    /**
     * Copies the optional fields and shows the dialog, then posts a search under libraryBooksTag.
     * The map mixes session values, resource strings and form text. The category may be null if
     * the spinner has not yet reported a row.
     */
    private void requestBook() {
        author = edAuthor.getText().toString();
        publisher = edPublisher.getText().toString();
        accessionNo = edAccessionNo.getText().toString();
        loadingDialog.show(getFragmentManager(), "Loading...");
        // A new Retrofit service is built on baseUrl for each call, with null passed as the
        // headers argument.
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
        map.put("tag", libraryBooksTag);
        map.put("category", selectedCategory);
        map.put("book_name", mEdBookName.getText().toString());
        map.put("publisher", publisher);
        map.put("author", author);
        map.put("accession_no", accessionNo);
        Call<LibraryBooksResponse> call = apiService.searchBooks(map);
        call.enqueue(new Callback<LibraryBooksResponse>() {
            @Override
            public void onResponse(Call<LibraryBooksResponse> call, Response<LibraryBooksResponse> response) {
                // The dialog is dismissed before the isAdded check, so it is closed even when the
                // screen has been left.
                loadingDialog.dismiss();
                // A screen already left has no one to tell.
                if (!isAdded()) return;
                if(response.body() != null) {
                    loadingDialog.dismiss();
                    LibraryBooksResponse libraryBooksResponse = response.body();
                    // A success of 1 with books opens the list, and 1 with an empty list shows a
                    // toast. Any other value shows the not-available dialog.
                    if(libraryBooksResponse.getSuccess() == 1) {
                        List<CatalogBook> books = libraryBooksResponse.getLibBooks();
                        if(books.size() == 0) {
                            Toast.makeText(getActivity(), "Books are not available", Toast.LENGTH_SHORT).show();
                        } else {
                            // Replaces this form in fragment_container and adds the step to the
                            // back stack, so Back returns to the form.
                            fragmentManager = getFragmentManager();
                            fragmentTransaction = fragmentManager.beginTransaction();
                            // Passes the found books, the last category Book and the spinner
                            // label. The new fragment keeps the books and the label in its
                            // arguments.
                            fragmentTransaction.replace(R.id.fragment_container, new NewLibraryBookListFragment(books, selectedCategoryItem, selectedCategory));
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            Log.d("RESPONSE...", new Gson().toJson(books));
                        }
                    } else {
                        DialogUtils.showAlertDialog(getActivity(), "Books are not Available !!!", "OK");
                    }
                } else {
                    // A null body, such as on an HTTP error status, is only logged. The dialog is
                    // already closed and the user gets no message.
                    Log.d("MESSAGE....", new Gson().toJson(response.message()));
                }
            }

            @Override
            public void onFailure(Call<LibraryBooksResponse> call, Throwable throwable) {
                loadingDialog.dismiss();
                if (!isAdded()) return;
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                // After a failed search the categories are fetched again, which shows the dialog
                // again and rebuilds the spinner.
                loadCategories();
            }
        });
    }

    /**
     * Fetches the categories and builds the spinner. Each reply refills categoryNames from empty.
     */
    private void loadCategories() {
        loadingDialog.show(getFragmentManager(), "Loading...");
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname", userInfo.getGroupName());
        map.put("username", userInfo.getEmail());
        map.put("instUrl", instUrl);
        map.put("dbname", dbName);
        map.put("Branch_id", userInfo.getBranchId());
        map.put("url", libraryUrl);
        map.put("tag", categoryTag);
        // getLibraryStatus serves as the category call here, and categoryTag selects the category
        // data.
        Call<BookCategoryResponse> call = apiService.getLibraryStatus(map);
        call.enqueue(new Callback<BookCategoryResponse>() {
            @Override
            public void onResponse(Call<BookCategoryResponse> call, Response<BookCategoryResponse> response) {
                loadingDialog.dismiss();
                // A screen already left has no one to tell.
                if (!isAdded()) return;
                if(response.body() != null) {
                    BookCategoryResponse libraryBooksResponse = response.body();
                    // The field now refers to the response's own list, not to a copy of it.
                    bookCategories = libraryBooksResponse.getBookCategories();
                    categoryNames.clear();
                    for(Book book : bookCategories) {
                        selectedCategoryItem = book;
                        categoryName = book.getBookName();
                        categoryNames.add(categoryName);
                    }
                    // Each reply builds a new adapter over categoryNames. The listener is attached
                    // after the adapter.
                    spBookCategory.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, categoryNames));
                    spBookCategory.setOnItemSelectedListener(LibraryFragment.this);
                } else {
                    Log.d("MESSAGE....", new Gson().toJson(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookCategoryResponse> call, Throwable throwable) {
                loadingDialog.dismiss();
                // A screen already left has no one to tell.
                if (!isAdded()) return;
                // Each failure shows a message, and the same request is repeated when the user
                // taps OK.
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadCategories();
                    }
                });
            }
        });
    }

    /**
     * Takes label text from StoragePaths.getResourcesFor with the active database rather than
     * getResources. It must run after ButterKnife.bind because it writes to the bound views.
     */
    private void bindLabels() {
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        btnRequestBook.setText(resources.getString(R.string.get_book));
        tvBookCategory.setText(resources.getString(R.string.book_category));
        tvBookName.setText(resources.getString(R.string.book_name));
        tvAuthor.setText(resources.getString(R.string.author));
        tvPublisher.setText(resources.getString(R.string.publisher));
        tvAccessionNumber.setText(resources.getString(R.string.accession_no));
    }

    /**
     * Only the book name is required. The text is not trimmed, so a name of only spaces passes. An
     * empty name shows a toast and returns false.
     */
    private boolean validateBookName() {
        boolean validated = true;
        String message = "";
        if(mEdBookName.getText().toString().isEmpty()) {
            validated = false;
            message = "Please enter book name";
        }
        if(!validated) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
        return validated;
    }

    @OnClick
    void btnGetRequestBook(View view) {
        // The switch on the view id means only btnRequestBook reaches requestBook, and any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.btnRequestBook:
                // get book
                if(!validateBookName())
                    return;
                requestBook();
                break;
        }
    }



    /**
     * The order matters. The resource strings and the session user are read before bind, and bind
     * runs before loadCategories and bindLabels, because both of those write to bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library, container, false);
        userSession = new SessionManager(getActivity());
        userInfo = userSession.getUserDetails();

        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        libraryUrl = resources.getString(R.string.library_url);
        libraryBooksTag = resources.getString(R.string.tag_library_books);
        categoryTag = resources.getString(R.string.tag_library_book_category);

        ButterKnife.bind(this, view);

        // The dialog must exist before loadCategories, which shows it at once.
        loadingDialog = new ProgressDialogFragment();

        loadCategories();
        bindLabels();
        return view;
    }

    /**
     * Spinner labels in response order, refilled from empty by each category reply.
     */
    List<String> categoryNames = new ArrayList<>();

    /**
     * Scratch holder for the category loop. After a reply it holds the last category's name.
     */
    String categoryName = "";

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds Strings, so toString returns the category name itself.
        selectedCategory = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Needs only a non-empty name. It hands the category and name to LibraryBookListFragment
     * without a network call here.
     */
    @OnClick
    void onSearchClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                if(!validateBookName())
                    return;
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new LibraryBookListFragment(selectedCategoryItem, selectedCategory, mEdBookName.getText().toString()));
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                // Empties both category lists once the transaction is committed. When Back
                // recreates this view, onCreateView fetches the categories again and refills them.
                categoryNames.clear();
                bookCategories.clear();
                break;
        }
    }
}
