/*
 * Drives activities in Robolectric tests as a user would and reads back what they show. Each
 * action that posts work, such as a click or a dialog button, ends by idling the main looper, so
 * queued fragment transactions and callbacks have run before the next step. open, rows and settle
 * instead poll through TestSession.waitUntil, which idles and sleeps until a condition holds or
 * ten seconds pass. pickDate and pickTime depend on click having shown the picker. Everything is
 * static and keeps no state of its own.
 */
package com.dalberex.mlm;

import static com.dalberex.mlm.TestSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Test support for screens started by the host: press views, pick dates and times, read what is shown. */
final class Screens {

    private Screens() {
    }

    /** Starts the activity as the host does and waits until its first reply has been shown. */
    static Activity open(Class<? extends Activity> type) {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // before the wait begins.
        Activity activity = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        // Done once no ProgressDialogFragment is up; an activity that never shows one returns
        // after the first idle.
        waitUntil(() -> !loading(activity));
        return activity;
    }

    /** Presses the view and lets the main looper run (fragment transactions, the click debouncer). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a ProgressDialogFragment is up. */
    static boolean loading(Activity activity) {
        // Only the framework FragmentManager is searched, so a progress fragment added through a
        // support FragmentManager is not seen.
        for (Fragment f : activity.getFragmentManager().getFragments())
            if (f instanceof ProgressDialogFragment) return true;
        return false;
    }

    /** The list, once it shows count rows. */
    static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // RecyclerView creates child views only during layout, so each poll measures and lays out
        // the list at a fixed 1080 by 4000 pixels. getChildCount then counts only the rows that
        // fit, so a count needing more than 4000 pixels is never reached and the wait times out.
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() == count;
        });
        return list;
    }

    static void pickDate(Activity activity, int icon, LocalDate day) {
        click(activity, icon);
        // The cast throws ClassCastException if the latest dialog is not a date picker, for
        // example when the click opened nothing new.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero while LocalDate's start at one, so March (3) is passed
        // as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Pressing the positive button hands the chosen value to the screen's listener; idling
        // then lets that listener run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickTime(Activity activity, int icon, int hour, int minute) {
        click(activity, icon);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // hour is on the 24-hour scale, 0 to 23, that updateTime takes.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        // Searching from the decor view also finds views inside fragments attached to the
        // activity.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // Throws NullPointerException when no view has the id, and ClassCastException when the
        // view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper for a second: a reply to a screen already left arrives and is handled. */
    static void settle() {
        // The condition becomes true only after the deadline, so this always runs the looper for
        // about a second and never times out.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The message of the latest dialog (an alert), or null. */
    static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog without android.R.id.message, such as a picker, also gives null.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
