/*
 * Shows a student's profile. On view creation it binds the layout's views, sets up the toolbar,
 * reads bundled certificates, fills the field captions from database-specific resources and sends
 * a profile request built from session and string-resource values. Results come back through the
 * ProfileView methods: these fill the text views and load the photo with Glide, or show an alert
 * and close the progress dialog. Two tab headers switch between an about card and a contact card.
 * Their header text comes from the resources field that fillLabels sets, so the toggles depend on
 * onCreateView having run.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public class StudentProfileFragment extends Fragment implements ProfileView {

    /**
     * Created in onCreateView before the profile request is sent, and null until then, which the
     * progress methods check for.
     */
    private ProgressDialogFragment progressDialog;
    @BindView(R.id.txtAbt2)
    TextView txtAbout2;
    @BindView(R.id.txtMother)
    TextView txtMother;
    @BindView(R.id.txtFather)
    TextView txtFather;
    @BindView(R.id.txtFullName)
    TextView txtFullName;
    @BindView(R.id.txtAdmissionNo)
    TextView txtAdmissionNo;
    @BindView(R.id.txtCourse)
    TextView txtCourse;
    @BindView(R.id.txtBatch)
    TextView txtBatch;
    @BindView(R.id.txtDob)
    TextView txtDob;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtSection)
    TextView txtSection;
    @BindView(R.id.txtMobile)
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

    /**
     * This view is both the contact tab's click target and a view whose visibility the card
     * toggles flip.
     */
    @BindView(R.id.linearContact)
    LinearLayout linearContact;
    SharedPreferences preferences;

    /**
     * These are captions whose text fillLabels sets; the txt* views above receive the profile
     * values.
     */
    @BindView(R.id.tvMother)
    TextView tvMother;
    @BindView(R.id.tvFather)
    TextView tvFather;
    @BindView(R.id.tvAdmissionNo)
    TextView tvAdmissionNo;
    @BindView(R.id.tvBatch)
    TextView tvBatch;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDob)
    TextView tvDob;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.tvC)
    TextView tvCourse;
    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;
    @BindView(R.id.imgProfile)
    ImageView imageProfile;
    private SessionManager session;
    /**
     * Read from string resources in onCreateView and passed unchanged to the profile request.
     */
    String dbName, profileTag, baseUrl, instUrl;
    /**
     * Resources for the active database, set by fillLabels; the card toggles read their header
     * text from it.
     */
    private Resources resources;
    /**
     * Filled by loadCertificates and never cleared, so each onCreateView call appends the parsed
     * certificates again.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<>();

    private static final int[] certificateResIds =
            {
                    R.raw.star_dalberex_net
            };

    /**
     * ButterKnife routes clicks on the about and contact headers here; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.linAbout, R.id.linearContact})
    public void handleOnCLick(View v) {

        switch (v.getId()) {

            case R.id.linAbout:
                showAboutCard();
                break;
            case R.id.linearContact:
                showContactCard();
                break;
        }
    }

    /**
     * Does nothing if called before onCreateView has created the dialog.
     */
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

    /**
     * Shows the given text with an OK button, then closes the progress dialog.
     */
    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showAlertDialog(getActivity(), message,
                "OK");
        hideProgress();

    }

    /**
     * The message argument is not shown; the alert always uses the message_oops string from the
     * application's resources.
     */
    @Override
    public void showGenericError(String message) {
        DialogUtils.showAlertDialog(getActivity(),
                getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void showProfile(StudentProfile studentProfile) {
        // First and last name are joined with one space: "Ana" and "Lee" give "Ana Lee". A null
        // part appears as the text null.
        txtFullName.setText(studentProfile.getFirstName() + " " + studentProfile.getLastName());
        txtAdmissionNo.setText(studentProfile.getSchoolAdmissionNo());
        txtCourse.setText(studentProfile.getCourseName());
        txtSection.setText(studentProfile.getSectionName());
        txtBatch.setText(studentProfile.getBatchName());
        txtDob.setText(studentProfile.getDob());

        // The listener sets a fixed placeholder icon if loading fails. Both callbacks return
        // false, so the event is not consumed and Glide goes on with its own handling.
        Glide.with(this).load(studentProfile.getPicId()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageProfile.setImageResource(R.drawable.ic_image_black_24dp);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageProfile);

        txtMobile.setText(studentProfile.getMobile());
        txtFather.setText(studentProfile.getFatherMobile());
        txtMother.setText(studentProfile.getMotherMobile());
        txtAddress.setText(studentProfile.getAddress());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        progressDialog = new ProgressDialogFragment();

        // Binding must come before setupToolbar, fillLabels and the card toggles, which all use
        // the bound views.
        ButterKnife.bind(this, view);

        session = new SessionManager(getActivity());
        // This local hides the resources field. These four values come from the fragment's own
        // resources, not the database-specific ones that fillLabels loads.
        Resources resources = getResources();
        dbName = resources.getString(R.string.db_name);
        instUrl = resources.getString(R.string.inst_url);
        baseUrl = resources.getString(R.string.base_urll);
        profileTag = resources.getString(R.string.tag_profile);
        preferences = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        preferences.getString("branch_id", "");

        // Order matters here. fillLabels uses the action bar that setupToolbar installs and
        // replaces its title, and the request needs the strings read above.
        setupToolbar();
        loadCertificates();
        fillLabels();
        submitProfileRequest();

        return view;
    }

    private void fillLabels() {

        // This object also supplies header text to showAboutCard and showContactCard after this
        // call.
        resources = StoragePaths.getResourcesFor(getActivity(), StoragePaths.activeDatabase);

        tvAdmissionNo.setText(resources.getString(R.string.pro_admission_no));
        tvSection.setText(resources.getString(R.string.pro_section));
        tvCourse.setText(resources.getString(R.string.tv_course));
        tvDob.setText(resources.getString(R.string.pro_date_of_birth));
        tvBatch.setText(resources.getString(R.string.pro_batch));
        tvMobile.setText(resources.getString(R.string.pro_mobile));
        tvFather.setText(resources.getString(R.string.pro_father));
        tvMother.setText(resources.getString(R.string.pro_mother));
        tvAddress.setText(resources.getString(R.string.pro_address));

        txtLinearAbout.setText(resources.getString(R.string.tv_about));
        txtLinearContact.setText(resources.getString(R.string.tv_contact));
        txtAbout2.setText(resources.getString(R.string.tv_about));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(resources.getString(R.string.tv_profile));
    }

    private void submitProfileRequest() {

        // Identifies the user by id, branch and username from the session, always with the group
        // "Student". It also passes this fragment as the ProfileView, along with the strings read
        // in onCreateView.
        new ProfileRequest(this).fetchProfile(profileTag, session.getUserDetails().getUserId(), "Student", session.getUserDetails().getBranchId(), dbName, instUrl, session.getUserDetails().getUsername(), baseUrl);
    }

    // Reads the bundled X.509 certificates from raw resources into the certificate list
    private void loadCertificates() {
        try {
            // If the X.509 factory cannot be created, the outer catch logs the error and nothing
            // is loaded.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int resId : certificateResIds) {
                InputStream rawIn = getResources().openRawResource(resId);
                InputStream in = new BufferedInputStream(rawIn);
                try {
                    // Parses one certificate per resource. A resource that fails to parse is
                    // logged and skipped, and the loop moves on.
                    Certificate cert = cf.generateCertificate(in);
                    if (cert instanceof X509Certificate) {
                        X509Certificate x509Certificate = (X509Certificate) cert;
                        SslCertificate sslCertificate = new SslCertificate(x509Certificate);
                        certificates.add(sslCertificate);
                    } else {
                        Log.w("StudentProfileFragment", "Wrong Certificate format: " + resId);
                    }
                } catch (CertificateException ex) {
                    Log.w("StudentProfileFragment", "Cannot read certificate: " + resId);
                } finally {
                    // Runs whether or not parsing succeeded, so the streams are closed for every
                    // id.
                    try {
                        in.close();
                        rawIn.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (CertificateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Installs the bound toolbar as the action bar with an up arrow; fillLabels later replaces
     * this title.
     */
    private void setupToolbar() {

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarProfile);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tv_profile);
    }

    /**
     * Acts only while the about card is hidden, so clicking the tab that is already open changes
     * nothing. It then shows the about card, hides the contact card and linearAbout2, shows the
     * contact header and resets both about labels.
     */
    private void showAboutCard() {

        if (cardAbout.getVisibility() == View.GONE) {

            cardAbout.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.GONE);
            linearContact.setVisibility(View.VISIBLE);
            txtLinearAbout.setText(resources.getString(R.string.tv_about));
            txtAbout2.setText(resources.getString(R.string.tv_about));


        }

    }

    /**
     * Mirrors showAboutCard. It acts only while the contact card is hidden, then shows it, hides
     * the about card and contact header, shows linearAbout2 and puts the contact text into
     * txtLinearAbout.
     */
    private void showContactCard() {
        if (cardContact.getVisibility() == View.GONE) {
            cardContact.setVisibility(View.VISIBLE);
            cardAbout.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.VISIBLE);
            linearContact.setVisibility(View.GONE);
            txtLinearAbout.setText(resources.getString(R.string.tv_contact));
        }
    }

}
