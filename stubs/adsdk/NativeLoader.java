/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adsdk;

import android.content.Context;

import adinternal.NativeAdLoaderProxy;

public class NativeLoader {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final NativeAdLoaderProxy loader;

    public NativeLoader(Context context, NativeAdLoaderProxy loader) {
        this.loader = loader;
    }

    public void loadAd(LoadRequest request) {
        if (loader.adListener != null) {
            loader.adListener.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
