/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package nativeads;

import adsdk.VideoSettings;

public class NativeOptions {
    public static class Builder {
        public Builder setVideoSettings(VideoSettings videoSettings) {
            return this;
        }

        public NativeOptions build() {
            return new NativeOptions();
        }
    }
}
