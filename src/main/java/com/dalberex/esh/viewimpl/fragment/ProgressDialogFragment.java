/*
 * A progress dialog that shows the dialog_progress layout without a title and cannot be cancelled
 * by the user; show and dismiss catch and print exceptions instead of passing them to the caller.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalberex.mlm.R;

public class ProgressDialogFragment extends DialogFragment {
    @Override
    public void dismiss() {
        try {
            // NullPointerException and IllegalStateException from the superclass are printed and
            // swallowed, so a failed dismiss does not reach the caller.
            super.dismiss();
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, back presses and outside taps leave the dialog up; only dismiss
        // removes it.
        this.setCancelable(false);
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any exception here, such as an IllegalStateException after state has been saved, is
            // printed and the dialog is simply not shown.
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
