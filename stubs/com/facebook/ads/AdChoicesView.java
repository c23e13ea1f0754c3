/* Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: no ad is ever
 * available, every load reports that to its listener, and the views are plain views. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
