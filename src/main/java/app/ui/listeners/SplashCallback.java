package app.ui.listeners;

import android.os.Handler;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;

import com.google.android.gms.ads.AdListener;

public class SplashCallback extends AdListener {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }

    /**
     * Even on error the splash moves on after 3000 ms, without an interstitial.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        (new Handler()).postDelayed(new SplashDelayedStart(this), 3000);
    }

    @Override
    public void onAdLeftApplication() {

    }

    /**
     * Same 3000 ms delay, but this path also shows the interstitial.
     */
    @Override
    public void onAdLoaded() {
        (new Handler()).postDelayed(new SplashDelayedFinish(this), 3000);
    }

    @Override
    public void onAdOpened() {

    }
}
