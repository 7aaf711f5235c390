/*
 * Shows the HR menu: five tiles, each of which swaps a different screen into
 * R.id.fragment_container. onCreateView inflates and binds the layout, then sets the tile labels
 * from the resources for the active database. Every tile click starts a fresh transaction,
 * replaces the container's content and adds the change to the back stack, so Back returns to this
 * menu.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.StoragePaths;
import com.dalberex.mlm.R;

public class HRMainFragment extends Fragment {


    @BindView(R.id.rel_one)
    RelativeLayout mRelOne;
    @BindView(R.id.rel_two)
    RelativeLayout mRelTwo;
    @BindView(R.id.rel_three)
    RelativeLayout mRelThree;
    @BindView(R.id.rel_four)
    RelativeLayout mRelFour;
    @BindView(R.id.rel_five)
    RelativeLayout mRelFive;

    @BindView(R.id.tvMyReport)
    TextView tvMyReport;

    @BindView(R.id.tvSalaryStructure)
    TextView tvSalaryStructure;
    @BindView(R.id.tvViewRequisition)
    TextView tvViewRequisition;
    @BindView(R.id.tvRequestLeave)
    TextView tvRequestLeave;
    @BindView(R.id.requisitions)
    TextView requisitions;


    /**
     * Kept as fields but set anew on each click; a FragmentTransaction can be committed only once,
     * so every case begins its own.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    public HRMainFragment() {
    }

    /**
     * Texts come from StoragePaths.getResourcesFor for StoragePaths.activeDatabase rather than
     * from the fragment's own getResources().
     */
    private void applyLabels(){
        Resources resources = StoragePaths.getResourcesFor(getActivity(),StoragePaths.activeDatabase);
        tvMyReport.setText(resources.getString(R.string.parent_hr_myreport));
        tvSalaryStructure.setText(resources.getString(R.string.parent_hr_salary_structure));
        tvViewRequisition.setText(resources.getString(R.string.teacher_hr_view_requisation));
        tvRequestLeave.setText(resources.getString(R.string.leave_request));
        requisitions.setText(resources.getString(R.string.parent_hr_requisation));
    }

    @OnClick
    void onClicked(RelativeLayout r) {
        // Tiles map as follows: rel_one to HRSalryStructureFragment, rel_two to
        // HRRequisationsFragment, rel_three to HRNewReportFragment, rel_four to
        // HRLeaveRequestedFragment and rel_five to HRViewRequisationsFragment.
        switch (r.getId()) {
            case R.id.rel_one:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // Declared in this case but in scope for the whole switch block, so the later
                // cases reuse the name; each case assigns it before use, as Java requires.
                Fragment fragments = new HRSalryStructureFragment();
                transaction.replace(R.id.fragment_container, fragments);
                // The back-stack entry has a null name; popping it undoes this replace and shows
                // the menu again.
                transaction.addToBackStack(null);
                transaction.commit();
                break;

            case R.id.rel_two:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                fragments = new HRRequisationsFragment();
                transaction.replace(R.id.fragment_container, fragments);
                transaction.addToBackStack(null);
                transaction.commit();
                break;


            case R.id.rel_three:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                fragments = new HRNewReportFragment();
                transaction.replace(R.id.fragment_container, fragments);
                transaction.addToBackStack(null);
                transaction.commit();
                break;

            case R.id.rel_four:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                fragments = new HRLeaveRequestedFragment();
                transaction.replace(R.id.fragment_container, fragments);
                transaction.addToBackStack(null);
                transaction.commit();
                break;


            case R.id.rel_five:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                fragments = new HRViewRequisationsFragment();
                transaction.replace(R.id.fragment_container, fragments);
                transaction.addToBackStack(null);
                transaction.commit();
                break;


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_hr_teacher, container, false);
        // Binding comes before applyLabels, which writes to the bound TextViews.
        ButterKnife.bind(this, view);
        applyLabels();
        return view;
    }
}
