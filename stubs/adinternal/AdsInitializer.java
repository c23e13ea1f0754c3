/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

import android.content.Context;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, Object settings, Object listener) {
    }
}
