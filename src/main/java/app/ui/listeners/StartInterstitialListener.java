package app.ui.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only dismissal acts; StartActivity then carries on through reloadInterstitialAd.
 */
public class StartInterstitialListener implements InterstitialAdListener {

    public final StartActivity activity;

    public StartInterstitialListener(StartActivity activity) {

        this.activity = activity;
    }


    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {
        StartActivity.reloadInterstitialAd(this.activity);
    }

    /**
     * An error does not call reloadInterstitialAd, so that step runs only after a dismissal.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }


    public void onAdLoaded(Ad ad) {


    }

    public void onAdClicked(Ad ad) {


    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
