package com.dalberex.esh.utility;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/** One-button alerts. */
public class DialogUtils {

    /** Shows the message with one button, labelled buttonText, that closes it. */
    public static void showAlertDialog(Context context, String message, String buttonText) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }
}
