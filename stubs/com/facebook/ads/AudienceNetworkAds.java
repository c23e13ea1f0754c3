/* Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: no ad is ever
 * available, every load reports that to its listener, and the views are plain views. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
