/*
 * Click handler that closes the policy screen by finishing the PolicyActivity it was given.
 */
package app.ui.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.PolicyActivity;

public class PolicyCloseListener implements View.OnClickListener {

    public final PolicyActivity activity;

    public PolicyCloseListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Finishing returns the user to whatever activity lies beneath it in the back stack.
        activity.finish();
    }
}
