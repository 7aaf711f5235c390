/*
 * Both overloads build an AlertDialog and show it at once, with a message and one positive button.
 * The shorter overload passes a null listener, so its button only closes the dialog.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/** One-button alerts. */
public class DialogUtils {

    /** Shows the message with one button, labelled buttonText, that closes it. */
    public static void showAlertDialog(Context context, String message, String buttonText) {
        showAlertDialog(context, message, buttonText, null);
    }

    /** As above; onButton, if given, runs when the button is tapped. */
    public static void showAlertDialog(Context context, String message, String buttonText, DialogInterface.OnClickListener onButton) {
        // The support-library AlertDialog needs a context that uses an AppCompat theme.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(buttonText, onButton)
                .show();
    }
}
