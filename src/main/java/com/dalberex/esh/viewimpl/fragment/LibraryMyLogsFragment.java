/*
 * Lists the signed-in user's library issue log in a vertical RecyclerView. onCreateView reads the
 * request parameters from resources, binds the views, sets the layout manager and calls loadLogs.
 * The reply either fills the list through LibraryMyLogsAdapter or shows a no-log dialog and text.
 * A network failure offers a retry that calls loadLogs again.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.LibraryMyLogsAdapter;
import com.google.gson.Gson;
import app.model.UserProfile;
import app.library.model.LibraryIssue;
import app.library.model.LibraryLogResponse;
import app.network.ApiClient;
import app.network.ApiService;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryMyLogsFragment extends Fragment {
    private SessionManager userSession;

    private ProgressDialogFragment loadingDialog;

    @BindView(R.id.recycler_my_logs)
    RecyclerView recycler_my_logs;

    /**
     * Made visible only when the success code is not 1. Nothing here hides it again.
     */
    @BindView(R.id.textNoLog)
    TextView textNoLog;

    String dbName, instUrl, libraryUrl, libraryLogTag, baseUrl;

    /**
     * Sends the common session and resource fields plus org_id and cyear, with the student-log
     * tag.
     */
    private void loadLogs() {
        UserProfile userInfo = userSession.getUserDetails();
        loadingDialog.show(getFragmentManager(), "Loading...");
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
        map.put("tag", libraryLogTag);
        Call<LibraryLogResponse> call = apiService.getLibraryIssues(map);
        call.enqueue(new Callback<LibraryLogResponse>() {
            @Override
            public void onResponse(Call<LibraryLogResponse> call, Response<LibraryLogResponse> response) {

                loadingDialog.dismiss();
                if(response.body() != null) {
                    LibraryLogResponse libraryLogResponse = response.body();
                    // A success code of 1 fills the list. A reply with code 1 and an empty list
                    // shows an empty list with no message. Any other code shows a dialog and
                    // reveals textNoLog.
                    if(response.body().getSuccessCode() == 1) {
                        Log.d("LIBRARY", new Gson().toJson(libraryLogResponse));
                        List<LibraryIssue> libraryIssueList = libraryLogResponse.getLibLogs();
                        // Each reply builds a new adapter that replaces the previous one.
                        LibraryMyLogsAdapter libraryMyLogsAdapter = new LibraryMyLogsAdapter(libraryIssueList, getActivity());
                        recycler_my_logs.setAdapter(libraryMyLogsAdapter);
                    } else {
                        DialogUtils.showAlertDialog(getActivity(), "There is no log", "OK");
                        textNoLog.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A null body shows the HTTP status message in a dialog.
                    DialogUtils.showAlertDialog(getActivity(), response.message(), "OK");
                }
            }

            @Override
            public void onFailure(Call<LibraryLogResponse> call, Throwable throwable) {
                loadingDialog.dismiss();
                // A screen already left has no one to tell.
                if (!isAdded()) return;
                // The request is repeated when the user taps OK on the message.
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadLogs();
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_my_logs, container, false);
        userSession = new SessionManager(getActivity());

        loadingDialog = new ProgressDialogFragment();
        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        libraryUrl = resources.getString(R.string.library_url);
        libraryLogTag = resources.getString(R.string.tag_library_student_log);

        ButterKnife.bind(this, view);
        // The layout manager is set before loadLogs so it is in place before any adapter is
        // attached.
        recycler_my_logs.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadLogs();
        return view;
    }
}
