/*
 * Facebook banner listener that, once the banner loads, swaps the given container's contents for
 * the banner view; errors, clicks and impressions are ignored.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class AdContainerListener implements AdListener {
    public final FrameLayout container;
    public final AdView adView;

    public AdContainerListener(FrameLayout container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        if (container != null) {
            // Clearing first also detaches the banner left by an earlier load, since a view can
            // have only one parent.
            container.removeAllViews();
        }

        container.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {


    }

    @Override
    public void onAdClicked(Ad ad) {


    }

    @Override
    public void onLoggingImpression(Ad ad) {


    }
}
