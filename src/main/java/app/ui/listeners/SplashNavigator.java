/*
 * Runnable that moves from the splash straight to StartActivity with no ad step, taking the
 * activity directly rather than through SplashCallback.
 */
package app.ui.listeners;

import android.content.Intent;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

public class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        Intent intent = new Intent(activity, StartActivity.class);

        activity.startActivity(intent);

        // Finishing after the start keeps the splash out of the back stack.
        activity.finish();
    }
}
