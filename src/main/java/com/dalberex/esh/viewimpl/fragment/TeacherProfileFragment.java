/*
 * Shows a teacher's profile. It follows the same flow as the student screen: on view creation it
 * binds views, sets up the toolbar, sends a profile request with session and string-resource
 * values, then fills the captions from database-specific resources. The ProfileView callbacks put
 * the returned address, name, birth date, email, group, mobile and employee id into text views,
 * and Glide loads the photo. Two headers switch between an about card and a contact card, using
 * the resources field that fillLabels sets.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.StoragePaths;
import model.StudentProfile;
import app.core.presenter.ProfileRequest;
import app.core.base.view.ProfileView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.mlm.R;

public class TeacherProfileFragment extends Fragment implements ProfileView {


    /**
     * Created in onCreateView before the request; the progress methods skip it while it is null.
     */
    private ProgressDialogFragment progressDialog;
    @BindView(R.id.txtAddressTeacher)
    TextView txtAddress;
    @BindView(R.id.txtFullName)
    TextView txtFullName;
    @BindView(R.id.txtDobTeacher)
    TextView txtDobTeacher;
    @BindView(R.id.txtEmailTeacher)
    TextView txtEmail;
    @BindView(R.id.txtEmpId)
    TextView txtEmpId;
    @BindView(R.id.txtGroupName)
    TextView txtGroupName;
    @BindView(R.id.txtMobileTeacher)
    TextView txtMobile;
    @BindView(R.id.linearAbout)
    LinearLayout linearAbout;
    @BindView(R.id.txtLinearAbout)
    TextView txtLinearAbout;
    @BindView(R.id.txtLinearContact)
    TextView txtLinearContact;
    @BindView(R.id.cardAbout)
    CardView cardAbout;
    @BindView(R.id.cardContact)
    CardView cardContact;
    @BindView(R.id.linearAbout2)
    LinearLayout linearAbout2;

    @BindView(R.id.linearContactTeacher)
    LinearLayout linearContactTeacher;
    SharedPreferences preferences;


    /**
     * These captions are filled by fillLabels; the txt* views above receive the profile values.
     */
    @BindView(R.id.tvEmpId)
    TextView tvEmpId;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvDobTeacher)
    TextView tvDobTeacher;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAddressTeacher)
    TextView tvAddress;
    @BindView(R.id.tvAbt2)
    TextView tvAbt2;
    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;

    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    private SessionManager session;
    String dbName, profileTag, baseUrl, instUrl;
    /**
     * Set by fillLabels from the active database's resources; the card toggles read their header
     * text from it.
     */
    private Resources resources;


    @Override
    public void showProgress() {
        if (progressDialog != null)
            progressDialog.show(getFragmentManager(), "Getting profile details...");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showAlertDialog(getActivity(), message,
                "OK");
        hideProgress();
    }

    /**
     * The message argument is not shown; the alert always uses the message_oops string, then the
     * progress dialog closes.
     */
    @Override
    public void showGenericError(String message) {
        DialogUtils.showAlertDialog(getActivity(),
                getActivity().getApplication().getResources().getString(R.string.message_oops),
                "OK");
        hideProgress();
    }

    /**
     * Clicks on the two teacher headers arrive here; other ids do nothing.
     */
    @OnClick({R.id.linAboutTeacher, R.id.linearContactTeacher})
    public void handleOnCLick(View v) {

        switch (v.getId()) {

            case R.id.linAboutTeacher:
                showAboutCard();
                break;
            case R.id.linearContactTeacher:
                showContactCard();
                break;
        }
    }

    @Override
    public void showProfile(StudentProfile studentProfile) {
        txtAddress.setText(studentProfile.getAddress());
        txtFullName.setText(studentProfile.getFirstName() + " " + studentProfile.getLastName());
        txtDobTeacher.setText(studentProfile.getDob());
        txtEmail.setText(studentProfile.getEmail());
        txtGroupName.setText(studentProfile.getGroupName());
        txtMobile.setText(studentProfile.getMobile());
        txtEmpId.setText(studentProfile.getEmpId());

        // The placeholder icon is set when loading fails. Both callbacks return false, so Glide
        // continues its own handling.
        Glide.with(this).load(studentProfile.getPicId()).listener(new RequestListener<Drawable>() 	{
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imgProfile.setImageResource(R.drawable.ic_image_black_24dp);
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imgProfile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_profile, container, false);
        progressDialog = new ProgressDialogFragment();
        preferences = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        preferences.getString("branch_id", "");

        ButterKnife.bind(this, view);

        session = new SessionManager(getActivity());
        // This local hides the resources field, so these values come from the fragment's own
        // resources.
        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        profileTag = resources.getString(R.string.tag_profile);

        // fillLabels must follow setupToolbar, because it uses that action bar and replaces its
        // title. The request is sent before the captions are filled.
        setupToolbar();
        submitProfileRequest();
        fillLabels();

        return view;
    }

    private void fillLabels() {

        resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);
        tvEmpId.setText(resources.getString(R.string.employee_id));
        tvGroupName.setText(resources.getString(R.string.group_name));
        tvDobTeacher.setText(resources.getString(R.string.pro_date_of_birth));
        tvEmail.setText(resources.getString(R.string.pro_email));
        tvMobile.setText(resources.getString(R.string.pro_mobile));
        tvAddress.setText(resources.getString(R.string.pro_address));
        txtLinearAbout.setText(resources.getString(R.string.tv_about));
        txtLinearContact.setText(resources.getString(R.string.tv_contact));
        tvAbt2.setText(resources.getString(R.string.tv_about));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(resources.getString(R.string.tv_profile));


    }

    private void submitProfileRequest() {
        // Sends the session's own group name as the group, along with its user id, branch and
        // username.
        new ProfileRequest(this).fetchProfile(profileTag, session.getUserDetails().getUserId(), session.getUserDetails().getGroupName(), session.getUserDetails().getBranchId(), dbName, instUrl, session.getUserDetails().getUsername(), baseUrl);
    }

    private void setupToolbar() {

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarProfile);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tv_profile);
    }


    /**
     * Acts only while the about card is hidden. It then shows that card, hides the contact card
     * and linearAbout2, shows the contact header and resets the header text.
     */
    private void showAboutCard() {
        if (cardAbout.getVisibility() == View.GONE) {

            cardAbout.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.GONE);
            linearContactTeacher.setVisibility(View.VISIBLE);
            txtLinearAbout.setText(resources.getString(R.string.tv_about));

        }
    }

    /**
     * Acts only while the contact card is hidden. It then shows it, hides the about card and
     * contact header, shows linearAbout2 and sets the contact text.
     */
    private void showContactCard() {
        if (cardContact.getVisibility() == View.GONE) {
            cardContact.setVisibility(View.VISIBLE);
            cardAbout.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.VISIBLE);
            linearContactTeacher.setVisibility(View.GONE);
            txtLinearAbout.setText(resources.getString(R.string.tv_contact));
        }
    }
}
