/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package nativeads;

/** A loaded native ad and its assets. */
public abstract class NativeAd2 {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd2 nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract Object getVideoController();

    public abstract void destroy();
}
