/*
 * Lets the user upload a report made of a title, a date and one chosen file, sent as a multipart
 * request through ApiService.getMyReport. onCreateView loads the user profile, asks for
 * READ_EXTERNAL_STORAGE when it is not granted and wires a date listener to the shared calendar.
 * The upload icon opens a system file chooser whose result lands in onActivityResult as fileUri,
 * and the calendar icon sets reportDate. The submit button runs validateReport before
 * uploadReport, and a reply with a body opens DashBoardActivity and finishes the host activity.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import app.network.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.FileUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.HRActivity;
import com.dalberex.esh.viewimpl.activity.SplashActivity;
import com.dalberex.mlm.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HRNewReportFragment extends Fragment {


    @BindView(R.id.editText)
    EditText edTitle;
    @BindView(R.id.ed_from_date)
    EditText edFromDate;
    @BindView(R.id.txtFileName)
    TextView txtFileName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txtReportTitle)
    TextView txtReportTitle;
    @BindView(R.id.txtReportDate)
    TextView txtReportDate;
    @BindView(R.id.txtFileUpload)
    TextView txtFileUpload;
    @BindView(R.id.txtMyReport)
    TextView txtMyReport;

    DatePickerDialog datePickerDialog;
    /**
     * Starts at now in onCreateView and then holds the last picked day; it serves as both the
     * picker's initial day and its minimum.
     */
    Calendar calendar;
    @BindView(R.id.img_from_date)
    ImageView imgFromDate;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    DatePickerDialog.OnDateSetListener dateListener;
    SessionManager session;

    /**
     * Full timestamp built by updateReportDate and sent as the date part, while the field on
     * screen shows only its date half.
     */
    String reportDate;

    /**
     * Request code that links the chooser launched from imgUpload to the branch in
     * onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 1;
    String filePath = "";
    String fileName = "";

    /**
     * Created once per view; it is shown when an upload starts and dismissed in whichever callback
     * runs.
     */
    ProgressDialogFragment loadingDialog;
    /**
     * Set only by a successful chooser result; validateReport refuses to send while it is null.
     */
    Uri fileUri;
    /**
     * Read once in onCreateView, so uploadReport sends the profile as it was when the screen
     * opened.
     */
    UserProfile userData;


    /**
     * Wraps a plain value as a form part so it can travel in the multipart map next to the file.
     */
    private RequestBody textBody(String content) {
        return RequestBody.create(MultipartBody.FORM, content);
    }


    /**
     * Turns the content Uri into a File with FileUtils.getFile and takes its MIME type from the
     * content resolver; the part carries the file's own name as its filename.
     */
    private MultipartBody.Part filePart(String name, Uri uri) {
        File imgFile = FileUtils.getFile(getActivity(), uri);
        RequestBody reqFile = RequestBody.create(MediaType.parse(HRActivity.getAppContext().getContentResolver().getType(uri)), imgFile);
        return MultipartBody.Part.createFormData(name, imgFile.getName(), reqFile);
    }

    @OnClick
    void onImageFromDateClciked(View v) {
        switch (v.getId()) {
            case R.id.img_from_date:

                datePickerDialog = new DatePickerDialog(getActivity(), dateListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The minimum is whatever calendar holds: now at first, then the last picked day,
                // so each later pick can only stay on or move past the previous one.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
        }

    }


    /**
     * The pattern has letters only in its date, time and zone fields, 'T' is quoted, and 000 is
     * copied as literal text, so the string holds exactly one T. Splitting at T gives the date
     * first and the time with the zone second, and only the date goes into the field.
     */
    private void updateReportDate()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:000Z", Locale.US);
         reportDate = sdf.format(calendar.getTime());
        java.util.StringTokenizer st = new java.util.StringTokenizer(reportDate, "T");
        String tempFromDate = st.nextToken();
        String tempFromTime = st.nextToken();
        edFromDate.setText(tempFromDate);
    }


    /**
     * Also resets txtFileName to the no-file text, which onActivityResult later replaces with the
     * chosen file's name.
     */
    private void applyLabels() {
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        txtMyReport.setText(resources.getString(R.string.parent_hr_myreport));

        txtReportTitle.setText(resources.getString(R.string.report_title));
        txtReportDate.setText(resources.getString(R.string.report_date));
        txtFileUpload.setText(resources.getString(R.string.file_upload));
        txtFileName.setText(resources.getString(R.string.no_file_choosen));

        btnSubmit.setText(resources.getString(R.string.save_report));

    }

    private void uploadReport(final Uri fileUri) {
        // Shown on the fragment's manager under the tag Loading..., then dismissed in whichever
        // callback runs.
        loadingDialog.show(getFragmentManager(),"Loading...");
        Resources resources = getResources();

        String dbName = resources.getString(R.string.db_name);
        String instUrl = resources.getString(R.string.inst_url);
        String tag = resources.getString(R.string.hr_insert_report);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept replies that are not strict JSON.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        // A dedicated Retrofit instance on SplashActivity.baseUrl, unlike the leave form, which
        // goes through ApiClient.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(SplashActivity.baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // Replies on the main thread, as Retrofit's Android platform does by itself.
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);


        // Every value is a text form part keyed by the server's field name; the file goes
        // separately as the part named file.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("groupname", textBody(userData.getGroupName()));
        map.put("username", textBody(userData.getEmail()));
        map.put("instUrl", textBody(instUrl));
        map.put("dbname", textBody(dbName));
        map.put("Branch_id", textBody(userData.getBranchId()));
        map.put("org_id", textBody(userData.getOrgId()));
        map.put("cyear", textBody(userData.getCyear()));
        map.put("tag", textBody(tag));
        map.put("report_title", textBody(edTitle.getText().toString()));
        map.put("date", textBody(reportDate));


        service.getMyReport(map, filePart("file", fileUri)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Dismissed before the isAdded check, so the dialog closes even after the user has
                // left.
                loadingDialog.dismiss();
                if (!isAdded()) return;
                DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                loadingDialog.dismiss();
                // Nothing is shown once the user has left this screen.
                if (!isAdded()) return;
                // When this check passes, open the dashboard and finish the host activity.
                // Otherwise (an HTTP error reply has no body) the outcome is logged and the user is
                // told that it failed.
                if (response.body() != null) {
                    DialogUtils.showAlertDialog(getActivity(),"Report Upload Successfully", "OK");
                    Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {

                    // Only the HTTP status message is logged; the error body is not read.
                    Log.d("TAG", new Gson().toJson(response.message()));
                    Log.d("TAG", response.message().toString());
                    DialogUtils.showAlertDialog(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }

            }
        });

    }


    /**
     * Checks run title, then date, then the chosen file. A later failure overwrites msg, so with
     * all empty the file message is shown.
     */
    private boolean validateReport() {
        boolean result = true;
        String msg = "";

        if (edTitle.getText().toString().isEmpty()) {
            result = false;
            msg = "Please enter remark !!!";
        }
        if (edFromDate.getText().toString().isEmpty()) {
            result = false;
            msg = "Please enter date";
        }
        // fileUri, not the file name on screen, decides this check, so a pick whose path could not
        // be resolved still passes.
        if (fileUri == null) {
            result = false;
            msg = "Please choose a file";
        }
        if (!result)
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        return result;
    }

    @OnClick
    void onImageUploadClciked(View v) {
        switch (v.getId()) {
            case R.id.imgUpload:

                Intent intent = new Intent();
                // Any MIME type is offered, and the chooser's result comes back under
                // PICK_FILE_REQUEST.
                intent.setType("*/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), PICK_FILE_REQUEST);
                break;
        }
    }


    /**
     * Validation guarantees a non-null fileUri before uploadReport, whose filePart needs it.
     */
    @OnClick
    void onReportClicked(View v) {
        if (!validateReport()) {
            return;
        }
        uploadReport(fileUri);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {

        switch (requestCode) {
            // Code 100 is the one onCreateView uses when it asks for storage access; the first
            // grant result is read, defaulting to denied when the array is empty.
            case 100:
                int grantTypeCamra = PackageManager.PERMISSION_DENIED;
                if (grantResult.length > 0) {
                    grantTypeCamra = grantResult[0];
                }
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK and leaves the previous file
        // in place.
        if (requestCode == PICK_FILE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getData() == null) {
                    //no data present
                    return;
                }
                // fileUri is kept even when FileUtils.getPath returns null or an empty path; in
                // that case the shown name simply stays as it was.
                fileUri = data.getData();
                filePath = FileUtils.getPath(getActivity(), fileUri);
                Log.i("Constraints", "Selected File Path:" + filePath);
                if (filePath != null && !filePath.equals("")) {
                    fileName = new File(filePath).getName();
                    txtFileName.setText(fileName);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_my_report, container, false);

        loadingDialog = new ProgressDialogFragment();
        session = new SessionManager(getActivity());
        userData = session.getUserDetails();

        ButterKnife.bind(this, view);

        // The request goes through the host activity with code 100; the form is built whether or
        // not access is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
        // The calendar starts at now, so the first picker opens on today with today as its
        // minimum.
        calendar = Calendar.getInstance();
        dateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateReportDate();
            }
        };



        // Runs after bind, since it writes to the bound views.
        applyLabels();
        return view;
    }
}
