/*
 * Fills a Facebook native ad into a FrameLayout once the ad loads. onAdLoaded inflates the
 * native_ad layout and replaces the container's children with it. It then adds an AdChoices view
 * and copies the ad's advertiser name, body, social context, call to action and sponsored label
 * into the layout's views. Finally it registers the layout with the ad so the SDK tracks clicks
 * and impressions. The nativeAd field must be the same ad whose load fires this listener, because
 * the callback's Ad argument is never read. The other callbacks do nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import melretix.magazine.cover.photo.magazinecoverphoto.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdBinder implements NativeAdListener {

    public final Context context;
    public final FrameLayout container;
    /**
     * Source of all text and of view registration, fixed at construction.
     */
    public final NativeAd nativeAd;

    public NativeAdBinder(Context context, FrameLayout container, NativeAd nativeAd) {
        this.context = context;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Passing the container with attachToRoot false gives the inflated root the container's
        // layout params without adding it yet; it is added below, after the old children are
        // cleared.
        LinearLayout adView = (LinearLayout)
                LayoutInflater.from(this.context).inflate(
                        R.layout.native_ad,
                        this.container,
                        false);

        if (container != null) {
            container.removeAllViews();
        }

        container.addView(adView);

        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this.context, nativeAd, true);

        // Index 0 puts the AdChoices view first among that holder's children.
        adChoicesContainer.addView(adChoicesView, 0);

        // These casts require the native_ad layout to hold views of exactly these types under
        // these ids; a type mismatch throws ClassCastException, and a missing id yields null and a
        // NullPointerException further down.
        AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction()
                        ? View.VISIBLE
                        : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button respond to taps; the media and icon views are passed to
        // registration as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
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

    @Override
    public void onMediaDownloaded(Ad ad) {


    }
}
