/*
 * Collects a leave request (from and to dates picked in date dialogs, a reason and a contact) and
 * sends it to the leave endpoint with the logged-in user's session details. onCreateView reads the
 * config strings, restores leaveData from the arguments, binds the views and builds the two date
 * listeners. The calendar icons open pickers whose listeners write into fromCalendar and
 * toCalendar and then format the chosen day into the date fields. The apply button runs
 * validateInput and then submitLeave. The reply either moves on to the dashboard or shows the
 * server's error text.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.mlm.R;

import app.common.StoragePaths;
import app.model.UserProfile;
import app.model.leave.LeaveListResponse;
import app.model.leave.LeaveStatusResponse;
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
 * The leave data comes through a constructor, which also keeps it in the arguments bundle, so a
 * fragment the system recreates with the no-argument constructor has it back.
 */
@SuppressLint("ValidFragment")
public class LeaveApplyFragment extends Fragment {

    @BindView(R.id.btn_apply_leave)
    Button btnApplyLeave;

    @BindView(R.id.ed_contact)
    EditText edContact;

    @BindView(R.id.ed_from_date)
    EditText edFromDate;

    @BindView(R.id.ed_To_Date)
    EditText edToDate;

    @BindView(R.id.edReason)
    EditText edReason;

    /**
     * Created in onCreateView, so submitLeave can only read the logged-in profile once the view
     * exists.
     */
    private SessionManager sessionManager;

    @BindView(R.id.img_from_date)
    ImageView mImgFromDate;


    @BindView(R.id.img_to_date)
    ImageView mImgToDate;

    /**
     * Hold the picked dates. Both start at the current time in onCreateView. They set the day each
     * picker opens on, and fromCalendar also sets the earliest day the to picker allows.
     */
    Calendar fromCalendar,toCalendar;

    @BindView(R.id.txtApplyLeave)
    TextView txtApplyLeave;

    @BindView(R.id.tvLeaveReason)
    TextView tvLeaveReason;

    @BindView(R.id.tvLeaveToDt)
    TextView tvLeaveToDt;

    @BindView(R.id.tvLeaveFromDt)
    TextView tvLeaveFromDt;

    @BindView(R.id.tvLeaveContact)
    TextView tvLeaveContact;


    /**
     * Replaced by a new dialog each time a calendar icon is tapped.
     */
    DatePickerDialog datePickerDialog;


    /**
     * Built in onCreateView. Each writes the chosen day into its own calendar and then refreshes
     * the matching text field.
     */
    DatePickerDialog.OnDateSetListener fromDateListener;
    DatePickerDialog.OnDateSetListener toDateListener;

    /**
     * Read from string resources in onCreateView and sent with every leave request.
     */
    String instUrl,dbName,baseUrl,leaveUrl,tagLeave;

    LeaveListResponse leaveData;


    public LeaveApplyFragment() {
    }

    /**
     * leaveData is null when the leave list did not load; then no user id is sent.
     */
    @SuppressLint("ValidFragment")
    public LeaveApplyFragment(LeaveListResponse leaveData) {
        // Stored in the field and in the arguments. onCreateView reads it back from the arguments,
        // which is the copy a recreated fragment still has.
        this.leaveData = leaveData;
        Bundle args = new Bundle();
        args.putParcelable("leaveData", leaveData);
        setArguments(args);
    }


    @OnClick(R.id.btn_apply_leave)
    void onApplyClick(View view){

        // Only the apply button is bound to this handler. Nothing is sent unless validateInput
        // returns true.
        if (view.getId() == R.id.btn_apply_leave){
            if (!validateInput()){
                return;
            }
            submitLeave();

        }
    }

    /**
     * Empties the date and reason fields after the server refuses a request. The contact field
     * keeps its text.
     */
    private void clearFields(){
        edToDate.setText("");
        edFromDate.setText("");
        edReason.setText("");
        edReason.setText("");
    }



    private void submitLeave(){

        // The profile supplies the group, user, branch, organisation and year values that identify
        // the caller to the server.
        UserProfile loginUserProfile = sessionManager.getUserDetails();
        // A new service is built on each submit from the base URL read in onCreateView.
        ApiService apiService =
                ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("groupname", loginUserProfile.getGroupName());
        hashMap.put("username", loginUserProfile.getUsername());
        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);
        hashMap.put("Branch_id", loginUserProfile.getBranchId());
        hashMap.put("org_id", loginUserProfile.getOrgId());
        hashMap.put("cyear", loginUserProfile.getCyear());

        // url and tag are the same for every submit. The form values follow as the fields hold
        // them, with dates in the yyyy-MM-dd text the pickers wrote, or empty if none was picked.
        hashMap.put("url", leaveUrl);
        hashMap.put("tag", tagLeave);
        hashMap.put("userId",leaveData == null ? null : leaveData.getStudentId());
        hashMap.put("from",edFromDate.getText().toString());
        hashMap.put("to",edToDate.getText().toString());
        hashMap.put("reason",edReason.getText().toString());
        hashMap.put("contact",edContact.getText().toString());

