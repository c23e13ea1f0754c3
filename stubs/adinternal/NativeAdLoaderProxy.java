/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

import android.os.RemoteException;

/** Keeps the ad listener of one native ad load, which adsdk.NativeLoader tells of no fill. */
public class NativeAdLoaderProxy {
    public AdListenerWrapper adListener;

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public NativeAdLoaderProxy buildLoader() throws RemoteException {
        return this;
    }
}
