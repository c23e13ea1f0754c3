package app.ui.listeners;

import android.os.Handler;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;

public class SplashCallback extends Pa.b_2 {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    /**
     * Even on error the splash moves on after 3000 ms, without an interstitial.
     */
    @Override
    public void a(int errorCode) {
        (new Handler()).postDelayed(new SplashDelayedStart(this), 3000);
    }

    @Override
    public void c() {

    }

    /**
     * Same 3000 ms delay, but this path also shows the interstitial.
     */
    @Override
    public void d() {
        (new Handler()).postDelayed(new SplashDelayedFinish(this), 3000);
    }

    @Override
    public void e() {

    }
}
