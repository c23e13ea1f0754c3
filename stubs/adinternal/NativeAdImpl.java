/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

import android.graphics.drawable.Drawable;

import nativeads.NativeAd2;

/** A native ad with its assets as fields. */
public class NativeAdImpl extends NativeAd2 {
    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public Image icon;

    public static class Image {
        public Drawable drawable;
    }

    public String getHeadline() { return headline; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getPrice() { return price; }
    public String getStore() { return store; }
    public Double getStarRating() { return starRating; }
    public String getAdvertiser() { return advertiser; }
    public Object getVideoController() { return null; }
    public void destroy() { }
}
