package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;
import app.common.StoragePaths;
import app.core.net.model.AttendanceSummary;
import app.core.net.model.StudentDetails;
import app.core.presenter.AttendancePresenter;
import app.core.base.view.AttendanceView;

public class AttendanceStudentFragment extends Fragment implements AttendanceView {



    String tagAttendance;
    String baseUrl;
    String dbName;
    String instUrl;

    @BindView(R.id.txtTotalLectures)
    TextView txtTotalLectures;

    @BindView(R.id.txtPresent)
    TextView txtPresent;

    @BindView(R.id.txtAbsent)
    TextView txtAbsent;

    @BindView(R.id.tvTotalLectures)
    TextView tvTotalLectures;

    @BindView(R.id.tvPresent)
    TextView tvPresent;

    @BindView(R.id.tvAbsent)
    TextView tvAbsent;


    private ProgressDialogFragment progressDialog;

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_attendance, container, false);
        // Binding must come before fetchAttendance and setLabels, because both write to the bound
        // TextView fields.
        ButterKnife.bind(this, view);
        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        tagAttendance = resources.getString(R.string.tag_attendance);
        // The dialog is created before the request starts, so showProgress and hideProgress, which
        // skip a null dialog, have one to show and dismiss.
        progressDialog = new ProgressDialogFragment();
        fetchAttendance();
        setLabels();

        return view;
    }

    /**
     * The attendance API call is initiated here. According to the response, the presenter calls
     * either onAttendanceLoaded or onAttendanceFailure.
     */

    private void fetchAttendance() {

        final SessionManager sessionManager = new SessionManager(getActivity());
        AttendancePresenter attendancePresenter = new AttendancePresenter(this);
        // Every id comes from the user stored in the session; each value is read from a fresh
        // getUserDetails() call.
        attendancePresenter.requestAttendance(tagAttendance, sessionManager.getUserDetails().getUserId(), sessionManager.getUserDetails().getBranchId(), sessionManager.getUserDetails().getCyear(), dbName, instUrl, sessionManager.getUserDetails().getUserId(), baseUrl);
    }

    /**
     * As soon as the application succeeds in fetching data, it sets the required text views in our UI with all their respective data.
     *
     * @param studentDetails This is the response received from the API call.
     *                       We are interested in the following fields: total lectures, present, absent.
     */

    @Override
    public void onAttendanceLoaded(StudentDetails studentDetails) {

        AttendanceSummary attendanceSummary = studentDetails.getAttendance();
        String totalLecture = attendanceSummary.getTotalLectures();
        String present = attendanceSummary.getPresentLectures();
        // Absent arrives as an Integer, unlike the two String counts, so it is converted before it
        // is shown.
        Integer absent = attendanceSummary.getAbsentLectures();


        txtTotalLectures.setText(totalLecture);
        txtPresent.setText(present);
        txtAbsent.setText(absent.toString());

    }

    /**
     * Show progress dialog to tell the user that attendance details are loading in the background.
     */
    @Override
    public void showProgress() {
        if (progressDialog != null) {

            // The second argument is the tag the FragmentManager registers the dialog under.
            progressDialog.show(getFragmentManager(), "Getting attendance details...");
        }
    }

    /**
     * Hide progress dialog once the request has finished.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a dialog telling the user that the attendance details could not be fetched.
     *
     * @param message Error received.
     */
    @Override
    public void onAttendanceFailure(String message) {
        DialogUtils.showAlertDialog(getActivity(), "Failure in getting attendance details.", "OK");
        // Both failure paths close the progress dialog after raising the alert, so it never stays
        // on screen once the request ends badly.
        hideProgress();
    }

    /**
     * When some error occurs during an api call, we use this to display a dialog informing the user.
     *
     * @param message Error received.
     */

    @Override
    public void onError(String message) {
        // The alert always shows the generic resource message, not the text passed in.
        DialogUtils.showAlertDialog(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    /**
     * Labels are put up on the UI, preset on the start of the operation
     */
    private void setLabels() {
        // Labels use resources picked for StoragePaths.activeDatabase, while the request settings
        // above come from the fragment's own getResources().
        Resources resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        tvTotalLectures.setText(resources.getString(R.string.total_lectures));
        tvPresent.setText(resources.getString(R.string.present));
        tvAbsent.setText(resources.getString(R.string.absent));
    }
}
