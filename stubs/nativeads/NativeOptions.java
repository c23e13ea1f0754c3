/* Stand-in for the mobile ads SDK, which is not rebuilt here: no ad is ever available, every
 * load reports that to its listener, and the views are plain views. */
package nativeads;

import adsdk.VideoSettings;

public class NativeOptions {
    public final VideoSettings videoSettings;

    public NativeOptions(Builder builder) {
        videoSettings = builder.videoSettings;
    }

    public static class Builder {
        public VideoSettings videoSettings;

        public Builder setVideoSettings(VideoSettings videoSettings) {
            this.videoSettings = videoSettings;
            return this;
        }

        public NativeOptions build() {
            return new NativeOptions(this);
        }
    }
}
