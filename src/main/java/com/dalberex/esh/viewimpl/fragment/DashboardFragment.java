/*
 * Builds the home screen of tile links. It inflates the dashboard layout, binds its tiles with
 * ButterKnife, and shows or hides tiles by the logged-in user's group, read from SessionManager.
 * It fills the captions from the Resources chosen for the active database, and sends every tile
 * tap through onClick, which starts the matching activity. onCreateView must run before any tap,
 * since it both binds the fields and registers this fragment as each tile's listener.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.AttendanceActivity;
import com.dalberex.esh.viewimpl.activity.CircularActivity;
import com.dalberex.esh.viewimpl.activity.GalleryActivity;
import com.dalberex.esh.viewimpl.activity.PaidFeesActivity;
import com.dalberex.esh.viewimpl.activity.PayFeesActivity;
import com.dalberex.esh.viewimpl.activity.ProfileActivity;
import com.dalberex.esh.viewimpl.activity.SocialActivity;
import com.dalberex.esh.viewimpl.activity.TimetableActivity;
import com.dalberex.mlm.R;
import app.common.StoragePaths;

/**
 * One click listener serves all eight tiles, told apart by view id in onClick.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener {

    /**
     * Tile containers; ButterKnife fills these only inside onCreateView, so they are null before
     * that call.
     */
    @BindView(R.id.linProfile)
    LinearLayout linProfile;

    @BindView(R.id.linCircular)
    LinearLayout linCircular;

    @BindView(R.id.linGallery)
    LinearLayout linGallery;

    @BindView(R.id.linAttendance)
    LinearLayout linAttendance;

    @BindView(R.id.linTimetable)
    LinearLayout linTimetable;

    @BindView(R.id.linPaidFees)
    LinearLayout linPaidFees;

    @BindView(R.id.linFeesPay)
    LinearLayout linFeesPay;

    @BindView(R.id.linSettings)
    LinearLayout linSettings;

    /**
     * Caption views whose text is set in code rather than left to the layout.
     */
    @BindView(R.id.txtProfile)
    TextView txtProfile;

    @BindView(R.id.txtGallery)
    TextView txtGallery;

    @BindView(R.id.txtCircular)
    TextView txtCircular;

    @BindView(R.id.txtPayFees)
    TextView txtPayFees;

    @BindView(R.id.txtAttendance)
    TextView txtAttendance;

    @BindView(R.id.txtTimetable)
    TextView txtTimetable;

    @BindView(R.id.txtPaidFees)
    TextView txtPaidFees;

    @BindView(R.id.txtSetting)
    TextView txtSetting;

    /**
     * Built fresh on every onCreateView from the hosting activity.
     */
    private SessionManager session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dashboard_screen, container, false);
        session = new SessionManager(getActivity());
        // Binding has to come before any field access below, or the tile and caption fields would
        // still be null.
        ButterKnife.bind(this, rootView);
        // Students and parents see fee tiles, teachers see attendance and timetable
        if (session.getUserDetails().getGroupName().equalsIgnoreCase("Student") || session.getUserDetails().getGroupName().equalsIgnoreCase("Parent")) {
            // Group names are compared ignoring case, so "student" or "PARENT" also take this
            // branch; a group matching none of the three names leaves all four tiles at the
            // visibility the layout declares.
            linAttendance.setVisibility(View.GONE);
            linTimetable.setVisibility(View.GONE);
            linPaidFees.setVisibility(View.VISIBLE);
            linFeesPay.setVisibility(View.VISIBLE);
        } else if (session.getUserDetails().getGroupName().equalsIgnoreCase("Teacher")) {
            // Teachers get the reverse set: attendance and timetable shown, both fee tiles hidden.
            linAttendance.setVisibility(View.VISIBLE);
            linTimetable.setVisibility(View.VISIBLE);
            linPaidFees.setVisibility(View.GONE);
            linFeesPay.setVisibility(View.GONE);
        }
        // Captions come from the Resources that StoragePaths returns for the active database name,
        // not from getResources, so the labels follow whichever database is active.
        String activeDb = StoragePaths.activeDatabase;
        Resources res = StoragePaths.getResourcesFor(getActivity(), activeDb);
        txtProfile.setText(res.getString(R.string.tv_profile));
        txtCircular.setText(res.getString(R.string.circulars));
        txtPayFees.setText(res.getString(R.string.pay_fees));
        txtPaidFees.setText(res.getString(R.string.paid_fees));
        txtGallery.setText(res.getString(R.string.gallery));
        // This caption is a literal, so it stays "Social" whatever database is active.
        txtSetting.setText("Social");
        txtAttendance.setText(res.getString(R.string.attendance));
        txtTimetable.setText(res.getString(R.string.timetable));

        // Listeners are set on hidden tiles too; a GONE view cannot be tapped, so they only fire
        // when visible.
        linProfile.setOnClickListener(this);
        linCircular.setOnClickListener(this);
        linGallery.setOnClickListener(this);
        linAttendance.setOnClickListener(this);
        linTimetable.setOnClickListener(this);
        linPaidFees.setOnClickListener(this);
        linFeesPay.setOnClickListener(this);
        linSettings.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // Each known id assigns intent before break; the default case returns, so taps from any
        // other view start nothing.
        switch (v.getId()) {
            case R.id.linProfile:
                intent = new Intent(getActivity(), ProfileActivity.class);
                break;
            case R.id.linGallery:
                intent = new Intent(getActivity(), GalleryActivity.class);
                break;
            case R.id.linCircular:
                intent = new Intent(getActivity(), CircularActivity.class);
                break;
            case R.id.linAttendance:
                intent = new Intent(getActivity(), AttendanceActivity.class);
                break;
            case R.id.linTimetable:
                intent = new Intent(getActivity(), TimetableActivity.class);
                break;
            case R.id.linPaidFees:
                intent = new Intent(getActivity(), PaidFeesActivity.class);
                break;
            case R.id.linFeesPay:
                intent = new Intent(getActivity(), PayFeesActivity.class);
                break;
            // The settings tile opens SocialActivity, matching its "Social" caption.
            case R.id.linSettings:
                intent = new Intent(getActivity(), SocialActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
