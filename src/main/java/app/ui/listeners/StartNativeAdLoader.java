/*
 * When a NativeAd2 loads, this replaces StartActivity's stored native ad with it and shows it
 * inside the exit dialog's fl_adplaceholder frame. The previous ad, if any, is destroyed before
 * the new one is stored. Then the ad_unified layout is inflated, filled by
 * StartActivity.showNativeAd and placed in the frame instead of the earlier content.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import nativeads.NativeAd2;

public class StartNativeAdLoader implements NativeAd2.OnNativeAdLoadedListener {

    public final StartActivity activity;

    public StartNativeAdLoader(StartActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd2 nativeAd) {

        // The old ad must be destroyed before the reference is overwritten, because after that
        // nothing here can reach it.
        if (StartActivity.getNativeAd(activity) != null) {

            StartActivity.getNativeAd(activity).destroy();
        }

        StartActivity.setNativeAd(activity, nativeAd);

        FrameLayout frameLayout = (FrameLayout) StartActivity.getExitDialog(activity).findViewById(R.id.fl_adplaceholder);

        // With a null parent, the view gets no layout params from the frame until addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        StartActivity.showNativeAd(activity, nativeAd, adView);

        // Clearing first keeps only the newest ad in the placeholder.
        frameLayout.removeAllViews();

        frameLayout.addView(adView);
    }
}
