/*
 * Runnable posted when the splash interstitial fails to load; it opens StartActivity and closes
 * the splash without showing an ad.
 */
package app.ui.listeners;

import android.content.Intent;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

public class SplashDelayedStart implements Runnable {
    public final SplashCallback callback;

    public SplashDelayedStart(SplashCallback callback) {

        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.callback.activity, StartActivity.class);
        this.callback.activity.startActivity(intent);
        // Finishing the splash keeps Back from returning to it.
        this.callback.activity.finish();
    }
}
