/*
 * Runnable posted by SplashCallback.onAdLoaded; it reaches the splash activity through that
 * callback's activity field.
 */
package app.ui.listeners;

import android.content.Intent;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

/**
 * Posted after the interstitial loads: opens StartActivity, shows the interstitial, then finishes
 * the splash.
 */
public class SplashDelayedFinish implements Runnable {

    public final SplashCallback callback;

    public SplashDelayedFinish(SplashCallback callback) {

        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.callback.activity, StartActivity.class);
        this.callback.activity.startActivity(intent);
        SplashActivity.showInterstitial(this.callback.activity);
        // finish() comes last, after StartActivity is launched and the interstitial is shown, so
        // the splash leaves the back stack.
        this.callback.activity.finish();
    }
}
