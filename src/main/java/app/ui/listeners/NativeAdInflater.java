/*
 * Shows the app-wide native ad held in MyApplication.nativeAd inside a FrameLayout when that same
 * ad finishes loading. onAdLoaded acts only if the loaded Ad is the exact object stored in
 * MyApplication.nativeAd. In that case it drops any earlier view registration and inflates the
 * ad_unit layout into the container. It then fills in AdChoices, title, social context, sponsored
 * label and call-to-action button, and registers the layout for interaction. adLayout keeps the
 * most recently inflated layout. Errors, clicks, impressions and media downloads are ignored.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.MyApplication;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdInflater implements NativeAdListener {

    public final Context context;
    public final FrameLayout container;
    /**
     * Starts as an empty LinearLayout so it is not null before the first load, then is replaced by
     * each inflated ad layout.
     */
    public LinearLayout adLayout;

    public NativeAdInflater(Context context, FrameLayout container) {
        this.context = context;
        this.container = container;
        this.adLayout = new LinearLayout(this.context);
    }


    public void onAdLoaded(Ad ad) {
        NativeAdBase nativeAd = MyApplication.nativeAd;
        // Identity comparison, not equals: a load event from any other ad object, or a null shared
        // ad, leaves the container untouched.
        if ((nativeAd != null) &&
                (nativeAd == ad)) {
            // Unregistering first releases views bound by an earlier load before the new layout is
            // registered.
            nativeAd.unregisterView();

            adLayout = (LinearLayout)
                    LayoutInflater
                            .from(this.context)
                            .inflate(
                                    R.layout.ad_unit,
                                    this.container,
                                    false);
            // The container's existing children are kept, so each matching load adds one more
            // layout after them.
            container.addView(adLayout);

            // Here the AdChoices holder is a RelativeLayout, whereas the native_ad layout used by
            // NativeAdBinder has a LinearLayout under the same id.
            RelativeLayout adChoicesContainer = (RelativeLayout) this.adLayout.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(this.context, MyApplication.nativeAd, true);

            adChoicesContainer.addView(adChoicesView, 0);

            TextView nativeAdTitle = (TextView) this.adLayout.findViewById(R.id.native_ad_title);
            TextView nativeAdSubtitle = (TextView) this.adLayout.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = (TextView) this.adLayout.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIcon = (AdIconView) this.adLayout.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = (Button) this.adLayout.findViewById(R.id.native_ad_call_to_action);

            nativeAdCallToAction.setText(MyApplication.nativeAd.getAdCallToAction());
            // INVISIBLE keeps the button's space when the ad has no call to action.
            nativeAdCallToAction.setVisibility(
                    MyApplication.nativeAd.hasCallToAction()
                            ? View.VISIBLE
                            : View.INVISIBLE);
            nativeAdTitle.setText(MyApplication.nativeAd.getAdvertiserName());
            nativeAdSubtitle.setText(MyApplication.nativeAd.getAdSocialContext());
            sponsoredLabel.setText(MyApplication.nativeAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            // Only the call-to-action button is tappable; the icon goes to registration as the
            // icon view.
            clickableViews.add(nativeAdCallToAction);

            // This overload takes no media view, matching a layout that has only an icon.
            MyApplication.nativeAd.registerViewForInteraction(
                    adLayout,
                    nativeAdIcon,
                    clickableViews);
        }
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
