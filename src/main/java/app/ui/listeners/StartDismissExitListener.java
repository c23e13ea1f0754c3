/*
 * Exit-dialog button handler that dismisses StartActivity's exit dialog and then finishes the
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

public class StartDismissExitListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartDismissExitListener(StartActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Dismissing before finish keeps the dialog from staying attached to the window of a
        // finishing activity.
        StartActivity.getExitDialog(activity).dismiss();

        activity.finish();
    }
}
