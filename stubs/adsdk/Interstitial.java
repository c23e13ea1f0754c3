/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adsdk;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class Interstitial {
    public AdListener adListener;

    public Interstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(LoadRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(NativeLoader.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
