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
     * Even on error the splash moves on after the splash delay, without an interstitial.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        (new Handler()).postDelayed(new SplashDelayedStart(this), SplashActivity.SPLASH_DELAY);
    }

    @Override
    public void onAdLeftApplication() {

    }

    /**
     * Same delay, but this path also shows the interstitial.
     */
    @Override
    public void onAdLoaded() {
        (new Handler()).postDelayed(new SplashDelayedFinish(this), SplashActivity.SPLASH_DELAY);
    }

    @Override
    public void onAdOpened() {

    }
}
