/*
 * Shows the user's hostel room requests and a form for a new one with a date and a remark.
 * onCreateView caches the session user and the resource strings, binds the views and then loads
 * the list, whose reply decides whether the form or the pending view is visible and which list
 * gets the adapter. Picking a date stores a full timestamp for the request while the field shows
 * only its date part. Submitting sends both with the cached session keys and clears the form after
 * any decoded reply.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.HostelRoomRequestAdapter;
import app.common.StoragePaths;
import app.model.UserProfile;
import app.model.changes.ChangeListResponse;
import app.remark.model.RemarkStatusResponse;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Lists the user's hostel room requests and submits a new one with a date and a remark, in the
 * same way as the change and exit request screens, on their layout and adapter.
 */
public class HostelRoomRequest extends Fragment implements HostelRoomRequestAdapter.OnRoomRequestClickListener {

    /**
     * Shared by the list load and the submit call; each shows it and both callbacks of each call
     * dismiss it.
     */
    private ProgressDialogFragment progressDialog;

    // Bound by HostelRoomRequestViewBinder.
    LinearLayout linearMyRoom;
    /**
     * Visible only when no request is pending; linearMyRoom is always set to the opposite state.
     */
    LinearLayout linearParent;
    /**
     * Takes the adapter when a request is pending, and recyclerViewUnderList takes it otherwise,
     * so only one list is filled per load.
     */
    RecyclerView recyclerView;
    RecyclerView recyclerViewUnderList;
    TextView txtNoTitle;
    EditText eddate;
    ImageView imgDate;
    EditText edRemark;
    Button btnRequest;
    TextView tvRemark;
    TextView tvHostelDate;
    TextView txt_Request;

    /**
     * Read once in onCreateView; params and the callbacks rely on them being set before any
     * request.
     */
    String dbName, instUrl, hostelUrl, baseUrl, listTag, requestTag;

    /** Timestamp of the last picked date, sent as remark_date; the date field shows its date part. */
    String remarkDate;

    /**
     * Starts at the current moment; each picked date changes only year, month and day, so the time
     * of day in remarkDate stays that of creation and the picker reopens on the last pick.
     */
    Calendar calendar;

