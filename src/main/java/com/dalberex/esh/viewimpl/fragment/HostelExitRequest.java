/*
 * Shows the user's hostel exit entries and lets them file an exit request with a date and a
 * remark, using the same layout as the change screen. onCreateView reads the user's details and
 * server settings, binds the views, starts loadRoomList, prepares the date listener and finally
 * sets the labels. loadRoomList posts the settings with the existing-list tag, then uses the
 * pending count in the reply to fill one of two lists or to show a no-data message. A picked date
 * is kept as a full timestamp in remarkDate, and the request button validates both inputs before
 * posting them under existingTag.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import com.dalberex.viewimpl.adapter.HostelRoomRequestAdapter;
import app.common.StoragePaths;
import app.model.UserProfile;
import app.remark.model.RemarkRecord;
import app.remark.model.RemarkStatusResponse;
import app.changes.summary.ChangeListSummary;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Acts as row listener for each adapter it creates, so a tapped row's remark reaches
 * onRoomRequestClick and is shown in a dialog.
 */
public class HostelExitRequest extends Fragment implements HostelRoomRequestAdapter.OnRoomRequestClickListener {

    private SessionManager session;
    private ProgressDialogFragment progressDialog;

    @BindView(R.id.linearMyRoom)
    LinearLayout linearMyRoom;
    @BindView(R.id.linearParent)
    LinearLayout linearParent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewUnderList)
    RecyclerView recyclerViewUnderList;
    @BindView(R.id.txt)
    TextView txtNoTitle;

    @BindView(R.id.ed_date)
    EditText eddate;
    @BindView(R.id.img_from_date)
    ImageView imgDate;

    @BindView(R.id.btn_request)
    Button btnRequest;

    @BindView(R.id.ed_remark)
    EditText edRemark;


    /**
     * Labels filled by setLabels from the resources of the active database rather than from the
     * layout.
     */
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvHostelDate)
    TextView tvHostelDate;

    /**
     * Server settings read from string resources in onCreateView and included in both the list and
     * the submit request.
     */
    String dbName;
    String instUrl;
    String hostelUrl;

    /**
     * Timestamp of the last picked date, written only by updateDateField and sent as remark_date;
     * the date field shows only its date part.
     */
    String remarkDate;

    /**
     * listTag goes with the list request and existingTag with a new exit request, both as the tag
     * parameter.
     */
    String listTag;
    String existingTag;
    String baseUrl;

    DatePickerDialog datePickerDialog;
    /**
     * Keeps the last picked date across picker dialogs and starts at the current time, so the
     * picker reopens where the user left it.
     */
    Calendar calendar;

    DatePickerDialog.OnDateSetListener dateSetListener;


    /**
     * Taken once from the session; its group, email, branch, organisation and cyear values are
     * copied into every request map.
     */
    UserProfile userSession;

    public HostelExitRequest() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_hostel_room_request, container, false);


        session = new SessionManager(getActivity());

        userSession = session.getUserDetails();

        Resources resources = getResources();

        // These fields must be set before loadRoomList runs below, because it puts them into its
        // request.
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);

        hostelUrl = resources.getString(R.string.hostel_url);

        listTag = resources.getString(R.string.tag_hostel_room_existing_list);

        existingTag = resources.getString(R.string.tag_hostel_room_existing);
        // Must run before the annotated views are touched, such as by the layout managers below
        // and by setLabels.
        ButterKnife.bind(this, rootView);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewUnderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One progress dialog is shared by loading and submitting. Each call shows it, and each of
        // their callbacks dismisses it before anything else.
        progressDialog = new ProgressDialogFragment();


        calendar = Calendar.getInstance();


        // Runs asynchronously. The date listener set below only matters once the calendar icon is
        // tapped, after this method has returned.
        loadRoomList();

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based like Calendar.MONTH, so it is stored as given.
                // The time of day stays as it was.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateField();
            }

        };

        // Runs last, once binding has filled tvRemark, tvHostelDate and btnRequest.
        setLabels();
        return rootView;
    }

    /**
     * Asks the server for the user's exit entries under listTag, then picks the panel to show from
     * the reply. A failed call, a missing body and a success value other than 1 all end in the
     * same oops alert.
     */
    private void loadRoomList() {

        progressDialog.show(getFragmentManager(), "Loading...");
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, this.baseUrl)
                .create(ApiService.class);
        HashMap<String, Object> builder = new HashMap<>();
        builder.put("groupname", userSession.getGroupName());
        builder.put("username", userSession.getEmail());
        builder.put("instUrl", instUrl);
        builder.put("dbname", dbName);
        builder.put("Branch_id", userSession.getBranchId());
        builder.put("org_id", userSession.getOrgId());
        builder.put("cyear", userSession.getCyear());
        builder.put("url", hostelUrl);
        builder.put("tag", listTag);

        apiService.getHostelRooms(builder)
                .enqueue(new Callback<ChangeListSummary>() {
                    @Override
                    public void onFailure(Call<ChangeListSummary> call, Throwable t) {

                        progressDialog.dismiss();
                        if (!isAdded()) return;
                        DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");

                    }

                    @Override
                    public void onResponse(Call<ChangeListSummary> call, Response<ChangeListSummary> response) {
                        progressDialog.dismiss();
                        // Nothing is shown once the user has left this screen.
                        if (!isAdded()) return;
                        if (response.body() != null) {

                            ChangeListSummary changeListResponses = response.body();

                            int succes = changeListResponses.getSuccess();
                            if (succes == 1) {


                                int pendingCnt = changeListResponses.getPendingCount();
                                // The no-data text needs both a zero pending count and exactly
                                // this message. A count of 0 with rows goes on to the history list
                                // below. If neither branch matches, such as an empty list under
                                // another message, the views stay as they were.
                                if ((pendingCnt == 0) && (changeListResponses.getErrorMsg().equals("No Data Found!"))) {
                                    linearParent.setVisibility(View.VISIBLE);
                                    linearMyRoom.setVisibility(View.GONE);
                                    txtNoTitle.setVisibility(View.VISIBLE);
                                    txtNoTitle.setText("No Data Found");

                                } else if (changeListResponses.getChangeList().size() >= 1) {


                                    List<RemarkRecord> changes = changeListResponses.getChangeList();

                                    HostelRoomRequestAdapter hostelRoomRequestAdapter;

                                    // no pending request: show the history list, otherwise the current room list
                                    if (pendingCnt == 0) {
                                        linearParent.setVisibility(View.VISIBLE);
                                        linearMyRoom.setVisibility(View.GONE);

                                        // A new adapter is built for each load, and registering
                                        // this fragment as its listener routes row taps to
                                        // onRoomRequestClick.
                                        hostelRoomRequestAdapter = new HostelRoomRequestAdapter(getActivity(), changes);
                                        hostelRoomRequestAdapter.setListener(HostelExitRequest.this);
                                        recyclerViewUnderList.setAdapter(hostelRoomRequestAdapter);


                                    } else {

                                        linearParent.setVisibility(View.GONE);
                                        linearMyRoom.setVisibility(View.VISIBLE);

                                        hostelRoomRequestAdapter = new HostelRoomRequestAdapter(getActivity(), changes);
                                        hostelRoomRequestAdapter.setListener(HostelExitRequest.this);
                                        recyclerView.setAdapter(hostelRoomRequestAdapter);
                                    }

                                }


                            } else {

                                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                            }


                        } else {
                            // An HTTP error reply has no body.
                            DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                        }


                    }
                });


    }

    /**
     * Creates a new dialog from dialog_hostel on each call and shows the remark after "Remark : ".
     * The views are found only after setContentView, and the cancel icon dismisses the dialog.
     */
    private void showRemarkDialog(String remark) {


        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.setTitle("Custom Dialog");
        dialog.show();


        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);

        txtTitle.setText("Remark : " + remark);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.cancel);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }


    /**
     * ButterKnife binds this to the request button; the switch passes that id on to submitRequest.
     */
    @OnClick(R.id.btn_request)
    void onRequestClick(View view) {


        switch (view.getId()) {
            case R.id.btn_request:

                submitRequest();
                break;


        }

    }


    /**
     * Does nothing beyond a toast when validateInput fails. Otherwise it posts the same user and
     * server values as loadRoomList, plus existingTag, the stored remarkDate and the typed remark.
     */
    private void submitRequest() {

        if (!(validateInput())) {
            return;
        }
        progressDialog.show(getFragmentManager(), "Loading...");
        ApiService apiService = ApiClient.createRetrofitWithHeaders(null, this.baseUrl)
                .create(ApiService.class);

        HashMap<String, Object> builder = new HashMap<>();
        builder.put("groupname", userSession.getGroupName());
        builder.put("username", userSession.getEmail());
        builder.put("instUrl", instUrl);
        builder.put("dbname", dbName);
        builder.put("Branch_id", userSession.getBranchId());
        builder.put("org_id", userSession.getOrgId());
        builder.put("cyear", userSession.getCyear());
        builder.put("url", hostelUrl);
        builder.put("tag", existingTag);
        // Taken from the last date pick, not from the date field's text.
        builder.put("remark_date", remarkDate);
        builder.put("remark", edRemark.getText().toString());


        apiService.getHostelFees(builder).enqueue(new Callback<RemarkStatusResponse>() {
            @Override
            public void onFailure(Call<RemarkStatusResponse> call, Throwable t) {

                progressDialog.dismiss();
                if (!isAdded()) return;
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<RemarkStatusResponse> call, Response<RemarkStatusResponse> restResp) {

                progressDialog.dismiss();
                if (!isAdded()) return;
                if (restResp.body() != null) {

                    RemarkStatusResponse remarkStatusResponse = restResp.body();

                    int succes = remarkStatusResponse.getSuccess();

                    // When there is a body, the server's message is shown and both inputs are
                    // cleared. remarkDate and calendar keep the last pick.
                    DialogUtils.showAlertDialog(getActivity(), remarkStatusResponse.getSuccessMsg(), "OK");
                    edRemark.setText("");
                    eddate.setText("");


                } else {
                    // An HTTP error reply has no body.
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }


            }
        });
    }


    /**
     * Opens a picker on the date held in calendar. A chosen date goes through dateSetListener,
     * which updates calendar and then calls updateDateField.
     */
    @OnClick(R.id.img_from_date)
    void onDateClick(View view) {

        switch (view.getId()) {
            case R.id.img_from_date:


                datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Setting the minimum to the current moment keeps days before today from being
                // chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();

                break;


        }

    }


    /**
     * Formats calendar with a pattern whose 'T' and ":000" are literal text and whose Z is the
     * zone offset, then saves the result in remarkDate. The first token before 'T' is the
     * yyyy-MM-dd date, since that part holds only digits and hyphens, and it is what the field
     * shows.
     */
    private void updateDateField() {
        String myFormat = "yyyy-MM-dd'T'HH:mm:ss:000Z";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);


        remarkDate = sdf.format(calendar.getTime());

        // only the part before 'T' is shown in the date field
        StringTokenizer tokens = new StringTokenizer(remarkDate, "T");
        String date = tokens.nextToken();
        String time = tokens.nextToken();

        eddate.setText(date);


    }

    /**
     * Reads the three labels from the Resources returned for StoragePaths.activeDatabase instead
     * of getResources, so their text follows that setting.
     */
    private void setLabels() {

        Resources resource = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);

        tvRemark.setText(resource.getString(R.string.hostel_remark));
        tvHostelDate.setText(resource.getString(R.string.date));
        btnRequest.setText(resource.getString(R.string.request));

    }

    /**
     * Checks the remark, then the date. If both are empty the date message overwrites the remark
     * message, and only that one toast appears.
     */
    private boolean validateInput() {
        boolean ret = true;
        String msg = "";


        if (edRemark.getText().toString().isEmpty()) {
            msg = "Please enter remark !!!";
            ret = false;
        }
        if (eddate.getText().toString().isEmpty()) {
            msg = "Please enter date";
            ret = false;
        }


        if (!ret) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
        return ret;
    }


    /**
     * Called by the adapter with the remark of the tapped row.
     */
    @Override
    public void onRoomRequestClick(String remark) {
        showRemarkDialog(remark);

    }


}
