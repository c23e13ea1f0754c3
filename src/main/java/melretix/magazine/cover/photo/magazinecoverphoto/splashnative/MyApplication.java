/*
 * Each static loader builds a Facebook ad for the given placement id, gives a listener the
 * container to fill and starts loading without waiting, so the container changes only from the
 * listener's callback. Only the home native ad is kept, in the static field, and each call
 * replaces it.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.splashnative;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

import app.ui.listeners.AdContainerListener;
import app.ui.listeners.NativeAdBinder;
import app.ui.listeners.NativeAdInflater;

/**
 * The application; it loads the Facebook banner and native ads into the screens' containers.
 */
public class MyApplication extends Application {

    /** The native ad of the home screen, which NativeAdInflater binds once it loads. */
    public static NativeAdBase nativeAd;

    public static void loadBannerAd(Context context, FrameLayout container, String placementId) {
        AdView adView = new AdView(context, placementId);
        adView.setAdListener(new AdContainerListener(container, adView));
        adView.loadAd();
    }

    public static void loadNativeBannerAd(Activity activity, FrameLayout container, String placementId) {
        NativeAd ad = new NativeAd(activity, placementId);
        ad.setAdListener(new NativeAdBinder(activity, container, ad));
        ad.loadAd();
    }

    public static void showFbNativeAd(Activity activity, FrameLayout container, String placementId) {
        nativeAd = new NativeAd(activity, placementId);
        // NativeAdInflater gets no ad, only the activity and container; the ad is reached through
        // nativeAd, which a later call overwrites.
        nativeAd.setAdListener(new NativeAdInflater(activity, container));
        nativeAd.loadAd();
    }
}
