/*
 * Shows a library menu with two rows. One row opens LibraryFragment and the other opens
 * LibraryMyLogsFragment, each by replacing fragment_container and adding the step to the back
 * stack. On creation it also fetches book categories with the same parameters and tag that
 * LibraryFragment uses. It keeps the last returned Book in selectedCategory and sets its two
 * labels from the active database's resource set.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import app.network.ApiClient;
import app.network.ApiService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryMainFragment extends Fragment{
    @BindView(R.id.rel_one)
    RelativeLayout btnViewBooks;

    @BindView(R.id.rel_two)
    RelativeLayout btnMylogs;

    private FragmentManager fragmentManager;

    private FragmentTransaction fragmentTransaction;

    /**
     * Holds the last category of the most recent reply. It is null until a reply arrives.
     */
    private Book selectedCategory;

    private SessionManager userSession;

    private ProgressDialogFragment loadingDialog;

    String dbName, instUrl, libraryUrl, libraryTag, baseUrl;

    @BindView(R.id.tvMyLogs)
    TextView tvMyLogs;

    @BindView(R.id.tvViewBooks)
    TextView tvViewBooks;

    /**
     * Reads the user from the session on every call, so a retry sends the current session details.
     */
    private void loadCategories() {
        UserProfile userInfo = userSession.getUserDetails();
        // Shows the loading dialog, which both callbacks dismiss before doing anything else.
        loadingDialog.show(getFragmentManager(), "Loading...");
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname", userInfo.getGroupName());
        map.put("username", userInfo.getEmail());
        map.put("instUrl", instUrl);
        map.put("dbname", dbName);
        map.put("Branch_id", userInfo.getBranchId());

        map.put("url", libraryUrl);
        map.put("tag", libraryTag);
        Call<BookCategoryResponse> call = apiService.getLibraryStatus(map);
        call.enqueue(new Callback<BookCategoryResponse>() {
            @Override
            public void onResponse(Call<BookCategoryResponse> call, Response<BookCategoryResponse> response) {
                loadingDialog.dismiss();
                if(response.body() != null) {
                    BookCategoryResponse libraryBooksResponse = response.body();
                    // The loop only walks to the end of the list. An empty list leaves
                    // selectedCategory as it was.
                    for(Book book : libraryBooksResponse.getBookCategories()) {
                        selectedCategory = book;
                    }
                } else {
                    // A null body is only logged, so the user sees no message.
                    Log.d("MESSAGE....", new Gson().toJson(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookCategoryResponse> call, Throwable throwable) {
                loadingDialog.dismiss();
                // A screen already left has no one to tell.
                if (!isAdded()) return;
                // The same request is repeated when the user taps OK on the message.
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
     * Must run after ButterKnife.bind because it writes to the bound TextViews. The text comes
     * from the resource set for StoragePaths.activeDatabase.
     */
    private void bindLabels() {
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        tvMyLogs.setText(resources.getString(R.string.my_logs));
        tvViewBooks.setText(resources.getString(R.string.view_books));
    }

    @OnClick
    void onClicked(RelativeLayout layout) {
        // Both rows route here, and the layout id decides which screen opens. Any other id does
        // nothing.
        switch (layout.getId()) {
            case R.id.rel_one:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // A fresh LibraryFragment is created each time, and it fetches the categories
                // again on creation.
                fragmentTransaction.replace(R.id.fragment_container, new LibraryFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;

            case R.id.rel_two:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new LibraryMyLogsFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resource strings and the session are set up before bind, and the dialog is created
        // before loadCategories shows it.
        View view = inflater.inflate(R.layout.fragment_main_library, container, false);
        userSession = new SessionManager(getActivity());
        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        libraryUrl = resources.getString(R.string.library_url);
        // libraryTag carries the category tag, the same value LibraryFragment sends as
        // categoryTag.
        libraryTag = resources.getString(R.string.tag_library_book_category);

        ButterKnife.bind(this, view);

        loadingDialog = new ProgressDialogFragment();
        loadCategories();
        bindLabels();
        return view;
    }
}
