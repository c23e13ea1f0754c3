/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
