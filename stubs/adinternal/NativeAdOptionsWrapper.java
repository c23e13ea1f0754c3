/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package adinternal;

import nativeads.NativeOptions;

public class NativeAdOptionsWrapper {
    public NativeAdOptionsWrapper(NativeOptions options) {
    }
}
