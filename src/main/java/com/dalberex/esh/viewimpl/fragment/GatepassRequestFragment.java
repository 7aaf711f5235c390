/*
 * Collects a gate pass request (contact, reason, start and end date and time) through text fields
 * and date and time picker dialogs. It packs these with session and resource values into a
 * LeaveRequest and hands that to GatepassRequestPresenter. Two Calendars shared by the date
 * listeners hold the chosen start and end dates. The end picker opens only once a start date is
 * filled in, and it cannot go below that date. Results come back through the GatepassRequestView
 * callbacks, which dismiss the progress dialog and show an alert.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.TimePickerDialog;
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
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import app.common.StoragePaths;
import app.core.presenter.GatepassRequestPresenter;
import app.gatepass.model.LeaveRequest;
import app.school.core.view.GatepassRequestView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GatepassRequestFragment extends Fragment implements GatepassRequestView {

    @BindView(R.id.txtReqstGatepass)
    TextView txtReqstGatepass;

    @BindView(R.id.btnRequestedLeave)
    TextView txtToDate;

    @BindView(R.id.ed_contact)
    EditText edContact;

    @BindView(R.id.gatepassContact)
    TextView gatepassContact;

    @BindView(R.id.edReqstGtpss)
    EditText edReqstGtpss;

    @BindView(R.id.img_from_date)
    ImageView imgFromDate;

    @BindView(R.id.ed_from_date)
    EditText edFromDate;

    @BindView(R.id.btn_apply_coupen)
    TextView txtFromDate;

    @BindView(R.id.ed_from_clock)
    EditText edFromClock;

    @BindView(R.id.img_from_clock)
    ImageView imgFromClock;

    @BindView(R.id.img_to_date)
    ImageView imgToDate;

    @BindView(R.id.ed_To_Date)
    EditText edToDate;

    @BindView(R.id.ed_to_clock)
    EditText edToClock;

    @BindView(R.id.img_to_clock)
    ImageView imgToClock;

    @BindView(R.id.btn_request_gatepass)
    Button btn_request_gatepass;

    /**
     * Read from the app's own resources, not the active-database ones, and sent unchanged with
     * every request.
     */
    String dbName, instUrl, baseUrl;
    String requestTag;
    private ProgressDialogFragment loadingDialog;
    /**
     * Both start at the moment the view is created; the date listeners set only year, month and
     * day, so the time of day stays at that moment for setMinDate and for the comparison in
     * updateToDate.
     */
    private Calendar fromCalendar,toCalendar;
    private DatePickerDialog datePickerDialog;
    /**
     * Built once per view and reused by every date picker opened afterwards.
     */
    private DatePickerDialog.OnDateSetListener fromDateListener,toDateListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_req_gatepass, container, false);
        // Created before any presenter call, so the null checks in showProgress and hideProgress
        // pass.
        loadingDialog = new ProgressDialogFragment();
        ButterKnife.bind(this, view);
        Resources res = getResources();
        dbName = res.getString(R.string.db_name);
        instUrl = res.getString(R.string.inst_url);
        baseUrl = res.getString(R.string.base_urll);
        requestTag = res.getString(R.string.tag_request_gatepass);

        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
         // Stores the picked start date in fromCalendar, then updateFromDate writes it to the
         // field.
         fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                fromCalendar.set(Calendar.YEAR, year);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateFromDate();
            }
        };

        toDateListener= new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateToDate();
            }
        };

        applyLabels();
        return view;
    }

    /**
     * One handler serves the four picker icons and the submit button.
     */
    @OnClick({R.id.img_from_clock, R.id.img_from_date, R.id.img_to_date, R.id.img_to_clock,R.id.btn_request_gatepass})
    public void requestGatepass(View v) {
        switch (v.getId()) {

            case R.id.img_from_date:
                datePickerDialog = new DatePickerDialog(getActivity(), fromDateListener,
                        fromCalendar.get(Calendar.YEAR), fromCalendar
                        .get(Calendar.MONTH), fromCalendar
                        .get(Calendar.DAY_OF_MONTH));
                DatePicker pickerFrom = datePickerDialog.getDatePicker();
                // Setting the minimum one millisecond before now keeps today selectable and blocks
                // earlier days.
                pickerFrom.setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
                break;

            case R.id.img_to_date:
                // The end date is cleared on every open, before the start date check, so even the
                // toast path leaves it empty.
                edToDate.setText("");
                // The check reads the start date text field, not fromCalendar.
                if (!edFromDate.getText().toString().isEmpty()) {
                    datePickerDialog = new DatePickerDialog(getActivity(), toDateListener,
                            toCalendar.get(Calendar.YEAR), toCalendar
                            .get(Calendar.MONTH), toCalendar
                            .get(Calendar.DAY_OF_MONTH));
                    DatePicker pickerTo = datePickerDialog.getDatePicker();
                    // The end picker cannot go below the start date held in fromCalendar.
                    pickerTo.setMinDate(fromCalendar.getTimeInMillis());
                    datePickerDialog.show();
                } else {
                    Toast.makeText(getActivity(),"Please select from-date !!!",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.img_from_clock:
                // Both time pickers open at the current hour and minute in 24-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Hour and minute are joined without padding, so 9:05 is written as
                        // 9:5:00.
                        edFromClock.setText(selectedHour + ":" + selectedMinute + ":00");
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
                break;

            case R.id.img_to_clock:
                Calendar mcurrentTime1 = Calendar.getInstance();
                int hour1 = mcurrentTime1.get(Calendar.HOUR_OF_DAY);
                int minute1 = mcurrentTime1.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker1 = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        edToClock.setText(selectedHour + ":" + selectedMinute + ":00");
                    }
                }, hour1, minute1, true);
                mTimePicker1.setTitle("Select Time");
                mTimePicker1.show();
                break;

            case R.id.btn_request_gatepass:
                // Submit does nothing more than build and send the request; field contents are
                // passed as typed.
                submitRequest();
                break;
        }
    }

    private void submitRequest() {
        // A new SessionManager is built on each submit to read the logged-in user's details.
        SessionManager session = new SessionManager(getActivity());

        LeaveRequest model = new LeaveRequest();
        model.setBranchId(session.getUserDetails().getBranchId());
        model.setContact(edContact.getText().toString());
        // From and To are each the date field text, one space, then the clock field text; with
        // both fields empty the value is a single space.
        model.setFrom(edFromDate.getText().toString() + " " + edFromClock.getText().toString());
        model.setTo(edToDate.getText().toString() + " " + edToClock.getText().toString());
        model.setUserName(session.getUserDetails().getUsername());
        model.setDbName(dbName);
        model.setInstUrl(instUrl);
        model.setGroupName(session.getUserDetails().getGroupName());
        model.setReason(edReqstGtpss.getText().toString());
        model.setTag(requestTag);
        model.setCurrentYear(session.getUserDetails().getCyear());
        // A new presenter per submit, given this fragment as the view that receives its callbacks.
        GatepassRequestPresenter presenter = new GatepassRequestPresenter(this);
        presenter.submitGatepass(model, baseUrl);
    }

    private void updateToDate() {
        // The non-short-circuit | binds tighter than &&, so this reads (start after end or equal)
        // && text check; on rejection only the toast shows and the end field stays as cleared when
        // the picker opened.
        if (fromCalendar.after(toCalendar) | fromCalendar.equals(toCalendar)&&edFromDate.getText().toString() != null)  {
            Toast.makeText(getActivity(), "date is not valid", Toast.LENGTH_SHORT).show();
        } else {
            // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device locale.
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            edToDate.setText(sdf.format(toCalendar.getTime()));
        }
    }

    private void updateFromDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Writes the picked start date to its field in the same yyyy-MM-dd form as the end date.
        edFromDate.setText(sdf.format(fromCalendar.getTime()));
        // An end date before the new start date no longer holds, so it has to be picked again.
        if (fromCalendar.after(toCalendar)) edToDate.setText("");

    }

    /**
     * The from-date and to-date captions use the ids btn_apply_coupen and btnRequestedLeave.
     */
    private void applyLabels() {
        // Captions come from the active database's Resources, while the request values in
        // onCreateView do not.
        String activeDb = StoragePaths.activeDatabase;
        Resources res = StoragePaths.getResourcesFor(getActivity(), activeDb);
        txtReqstGatepass.setText(res.getString(R.string.request_gatepass));
        txtFromDate.setText(res.getString(R.string.from_date));
        txtToDate.setText(res.getString(R.string.to_date));
        gatepassContact.setText(res.getString(R.string.contact));
        btn_request_gatepass.setText(res.getString(R.string.submit));
    }

    @Override
    public void hideProgress() {
        // Dismisses the progress dialog when one exists.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null) {
            // Shows the progress dialog under the tag "Loading...".
            loadingDialog.show(getFragmentManager(), "Loading...");
        }
    }

    @Override
    public void onError(String error) {
        // The alert is shown first, then the progress dialog is dismissed.
        DialogUtils.showAlertDialog(getActivity(), error,"OK");
        hideProgress();
    }

    @Override
    public void onGatepassRequested(LeaveRequest model) {
        // The progress dialog is dismissed before the success alert; the form fields keep their
        // values.
        hideProgress();
        DialogUtils.showAlertDialog(getActivity(), "Gatepass request submitted successfully !", "OK");
    }
}
