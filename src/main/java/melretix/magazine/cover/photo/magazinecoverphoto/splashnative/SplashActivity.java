/*
 * The ad settings and the interstitial sit in static fields that the listener classes reach, so
 * loadInterstitial needs adModel set first. The network check runs once, in onCreate, and picks
 * one of the two paths for the whole launch.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.splashnative;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.model.AdModel;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.FirebaseDatabase;

import adsdk.Interstitial;
import adsdk.LoadRequest;

import app.base.ActivityBase;
import app.ui.listeners.SplashAdLoader;
import app.ui.listeners.SplashCallback;
import app.ui.listeners.SplashNavigator;

/**
 * Launch screen. With a network it reads the ad settings from the database (SplashAdLoader), which
 * starts the ads; the interstitial's callback then opens StartActivity. Without a network it opens
 * StartActivity after the splash delay.
 */
public class SplashActivity extends ActivityBase {

    /**
     * Milliseconds, as postDelayed takes them: three seconds.
     */
    public static final int SPLASH_DELAY = 3000;

    public static AdModel adModel;
    public static Interstitial interstitial;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        if (!isNetworkAvailable()) {
            new Handler().postDelayed(new SplashNavigator(this), SPLASH_DELAY);
        } else {
            // Reads the database root once; the listener is removed after that single value, so
            // later changes do not restart the ads.
            FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new SplashAdLoader(this));
        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network exists, so the null test must come
        // before isConnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void loadAds(Activity activity, Context context) {
        AudienceNetworkAds.initialize(context);
    }

    public static void loadInterstitial(SplashActivity activity) {
        interstitial = new Interstitial(activity);
        // Throws a NullPointerException if adModel has not been set yet.
        interstitial.setAdUnitId(adModel.getAdMobInter());
        interstitial.setAdListener(new SplashCallback(activity));
        interstitial.loadAd(new LoadRequest.Builder().build());
    }

    public static void showInterstitial(Activity activity) {
        // Does nothing while the ad is missing or still loading, so callers need no check of their
        // own.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