    UserProfile userSession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hostel_room_request, container, false);
        // Cached here because params reads it for every request, including those started after
        // this method returns.
        userSession = new SessionManager(getActivity()).getUserDetails();

        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        hostelUrl = resources.getString(R.string.hostel_url);
        listTag = resources.getString(R.string.tag_hostel_room_request_list);
        requestTag = resources.getString(R.string.tag_hostel_room_request);

        // Has to precede the layout managers and setLabels, which dereference bound views.
        ButterKnife.bind(this, rootView);
        recyclerViewUnderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setLabels();

        progressDialog = new ProgressDialogFragment();
        calendar = Calendar.getInstance();
        loadRoomList();
        return rootView;
    }

    /** The session keys every hostel request carries, with the given tag. */
    private HashMap<String, Object> params(String tag) {
        HashMap<String, Object> builder = new HashMap<>();
        builder.put("groupname", userSession.getGroupName());
        builder.put("username", userSession.getEmail());
        builder.put("instUrl", instUrl);
        builder.put("dbname", dbName);
        builder.put("Branch_id", userSession.getBranchId());
        builder.put("org_id", userSession.getOrgId());
        builder.put("cyear", userSession.getCyear());
        builder.put("url", hostelUrl);
        builder.put("tag", tag);
        return builder;
    }

    /**
     * With a pending request the form is hidden and the requests are listed on their own; without
     * one the form shows above the past requests.
     */
    private void loadRoomList() {
        progressDialog.show(getFragmentManager(), "Loading...");
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        apiService.getRoomRequests(params(listTag)).enqueue(new Callback<ChangeListResponse>() {
            @Override
            public void onFailure(Call<ChangeListResponse> call, Throwable t) {
                progressDialog.dismiss();
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<ChangeListResponse> call, Response<ChangeListResponse> response) {
                progressDialog.dismiss();
                ChangeListResponse rooms = response.body();
                // An undecoded body or any code other than 1 stops here, before either layout's
                // visibility is changed.
                if (rooms == null || rooms.getSuccess() != 1) {
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                boolean pending = rooms.getPendingCount() > 0;
                linearParent.setVisibility(pending ? View.GONE : View.VISIBLE);
                linearMyRoom.setVisibility(pending ? View.VISIBLE : View.GONE);
                // An empty list shows the fallback text and sets no adapter; the form's visibility
                // has already been decided above.
                if (rooms.getChangeList().isEmpty()) {
                    txtNoTitle.setVisibility(View.VISIBLE);
                    txtNoTitle.setText("No Data Found");
                    return;
                }
                HostelRoomRequestAdapter adapter = new HostelRoomRequestAdapter(getActivity(), rooms.getChangeList());
                adapter.setListener(HostelRoomRequest.this);
                (pending ? recyclerView : recyclerViewUnderList).setAdapter(adapter);
            }
        });
    }

    void onRequestClick(View view) {
        // Both fields are checked and the date decides the message: with both empty or only the
        // date empty the toast asks for the date, with only the remark empty it asks for the
        // remark.
        if (edRemark.getText().toString().isEmpty() || eddate.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), eddate.getText().toString().isEmpty() ? "Please enter date" : "Please enter remark !!!",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show(getFragmentManager(), "Loading...");
        HashMap<String, Object> builder = params(requestTag);
        // remarkDate holds the last timestamp set by onDateSet, not the text of eddate.
        builder.put("remark_date", remarkDate);
        builder.put("remark", edRemark.getText().toString());
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        // The submission goes through getHostelFees with the room-request tag and is answered with
        // a RemarkStatusResponse.
        apiService.getHostelFees(builder).enqueue(new Callback<RemarkStatusResponse>() {
            @Override
            public void onFailure(Call<RemarkStatusResponse> call, Throwable t) {
                progressDialog.dismiss();
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<RemarkStatusResponse> call, Response<RemarkStatusResponse> response) {
                progressDialog.dismiss();
                if (response.body() == null) {
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    return;
                }
                // The message is shown and both fields are cleared for any decoded reply, whatever
                // its success code; the list is not reloaded, so a new request appears only when
                // the fragment loads again.
                DialogUtils.showAlertDialog(getActivity(), response.body().getSuccessMsg(), "OK");
                edRemark.setText("");
                eddate.setText("");
            }
        });
    }

    void onDateClick(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                calendar.set(year, month, day);
                // Locale.US keeps ASCII digits; digits are not pattern letters in
                // SimpleDateFormat, so 000 is copied literally, and Z appends the zone offset,
                // such as +0530.
                remarkDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:000Z", Locale.US).format(calendar.getTime());
                // Everything before the literal T is the yyyy-MM-dd part, ten characters for a
                // four-digit year, since month and day are padded to two digits.
                eddate.setText(remarkDate.substring(0, remarkDate.indexOf('T')));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is one millisecond before now, so today stays selectable and every earlier
        // day is disabled.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
        datePickerDialog.show();
    }

    /**
     * The adapter passes only the remark, which is shown after a fixed prefix in a dialog with a
     * transparent window background; its cancel view closes it.
     */
    @Override
    public void onRoomRequestClick(String remark) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText("Remark : " + remark);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void setLabels() {
        // Only the visible captions follow the active database; the request strings come from
        // getResources in onCreateView.
        Resources resource = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        txt_Request.setText(resource.getString(R.string.hostel_room_request));
        tvRemark.setText(resource.getString(R.string.hostel_remark));
        tvHostelDate.setText(resource.getString(R.string.date));
        btnRequest.setText(resource.getString(R.string.request));
    }
}
