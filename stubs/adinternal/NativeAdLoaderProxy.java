/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

import android.os.RemoteException;

/** Collects the listeners and options of one native ad load; buildLoader hands it to adsdk.NativeLoader. */
public class NativeAdLoaderProxy {
    public final String adUnitId;
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsWrapper options;
    public AdListenerWrapper adListener;

    public NativeAdLoaderProxy(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public NativeAdLoaderProxy buildLoader() throws RemoteException {
        return this;
    }
}
