/*
 * Collects a leave request (a from-date, a to-date and a reason) and posts it, together with the
 * user's profile data, through ApiService.getTeacherLeave. onCreateView reads the request settings
 * from resources. It also wires two DatePickerDialog listeners to fromCalendar and toCalendar,
 * which the picker icons then use as initial and minimum days. The to-date picker opens only once
 * a from-date is filled in, and the apply button runs validateInput before submitLeave. A reply
 * whose success is 1 opens DashBoardActivity and finishes the host activity.
 */
package com.dalberex.esh.viewimpl.fragment;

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

import app.common.StoragePaths;
import app.model.UserProfile;
import app.model.response.BasicResponse;
import app.network.ApiClient;
import app.network.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.mlm.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Uses the framework android.app.Fragment, so getActivity() and getResources() are those of the
 * platform fragment. The views are injected by ButterKnife in onCreateView and are null before
 * that call.
 */
public class HRLeaveRequestedFragment extends Fragment  {

    @BindView(R.id.ed_from_date)
    EditText edFromDate;
    @BindView(R.id.ed_To_Date)
    EditText edToDate;
    @BindView(R.id.edReason)
    EditText edReason;
    @BindView(R.id.btn_apply_leave)
    Button btnApplyLeave;
    @BindView(R.id.img_from_date)
    ImageView mImgFromDate;
    @BindView(R.id.img_to_date)
    ImageView mImgToDate;
    @BindView(R.id.txtLeave)
    TextView txtLeave;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtToDate)
    TextView txtToDate;

    /**
     * Created in onCreateView; submitLeave reads the stored UserProfile from it at send time, so
     * the profile in use is the one current when the button is pressed.
     */
    private SessionManager session;
    /**
     * Request settings read from the fragment's own resources in onCreateView; submitLeave sends
     * them as instUrl, dbname, url and tag, and baseUrl picks the Retrofit endpoint.
     */
    String dbName,instUrl,baseUrl,leaveUrl,tag;
    /**
     * Both start at the moment the view is created and are then changed only by the two
     * OnDateSetListeners; they carry the picked days, while the EditTexts carry the text that is
     * actually sent.
     */
    Calendar fromCalendar,toCalendar;
    DatePickerDialog datePickerDialog;

    /**
     * Built once in onCreateView and handed to every DatePickerDialog the icons open, so each pick
     * writes into the shared calendars.
     */
    DatePickerDialog.OnDateSetListener  fromDateListener,toDateListener;


    public HRLeaveRequestedFragment() {
    }


    /**
     * Builds a flat map of profile fields, settings and the three form texts and queues it; the
     * dates go as the text in the fields, in the yyyy-MM-dd form the pickers write.
     */
    private void submitLeave()
    {
        UserProfile userData = session.getUserDetails();
        ApiService service = ApiClient.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname", userData.getGroupName());
        map.put("username", userData.getEmail());
        map.put("instUrl", instUrl);
        map.put("dbname", dbName);
        map.put("Branch_id", userData.getBranchId());
        map.put("org_id", userData.getOrgId());
        map.put("cyear", userData.getCyear());
        map.put("url", leaveUrl);
        map.put("tag", tag);
        map.put("from", edFromDate.getText().toString());
        map.put("to", edToDate.getText().toString());
        map.put("reason", edReason.getText().toString());
        // The callbacks run later, so each one checks isAdded() first, because getActivity() and
        // getResources() cannot be used once the fragment is detached.
        service.getTeacherLeave(map).enqueue(new Callback<BasicResponse>() {
            @Override
            public void onFailure(Call<BasicResponse> call, Throwable throwable) {
                if (!isAdded()) return;
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }

            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // Nothing is shown once the user has left this screen.
                if (!isAdded()) return;
                if (response.body() != null) {
                    BasicResponse res = response.body();
                    // Any value other than 1 counts as a refusal; the server's getSuccessMsg text
                    // is shown in both cases.
                    if (res.getSuccess() == 1) {
                        DialogUtils.showAlertDialog(getActivity(), res.getSuccessMsg(), "OK");
                        Intent in = new Intent(getActivity(), DashBoardActivity.class);
                        startActivity(in);
                        // finish() closes the host activity, so Back does not return to this form.
                        getActivity().finish();
                    } else {
                        DialogUtils.showAlertDialog(getActivity(), res.getSuccessMsg(), "OK");
                    }
                    // The fields are cleared whether the request was accepted or refused.
                    edReason.setText("");
                    edFromDate.setText("");
                    edToDate.setText("");
                } else {
                    // An HTTP error reply has no body.
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }
        });
    }


    /**
     * Called after the to-picker stores its day in toCalendar. If fromCalendar is after or equal
     * to toCalendar, only a toast appears and the to-field stays empty, since the picker opener
     * has already cleared it; otherwise the day is written as yyyy-MM-dd.
     */
    private void validateToDate() {
        if (fromCalendar.after(toCalendar) | fromCalendar.equals(toCalendar) && edFromDate.getText().toString() != null) {
            Toast.makeText(getActivity(), "date is not valid", Toast.LENGTH_SHORT).show();
        } else {
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits ASCII whatever the device language is, so the server
                // always gets the same date form.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                edToDate.setText(sdf.format(toCalendar.getTime()));
        }
    }


        private void updateFromDateField()
        {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        edFromDate.setText(sdf.format(fromCalendar.getTime()));
        // A to-date before the new from-date no longer holds, so it has to be picked again.
        if (fromCalendar.after(toCalendar)) edToDate.setText("");
    }


    /**
     * Labels come from the Resources that StoragePaths.getResourcesFor returns for
     * StoragePaths.activeDatabase, while the request settings in onCreateView come from the
     * fragment's own getResources().
     */
    private void applyLabels()
    {
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        btnApplyLeave.setText(resources.getString(R.string.leave_request));

        txtLeave.setText(resources.getString(R.string.menu_leaves));
        txtReason.setText(resources.getString(R.string.leave_reason));

        txtFromDate.setText(resources.getString(R.string.from_date));
        txtToDate.setText(resources.getString(R.string.to_date));

    }



    @OnClick
    void onApplyClick(View v) {
        switch (v.getId()) {
            // Only the apply button is handled; validateInput shows its own toast, so a failed
            // check just returns without sending.
            case R.id.btn_apply_leave:

                if (!validateInput()) {
                    return;
                }

                submitLeave();

                break;
        }
    }

    /**
     * All three checks run and each failure overwrites msg, so the last failing one wins: with
     * reason, from-date and to-date all empty, the toast asks for the to-date.
     */
    private boolean validateInput() {
        boolean result = true;
        String msg = "";

        if (edReason.getText().toString().isEmpty()) {
            result = false;
            msg = "Please enter reason !!!";
        }
        if (edFromDate.getText().toString().isEmpty()) {
            result = false;
            msg = "Please enter from-date !!!";
        }
        if (edToDate.getText().toString().isEmpty()) {
            result = false;
            msg = "Please enter to-date !!!";
        }

        if (!result)
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        return result;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_leave_requested, container, false);
        // SessionManager is only stored here; submitLeave reads the user details from it later, at
        // click time.
        session = new SessionManager(getActivity());
        ButterKnife.bind(this, view);


        Resources resources = getResources();

        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        leaveUrl = resources.getString(R.string.leave_url);
        tag = resources.getString(R.string.tag_hostel_leave_request);

        // Both calendars start at now, so the first from-picker opens on today.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();


        fromDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                fromCalendar.set(Calendar.YEAR, year);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateFromDateField();
            }

        };

        toDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                validateToDate();
            }

        };

        // Must run after bind, since it sets text on the bound TextViews.
        applyLabels();

        return view;
    }

    @OnClick
    void onImgCalenderClickedd(ImageView v) {
        switch (v.getId()) {
            case R.id.img_from_date:
                datePickerDialog = new DatePickerDialog(getActivity(), fromDateListener,
                        fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH));
                // The minimum is one millisecond before now, so today itself stays selectable
                // while past days do not.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
                break;
            case R.id.img_to_date:
                // The to-field is emptied before anything else, so a cancelled or refused pick
                // leaves no stale to-date behind.
                edToDate.setText("");
                if(edFromDate.getText().toString().isEmpty())
                {
                    Toast.makeText(getActivity(), "Please select from-date !!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                datePickerDialog = new DatePickerDialog(getActivity(), toDateListener,
                        toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH));
                // Days before the from-day cannot be picked here; the picker opens on whatever
                // toCalendar last held.
                datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
                datePickerDialog.show();
                break;
        }
    }


}