        // On status 1, the alert is shown, the dashboard is started and this activity finishes.
        // Any other status clears the fields and shows the server's error text. A null body (an
        // HTTP error reply) gets the generic message. Nothing is shown once the user has left
        // this screen.
        apiService.getLeaveRequests(hashMap).enqueue(new Callback<LeaveStatusResponse>() {
            @Override
            public void onFailure(Call<LeaveStatusResponse> call, Throwable t) {
                if (!isAdded()) return;
                // A network or conversion failure gets the same generic message as a reply with no
                // body.
                DialogUtils.showAlertDialog(getActivity(),getResources().getString(R.string.message_oops),
                        "OK");
            }

            @Override
            public void onResponse(Call<LeaveStatusResponse> call, Response<LeaveStatusResponse> response) {
                if (!isAdded()) return;

                if (response.body() != null) {
                    LeaveStatusResponse rsp = response.body();
                    if (rsp.getSuccess() == 1){
                        DialogUtils.showAlertDialog(getActivity(),rsp.getSuccessMsg(),"OK");
                        Intent intent =  new Intent(getActivity(),DashBoardActivity.class);
                        startActivity(intent);
                        // Finishing the host activity closes this screen along with it, so the
                        // dashboard started just before is what remains.
                        getActivity().finish();

                    }else{
                        clearFields();
                        DialogUtils.showAlertDialog(getActivity(),rsp.getErrorMsg(),"OK");
                    }


                }else{
                    DialogUtils.showAlertDialog(getActivity(),getResources().getString(R.string.message_oops),"OK");
                }


            }
        });

    }


    /**
     * Checks the reason first and then the contact, and each empty field overwrites the message.
     * With both empty there is one toast, reading "Please enter contact". Returns false with one
     * toast, or true with none.
     */
    private boolean validateInput() {

        boolean isValid = true;
        String errorMessage = "";

        if (edReason.getText().toString().isEmpty()) {
            isValid = false;
            errorMessage = "Please enter reason !!!";
        }
        if (edContact.getText().toString().isEmpty()) {
            isValid = false;
            errorMessage="Please enter contact";
        }

        if (!isValid) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }

        return isValid;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views must be inflated and bound before setLabels runs at the end. The config strings
        // must be set before any submit can use them.
        View view = inflater.inflate(R.layout.fragment_leave_apply,container,false);

        sessionManager = new SessionManager(getActivity());
        // The arguments hold what the constructor stored. A fragment made by the no-argument
        // constructor with no arguments keeps leaveData null.
        if (getArguments() != null)
            leaveData = getArguments().getParcelable("leaveData");

        ButterKnife.bind(this,view);

        Resources res = getResources();
        dbName = res.getString(R.string.db_name);
        instUrl = res.getString(R.string.inst_url);
        baseUrl = res.getString(R.string.base_urll);
        leaveUrl = res.getString(R.string.leave_url);
        tagLeave = res.getString(R.string.tag_leave_request);


        // Both calendars start at the current moment, so the first pickers open on today.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();



        fromDateListener = new DatePickerDialog.OnDateSetListener(){

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // DatePicker months count from 0, as Calendar.MONTH does, so March arrives as 2
                // and is stored unchanged.
                fromCalendar.set(Calendar.YEAR, year);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateFromDate();
            }
        };

        toDateListener = new DatePickerDialog.OnDateSetListener(){

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateToDate();

            }
        };


        setLabels();
        return view;
    }


    /**
     * Both calendar icons land here, and the view id picks which picker to build.
     */
    @OnClick({R.id.img_from_date, R.id.img_to_date})
    void onImgCalenderClicked(ImageView view){
        switch (view.getId()){
            case R.id.img_from_date:
                datePickerDialog = new DatePickerDialog(getActivity(), fromDateListener,
                        fromCalendar.get(Calendar.YEAR),fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH));
                // The from picker offers no day before the current moment, so past dates cannot be
                // chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
                break;


            case R.id.img_to_date:

                // The to field is emptied on every tap, even when the picker then does not open.
                // It only gets text again from updateToDate.
                edToDate.setText("");
                // An empty from field means no start date has been picked, so the to picker is not
                // opened.
                if (edFromDate.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select from-date !!!", Toast.LENGTH_SHORT).show();
                }else {

                    datePickerDialog = new DatePickerDialog(this.getActivity(), toDateListener,
                            toCalendar.get(Calendar.YEAR),
                            toCalendar.get(Calendar.MONTH),
                            toCalendar.get(Calendar.DAY_OF_MONTH));
                    // The to picker's lower bound is the from-date's moment, so days before it are
                    // not offered.
                    datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
                    datePickerDialog.show();
                }
                break;
        }
    }


    /**
     * Writes the to field only when toCalendar lies after fromCalendar. Otherwise a toast is shown
     * and the field stays as the icon handler left it, empty.
     */
    private void updateToDate(){
        if (fromCalendar.after(toCalendar) | fromCalendar.equals(toCalendar)
                && edFromDate.getText().toString() != null) {
            Toast.makeText(getActivity(), "date is not valid", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // For example, 5 March 2024 is written as "2024-03-05", and this text is sent to the
            // server unchanged.
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            edToDate.setText( sdf.format(toCalendar.getTime()));
        }
    }

    private void updateFromDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        edFromDate.setText(sdf.format(fromCalendar.getTime()));
        // A to-date before the new from-date no longer holds, so it has to be picked again.
        if (fromCalendar.after(toCalendar)) edToDate.setText("");
    }

    /**
     * Label text comes from the resources StoragePaths returns for the active database, not from
     * this fragment's own getResources().
     */
    private void setLabels(){
        Resources res = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        txtApplyLeave.setText((res.getString(R.string.leave_apply)));
        tvLeaveReason.setText((res.getString(R.string.leave_reason)));
        tvLeaveFromDt.setText((res.getString(R.string.from_date)));
        tvLeaveToDt.setText((res.getString(R.string.to_date)));
        tvLeaveContact.setText((res.getString(R.string.contact)));
        btnApplyLeave.setText((res.getString(R.string.apply_leave)));
    }


}
