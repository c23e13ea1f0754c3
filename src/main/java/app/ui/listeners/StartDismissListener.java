/*
 * Exit-dialog button handler that only dismisses the dialog and leaves StartActivity open; it is
 * the counterpart of StartDismissExitListener.
 */
package app.ui.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

public class StartDismissListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartDismissListener(StartActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        StartActivity.getExitDialog(activity).dismiss();
    }
}
