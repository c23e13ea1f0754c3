/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

import android.content.Context;

public class AdsManager {
    public static final AdsManager instance = new AdsManager();

    public final LoaderFactory loaderFactory = new LoaderFactory();

    public static class LoaderFactory {
        public NativeAdLoaderProxy createNativeAdLoader(Context context, String adUnitId, AdConfig config) {
            return new NativeAdLoaderProxy();
        }
    }
}
